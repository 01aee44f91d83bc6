/*
 * Asks the user to rate the app. onViewCreated sets the animation, the message and all three
 * button labels, and makes the never button visible. Yes opens the store listing and stores false
 * under the rate-dialog preference. Never stores the same false without opening anything. No only
 * dismisses and leaves the preference untouched.
 */
package com.mivodex.bahiaurbana.ui.fragment.dialog;

import android.os.Bundle;
import android.view.View;

import com.mivodex.bahiaurbana.R;
import com.mivodex.bahiaurbana.ui.util.AppLinks;
import com.mivodex.bahiaurbana.ui.util.SharedPrefs;

public class NoticeDialog extends BaseDialog {

    public static String TAG = "NoticeDialog";


    public static NoticeDialog newInstance() {
        return new NoticeDialog();
    }

    @Override
    public void onNoClick() {
        this.dismiss();
    }

    @Override
    public void onYesClick() {
        AppLinks.openStoreListing(getActivity());
        SharedPrefs.putBoolean(SharedPrefs.Keys.SHOW_RATE_DIALOG_KEY, false);
        this.dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.animationView.setAnimation(R.raw.trotting);
        this.messsageView.setText(R.string.rate_message);
        // The never listener is set here because BaseDialog wires only yes and no.
        this.neverButton.setOnClickListener(view1 -> {
            SharedPrefs.putBoolean(SharedPrefs.Keys.SHOW_RATE_DIALOG_KEY, false);
            NoticeDialog.this.dismiss();
        });
        this.yesButton.setText(R.string.bt_sure);
        this.noButton.setText(R.string.not_now_button);
        this.neverButton.setText(R.string.bt_never);
        this.neverButton.setVisibility(View.VISIBLE);
    }
}
