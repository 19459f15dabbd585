package com.evvitec.resumebuilder.helper.drag_drop;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told by an adapter when the drag handle of a row is pressed, so the screen's ItemTouchHelper can
 * start the drag.
 */
public interface OnStartDragListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
