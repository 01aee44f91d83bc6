/*
 * Shows a fares page from an HTML file in the app's files directory. onViewCreated builds the
 * path; if the file is absent, loadData shows loading and asks the presenter to fetch into that
 * path, otherwise it goes straight to showPage. showPage ignores its arguments and loads the file
 * by URL, and showError offers a retry through loadData.
 */
package com.mivodex.bahiaurbana.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.mivodex.bahiaurbana.R;
import com.mivodex.bahiaurbana.ui.util.UiHelper;

import java.io.File;

import presenters.TarifasPresenter;
import views.ContentView;

public class TarifasFragment extends WebContentFragment<TarifasPresenter> implements ContentView {

    private String htmlPath;

    public TarifasFragment() { }

    public static TarifasFragment newInstance() {
        return new TarifasFragment();
    }

    @Override
    public void showError(String error) {
        this.hideLoading();
        UiHelper.showSnackbar(this.getView(),
                error,
                this.getString(R.string.error_retry),
                view -> TarifasFragment.this.loadData());
    }

    @Override
    public void showPage(String html, String discard) {
        this.hideLoading();
        this.loadUrl("file:///" + this.htmlPath);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter = new TarifasPresenter();
    }

    @Override
    void loadData() {
        this.showLoading();
        this.presenter.fetch(this.htmlPath);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // filesDirPath is set in WebContentFragment.onCreate and ends with "/", so this gives the
        // file inside the files directory. If no activity was attached then, filesDirPath stays ""
        // and the path is just the bare file name.
        this.htmlPath = this.filesDirPath + "tarifas2019.html";
        // An existing file is shown without any fetch; only the refresh item or a retry after an
        // error forces a new download.
        if(!(new File(this.htmlPath)).exists())
            this.loadData();
        else this.showPage(null, null);
    }
}
