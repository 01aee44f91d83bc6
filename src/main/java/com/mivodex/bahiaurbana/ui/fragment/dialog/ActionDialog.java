/*
 * Dialog variant that asks the user to download something. setupContent fills the shared
 * BaseDialog layout with its animation, message and button labels. Yes opens the app link through
 * AppLinks and then closes, while no keeps BaseDialog's plain dismiss.
 */
package com.mivodex.bahiaurbana.ui.fragment.dialog;

import com.mivodex.bahiaurbana.R;
import com.mivodex.bahiaurbana.ui.util.AppLinks;

public class ActionDialog extends BaseDialog {

    public static String TAG = "ActionDialog";

    public static ActionDialog newInstance() {
        return new ActionDialog();
    }

    @Override
    protected void setupContent() {
        this.animationView.setAnimation(R.raw.walking);
        this.messsageView.setText(R.string.download_message);
        this.yesButton.setText(R.string.download_button);
        this.noButton.setText(R.string.not_now_button);
    }

    @Override
    protected void onYesClick() {
        AppLinks.openAppLink(getActivity());
        this.dismiss();
    }
}
