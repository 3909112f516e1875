/*
 * Drives one row of the player list: it maps twenty views, pushes a PlayListModel and an edit-mode
 * flag into their text, icons and visibility, and forwards the row's taps and check changes to a
 * PlayerListAdapter. Each setter records a dirty bit (play item 0x1, handler 0x2, edit mode 0x4,
 * full refresh 0x8) and requests a rebind; executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed. Listener objects are built once in the
 * constructor and attached on a full refresh; when fired they read the current mHandler and
 * mPlayItem, so replacing either needs no re-attachment.
 */
package com.prinefen.middle.databinding;

import androidx.appcompat.content.res.AppCompatResources;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;
import com.prinefen.middle.generated.callback.OnCheckedChangeListener;
import com.prinefen.middle.generated.callback.OnClickListener;
import com.prinefen.middle.model.PlayListModel;
import com.prinefen.middle.ui.adapter.PlayerListAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class ItemPlayerListBindingImpl extends ItemPlayerListBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // play_count is the one view registered by id; it lands at index 19, and executeBindings
        // never writes to it.
        sViewsWithIds.put(R.id.play_count, 19);
    }
    /**
     * Every bit starts set; the constructor's invalidateAll replaces this with 0x8 before any
     * binding pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views without public fields: 13 is the eye icon that toggles the play list, 14 follows
     * supportEditName, 16 is hidden in edit mode, and 9 is shown only when supportSetPlayCount is
     * true.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView9;
    // listeners
    private final View.OnClickListener mCallback15;
    /**
     * Each listener holds this binding and a source id from 1 to 8 that the callback methods
     * switch on; the numbers in the field names are not those ids.
     */
    private final View.OnClickListener mCallback19;
    private final CompoundButton.OnCheckedChangeListener mCallback16;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback22;
    private final View.OnClickListener mCallback18;

    public ItemPlayerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-slot array, indices 0 to 19, which the private constructor casts
        // to each view's type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemPlayerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not index order: cb is index 2 but the
        // third argument, and lvPlayerItem is index 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (com.cunoraz.gifview.library.GifView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.btnLoopDown.setTag(null);
        this.btnLoopUp.setTag(null);
        this.cb.setTag(null);
        this.ivDelete.setTag(null);
        this.ivEditname.setTag(null);
        this.ivHead.setTag(null);
        this.ivPause.setTag(null);
        this.ivPlay.setTag(null);
        this.ivPlaying.setTag(null);
        this.loopCount.setTag(null);
        this.lvPlayerItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView9 = (com.zhy.autolayout.AutoLinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvIcon.setTag(null);
        this.tvName.setTag(null);
        this.tvSize.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        // Source ids: 1 row, 2 checkbox, 3 loop down, 4 loop up, 5 eye icon, 6 edit name, 7 play,
        // 8 pause.
        mCallback19 = new OnClickListener(this, 5);
        mCallback16 = new OnCheckedChangeListener(this, 2);
        mCallback17 = new OnClickListener(this, 3);
        mCallback21 = new OnClickListener(this, 7);
        mCallback20 = new OnClickListener(this, 6);
        mCallback22 = new OnClickListener(this, 8);
        mCallback18 = new OnClickListener(this, 4);
        // Must follow the listener creation, because the pass it schedules attaches these
        // listeners under bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask checked in executeBindings (0x8, 0x9, 0xc, 0xd), so a
                // full refresh rewrites every bound view and reattaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and executeBindings use to write the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // changes nothing and returns false.
        if (24 == variableId) {
            // The cast throws ClassCastException if the value is not a PlayListModel.
            setPlayItem((PlayListModel) variable);
        }
        else if (13 == variableId) {
            setHandler((PlayerListAdapter) variable);
        }
        else if (18 == variableId) {
            setMEditMode((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayItem(@Nullable PlayListModel PlayItem) {
        // The field is written before bit 0x1 is set, so the rebind that follows reads the new
        // item.
        this.mPlayItem = PlayItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable PlayerListAdapter Handler) {
        // Sets only bit 0x2, which no mask in executeBindings includes, so changing the handler
        // updates no view; the callbacks read mHandler when an event arrives.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setMEditMode(@Nullable Boolean MEditMode) {
        // Bit 0x4 is in masks 0xc and 0xd: edit-mode visibilities and the row's hide state are
        // recomputed, while the item's text and icons are left alone.
        this.mMEditMode = MEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter called during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every view in this pass sees the same item and mode.
        PlayListModel playItem = mPlayItem;
        Boolean mEditMode = mMEditMode;
        Drawable playItemPreview = null;
        Drawable playItemTypeIcon = null;
        Drawable playItemStatusEyes = null;
        String playItemShowName = null;
        String playItemTime = null;
        String playItemCountText = null;
        boolean playItemChecked = false;
        int playItemIsPlayedViewGONEViewVISIBLE = 0;
        int playItemIsPlayedViewVISIBLEViewGONE = 0;
        int playItemSupportHidePlayListViewVISIBLEViewGONE = 0;
        int playItemSupportEditNameViewVISIBLEViewGONE = 0;
        int playItemSupportSetPlayCountViewVISIBLEViewGONE = 0;
        int mEditModeViewVISIBLEViewGONE = 0;
        int mEditModeViewGONEViewVISIBLE = 0;
        int mEditModeViewGONEViewVISIBLE1 = 0;
        int playItemHiddenViewGONEViewVISIBLE = 0;

        // 0xd covers play item, edit mode or full refresh, the inputs to at least one value below.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                boolean playItemIsPlayed = false;
                boolean playItemSupportHidePlayList = false;
                boolean playItemSupportEditName = false;
                boolean playItemSupportSetPlayCount = false;
                int playItemType = 0;
                int playItemCount = 0;

                // With a null item the defaults stay: type 0 gives the picture icons, count 0
                // gives the text "0", false flags give GONE, and isPlayed false shows ivPlay and
                // hides ivPause.
                if (playItem != null) {
                    playItemShowName = playItem.getShowName();
                    playItemIsPlayed = playItem.isPlayed();
                    playItemSupportHidePlayList = playItem.getSupportHidePlayList();
                    playItemSupportEditName = playItem.getSupportEditName();
                    playItemChecked = playItem.isChecked();
                    playItemTime = playItem.getTime();
                    playItemType = playItem.getType();
                    playItemCount = playItem.getCount();
                    playItemSupportSetPlayCount = playItem.getSupportSetPlayCount();
                }

                if((dirtyFlags & 0x9L) != 0) {
                    if(playItemIsPlayed) {
                            dirtyFlags |= 0x2000020L;
                    }
                    else {
                            dirtyFlags |= 0x1000010L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(playItemSupportHidePlayList) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(playItemSupportEditName) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(playItemSupportSetPlayCount) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Play and pause are exclusive: for a played item ivPause is VISIBLE and ivPlay
                // GONE, otherwise the reverse.
                playItemIsPlayedViewGONEViewVISIBLE = ((playItemIsPlayed) ? (View.GONE) : (View.VISIBLE));
                playItemIsPlayedViewVISIBLEViewGONE = ((playItemIsPlayed) ? (View.VISIBLE) : (View.GONE));
                playItemSupportHidePlayListViewVISIBLEViewGONE = ((playItemSupportHidePlayList) ? (View.VISIBLE) : (View.GONE));
                playItemSupportEditNameViewVISIBLEViewGONE = ((playItemSupportEditName) ? (View.VISIBLE) : (View.GONE));
                // type 1 is a video, anything else a picture
                boolean playItemTypeIsVideo = playItemType == 1;
                // String concatenation turns the int into text, for example 3 becomes "3".
                playItemCountText = "" + playItemCount;
                playItemSupportSetPlayCountViewVISIBLEViewGONE = ((playItemSupportSetPlayCount) ? (View.VISIBLE) : (View.GONE));
                if ((dirtyFlags & 0x9L) != 0) {
                    if(playItemTypeIsVideo) {
                            dirtyFlags |= 0x8002000L;
                    }
                    else {
                            dirtyFlags |= 0x4001000L;
                    }
                }
                // Drawables are resolved from the target views' contexts, anew on every pass where
                // the item bit is set.
                playItemTypeIcon = AppCompatResources.getDrawable(tvIcon.getContext(), playItemTypeIsVideo ? R.drawable.ic_list_video : R.drawable.ic_list_pic);
                playItemPreview = AppCompatResources.getDrawable(ivHead.getContext(), playItemTypeIsVideo ? R.drawable.ic_preview_video : R.drawable.ic_preview_pic);
            }

            // Read under the wider 0xd mask because an edit-mode change alone still needs the
            // item's status to decide whether the row hides.
            Integer playItemStatus = playItem != null ? playItem.getStatus() : null;
            // safeUnbox maps a null flag to false, so a missing edit-mode value means normal mode.
            boolean mEditModeUnboxed = ViewDataBinding.safeUnbox(mEditMode);
            if ((dirtyFlags & 0xcL) != 0) {
                if(mEditModeUnboxed) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // A null item or null status unboxes to 0, so the item counts as not hidden.
            int playItemStatusUnboxed = ViewDataBinding.safeUnbox(playItemStatus);
            boolean notEditMode = !mEditModeUnboxed;
            if ((dirtyFlags & 0xcL) != 0) {
                if(notEditMode) {
                        dirtyFlags |= 0x20800L;
                }
                else {
                        dirtyFlags |= 0x10400L;
                }
            }
            // status 1 marks an item hidden from the play list
            boolean playItemHidden = playItemStatusUnboxed == 1;
            if ((dirtyFlags & 0x9L) != 0) {
                if(playItemHidden) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // hidden items are only shown while editing
            boolean hideItem = notEditMode & playItemHidden;
            if ((dirtyFlags & 0xdL) != 0) {
                if(hideItem) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Worked example: status 1 and not editing gives GONE; status 1 while editing gives
            // VISIBLE, showing the closed-eye icon.
            playItemHiddenViewGONEViewVISIBLE = ((hideItem) ? (View.GONE) : (View.VISIBLE));
            if ((dirtyFlags & 0x9L) != 0) {
                // Computed only with the item bit, and applied at the same mask below, so an
                // edit-mode-only pass never writes the null default into the icon.
                playItemStatusEyes = AppCompatResources.getDrawable(mboundView13.getContext(), playItemHidden ? R.drawable.eyes_close : R.drawable.eyes_open);
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // Two identical GONE/VISIBLE values are kept: one drives ivPlaying, the other
                // mboundView16 and tvSize.
                mEditModeViewVISIBLEViewGONE = ((mEditModeUnboxed) ? (View.VISIBLE) : (View.GONE));
                mEditModeViewGONEViewVISIBLE = ((mEditModeUnboxed) ? (View.GONE) : (View.VISIBLE));
                mEditModeViewGONEViewVISIBLE1 = ((mEditModeUnboxed) ? (View.GONE) : (View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only when bit 0x8 is set, which here only invalidateAll does; the listener
            // objects never change, so later passes need not reattach them.
            this.btnLoopDown.setOnClickListener(mCallback17);
            this.btnLoopUp.setOnClickListener(mCallback18);
            this.cb.setOnCheckedChangeListener(mCallback16);
            this.ivEditname.setOnClickListener(mCallback20);
            this.ivPause.setOnClickListener(mCallback22);
            this.ivPlay.setOnClickListener(mCallback21);
            this.lvPlayerItem.setOnClickListener(mCallback15);
            this.mboundView13.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // In edit mode the loop buttons, checkbox and delete icon are VISIBLE and the GIF,
            // mboundView16 and time text are GONE; outside edit mode the reverse.
            this.btnLoopDown.setVisibility(mEditModeViewVISIBLEViewGONE);
            this.btnLoopUp.setVisibility(mEditModeViewVISIBLEViewGONE);
            this.cb.setVisibility(mEditModeViewVISIBLEViewGONE);
            this.ivDelete.setVisibility(mEditModeViewVISIBLEViewGONE);
            this.ivPlaying.setVisibility(mEditModeViewGONEViewVISIBLE);
            this.mboundView16.setVisibility(mEditModeViewGONEViewVISIBLE1);
            this.tvSize.setVisibility(mEditModeViewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Once the checked listener is attached, a real state change here fires callback 2 and
            // so reaches handler.onChecked.
            CompoundButtonBindingAdapter.setChecked(this.cb, playItemChecked);
            this.ivHead.setImageDrawable(playItemPreview);
            this.ivPause.setVisibility(playItemIsPlayedViewVISIBLEViewGONE);
            this.ivPlay.setVisibility(playItemIsPlayedViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.loopCount, playItemCountText);
            this.mboundView13.setImageDrawable(playItemStatusEyes);
            this.mboundView13.setVisibility(playItemSupportHidePlayListViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(playItemSupportEditNameViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(playItemSupportSetPlayCountViewVISIBLEViewGONE);
            this.tvIcon.setImageDrawable(playItemTypeIcon);
            TextViewBindingAdapter.setText(this.tvName, playItemShowName);
            TextViewBindingAdapter.setText(this.tvSize, playItemTime);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Depends on both the item's status and the edit mode, so it runs under the combined
            // mask.
            this.lvPlayerItem.setVisibility(playItemHiddenViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        PlayListModel playItem = mPlayItem;
        // Only the checkbox uses this path, so sourceId is not examined; the new checked state
        // goes to the handler with the current item.
        PlayerListAdapter handler = mHandler;

        if (handler != null) {
            handler.onChecked(playItem, callbackArg_1);
        }
    }
    /**
     * Dispatches on the source id given to each OnClickListener; id 2 never arrives here, and an
     * id with no case does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            switch(sourceId) {
                case 1: {
                    // localize variables for thread safety
                    PlayListModel playItem = mPlayItem;
                    PlayerListAdapter handler = mHandler;

                    if (handler != null) {
                        // The item is passed as stored, even when null; only a null handler stops
                        // the call.
                        handler.onItemClick(playItem);
                    }
                    break;
                }
                case 3: {
                    // localize variables for thread safety
                    PlayListModel playItem = mPlayItem;
                    PlayerListAdapter handler = mHandler;

                    if (handler != null) {
                        // Loop down sends a delta of -1 to the handler.
                        handler.setPlayCount(playItem, -1);
                    }
                    break;
                }
                case 4: {
                    // localize variables for thread safety
                    PlayListModel playItem = mPlayItem;
                    PlayerListAdapter handler = mHandler;

                    if (handler != null) {
                        // Loop up sends a delta of +1.
                        handler.setPlayCount(playItem, 1);
                    }
                    break;
                }
                case 5: {
                    // localize variables for thread safety
                    PlayListModel playItem = mPlayItem;
                    PlayerListAdapter handler = mHandler;

                    if (handler != null) {
                        // Fired by the eye icon, which is only visible when the item supports
                        // hiding.
                        handler.togglePlayList(playItem);
                    }
                    break;
                }
                case 6: {
                    // localize variables for thread safety
                    PlayListModel playItem = mPlayItem;
                    PlayerListAdapter handler = mHandler;

                    if (handler != null) {
                        handler.editName(playItem);
                    }
                    break;
                }
                case 7: {
                    // localize variables for thread safety
                    PlayListModel playItem = mPlayItem;
                    PlayerListAdapter handler = mHandler;

                    if (handler != null) {
                        handler.onPlayClick(playItem);
                    }
                    break;
                }
                case 8: {
                    // localize variables for thread safety
                    PlayListModel playItem = mPlayItem;
                    PlayerListAdapter handler = mHandler;

                    if (handler != null) {
                        handler.onPauseClick(playItem);
                    }
                    break;
                }
            }
    }
}
