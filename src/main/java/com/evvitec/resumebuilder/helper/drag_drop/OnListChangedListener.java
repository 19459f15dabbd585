package com.evvitec.resumebuilder.helper.drag_drop;

import java.util.List;

/**
 * Told by an adapter after a drag has changed the order of its list.
 */
public interface OnListChangedListener<T> {

    void onListChanged(List<T> list);
}
