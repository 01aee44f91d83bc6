/*
 * Inflates the about screen and fills the version label from App's version name and code. It then
 * routes three clicks: rate the app, open the website, or close the host activity when the main
 * layout is tapped.
 */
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
import com.mivodex.bahiaurbana.R;
import com.mivodex.bahiaurbana.ui.util.AppLinks;

import fragments.BaseFragment;

public class AboutFragment extends BaseFragment {

    @BindView(R.id.about_version)
    TextView mVersion;

    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        unbinder = ButterKnife.bind(this, view);
        // When package info cannot be read, App supplies an empty name and code 0, and the format
        // string still renders with those values.
        mVersion.setText(getString(R.string.version_format, App.getVersionName(), String.valueOf(App.getVersionCode())));
        return view;
    }

    @OnClick(R.id.about_bt_rate)
    void onClickRateButton() {
        // AppLinks receives the host activity, so this needs the fragment to be attached when the
        // click arrives.
        AppLinks.rateApp(getActivity());
    }

    @OnClick(R.id.about_main_layout)
    void onClickMainLayout() {
        getActivity().finish();
    }

    @OnClick(R.id.about_logo)
    void onCLickLogo() {
        AppLinks.openWebsite(getActivity());
    }
}
