/*
 * Declares the binding type for the item_matrix_list layout. Eight views with ids are exposed as
 * final fields filled by the constructor, and three nullable variables are held for the subclass
 * to bind: a controller adapter, an edit state and a MatrixModel. The setters are abstract so the
 * subclass can mark the matching dirty bit and schedule a rebind, while the getters return the
 * stored value. The static inflate and bind overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads, which inflate item_matrix_list or bind an
 * existing view of it.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;
import com.prinefen.middle.model.MatrixModel;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.list.MatrixListFragment;

public abstract class ItemMatrixListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout itemMatrixTitle;
    @NonNull
    public final android.widget.LinearLayout llMatrixSize;
    @NonNull
    public final android.widget.LinearLayout llMatrixType;
    @NonNull
    public final android.widget.ImageView textView2;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.TextView textView6;
    @NonNull
    public final android.widget.TextView textView7;
    /**
     * Read by the click callbacks at the moment a click arrives, so replacing it redirects later
     * clicks without any rebind.
     */
    protected MatrixListFragment.MatrixListRecyclerViewAdapter mController;
    /**
     * A Boolean, so null is possible; the subclass unboxes null as false, meaning not editing.
     */
    protected Boolean mEditState;
    protected MatrixModel mMatrixModel;

    /**
     * The view arguments are stored as given; the subclass supplies them from the slots
     * mapBindings collected.
     */
    public ItemMatrixListBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,android.widget.LinearLayout itemMatrixTitle, android.widget.LinearLayout llMatrixSize, android.widget.LinearLayout llMatrixType, android.widget.ImageView textView2, android.widget.TextView textView3, android.widget.TextView textView5, android.widget.TextView textView6, android.widget.TextView textView7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemMatrixTitle = itemMatrixTitle;
        this.llMatrixSize = llMatrixSize;
        this.llMatrixType = llMatrixType;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }
    /**
     * Implementations store the adapter that receives the three click actions; while it is null
     * those clicks do nothing.
     */
    public abstract void setController(@Nullable MatrixListFragment.MatrixListRecyclerViewAdapter Controller);

    public MatrixListFragment.MatrixListRecyclerViewAdapter getController() {
        return mController;
    }
    public abstract void setEditState(@Nullable Boolean EditState);

    public Boolean getEditState() {
        return mEditState;
    }
    /**
     * Implementations store the model whose name, type, size, sync id and checked state fill the
     * row.
     */
    public abstract void setMatrixModel(@Nullable MatrixModel MatrixModel);

    public MatrixModel getMatrixModel() {
        return mMatrixModel;
    }

    @NonNull
    public static ItemMatrixListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // reading the mapper makes sure DataBindingUtil is initialised
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMatrixListBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialised
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMatrixListBinding bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialised
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMatrixListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot controls whether the inflated tree joins root; the returned binding is the
        // same either way.
        return androidx.databinding.ViewDataBinding.<ItemMatrixListBinding>inflateInternal(inflater, R.layout.item_matrix_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemMatrixListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ItemMatrixListBinding>inflateInternal(inflater, R.layout.item_matrix_list, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemMatrixListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an item_matrix_list layout for the cast to this type to
        // hold.
        return (ItemMatrixListBinding)bind(bindingComponent, view, R.layout.item_matrix_list);
    }
}
