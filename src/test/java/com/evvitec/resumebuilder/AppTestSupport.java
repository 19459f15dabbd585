package com.evvitec.resumebuilder;

import com.evvitec.resumebuilder.db.DBSingleton;
import com.evvitec.resumebuilder.db.dao.CommonDAO;
import com.evvitec.resumebuilder.settings.SettingsAction;

/**
 * Robolectric gives every test a new application and new folders, while CommonDAO, SettingsAction
 * and DBSingleton keep a static instance bound to the first Context: tests clear them first.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    public static void resetSingletons() {
        clear(CommonDAO.class, "staticCommonDao");
        clear(SettingsAction.class, "settingsActionStatic");
        clear(DBSingleton.class, "staticDaoSession");
    }

    private static void clear(Class<?> owner, String fieldName) {
        try {
            java.lang.reflect.Field field = owner.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
