/*
 * Dialog variant that announces new information. setupContent sets its animation, message and yes
 * label, and yes opens the store listing through AppLinks and then closes; no keeps the plain
 * dismiss.
 */
package com.mivodex.bahiaurbana.ui.fragment.dialog;

import com.mivodex.bahiaurbana.R;
import com.mivodex.bahiaurbana.ui.util.AppLinks;

public class InfoDialog extends BaseDialog {

    public static String TAG = "InfoDialog";

    public static InfoDialog newInstance() {
        return new InfoDialog();
    }

    @Override
    protected void setupContent() {
        this.animationView.setAnimation(R.raw.info);
        this.messsageView.setText(R.string.info_message);
        this.yesButton.setText(R.string.update);
    }

    @Override
    protected void onYesClick() {
        AppLinks.openStoreListing(getActivity());
        this.dismiss();
    }
}
