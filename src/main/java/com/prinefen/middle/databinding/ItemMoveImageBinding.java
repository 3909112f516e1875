/*
 * Gives typed access to the item_move_image layout, exposing its single ImageButton as imageView2.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_move_image, and the concrete subclass built by the library is returned as this
 * type.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;

public abstract class ItemMoveImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imageView2;

  /**
   * _localFieldCount is how many observable fields the binding watches; ItemMoveImageBindingImpl
   * passes 0.
   */
  public ItemMoveImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imageView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
  }

  @NonNull
  public static ItemMoveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component registered with DataBindingUtil to the four-argument form.
    return ItemMoveImageBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_move_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoveImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Unlike the three-argument form, this passes a null component rather than the default one,
    // and a null parent.
    return ItemMoveImageBinding.inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemMoveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned without being added
    // to any view group.
    return ViewDataBinding.<ItemMoveImageBinding>inflateInternal(inflater, R.layout.item_move_image, null, false, component);
  }

  public static ItemMoveImageBinding bind(@NonNull View view) {
    // Passes a null component.
    return ItemMoveImageBinding.bind(view, null);
  }

  @Deprecated
  public static ItemMoveImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view; the cast relies
    // on that class being this one.
    return (ItemMoveImageBinding)bind(component, view, R.layout.item_move_image);
  }
}
