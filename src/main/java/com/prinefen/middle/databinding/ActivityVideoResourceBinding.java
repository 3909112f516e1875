/*
 * Declares the four views of the video resource screen as fields, plus the event variable the
 * layout carries, and leaves setEvent to the subclass. The static inflate and bind methods all end
 * in ViewDataBinding with the activity_video_resource layout id. inflate builds a new view tree,
 * while bind wraps a view that has already been inflated from that layout. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinefen.middle.R;
import com.prinefen.middle.ui.platform.coeus.activity.VideoResourceActivity;

/**
 * Binding for activity_video_resource: the loading bar, the error row and the video grid.
 */
public abstract class ActivityVideoResourceBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final LinearLayout err;

  @NonNull
  public final TextView errText;

  @NonNull
  public final GridView gridView;

  /**
   * The field stays null until setEvent stores a value, and getEvent returns it as is.
   */
  @Bindable
  protected VideoResourceActivity mEvent;

  protected ActivityVideoResourceBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressbar, LinearLayout err, TextView errText, GridView gridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressbar = progressbar;
    this.err = err;
    this.errText = errText;
    this.gridView = gridView;
  }

  public abstract void setEvent(@Nullable VideoResourceActivity event);

  @Nullable
  public VideoResourceActivity getEvent() {
    return mEvent;
  }

  @NonNull
  public static ActivityVideoResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoResourceBinding>inflateInternal(inflater, R.layout.activity_video_resource, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent means the layout root's layout parameters are not applied until the caller
    // adds the view to a parent.
    return ViewDataBinding.<ActivityVideoResourceBinding>inflateInternal(inflater, R.layout.activity_video_resource, null, false, component);
  }

  public static ActivityVideoResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoResourceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoResourceBinding)bind(component, view, R.layout.activity_video_resource);
  }
}
