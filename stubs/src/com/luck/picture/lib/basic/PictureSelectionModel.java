// Stand-in for PictureSelector's PictureSelectionModel (see PictureSelector): keeps the options and
// hands back the offered files that fit them.
package com.luck.picture.lib.basic;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public final class PictureSelectionModel {
    private final PictureSelector selector;
    private final int mimeType;
    private int maxSelectNum = Integer.MAX_VALUE;
    private boolean gif = true;
    private ImageEngine imageEngine;

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        this.mimeType = mimeType;
    }

    /**
     * Kept, never called; the library loads the picker's thumbnails with it.
     */
    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    public PictureSelectionModel isDisplayCamera(boolean display) {
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int max) {
        maxSelectNum = max;
        return this;
    }

    /**
     * Ignored: the library's SINGLE allows one file; here only setMaxSelectNum limits the count.
     */
    public PictureSelectionModel setSelectionMode(int mode) {
        return this;
    }

    public PictureSelectionModel setImageSpanCount(int count) {
        return this;
    }

    public PictureSelectionModel isWithSelectVideoImage(boolean with) {
        return this;
    }

    public PictureSelectionModel isGif(boolean gif) {
        this.gif = gif;
        return this;
    }

    public PictureSelectionModel isOriginalSkipCompress(boolean skip) {
        return this;
    }

    public PictureSelectionModel isDirectReturnSingle(boolean direct) {
        return this;
    }

    private ArrayList<LocalMedia> chosen() {
        ArrayList<LocalMedia> out = new ArrayList<>();
        for (LocalMedia media : PictureSelector.offered) {
            String mime = media.getMimeType() == null ? "" : media.getMimeType();
            boolean fits = mimeType == SelectMimeType.TYPE_ALL
                    || (mimeType == SelectMimeType.TYPE_IMAGE && mime.startsWith("image/"))
                    || (mimeType == SelectMimeType.TYPE_VIDEO && mime.startsWith("video/"));
            if (!gif && mime.equals("image/gif")) fits = false;
            if (fits && out.size() < maxSelectNum) out.add(media);
        }
        PictureSelector.offered.clear();
        return out;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        ArrayList<LocalMedia> result = chosen();
        if (result.isEmpty()) {
            listener.onCancel();
        } else {
            listener.onResult(result);
        }
    }

    /** Opens the system's content picker; its result comes back through the launcher. */
    public void forResult(ActivityResultLauncher<Intent> launcher) {
        // Only the mime type reaches the system picker; max count and gif choice, which the
        // library's picker applies, are dropped.
        String type = mimeType == SelectMimeType.TYPE_IMAGE ? "image/*"
                : mimeType == SelectMimeType.TYPE_VIDEO ? "video/*" : "*/*";
        launcher.launch(new Intent(Intent.ACTION_GET_CONTENT).setType(type));
    }
}
