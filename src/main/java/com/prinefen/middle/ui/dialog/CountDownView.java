/*
 * startCountDown animates progress linearly from 0 to 1 over countdownTime seconds, and each frame
 * stores the value and redraws. onDraw turns progress into the arc's length and the seconds left,
 * rounded up. The listener is called from the animator's update once progress reaches 1. Layout
 * attributes set the time, colours, ring width and text size, with defaults of 10 seconds, white,
 * 4 and 32 pixels.
 */
package com.prinefen.middle.ui.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.prinefen.middle.R;

/**
 * A ring that empties over the countdown time with the seconds left in its middle; the listener
 * hears when it reaches zero.
 */
public class CountDownView extends View {
    public interface OnCountDownFinishListener {
        void countDownFinished();
    }

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private int countdownTime = 10;
    private float progress;
    private ValueAnimator animator;
    private OnCountDownFinishListener listener;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes missing from the layout keep the defaults passed as second arguments.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CountDownView);
        countdownTime = a.getInteger(R.styleable.CountDownView_countdownTime, countdownTime);
        ringPaint.setColor(a.getColor(R.styleable.CountDownView_ringColor, Color.WHITE));
        ringPaint.setStrokeWidth(a.getDimension(R.styleable.CountDownView_ringWidth, 4f));
        textPaint.setColor(a.getColor(R.styleable.CountDownView_progressTextColor, Color.WHITE));
        textPaint.setTextSize(a.getDimension(R.styleable.CountDownView_progressTextSize, 32f));
        a.recycle();
        ringPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAddCountDownListener(OnCountDownFinishListener listener) {
        this.listener = listener;
    }

    /** The countdown length in seconds. */
    public void setCountdownTime(int countdownTime) {
        // A running animation keeps its duration until the next startCountDown, but the text uses
        // the new value at once.
        this.countdownTime = countdownTime;
        invalidate();
    }

    public void startCountDown() {
        // Cancelling the old animator stops two animations from writing progress at once.
        if (animator != null) animator.cancel();
        // Seconds become milliseconds, so 10 gives 10000.
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(countdownTime * 1000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
            // Only the last frame reaches 1, so the listener hears the end once per run.
            if (progress >= 1f && listener != null) {
                listener.countDownFinished();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the animation when the view leaves the window, so no finished call arrives
        // afterwards.
        if (animator != null) animator.cancel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so insetting by half the width keeps the ring inside
        // the view.
        float inset = ringPaint.getStrokeWidth() / 2;
        ringBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // Starts at the top (-90 degrees) and draws the part still left, so at progress 0.25 the
        // sweep is 270 degrees.
        canvas.drawArc(ringBounds, -90f, 360f * (1f - progress), false, ringPaint);
        // Rounded up, so 10 seconds at progress 0.95 gives 10 × 0.05 = 0.5, which shows 1s; 0s
        // appears only at the very end.
        int secondsLeft = (int) Math.ceil(countdownTime * (1f - progress));
        // ascent is negative, so this moves the baseline to put the text's middle at the view's
        // middle.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(secondsLeft + "s", getWidth() / 2f, y, textPaint);
    }
}
