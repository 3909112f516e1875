/*
 * Binds one item_dir row to a MatrixVideoModel: it shows the name, type and thumbnail, ties the
 * checkbox to the model's checked flag, and shows the preview and upload buttons according to the
 * video path and the uploading state. Clicks go to a VideoListAdapter. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and refreshes only the views whose inputs changed. Each listener
 * object carries a numeric source id, and the two _internalCallback methods use it to pick the
 * adapter method, reading the model, holder and controller as they are at the moment of the event.
 */
package com.prinefen.middle.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;
import com.prinefen.middle.generated.callback.OnCheckedChangeListener;
import com.prinefen.middle.generated.callback.OnClickListener;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemDirBindingImpl extends ItemDirBinding implements com.prinefen.middle.generated.callback.OnClickListener.Listener, com.prinefen.middle.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing to merge from sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression are located by id and placed at slots 8 to 12,
        // after slots 0 to 7, which hold the tagged views that carry expressions or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_video, 8);
        sViewsWithIds.put(R.id.iv_arrow, 9);
        sViewsWithIds.put(R.id.ll_matrix_video, 10);
        sViewsWithIds.put(R.id.hs_view, 11);
        sViewsWithIds.put(R.id.rv_matrix, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 of the bindings array; its click listener sends a tap on the row to the adapter's
     * clickArrow.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slot 5; it shows model.type.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Checkbox listener with source id 2; ids 1, 3 and 4 belong to the click listeners and are the
     * values _internalCallbackOnClick switches on.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public ItemDirBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: eight tagged views plus five views looked up by id through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemDirBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // The tags only served to locate these views during mapBindings, so they are cleared once
        // the views are held in fields.
        this.btnPreview.setTag(null);
        this.btnUpload.setTag(null);
        this.cbStretch.setTag(null);
        this.ivThumbnail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnCheckedChangeListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings attaches the listeners and draws
        // every view even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough: every mask that executeBindings checks (0x10, 0x11, 0x19)
                // includes 0x10, so it forces every branch to run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the holder and controller bits that change no view by
            // themselves, until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones each setter passes to notifyPropertyChanged; an unlisted id
        // changes nothing and returns false, telling the caller this layout has no such variable.
        if (22 == variableId) {
            setModel((com.prinefen.middle.model.MatrixVideoModel) variable);
        }
        else if (14 == variableId) {
            setHolder((com.prinefen.middle.ui.adapter.VideoListAdapter.ViewHolder) variable);
        }
        else if (5 == variableId) {
            setController((com.prinefen.middle.ui.adapter.VideoListAdapter) variable);
        }
        else if (17 == variableId) {
            setIsUploadIco((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.prinefen.middle.model.MatrixVideoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 makes the next pass redo the texts, the thumbnail, the checkbox and both button
        // visibilities.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setHolder(@Nullable com.prinefen.middle.ui.adapter.VideoListAdapter.ViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings, so a new holder redraws nothing; it is
            // read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable com.prinefen.middle.ui.adapter.VideoListAdapter Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x4 also redraws nothing; the controller is read only inside the callbacks, so
            // clicks do nothing while it is null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setIsUploadIco(@Nullable java.lang.Boolean IsUploadIco) {
        this.mIsUploadIco = IsUploadIco;
        synchronized(this) {
            // Bit 0x8 falls only under mask 0x19, so it recomputes the upload button visibility
            // and leaves the preview button, the checkbox and the texts as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside the model object reach the
        // views only when a setter is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // marks a new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelVideoName = null;
        boolean isUploadIco = false;
        boolean modelChecked = false;
        java.lang.String modelVideoPath = null;
        java.lang.String modelThumbnailPath = null;
        boolean modelVideoPathIsNotEmpty = false;
        boolean modelUploading = false;
        java.lang.String modelType = null;
        // The variables are read once into locals, so the whole pass works from one snapshot even
        // if a setter replaces them meanwhile.
        com.prinefen.middle.model.MatrixVideoModel model = mModel;
        java.lang.Boolean isUploadIcoBoxed = mIsUploadIco;
        int btnUploadVisibility = 0;
        int btnPreviewVisibility = 0;
        boolean modelUploadingBooleanFalse = false;
        boolean modelVideoPathIsNotEmptyModelUploadingBooleanFalse = false;
        boolean isUploadIcoModelUploadingBooleanFalse = false;

        // Mask 0x19 covers a new model, a new isUploadIco or a full refresh, which are the inputs
        // of the upload button's visibility.
        if ((dirtyFlags & 0x19L) != 0) {

            // Mask 0x11 covers a new model or a full refresh; with a null model every field stays
            // null or false, so the path counts as empty and the preview is hidden.
            if ((dirtyFlags & 0x11L) != 0) {
                if (model != null) {
                    // read model.videoPath
                    modelVideoPath = model.getVideoPath();
                    // read model.checked
                    modelChecked = model.getChecked();
                    // read model.type
                    modelType = model.getType();
                    // read model.thumbnailPath
                    modelThumbnailPath = model.getThumbnailPath();
                    // read model.videoName
                    modelVideoName = model.getVideoName();
                }
                // read !TextUtils.isEmpty(model.videoPath)
                modelVideoPathIsNotEmpty = !TextUtils.isEmpty(modelVideoPath);
            }

            // uploading is read under the wider mask because both buttons depend on it, including
            // the upload button when only isUploadIco changed.
            if (model != null) {
                // read model.uploading
                modelUploading = model.getUploading();
            }

                // read isUploadIco
                isUploadIco = ViewDataBinding.safeUnbox(isUploadIcoBoxed);
                // read model.uploading == false
                modelUploadingBooleanFalse = !modelUploading;
            // The preview is shown only for a non-empty path while not uploading: path "a.mp4"
            // with uploading false gives VISIBLE, while the same path with uploading true, or an
            // empty path, gives GONE.
            if((dirtyFlags & 0x11L) != 0) {
                // read !TextUtils.isEmpty(model.videoPath) && (model.uploading == false)
                modelVideoPathIsNotEmptyModelUploadingBooleanFalse = modelVideoPathIsNotEmpty & modelUploadingBooleanFalse;
                if((dirtyFlags & 0x11L) != 0) {
                    if(modelVideoPathIsNotEmptyModelUploadingBooleanFalse) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                btnPreviewVisibility = ((modelVideoPathIsNotEmptyModelUploadingBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // read isUploadIco && (model.uploading == false)
            isUploadIcoModelUploadingBooleanFalse = isUploadIco & modelUploadingBooleanFalse;
            if((dirtyFlags & 0x19L) != 0) {
                if(isUploadIcoModelUploadingBooleanFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // The upload button shows only when isUploadIco is true and the model is not
            // uploading; a null isUploadIco unboxes to false and a null model counts as not
            // uploading, so no model with isUploadIco true gives VISIBLE.
            btnUploadVisibility = ((isUploadIcoModelUploadingBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Listeners are attached only on a full refresh because they never change; they read the
        // variables at event time instead.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnPreview.setOnClickListener(mCallback3);
            this.btnUpload.setOnClickListener(mCallback4);
            this.cbStretch.setOnCheckedChangeListener(mCallback2);
            // The row container and the preview button both end up in clickArrow, through source
            // ids 1 and 3.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.btnPreview.setVisibility(btnPreviewVisibility);
            // While uploading, the checkbox cannot be toggled by touch, but its checked state
            // still follows model.checked.
            this.cbStretch.setClickable(modelUploadingBooleanFalse);
            CompoundButtonBindingAdapter.setChecked(this.cbStretch, modelChecked);
            // show the thumbnail file, or a placeholder when there is no path
            if (!TextUtils.isEmpty(modelThumbnailPath)) {
                // Drawable.createFromPath reads and decodes the file on the thread running this
                // pass; it returns null when the file cannot be decoded, which leaves the image
                // view empty.
                this.ivThumbnail.setImageDrawable(Drawable.createFromPath(modelThumbnailPath));
            }
            else {
                this.ivThumbnail.setImageResource(R.drawable.ic_baseline_broken_image_24);
            }
            // Type and name go through TextViewBindingAdapter.setText and may be null when there is
            // no model.
            TextViewBindingAdapter.setText(this.mboundView5, modelType);
            TextViewBindingAdapter.setText(this.tvName, modelVideoName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Applied under 0x19, so a change of isUploadIco alone still updates it.
            this.btnUpload.setVisibility(btnUploadVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // model
        com.prinefen.middle.model.MatrixVideoModel model = mModel;
        // controller
        com.prinefen.middle.ui.adapter.VideoListAdapter controller = mController;
        // controller != null
        boolean controllerJavaLangObjectNull = false;



        // sourceId is not checked because the checkbox is the only source of this callback; model
        // may be null here and is passed on as is.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {




            controller.checked(model, callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids match those given to the OnClickListener objects in the constructor; id 2
        // belongs to the checkbox and never reaches this method, and an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // model
                com.prinefen.middle.model.MatrixVideoModel model = mModel;
                // controller
                com.prinefen.middle.ui.adapter.VideoListAdapter controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                // holder
                com.prinefen.middle.ui.adapter.VideoListAdapter.ViewHolder holder = mHolder;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    // A row tap passes the model and holder as they are at tap time, and either
                    // may be null.
                    controller.clickArrow(model, holder);
                }
                break;
            }
            case 3: {
                // model
                com.prinefen.middle.model.MatrixVideoModel model = mModel;
                // controller
                com.prinefen.middle.ui.adapter.VideoListAdapter controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                // holder
                com.prinefen.middle.ui.adapter.VideoListAdapter.ViewHolder holder = mHolder;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    // Same call as the row tap, so the preview button and the row behave alike.
                    controller.clickArrow(model, holder);
                }
                break;
            }
            case 4: {
                // model
                com.prinefen.middle.model.MatrixVideoModel model = mModel;
                // controller
                com.prinefen.middle.ui.adapter.VideoListAdapter controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    // The upload click passes only the model, without the holder.
                    controller.upload(model);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): holder
        flag 2 (0x4L): controller
        flag 3 (0x8L): isUploadIco
        flag 4 (0x10L): null
        flag 5 (0x20L): (isUploadIco && (model.uploading == false)) == false
        flag 6 (0x40L): (isUploadIco && (model.uploading == false)) == true
        flag 7 (0x80L): (!TextUtils.isEmpty(model.videoPath) && (model.uploading == false)) == false
        flag 8 (0x100L): (!TextUtils.isEmpty(model.videoPath) && (model.uploading == false)) == true
    flag mapping end*/
}
