/*
 * Map screen for Puesto items. The presenter is built in onCreate. The map arrives in i, which
 * sets up a cluster manager and asks the presenter for items using the stored filter ids. The
 * filter dialog and the error snackbar's retry both lead back to applyFilter, so every reload goes
 * through presenter.loadPuestos. showPuestos, showLoading, hideLoading and showError are overrides
 * that update the screen.
 */
package com.mivodex.bahiaurbana.ui.fragment;

import Y2.e_2;

import a3.d_2;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.iconics.IconicsDrawable;
import com.mivodex.bahiaurbana.R;
import com.mivodex.bahiaurbana.ui.fragment.dialog.PuestoFilterDialog;
import com.mivodex.bahiaurbana.ui.util.SharedPrefs;
import com.mivodex.bahiaurbana.ui.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

import presenters.PuestosPresenter;

public class PuestosFragment extends BaseLocationFragment<presenters.PuestosPresenter> implements views.PuestosView, e_2, PuestoFilterDialog.FilterListener {

    /**
     * Null until i runs. showPuestos returns early while it is null, so a list that arrives before
     * the map is dropped.
     */
    private z4.c_2<models.Puesto> clusterManager;
    @BindView(R.id.loading_view)
    LottieAnimationView loadingView;
    @BindView(R.id.back_button)
    FloatingActionButton backButton;
    @BindView(R.id.filter_button)
    FloatingActionButton filterButton;

    public static PuestosFragment newInstance() {
        Bundle args = new Bundle();
        PuestosFragment fragment = new PuestosFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created here, before onCreateView and the map callback call applyFilter on it.
        presenter = new PuestosPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_puestos, container, false);
        unbinder = ButterKnife.bind(this, view);
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        // When the map fragment is missing, i is never called, so the cluster manager is never
        // built and no load starts.
        if (mapFragment != null) {
            mapFragment.n2(this);
        }
        setButtonIcons();
        return view;
    }


    @Override
    public void i(Y2.c_2 googleMap) {
        setMap(googleMap);
        // Created after setMap, so the map passed in here is the one just stored.
        clusterManager = new z4.c_2<>(getActivity(), map);

        clusterManager.l(new renderers.PuestoClusterRenderer(getActivity(), map, clusterManager));
        map.h(clusterManager);

        // The retry in showError reads the same key with the same default string, so the first
        // load and a retry use the same stored selection.
        applyFilter(SharedPrefs.getFilterIds("1,2,4,5"));

        clusterManager.j().j(new Y2.c_2.a_2() {
            @Override
            public View c(d_2 marker) {
                View view = getActivity().getLayoutInflater().inflate(R.layout.content_info_window, null);
                TextView textView = view.findViewById(R.id.info_window_textview);
                // When b returns null, the fallback string is shown. Otherwise the text is parsed
                // as HTML and set as spannable.
                if (marker.b() != null)
                    textView.setText(Html.fromHtml(marker.b()), TextView.BufferType.SPANNABLE);
                else textView.setText(R.string.info_window_fallback);
                return view;
            }

            @Override
            public View e(d_2 marker) {
                return null;
            }
        });

    }

    @OnClick(R.id.filter_button)
    public void onFilterButtonClick() {
        PuestoFilterDialog dialog = PuestoFilterDialog.newInstance();
        // Unlike the permission dialog, this one can be cancelled. This fragment receives its
        // onFilterApplied call.
        dialog.setCancelable(true);
        dialog.setListener(this);
        dialog.show(getChildFragmentManager(), PuestoFilterDialog.TAG);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void showError(String errorMessage) {
        // Retry reads the ids from SharedPrefs again instead of reusing the last list passed to
        // onFilterApplied.
        UiHelper.showSnackbar(getView(), errorMessage, getString(R.string.retry_label), view -> {
            applyFilter(SharedPrefs.getFilterIds("1,2,4,5"));
        });
    }

    @Override
    public void showPuestos(List<models.Puesto> puestos) {
        if (clusterManager == null) return;
        // Existing items are removed before the new list is added, so each call replaces the shown
        // set rather than appending to it.
        clusterManager.e();
        clusterManager.c(puestos);
        clusterManager.f();
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
        // The animation is paused, not reset, and showLoading plays it again from that state.
        loadingView.pauseAnimation();
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        loadingView.playAnimation();
    }

    @OnClick(R.id.back_button)
    public void onBackButtonClick() {
        if (getActivity() != null) getActivity().finish();
    }

    private void applyFilter(ArrayList<Integer> filterIds) {
        // presenter is set in onCreate, so it exists before any of the callers can run.
        presenter.loadPuestos(filterIds);
    }

    private void setButtonIcons() {
        backButton.setImageDrawable(new IconicsDrawable(getActivity())
                .icon(FontAwesome.Icon.faw_chevron_left)
                .color(Color.WHITE)
                .sizeDp(24));
        filterButton.setImageDrawable(new IconicsDrawable(getActivity())
                .icon(FontAwesome.Icon.faw_filter)
                .color(Color.WHITE)
                .sizeDp(24));
    }

    @Override
    public void onFilterApplied(ArrayList<Integer> filters) {
        applyFilter(filters);
    }
}
