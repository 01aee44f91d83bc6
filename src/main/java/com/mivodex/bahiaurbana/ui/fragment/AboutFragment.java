package com.mivodex.bahiaurbana.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivodex.bahiaurbana.App;
import com.mivodex.bahiaurbana.ui.util.AppLinks;

import fragments.BaseFragment;

public class AboutFragment extends BaseFragment {

    @BindView
    TextView mVersion;

    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    @Override
    public View W0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131427385, container, false);
        // Binding must happen before mVersion is touched, because ButterKnife fills it.
        unbinder = ButterKnife.a(this, view);
        // Version name and code are the format arguments. They fall back to "" and "0" when
        // package info is missing.
        mVersion.setText(v0(2131755036, App.getVersionName(), String.valueOf(App.getVersionCode())));
        return view;
    }

    @OnClick
    void onClickRateButton() {
        AppLinks.rateApp(O());
    }

    @OnClick
    void onClickMainLayout() {
        // Tapping anywhere on the main layout ends the about screen.
        O().finish();
    }

    @OnClick
    void onCLickLogo() {
        AppLinks.openWebsite(O());
    }
}
