// Stand-in for PictureSelector's ImageEngine (see PictureSelector): how the picker loads a picture.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadGridImage(Context context, String url, ImageView imageView);
}
