package com.evvitec.resumebuilder.helper.drag_drop;

/**
 * Implemented by a list adapter whose rows can be dragged. SimpleItemTouchHelperCallback reports
 * each move to it.
 */
public interface ItemTouchHelperAdapter {

    /**
     * A dragged row passed one neighbour: from and to are adjacent positions.
     */
    void onItemMove(int fromPosition, int toPosition);

    /**
     * A row was swiped away. Swiping is off, so this is never called.
     */
    void onItemDismiss(int position);
}
