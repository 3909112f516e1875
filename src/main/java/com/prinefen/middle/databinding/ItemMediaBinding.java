/*
 * Declares the binding type for the item_media layout, which exposes one ImageView as mediaPager
 * and holds no variables. The static inflate and bind overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which inflate item_media or
 * bind a view already inflated from it.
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

public abstract class ItemMediaBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView mediaPager;

    public ItemMediaBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,android.widget.ImageView mediaPager) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stored as the subclass constructor passes it; being final, the view reference stays the
        // same for the life of the binding.
        this.mediaPager = mediaPager;
    }

    @NonNull
    public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // reading the mapper makes sure DataBindingUtil is initialised
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialised
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMediaBinding bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialised
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated tree is added to root; a null root means it is
        // created detached.
        return androidx.databinding.ViewDataBinding.<ItemMediaBinding>inflateInternal(inflater, R.layout.item_media, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return androidx.databinding.ViewDataBinding.<ItemMediaBinding>inflateInternal(inflater, R.layout.item_media, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemMediaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an item_media layout for the cast to this type to hold.
        return (ItemMediaBinding)bind(bindingComponent, view, R.layout.item_media);
    }
}
