/*
 * Extends the basic view contract with change detection, validation and saving, taking item values
 * as maps from integer keys to strings.
 */
package com.evvitec.resumebuilder.interfaces;

import java.util.Map;

public interface FragmentInterfaceEditor extends BasicFragmentInterface {

    boolean isChangesMade();

    void setNonDirtyItems(Map<Integer, String> map);

    void setRecentItems(Map<Integer, String> recentItems);

    boolean validateItems();

    boolean saveItems();

    boolean validateAndSave();

}
