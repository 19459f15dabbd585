/*
 * Adds change tracking: record a baseline, read current values, compare them, save.
 */
package com.evvitec.resumebuilder.activities.abstracts;

import java.util.Map;

public interface ViewManipulationInterface extends BasicActivityInterface {

    void setNonDirtyItems(Map<Integer, String> nonDirtyMap );

    void setRecentItems(Map<Integer, String> tempMap );

    boolean isChangesMade();

    boolean saveItems();
}
