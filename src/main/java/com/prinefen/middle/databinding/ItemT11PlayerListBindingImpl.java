/*
 * Implements the player list item binding. Each of the three setters sets one dirty bit and
 * requests a rebind; executeBindings takes and clears the bits, then recomputes only the views
 * tied to what changed. The item's played flag picks between the play and pause buttons, and its
 * type picks a video or picture preview. The edit flag swaps ivPlaying and mboundView5 for
 * mboundView8, and also takes part in hiding the row. Five click listeners, one per source id,
 * share _internalCallbackOnClick, which reads the item and handler at click time and calls the
 * matching handler method.
 */
package com.prinefen.middle.databinding;

import androidx.appcompat.content.res.AppCompatResources;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;
import com.prinefen.middle.generated.callback.OnClickListener;
import com.prinefen.middle.model.PlayListModel;
import com.prinefen.middle.ui.adapter.T11PlayerListAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemT11PlayerListBindingImpl extends ItemT11PlayerListBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Preview image view, whose drawable is chosen from the item type.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback227;
    private final android.view.View.OnClickListener mCallback225;
    private final android.view.View.OnClickListener mCallback229;
    private final android.view.View.OnClickListener mCallback228;
    private final android.view.View.OnClickListener mCallback226;
    // dirty flags
    private long mDirtyFlags;

    public ItemT11PlayerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 11 views into an array. The super call takes the seven
        // public ones from indices 9, 10, 7, 6, 3, 1 and 4, and the other four are kept in this
        // class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemT11PlayerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.cunoraz.gifview.library.GifView) bindings[3]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Overwritten by invalidateAll at the end of the constructor.
        this.mDirtyFlags = 0xffffffffffffffffL;
        // Clears the tags mapBindings used to locate each view. setRootTag then marks the root
        // with this binding.
        this.ivDelete.setTag(null);
        this.ivEditname.setTag(null);
        this.ivPause.setTag(null);
        this.ivPlay.setTag(null);
        this.ivPlaying.setTag(null);
        this.lvPlayerItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (com.zhy.autolayout.AutoLinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback227 = new OnClickListener(this, 3);
        mCallback225 = new OnClickListener(this, 1);
        mCallback229 = new OnClickListener(this, 5);
        mCallback228 = new OnClickListener(this, 4);
        mCallback226 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone refreshes everything, because every mask executeBindings tests (0x8,
                // 0x9, 0xc and 0xd) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Maps a variable id to its setter. An unknown id returns false, so the caller knows this
        // layout lacks that variable.
        if (24 == variableId) {
            setPlayItem((com.prinefen.middle.model.PlayListModel) variable);
        }
        else if (13 == variableId) {
            setHandler((com.prinefen.middle.ui.adapter.T11PlayerListAdapter) variable);
        }
        else if (18 == variableId) {
            setMEditMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayItem(@Nullable PlayListModel PlayItem) {
        this.mPlayItem = PlayItem;
        synchronized(this) {
            // Bit 0x1 reruns the item-dependent work: name, preview, play and pause visibility,
            // and the row's own visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable T11PlayerListAdapter Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 triggers no view update, because the handler is only read when a click
            // arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setMEditMode(@Nullable Boolean MEditMode) {
        this.mMEditMode = MEditMode;
        synchronized(this) {
            // Bit 0x4 reruns the edit-dependent visibilities and the row's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter that runs during this pass sets its bit
            // again and gets another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals makes the whole pass use one item and one edit flag even
        // if a setter runs meanwhile.
        PlayListModel playItem = mPlayItem;
        java.lang.Boolean mEditMode = mMEditMode;
        java.lang.Integer playItemStatus = null;
        Drawable playItemPreview = null;
        java.lang.String playItemShowName = null;
        // A default of 0 equals View.VISIBLE, but each value is only applied under the same mask
        // that computes it.
        int ivPauseVisibility = 0;
        int ivPlayVisibility = 0;
        int ivPlayingVisibility = 0;
        int mboundView5Visibility = 0;
        int mboundView8Visibility = 0;
        int lvPlayerItemVisibility = 0;

        // 0xd covers an item change (0x1), an edit flag change (0x4) or a full invalidate (0x8),
        // because the row visibility needs both the item status and the edit flag.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {
                boolean playItemIsPlayed = false;
                int playItemType = 0;

                // With a null item, the name stays null, played stays false and type stays 0. The
                // row then shows an empty name, the play button and the picture preview.
                if (playItem != null) {
                    // read playItem.showName
                    playItemShowName = playItem.getShowName();
                    // read playItem.isPlayed
                    playItemIsPlayed = playItem.isPlayed();
                    // read playItem.type
                    playItemType = playItem.getType();
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if(playItemIsPlayed) {
                            dirtyFlags |= 0x8080L;
                    }
                    else {
                            dirtyFlags |= 0x4040L;
                    }
                }

                // read playItem.isPlayed ? View.GONE : View.VISIBLE
                ivPlayVisibility = playItemIsPlayed ? android.view.View.GONE : android.view.View.VISIBLE;
                // read playItem.isPlayed ? View.VISIBLE : View.GONE
                ivPauseVisibility = playItemIsPlayed ? android.view.View.VISIBLE : android.view.View.GONE;

                // type 1 shows the video preview, anything else the picture preview
                boolean playItemIsVideo = (playItemType) == (1);
                if ((dirtyFlags & 0x9L) != 0) {
                    if(playItemIsVideo) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // Example: type 1 loads ic_preview_video, while type 0 or 2 loads ic_preview_pic.
                // The drawable is resolved with the preview view's own context.
                playItemPreview = AppCompatResources.getDrawable(mboundView2.getContext(), playItemIsVideo ? R.drawable.ic_preview_video : R.drawable.ic_preview_pic);
            }
            // Status is read outside the 0x9 block because the row visibility also reruns when
            // only the edit flag changes. A null item or null status unboxes to 0.
            if (playItem != null) {
                // read playItem.status
                playItemStatus = playItem.getStatus();
            }

            // read safeUnbox(mEditMode)
            boolean mEditModeUnboxed = ViewDataBinding.safeUnbox(mEditMode);
            // safeUnbox has already turned a null edit flag into false here, so an unset flag
            // behaves as normal mode.
            if ((dirtyFlags & 0xcL) != 0) {
                if(mEditModeUnboxed) {
                        dirtyFlags |= 0x22000L;
                }
                else {
                        dirtyFlags |= 0x11000L;
                }
            }
            // read safeUnbox(playItem.status)
            int playItemStatusUnboxed = ViewDataBinding.safeUnbox(playItemStatus);
            if ((dirtyFlags & 0xcL) != 0) {
                if(!mEditModeUnboxed) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // read safeUnbox(playItem.status) == 1 && !safeUnbox(mEditMode)
            boolean hidePlayerItem = ((playItemStatusUnboxed) == (1)) & !mEditModeUnboxed;
            // Example: status 1 with the edit flag false or null hides the row. Status 1 in edit
            // mode, or any other status such as 0, keeps it visible.
            if ((dirtyFlags & 0xdL) != 0) {
                if(hidePlayerItem) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            lvPlayerItemVisibility = hidePlayerItem ? android.view.View.GONE : android.view.View.VISIBLE;

            // Only the edit flag decides these. In edit mode ivPlaying and mboundView5 are hidden
            // and mboundView8 is shown; outside edit mode it is the reverse, whatever the played
            // state.
            if ((dirtyFlags & 0xcL) != 0) {
                // read safeUnbox(mEditMode) ? View.GONE : View.VISIBLE
                ivPlayingVisibility = mEditModeUnboxed ? android.view.View.GONE : android.view.View.VISIBLE;
                // read safeUnbox(mEditMode) ? View.GONE : View.VISIBLE
                mboundView5Visibility = mEditModeUnboxed ? android.view.View.GONE : android.view.View.VISIBLE;
                // read safeUnbox(mEditMode) ? View.VISIBLE : View.GONE
                mboundView8Visibility = mEditModeUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
            }
    }
        // Listeners are attached only on a full invalidate. They never need replacing, since they
        // read the item and handler when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivDelete.setOnClickListener(mCallback228);
            this.ivEditname.setOnClickListener(mCallback229);
            this.ivPause.setOnClickListener(mCallback227);
            this.ivPlay.setOnClickListener(mCallback226);
            this.lvPlayerItem.setOnClickListener(mCallback225);
        }
        // Example: an item with isPlayed true hides ivPlay and shows ivPause; false does the
        // opposite. A null name clears tvName.
        if ((dirtyFlags & 0x9L) != 0) {

            this.ivPause.setVisibility(ivPauseVisibility);
            this.ivPlay.setVisibility(ivPlayVisibility);
            com.prinefen.middle.databinding.ItemT11PlayerListBindingImpl.this.mboundView2.setImageDrawable(playItemPreview);
            TextViewBindingAdapter.setText(com.prinefen.middle.databinding.ItemT11PlayerListBindingImpl.this.tvName, playItemShowName);
        }
        // Applied when the edit flag changed or on a full invalidate, the same mask under which
        // the values were computed.
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivPlaying.setVisibility(ivPlayingVisibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
            this.mboundView8.setVisibility(mboundView8Visibility);
        }
        // A handler-only change (0x2) is outside 0xd, so it leaves the row visibility untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            this.lvPlayerItem.setVisibility(lvPlayerItemVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case copies the item and handler into locals first and does nothing while the
        // handler is null. The item may be null and is passed on as it is.
        switch(sourceId) {
            // Source id 3 comes from ivPause.
            case 3: {
                // localize variables for thread safety
                // playItem
                com.prinefen.middle.model.PlayListModel playItem = mPlayItem;
                // handler
                com.prinefen.middle.ui.adapter.T11PlayerListAdapter handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onPauseClick(playItem);
                }
                break;
            }
            // Source id 1 comes from the whole row, lvPlayerItem.
            case 1: {
                // localize variables for thread safety
                // playItem
                com.prinefen.middle.model.PlayListModel playItem = mPlayItem;
                // handler
                com.prinefen.middle.ui.adapter.T11PlayerListAdapter handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onItemClick(playItem);
                }
                break;
            }
            // Source id 5 comes from ivEditname.
            case 5: {
                // localize variables for thread safety
                // playItem
                com.prinefen.middle.model.PlayListModel playItem = mPlayItem;
                // handler
                com.prinefen.middle.ui.adapter.T11PlayerListAdapter handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.editName(playItem);
                }
                break;
            }
            // Source id 4 comes from ivDelete.
            case 4: {
                // localize variables for thread safety
                // playItem
                com.prinefen.middle.model.PlayListModel playItem = mPlayItem;
                // handler
                com.prinefen.middle.ui.adapter.T11PlayerListAdapter handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.deleteItem(playItem);
                }
                break;
            }
            // Source id 2 comes from ivPlay.
            case 2: {
                // localize variables for thread safety
                // playItem
                com.prinefen.middle.model.PlayListModel playItem = mPlayItem;
                // handler
                com.prinefen.middle.ui.adapter.T11PlayerListAdapter handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onPlayClick(playItem);
                }
                break;
            }
        }
    }
}
