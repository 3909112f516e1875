/*
 * Exposes typed references to three views of the fragment_coues_developer layout, plus two
 * bindable variables: an event object of type DeveloperActivity and a DeveloperViewModel. Callers
 * get an instance from the static inflate or bind methods, and each of them passes that layout id
 * to ViewDataBinding. The variable setters are abstract and left to a concrete subclass, while the
 * getters here only return the stored fields.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;
import com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperActivity;
import com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperViewModel;

public abstract class FragmentCouesDeveloperBinding extends ViewDataBinding {
  @NonNull
  public final EditText edReceive;

  @NonNull
  public final ImageView imBack;

  /**
   * wifiSpinner is declared as a plain TextView, so callers get only TextView methods through it.
   */
  @NonNull
  public final TextView wifiSpinner;

  /**
   * Both bindable fields stay null until the subclass setters run, and getEvent and getMViewModel
   * return them without any check.
   */
  @Bindable
  protected DeveloperActivity mEvent;

  @Bindable
  protected DeveloperViewModel mMViewModel;

  /**
   * The views are assigned once into final fields, so a binding keeps the same view objects for
   * its whole life.
   */
  public FragmentCouesDeveloperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edReceive, ImageView imBack, TextView wifiSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edReceive = edReceive;
    this.imBack = imBack;
    this.wifiSpinner = wifiSpinner;
  }

  public abstract void setEvent(@Nullable DeveloperActivity event);

  @Nullable
  public DeveloperActivity getEvent() {
    return mEvent;
  }

  public abstract void setMViewModel(@Nullable DeveloperViewModel mViewModel);

  @Nullable
  public DeveloperViewModel getMViewModel() {
    return mMViewModel;
  }

  /**
   * Shorthand for the four-argument inflate, using DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentCouesDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCouesDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCouesDeveloperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouesDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the new view tree to root, while false uses
    // root only for layout parameters.
    return ViewDataBinding.<FragmentCouesDeveloperBinding>inflateInternal(inflater, R.layout.fragment_coues_developer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCouesDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCouesDeveloperBinding>inflateInternal(inflater, R.layout.fragment_coues_developer, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCouesDeveloperBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view already inflated from fragment_coues_developer instead of inflating a new
    // one, and the cast relies on that layout id resolving to this binding type.
    return (FragmentCouesDeveloperBinding)bind(component, view, R.layout.fragment_coues_developer);
  }
}
