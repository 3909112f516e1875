// Stand-in for PictureSelector (io.github.lucksiege, heavy picker UI): a plain picker with no UI.
// The files a user chose are handed in with offer(...) and handed back to the next forResult.
package com.luck.picture.lib.basic;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /**
     * One list for all selectors; each forResult with a listener takes and empties it.
     */
    static final ArrayList<LocalMedia> offered = new ArrayList<>();
    final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    /** The files chosen in the picker, for the next forResult call. */
    public static void offer(List<LocalMedia> chosen) {
        offered.clear();
        offered.addAll(chosen);
    }

    public PictureSelectionModel openGallery(int selectMimeType) {
        return new PictureSelectionModel(this, selectMimeType);
    }
}
