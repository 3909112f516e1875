// Stand-in for PictureSelector's PictureSelectorStyle (see PictureSelector): keeps the styles.
package com.luck.picture.lib.style;

public class PictureSelectorStyle {
    private SelectMainStyle selectMainStyle;
    private TitleBarStyle titleBarStyle;

    public void setSelectMainStyle(SelectMainStyle style) {
        selectMainStyle = style;
    }

    public void setTitleBarStyle(TitleBarStyle style) {
        titleBarStyle = style;
    }
}
