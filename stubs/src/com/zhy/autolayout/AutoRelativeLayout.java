// Stand-in for AutoLayout's AutoRelativeLayout (com.zhy:autolayout, not served by a registry):
// a plain RelativeLayout; the screen-size scaling of the original is left out.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AutoRelativeLayout extends RelativeLayout {
    public AutoRelativeLayout(Context context) {
        super(context);
    }

    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
