package com.prinefen.middle.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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
 * A ring that empties over countdownTime seconds with the seconds left in its middle. When the
 * time runs out the listener set by setAddCountDownListener is told.
 */
public class CountDownView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private int countdownTime;
    private float sweepAngle = 360f;
    private int secondsLeft;
    private ValueAnimator animator;
    private OnCountDownFinishListener listener;

    public interface OnCountDownFinishListener {
        void countDownFinished();
    }

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CountDownView);
        countdownTime = a.getInteger(R.styleable.CountDownView_countdownTime, 10);
        ringPaint.setColor(a.getColor(R.styleable.CountDownView_ringColor, Color.parseColor("#FF1684AF")));
        ringPaint.setStrokeWidth(a.getDimension(R.styleable.CountDownView_ringWidth, 6f));
        textPaint.setColor(a.getColor(R.styleable.CountDownView_progressTextColor, Color.WHITE));
        textPaint.setTextSize(a.getDimension(R.styleable.CountDownView_progressTextSize, 36f));
        a.recycle();
        ringPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        secondsLeft = countdownTime;
    }

    public void setAddCountDownListener(OnCountDownFinishListener listener) {
        this.listener = listener;
    }

    public void setCountdownTime(int downTime) {
        countdownTime = downTime;
        secondsLeft = downTime;
        invalidate();
    }

    public void startCountDown() {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(countdownTime * 1000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            float left = (float) animation.getAnimatedValue();
            sweepAngle = 360f * left;
            secondsLeft = (int) Math.ceil(left * countdownTime);
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && listener != null) {
                    listener.countDownFinished();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = ringPaint.getStrokeWidth() / 2;
        ringBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(ringBounds, -90f, sweepAngle, false, ringPaint);
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(secondsLeft + "s", getWidth() / 2f, baseline, textPaint);
    }
}
