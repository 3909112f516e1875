/*
 * Fills the matrix detail binding. A static table maps view ids to slots in the array that
 * mapBindings returns, the constructor casts those slots into the parent's fields, and one click
 * listener on ivRefresh forwards to the controller. Setters, executeBindings and invalidateAll
 * share a long mask of dirty bits guarded by synchronized(this): setters set bits and request a
 * rebind, and executeBindings takes the mask, clears it and then applies only the parts whose bits
 * were set. Here only the full-rebind bit 0x4 leads to any work, and that work is attaching the
 * refresh listener.
 */
package com.prinefen.middle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinefen.middle.R;

public class FragmentMatrixDetailBindingImpl extends FragmentMatrixDetailBinding implements com.prinefen.middle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 2 because slots 0 and 1, the root ConstraintLayout and ivRefresh,
        // have no entry here and are found by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_add_matrix, 2);
        sViewsWithIds.put(R.id.ll_matrix_name, 3);
        sViewsWithIds.put(R.id.matrix_name, 4);
        sViewsWithIds.put(R.id.ll_matrix_type, 5);
        sViewsWithIds.put(R.id.matrix_type, 6);
        sViewsWithIds.put(R.id.ll_matrix_size, 7);
        sViewsWithIds.put(R.id.matrix_w, 8);
        sViewsWithIds.put(R.id.matrix_h, 9);
        sViewsWithIds.put(R.id.tv_tips, 10);
        sViewsWithIds.put(R.id.ll_matrix, 11);
        sViewsWithIds.put(R.id.hscroll, 12);
        sViewsWithIds.put(R.id.rc_matrix, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback224;

    public FragmentMatrixDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 to 13, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMatrixDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing in this binding observes LiveData. The
        // order must match the parent constructor, for example bindings[12] is hscroll and
        // bindings[1] is ivRefresh.
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Clears the tags on the two views found by tag once they are mapped; setRootTag then ties
        // this binding to root so a later lookup on the same view finds it.
        this.ivRefresh.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback224 = new com.prinefen.middle.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass, and that pass attaches mCallback224 to ivRefresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask instead of OR-ing into it, so any earlier bits, including the
                // all-ones starting value, collapse to the single full-rebind bit.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than 5 or 31, which tells the caller the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 5: controller, 31: viewModel
        if (5 == variableId) {
            setController((com.prinefen.middle.ui.platform.coeus.fragment.matrix.detail.MatrixDetailFragment) variable);
        }
        else if (31 == variableId) {
            setViewModel((com.prinefen.middle.ui.platform.coeus.fragment.matrix.detail.MatrixDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable com.prinefen.middle.ui.platform.coeus.fragment.matrix.detail.MatrixDetailFragment Controller) {
        // Clicks pick up a new controller at once because the callback reads mController when it
        // runs, not during binding.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.prinefen.middle.ui.platform.coeus.fragment.matrix.detail.MatrixDetailViewModel ViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind; executeBindings
        // never reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed here, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means a setter that runs during the
            // pass sets fresh bits for the next pass, and those bits are not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivRefresh.setOnClickListener(mCallback224);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Controller != null
        boolean ControllerJavaLangObjectNull = false;
        // Controller
        com.prinefen.middle.ui.platform.coeus.fragment.matrix.detail.MatrixDetailFragment Controller = mController;



        // With no controller set, a click is ignored instead of failing, and refresh is called on
        // the same reference that was checked.
        ControllerJavaLangObjectNull = (Controller) != (null);
        if (ControllerJavaLangObjectNull) {

            Controller.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
