/*
 * Typed view holder for the webview_resource_fragment layout, exposing progressbar and
 * resourceWebView plus a bindable visible flag. The subclass implements setVisible, and getVisible
 * reads the protected field directly. Every inflate and bind overload passes this layout's id to
 * ViewDataBinding, falling back to DataBindingUtil's default component. Unlike the sibling web
 * view bindings, the constructor takes the progress bar before the web view.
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

public abstract class WebviewResourceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final WebView resourceWebView;

  @Bindable
  protected boolean mVisible;

  /**
   * The argument order differs from the other web view bindings: progress bar first, then web
   * view.
   */
  public WebviewResourceFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressbar, WebView resourceWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressbar = progressbar;
    this.resourceWebView = resourceWebView;
  }

  /**
   * The subclass marks the value dirty so the next pass updates the progress bar.
   */
  public abstract void setVisible(boolean visible);

  public boolean getVisible() {
    return this.mVisible;
  }

  @NonNull
  public static WebviewResourceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers do not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewResourceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned unattached, and root only provides layout
    // parameters.
    return ViewDataBinding.<WebviewResourceFragmentBinding>inflateInternal(inflater, R.layout.webview_resource_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WebviewResourceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewResourceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<WebviewResourceFragmentBinding>inflateInternal(inflater, R.layout.webview_resource_fragment, null, false, component);
  }

  public static WebviewResourceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewResourceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from webview_resource_fragment.
    return (WebviewResourceFragmentBinding)bind(component, view, R.layout.webview_resource_fragment);
  }
}
