// Stand-in for PictureSelector's TitleBarStyle (see PictureSelector).
package com.luck.picture.lib.style;

public class TitleBarStyle {
    private boolean hideCancelButton;

    public void setHideCancelButton(boolean hide) {
        hideCancelButton = hide;
    }
}
