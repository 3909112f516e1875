/*
 * Turns drags on one view into scrolling: horizontal movement scrolls a HorizontalScrollView and
 * vertical movement scrolls a RecyclerView, both from the same gesture.
 */
package com.prinefen.middle.util

import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

object ViewUtils {
    fun scrollListen(viewGroup: View, hscroll: HorizontalScrollView, rc: RecyclerView) {

        // The listener captures these, so the ACTION_DOWN position survives across the later MOVE
        // events.
        var x1 = 0f
        var y1 = 0f
        viewGroup.setOnTouchListener { _, event ->
            when (event.actionMasked) {

                MotionEvent.ACTION_DOWN -> {
                    x1 = event.x //获得x轴坐标
                    y1 = event.y //获得y轴坐标
                }

                // Each MOVE measures from the down point, not from the previous move. Every event
                // therefore scrolls by the full distance dragged so far.
                MotionEvent.ACTION_MOVE -> {
                    val x2 = event.x
                    val y2 = event.y
                    //左右上下滚动
                    if (x2 > x1) {
                        // The offset is the drag distance alone. A 40 px drag to
                        // the right scrolls by -40.
                        hscroll.smoothScrollBy(
                            -abs(x2 - x1).toInt(),
                            0
                        )
                    } else {
                        hscroll.smoothScrollBy(
                            abs(x2 - x1).toInt(),
                            0
                        )
                    }
                    // The same rule holds vertically. Dragging down 30 px calls smoothScrollBy(0,
                    // -30) over 10 ms with the default interpolator.
                    if (y2 > y1) {
                        rc.smoothScrollBy(
                            0,
                            -abs(y2 - y1).toInt(),
                            null,
                            10
                        )
                    } else {
                        rc.smoothScrollBy(
                            0,
                            abs(y2 - y1).toInt(),
                            null,
                            10
                        )
                    }
                }
            }
            // Returning true consumes every event, so the view's own touch and click handling
            // never sees them.
            true
        }
    }

}
