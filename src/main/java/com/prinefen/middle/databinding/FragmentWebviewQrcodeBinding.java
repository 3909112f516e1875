/*
 * Holds typed references to the three views of the fragment_webview_qrcode layout, two
 * LinearLayouts and a WebView, with no bound variables. Every inflate and bind path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_webview_qrcode, using
 * DataBindingUtil.getDefaultComponent() unless a component is passed in.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;

public abstract class FragmentWebviewQrcodeBinding extends ViewDataBinding {
  /**
   * The three view fields are final and assigned once in the constructor from the mapped views.
   */
  public final LinearLayout errPage404;

  public final LinearLayout progressbar;

  public final WebView qrCodeUrl;

  /**
   * _localFieldCount comes from the concrete subclass; this class declares no variables to
   * observe.
   */
  public FragmentWebviewQrcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout errPage404, LinearLayout progressbar, WebView qrCodeUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errPage404 = errPage404;
    this.progressbar = progressbar;
    this.qrCodeUrl = qrCodeUrl;
  }

  /**
   * Inflates without a parent or attachment; the caller adds getRoot() where needed.
   */
  public static FragmentWebviewQrcodeBinding inflate(LayoutInflater inflater) {
    // Reading the mapper initializes DataBindingUtil
    // Passes the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root gives only layout
   * parameters.
   */
  public static FragmentWebviewQrcodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the mapper initializes DataBindingUtil
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component-free overloads forward their default component to this one or
   * the next.
   */
  @Deprecated
  public static FragmentWebviewQrcodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentWebviewQrcodeBinding>inflateInternal(inflater, R.layout.fragment_webview_qrcode, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentWebviewQrcodeBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentWebviewQrcodeBinding>inflateInternal(inflater, R.layout.fragment_webview_qrcode, null, false, component);
  }

  /**
   * The view should be the root of an inflated fragment_webview_qrcode layout, since the layout id
   * is fixed.
   */
  public static FragmentWebviewQrcodeBinding bind(View view) {
    // Reading the mapper initializes DataBindingUtil
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebviewQrcodeBinding bind(View view, Object component) {
    return (FragmentWebviewQrcodeBinding)bind(component, view, R.layout.fragment_webview_qrcode);
  }
}
