/*
 * Typed view holder for the webview_aistore_fragment layout. It exposes aiWebView and progressbar
 * plus a bindable visible flag. The subclass implements setVisible to store the flag, report the
 * change and schedule a rebind. getVisible reads the protected field directly. The inflate and
 * bind overloads all pass this layout's id to ViewDataBinding, using DataBindingUtil's default
 * component when none is given.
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

public abstract class WebviewAistoreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final WebView aiWebView;

  @NonNull
  public final ProgressBar progressbar;

  @Bindable
  protected boolean mVisible;

  public WebviewAistoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView aiWebView, ProgressBar progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiWebView = aiWebView;
    this.progressbar = progressbar;
  }

  /**
   * The subclass stores the value and marks it dirty, so the next pass updates the progress bar.
   */
  public abstract void setVisible(boolean visible);

  public boolean getVisible() {
    return this.mVisible;
  }

  @NonNull
  public static WebviewAistoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers do not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewAistoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned unattached, and root only supplies layout
    // parameters.
    return ViewDataBinding.<WebviewAistoreFragmentBinding>inflateInternal(inflater, R.layout.webview_aistore_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WebviewAistoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewAistoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the caller must place the returned root view itself.
    return ViewDataBinding.<WebviewAistoreFragmentBinding>inflateInternal(inflater, R.layout.webview_aistore_fragment, null, false, component);
  }

  public static WebviewAistoreFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewAistoreFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view; the cast assumes it was inflated from webview_aistore_fragment.
    return (WebviewAistoreFragmentBinding)bind(component, view, R.layout.webview_aistore_fragment);
  }
}
