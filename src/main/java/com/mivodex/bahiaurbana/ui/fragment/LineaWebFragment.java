/*
 * Shows one line's page in a web view. newInstance stores an id in the arguments, onCreate reads
 * it back and creates the presenter, and onViewCreated calls loadData, which shows the loading
 * view and asks the presenter to fetch that id. The presenter answers through showPage or
 * showError. showPage strips much of the incoming markup before handing it to the web view, and
 * showError offers a retry that runs loadData again.
 */
package com.mivodex.bahiaurbana.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.mivodex.bahiaurbana.R;
import com.mivodex.bahiaurbana.ui.util.UiHelper;

import presenters.LineaPresenter;
import views.ContentView;

public class LineaWebFragment extends WebContentFragment<LineaPresenter> implements ContentView {

    private String lineaId;

    public LineaWebFragment() { }

    /**
     * The id travels in the arguments bundle under "lineaId", so it is still available when the
     * system recreates the fragment through the empty constructor.
     */
    public static LineaWebFragment newInstance(String lineaId) {
        LineaWebFragment lineaFragment = new LineaWebFragment();
        Bundle args = new Bundle();
        args.putString("lineaId", lineaId);
        lineaFragment.setArguments(args);
        return lineaFragment;
    }

    @Override
    public void showError(String error) {
        // Loading is hidden before the snackbar so a failed fetch does not leave the overlay up;
        // the retry action calls loadData, which shows the overlay again.
        this.hideLoading();
        UiHelper.showSnackbar(this.getView(),
                error,
                this.getString(R.string.error_retry),
                view -> LineaWebFragment.this.loadData());
    }

    @Override
    public void showPage(String title, String html) {
        this.hideLoading();
        // The title is set before the null check, so a page with no body still updates the
        // activity title.
        this.getActivity().setTitle(title);
        if(html == null) return;
        // The passes drop formatting markup and reduce table tags to bare forms. The empty-element
        // removals come last so they can match cells emptied by earlier passes: <td
        // style="x"><b></b></td> loses its style to become <td >, is normalised to <td>, loses the
        // bold tags and ends as <td></td>, which is then removed. An emptied <tbody></tbody> goes
        // before <table></table> for the same reason.
        html = html
                .replaceAll("<p[^>]*>","")
                .replaceAll("</p>","")
                .replaceAll("<o:p>","")
                .replaceAll("</o:p>","")
                .replaceAll("&nbsp;","")
                .replaceAll("style=\"[^>]*\"","")
                .replaceAll("(?s)<style.*?</style>","")
                .replaceAll("<font[^>]*>","")
                .replaceAll("</font>","")
                .replaceAll("align=\"center\"","")
                .replaceAll("valign=\"middle\"","")
                .replaceAll("sdval=\"[^\"]*\"","")
                .replaceAll("sdnum=\"[^\"]*\"","")
                .replaceAll("<br>","")
                .replaceAll("<b>","")
                .replaceAll("</b>","")
                .replaceAll("<col[^>]*>","")
                .replaceAll("</colgroup>","")
                .replaceAll("<table[^>]*>","<table>")
                .replaceAll("<th\\b[^>]*>","<th>")
                .replaceAll("<td[^>]*>","<td>")
                .replaceAll("<tr[^>]*>","<tr>")
                .replaceAll("<tbody[^>]*>","<tbody>")
                .replaceAll("<th></th>","")
                .replaceAll("<td></td>","")
                .replaceAll("<tr></tr>","")
                .replaceAll("<thead></thead>","")
                .replaceAll("<tbody></tbody>","")
                .replaceAll("<table></table>","");
        // One colour value in the cleaned markup is swapped for another just before loading.
        this.loadHtml(html.replaceAll("#9BC2E6","#00A0B0"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the id that newInstance stored; the fragment expects to be created through
        // newInstance.
        this.lineaId = this.getArguments().getString("lineaId");
        this.presenter = new LineaPresenter();
    }

    @Override
    void loadData() {
        this.showLoading();
        // The presenter was created in onCreate, which runs before onViewCreated, so it is set by
        // the time this runs.
        presenter.fetch(this.lineaId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fetch starts only once the view exists, because showLoading and the presenter
        // callbacks touch views bound in onCreateView.
        this.loadData();
    }
}
