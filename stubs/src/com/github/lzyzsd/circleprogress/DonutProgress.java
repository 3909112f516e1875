// Stand-in for circleprogress's DonutProgress (the served 1.1.0 lacks the members the app calls):
// a plain View that keeps its progress and ring settings; it draws no ring.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DonutProgress extends View {
    private float progress;
    private boolean showText = true;
    private int startingDegree;
    private int finishedStrokeColor;
    private int unfinishedStrokeColor;
    private float finishedStrokeWidth;
    private float unfinishedStrokeWidth;

    public DonutProgress(Context context) {
        super(context);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Clamped to 0 to 100 here, so 150 reads back as 100; the library's DonutProgress has a
        // settable max instead of a fixed 100.
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    /** app:donut_progress in the layouts: the progress as text, e.g. "42". */
    public void setDonut_progress(String percent) {
        if (percent != null && !percent.isEmpty()) {
            setProgress(Float.parseFloat(percent));
        }
    }

    public void setShowText(boolean showText) {
        this.showText = showText;
    }

    public void setStartingDegree(int startingDegree) {
        this.startingDegree = startingDegree;
    }

    public void setFinishedStrokeColor(int color) {
        finishedStrokeColor = color;
    }

    public void setUnfinishedStrokeColor(int color) {
        unfinishedStrokeColor = color;
    }

    public void setFinishedStrokeWidth(float width) {
        finishedStrokeWidth = width;
    }

    public void setUnfinishedStrokeWidth(float width) {
        unfinishedStrokeWidth = width;
    }
}
