/*
 * Test helper that drags one row of a laid-out list up by a row, as a finger would. It sends a
 * down event at the centre of the row's handle, four moves that each cover a quarter of the
 * distance, then an up event. It ends by running the main looper, so any list updates posted
 * during the drag are applied before the test reads rows.
 */
package com.evvitec.resumebuilder;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Drags a row of a laid-out list by its handle (R.id.btnMove) with real touch events. */
public final class ListDrag {

    private ListDrag() {
    }

    public static void oneRowUp(RecyclerView list, int row) {
        View item = list.getChildAt(row);
        View handle = item.findViewById(R.id.btnMove);
        // Row offset plus handle offset gives the handle's centre in the list's own coordinates,
        // which is what dispatchTouchEvent expects.
        float x = item.getLeft() + handle.getLeft() + handle.getWidth() / 2f;
        float y = item.getTop() + handle.getTop() + handle.getHeight() / 2f;
        // A row height plus 2 px carries the dragged row just past its upper neighbour, so the two
        // swap.
        float distance = item.getHeight() + 2;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        // Spread over four moves, the drag arrives gradually instead of as a single jump.
        for (int step = 1; step <= 4; step++) {
            touch(list, MotionEvent.ACTION_MOVE, x, y - distance * step / 4);
        }
        touch(list, MotionEvent.ACTION_UP, x, y - distance);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(RecyclerView list, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        list.dispatchTouchEvent(event);
        event.recycle();
    }
}
