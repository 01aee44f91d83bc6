/*
 * Screen with two buttons, each opening a fixed external web page through an ACTION_VIEW intent,
 * which leaves the choice of app to the system.
 */
package com.mivodex.bahiaurbana.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivodex.bahiaurbana.R;

import fragments.BaseFragment;
import presenters.BasePresenter;

public class SaldoFragment extends BaseFragment<BasePresenter> {

    public static SaldoFragment newInstance() {
        return new SaldoFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen loads no data, so a plain BasePresenter is enough.
        presenter = new BasePresenter<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_saldo, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.sube_button)
    void onSubeClick() {
        // startActivity throws ActivityNotFoundException when no installed app can open the
        // address.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tarjetasube.sube.gob.ar/SubeWeb/WebForms/Account/Views/Login.aspx")));
    }

    @OnClick(R.id.el_villarino_button)
    void onElVillarinoClick() {
        // This works the same way as onSubeClick, with a different address.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://elvillarino.donweb-remoteip.net/")));
    }
}
