package com.evvitec.resumebuilder.helper.drag_drop;

/**
 * Implemented by a view holder that wants to know when its row is picked up and put down.
 */
public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();
}
