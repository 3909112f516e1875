/*
 * Typed view holder for the webview_doc_fragment layout. It exposes docWebView and progressbar
 * along with a bindable visible flag. The subclass implements setVisible, and getVisible reads the
 * protected field directly. The inflate and bind overloads all pass this layout's id to
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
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

public abstract class WebviewDocFragmentBinding extends ViewDataBinding {
  @NonNull
  public final WebView docWebView;

  @NonNull
  public final ProgressBar progressbar;

  @Bindable
  protected boolean mVisible;

  public WebviewDocFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView docWebView, ProgressBar progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.docWebView = docWebView;
    this.progressbar = progressbar;
  }

  /**
   * The subclass records the change so the next pass updates the progress bar.
   */
  public abstract void setVisible(boolean visible);

  public boolean getVisible() {
    return this.mVisible;
  }

  @NonNull
  public static WebviewDocFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers do not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewDocFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned unattached, and root only provides layout
    // parameters.
    return ViewDataBinding.<WebviewDocFragmentBinding>inflateInternal(inflater, R.layout.webview_doc_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WebviewDocFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewDocFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the returned root view must be added by the caller.
    return ViewDataBinding.<WebviewDocFragmentBinding>inflateInternal(inflater, R.layout.webview_doc_fragment, null, false, component);
  }

  public static WebviewDocFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewDocFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from webview_doc_fragment.
    return (WebviewDocFragmentBinding)bind(component, view, R.layout.webview_doc_fragment);
  }
}
