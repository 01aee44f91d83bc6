/*
 * Base class for fragments that show content in a WebView with a loading overlay. onCreate records
 * the app files directory path and enables an options menu holding one refresh item. onCreateView
 * inflates the shared layout, binds the web view and loading view, and configures the web view.
 * Selecting the refresh item calls the subclass's loadData. Subclasses wrap their fetches in
 * showLoading and hideLoading and display results with loadUrl or loadHtml.
 */
package com.mivodex.bahiaurbana.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.iconics.IconicsDrawable;
import com.mivodex.bahiaurbana.R;

import fragments.BaseFragment;
import presenters.BasePresenter;

public abstract class WebContentFragment<Presenter extends BasePresenter> extends BaseFragment<Presenter> {

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.loading)
    View loadingView;
    /**
     * Empty until onCreate finds an activity; after that it is the absolute files directory path
     * with a trailing slash, so subclasses can append a bare file name.
     */
    protected String filesDirPath = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(this.getActivity() != null)
            this.filesDirPath = this.getActivity().getFilesDir().getAbsolutePath() + "/";
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first removes any items already in the menu, leaving only the refresh item.
        menu.clear();
        // Item id 99 is the value onOptionsItemSelected matches, so the two must stay in step.
        MenuItem item = menu.addSubMenu(Menu.NONE, 99, 0, this.getText(R.string.update)).getItem();
        item.setIcon(new IconicsDrawable(this.getActivity())
                .icon(FontAwesome.Icon.faw_sync)
                .color(Color.BLACK)
                .sizeDp(20));
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_web, container, false);
        unbinder = ButterKnife.bind(this, v);
        // A plain WebViewClient keeps navigation inside this web view rather than handing URLs to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // With LOAD_NO_CACHE every load goes to the source; file access is enabled so loadUrl can
        // open pages stored in the files directory, as TarifasFragment does.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setAllowFileAccess(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        return v;
    }

    /**
     * Each subclass starts its fetch here; it runs from the refresh item and from the subclass's
     * own lifecycle and retry code.
     */
    abstract void loadData();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 99:
                this.loadData();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    protected void loadUrl(String url) {
        webView.loadUrl(url);
    }

    protected void loadHtml(String content) {
        // The android_res base URL lets the markup refer to app resources by relative path; the
        // final null is the history URL.
        webView.loadDataWithBaseURL(
                "file:///android_res/",
                content,
                "text/html",
                "utf-8",
                null);
    }

    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }
}
