/*
 * Fills two unrelated roles, chosen by constructor. The three-argument constructor makes a
 * StatisticsCallback that forwards FFmpegKit statistics, together with the stored int and
 * TwoArgCallback, to one of four static progress handlers on the crop and transcode toolkits. The
 * two-argument constructor sets kind 4 and makes a view action listener that calls w on a
 * SideSheetBehavior with the stored value.
 */
package app.transcode.callback;

import android.view.View;

import com.arthenica.ffmpegkit.Statistics;
import com.arthenica.ffmpegkit.StatisticsCallback;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.prinefen.middle.transcode.ffmpeg.FFmpegCropToolkit;
import com.prinefen.middle.transcode.ffmpeg.FFmpegToolKit;
import com.prinefen.middle.transcode.ffmpeg.T11CropToolkit;

import functions.TwoArgCallback;

import action.ViewEvent;
import action.ViewActionListener;

public final class ToolkitCallback implements StatisticsCallback, ViewActionListener {
    public final int kind;
    public final int value;
    /**
     * Holds a TwoArgCallback for instances from the first constructor and a SideSheetBehavior for
     * kind 4; each entry point casts to the type it expects.
     */
    public final Object target;

    public ToolkitCallback(int value, TwoArgCallback callback, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = callback;
    }

    @Override // com.arthenica.ffmpegkit.StatisticsCallback
    public void apply(Statistics statistics) {
        // Kinds 0, 1 and 2 each have their own handler. Kind 3 and any other value, including 4,
        // reach cropProgress and its TwoArgCallback cast.
        switch (this.kind) {
            case 0:
                FFmpegCropToolkit.onStatistics(this.value, (TwoArgCallback) this.target, statistics);
                return;
            case 1:
                FFmpegToolKit.reportProgress(this.value, (TwoArgCallback) this.target, statistics);
                return;
            case 2:
                T11CropToolkit.transcodeProgress(this.value, (TwoArgCallback) this.target, statistics);
                return;
            default:
                T11CropToolkit.cropProgress(this.value, (TwoArgCallback) this.target, statistics);
                return;
        }
    }

    /**
     * Returns true for every event, so it always reports the action as handled. The cast works
     * only for instances built with the SideSheetBehavior constructor.
     */
    @Override // action.ViewActionListener
    public boolean perform(View view, ViewEvent event) {
        ((SideSheetBehavior) this.target).w(this.value);
        return true;
    }

    public ToolkitCallback(SideSheetBehavior sideSheetBehavior, int value) {
        this.kind = 4;
        this.target = sideSheetBehavior;
        this.value = value;
    }
}
