// Stand-in for PictureSelector's SelectMainStyle (see PictureSelector).
package com.luck.picture.lib.style;

public class SelectMainStyle {
    private boolean completeSelectRelativeTop;

    public void setCompleteSelectRelativeTop(boolean relativeTop) {
        completeSelectRelativeTop = relativeTop;
    }
}
