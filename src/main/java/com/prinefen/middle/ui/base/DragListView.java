package com.prinefen.middle.ui.base;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.prinefen.middle.ui.adapter.IDragChange;

/**
 * A ListView whose rows can be moved: a drag that starts on a row's view with the drag view id
 * and ends on another row hands both positions to the adapter, when it is an IDragChange.
 * Drag view id 0 turns dragging off.
 */
public class DragListView extends ListView {
    private int mDragViewId;
    private int mFromPosition = INVALID_POSITION;

    public DragListView(Context context) {
        super(context);
    }

    public DragListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDragViewId(int dragViewId) {
        mDragViewId = dragViewId;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mFromPosition = INVALID_POSITION;
            int position = pointToPosition((int) ev.getX(), (int) ev.getY());
            if (mDragViewId != 0 && position != INVALID_POSITION) {
                View row = getChildAt(position - getFirstVisiblePosition());
                View handle = row == null ? null : row.findViewById(mDragViewId);
                if (handle != null) {
                    // The handle's bounds in this list's coordinates, as the touch is.
                    Rect bounds = new Rect();
                    handle.getDrawingRect(bounds);
                    offsetDescendantRectToMyCoords(handle, bounds);
                    if (ev.getX() >= bounds.left && ev.getX() <= bounds.right) {
                        mFromPosition = position;
                        return true;
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mFromPosition == INVALID_POSITION) {
            return super.onTouchEvent(ev);
        }
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP) {
            int toPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
            ListAdapter adapter = getAdapter();
            if (toPosition != INVALID_POSITION && toPosition != mFromPosition && adapter instanceof IDragChange) {
                ((IDragChange) adapter).onDragChange(mFromPosition, toPosition);
            }
            mFromPosition = INVALID_POSITION;
        } else if (action == MotionEvent.ACTION_CANCEL) {
            mFromPosition = INVALID_POSITION;
        }
        return true;
    }
}
