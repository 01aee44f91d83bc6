/*
 * Fills WebContentFragment's web view and loading view from the inflated layout by id, checking
 * the web view's type as WebView. On unbind it nulls both fields after a one-time check that
 * throws if the bindings were already cleared.
 */
package com.mivodex.bahiaurbana.ui.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivodex.bahiaurbana.R;

public class WebContentFragment_ViewBinding implements Unbinder {
  private WebContentFragment target;

  public WebContentFragment_ViewBinding(WebContentFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loading, "field 'loadingView'");
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the local is still used to null
    // the views.
    WebContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.loadingView = null;
  }
}
