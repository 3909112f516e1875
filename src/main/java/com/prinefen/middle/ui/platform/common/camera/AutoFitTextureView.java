/*
 * A TextureView that accepts a width-to-height ratio through setAspectRatio and asks for a new
 * layout when it changes; measuring is left to TextureView itself.
 */
package com.prinefen.middle.ui.platform.common.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class AutoFitTextureView extends TextureView {

    private int mRatioWidth = 0;
    private int mRatioHeight = 0;

    public AutoFitTextureView(Context context) {
        this(context, null);
    }

    public AutoFitTextureView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        MeasureSpec.getSize(widthMeasureSpec);
        MeasureSpec.getSize(heightMeasureSpec);
    }

    /**
     * Stores the ratio and calls requestLayout so the view is measured again; negative sides throw
     * IllegalArgumentException before anything is stored, while zero is accepted.
     */
    public void setAspectRatio(int width, int height) {
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        } else {
            mRatioWidth = width;
            mRatioHeight = height;
            requestLayout();
            return;
        }
    }
}
