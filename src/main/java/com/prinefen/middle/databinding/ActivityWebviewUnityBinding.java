/*
 * Exposes the progress bar and web view of the web page screen as fields, and holds the visible
 * flag that the subclass turns into the bar's visibility. Every static inflate or bind method
 * resolves to ViewDataBinding with the activity_webview_unity layout id, using DataBindingUtil's
 * default component when none is given.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinefen.middle.R;

/**
 * Binding for activity_webview_unity: the web view and its progress bar, shown while visible is true.
 */
public abstract class ActivityWebviewUnityBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final WebView unityWebview;

  /**
   * The field is a primitive, so it reads false until setVisible runs.
   */
  @Bindable
  protected boolean mVisible;

  protected ActivityWebviewUnityBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressbar, WebView unityWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressbar = progressbar;
    this.unityWebview = unityWebview;
  }

  /**
   * The subclass must also mark the flag dirty and request a rebind; otherwise the bar keeps its
   * old visibility.
   */
  public abstract void setVisible(boolean visible);

  public boolean getVisible() {
    return mVisible;
  }

  @NonNull
  public static ActivityWebviewUnityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root is only used for layout parameters unless attachToRoot is true, in which case the tree
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewUnityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewUnityBinding>inflateInternal(inflater, R.layout.activity_webview_unity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewUnityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewUnityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewUnityBinding>inflateInternal(inflater, R.layout.activity_webview_unity, null, false, component);
  }

  public static ActivityWebviewUnityBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_webview_unity rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewUnityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebviewUnityBinding)bind(component, view, R.layout.activity_webview_unity);
  }
}
