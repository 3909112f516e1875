// Stand-in for AutoLayout's AutoUtils (com.zhy:autolayout, not served by a registry): the views
// keep the sizes their layout params give, so autoSize changes nothing.
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {
    public static void autoSize(View view) {
    }
}
