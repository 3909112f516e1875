/*
 * Shows a MenuModel's title and subtitle in a clickable row and routes the click to a
 * HomeFragment. Setting menu or controller stores the value, sets a dirty bit and requests a
 * rebind. executeBindings redraws the texts only when the menu bit or the full-refresh bit is set,
 * and attaches the click listener only on a full refresh. The click callback reads the controller
 * and menu as they are at click time.
 */
package com.prinefen.middle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prinefen.middle.generated.callback.OnClickListener;

public class ItemHomeMenuBindingImpl extends ItemHomeMenuBinding implements com.prinefen.middle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by id; all three views carry expressions and are found by their
        // tags at slots 0 to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback67;

    public ItemHomeMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks that executeBindings checks, so it redraws the texts
                // and attaches the listener.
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
        boolean variableSet = true;
        // The ids match those the setters pass to notifyPropertyChanged; any other id returns
        // false.
        if (5 == variableId) {
            setController((com.prinefen.middle.ui.home.HomeFragment) variable);
        }
        else if (21 == variableId) {
            setMenu((com.prinefen.middle.model.MenuModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.prinefen.middle.ui.home.HomeFragment Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x1 is in no mask of executeBindings, so a new controller redraws nothing and
            // takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setMenu(@Nullable com.prinefen.middle.model.MenuModel Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            // Bit 0x2 falls under mask 0x6, which redraws both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps setter calls made during the pass for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int menuSubTitle = 0;
        int menuTitle = 0;
        com.prinefen.middle.model.MenuModel menu = mMenu;

        // Mask 0x6 covers a new menu or a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {
                if (menu != null) {
                    // read menu.subTitle
                    menuSubTitle = menu.getSubTitle();
                    // read menu.title
                    menuTitle = menu.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set once on a full refresh; the listener reads the variables when clicked.
            this.mboundView0.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // title and subTitle are ints, so setText(int) looks them up as string resources
            // instead of showing the numbers.
            this.mboundView1.setText(menuTitle);
            this.mboundView2.setText(menuSubTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // controller
            com.prinefen.middle.ui.home.HomeFragment controller = mController;
            // menu
            com.prinefen.middle.model.MenuModel menu = mMenu;



        // A click does nothing while no controller is set; menu is passed on even when null.
        if (controller != null) {
            controller.onMenuClick(menu);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): menu
        flag 2 (0x4L): null
    flag mapping end*/
}
