package com.mivodex.bahiaurbana.ui.fragment;

import Y2.e_2;

import a3.d_2;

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
import com.mivodex.bahiaurbana.R;
import com.mivodex.bahiaurbana.ui.fragment.dialog.PuestoFilterDialog;
import com.mivodex.bahiaurbana.ui.util.SharedPrefs;
import com.mivodex.bahiaurbana.ui.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

import presenters.PuestosPresenter;

/**
 * Shows puestos as clustered map markers. The set can be filtered through PuestoFilterDialog.
 */
public class PuestosFragment extends BaseLocationFragment<presenters.PuestosPresenter> implements views.PuestosView, e_2, PuestoFilterDialog.FilterListener {

    private z4.c_2<models.Puesto> clusterManager;
    @BindView
    LottieAnimationView loadingView;
    @BindView
    FloatingActionButton backButton;
    @BindView
    FloatingActionButton filterButton;

    public static PuestosFragment newInstance() {
        Bundle args = new Bundle();
        PuestosFragment fragment = new PuestosFragment();
        fragment.b2(args);
        return fragment;
    }

    @Override
    public void S0(Bundle savedInstanceState) {
        super.S0(savedInstanceState);
        // The presenter is created here, before W0 and the map callback call applyFilter on it.
        presenter = new PuestosPresenter();
    }

    @Override
    public View W0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131427386, container, false);
        unbinder = ButterKnife.a(this, view);
        // If the map fragment is not found, i() never runs and clusterManager stays null. In that
        // case showPuestos does nothing.
        SupportMapFragment mapFragment = (SupportMapFragment) T().g0(R.id.map);
        if (mapFragment != null) {
            mapFragment.n2(this);
        }
        setButtonIcons();
        return view;
    }


    @Override
    public void i(Y2.c_2 googleMap) {
        setMap(googleMap);
        // The cluster manager needs the map, so it is built only once the map is ready. The
        // renderer is set before any data loads.
        clusterManager = new z4.c_2<>(O(), map);

        clusterManager.l(new renderers.PuestoClusterRenderer(O(), map, clusterManager));
        map.h(clusterManager);

        // "1,2,4,5" is the default filter. The retry in showError uses the same string, so change
        // both together.
        applyFilter(SharedPrefs.getFilterIds("1,2,4,5"));

        clusterManager.j().j(new Y2.c_2.a_2() {
            @Override
            public View c(d_2 marker) {
                // A fresh view is inflated for each info window. If marker.b() is null, a fixed
                // string resource is shown instead of HTML.
                View view = O().getLayoutInflater().inflate(2131427363, null);
                TextView textView = view.findViewById(R.id.info_window_textview);
                if (marker.b() != null)
                    textView.setText(Html.fromHtml(marker.b()), TextView.BufferType.SPANNABLE);
                else textView.setText(2131755337);
                return view;
            }

            @Override
            public View e(d_2 marker) {
                return null;
            }
        });

    }

    @OnClick
    public void onFilterButtonClick() {
        PuestoFilterDialog dialog = PuestoFilterDialog.newInstance();
        dialog.z2(true);
        dialog.setListener(this);
        dialog.C2(T(), PuestoFilterDialog.TAG);
    }

    @Override
    public void r1(View view, Bundle savedInstanceState) {
        super.r1(view, savedInstanceState);
    }

    @Override
    public void showError(String errorMessage) {
        // The snackbar action retries the load with the saved filter.
        UiHelper.showSnackbar(z0(), errorMessage, u0(2131755050), view -> {
            applyFilter(SharedPrefs.getFilterIds("1,2,4,5"));
        });
    }

    @Override
    public void showPuestos(List<models.Puesto> puestos) {
        // Results that arrive before the map is ready are dropped, not queued.
        if (clusterManager == null) return;
        clusterManager.e();
        clusterManager.c(puestos);
        clusterManager.f();
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
        loadingView.n();
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        loadingView.o();
    }

    @OnClick
    public void onBackButtonClick() {
        if (O() != null) O().finish();
    }

    private void applyFilter(ArrayList<Integer> filterIds) {
        // Every filter change, including the initial one, reloads through the presenter.
        presenter.loadPuestos(filterIds);
    }

    private void setButtonIcons() {
        backButton.setImageDrawable(new N4.a_2(O())
                .o(FontAwesome.a_2.faw_chevron_left)
                .h(-1)
                .B(24));
        filterButton.setImageDrawable(new N4.a_2(O())
                .o(FontAwesome.a_2.faw_filter)
                .h(-1)
                .B(24));
    }

    @Override
    public void onFilterApplied(ArrayList<Integer> filters) {
        applyFilter(filters);
    }
}
