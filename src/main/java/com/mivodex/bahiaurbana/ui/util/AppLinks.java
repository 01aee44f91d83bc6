package com.mivodex.bahiaurbana.ui.util;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.mivodex.bahiaurbana.App;
import com.mivodex.bahiaurbana.R;

/**
 * Links out of the app. Each call starts one plain Intent from the given activity.
 */
public class AppLinks {

    public static void rateApp(FragmentActivity activity) {
        openUrl(activity, storeLink(activity));
    }

    public static void openStoreListing(FragmentActivity activity) {
        openUrl(activity, storeLink(activity));
    }

    public static void openWebsite(FragmentActivity activity) {
        openUrl(activity, activity.getString(R.string.website_url));
    }

    /**
     * Lets the user pick the app that shares the text, which carries the store link.
     */
    public static void shareApp(FragmentActivity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text, storeLink(activity)));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_title)));
    }

    /**
     * The download link that ActionDialog offers.
     */
    public static void openAppLink(FragmentActivity activity) {
        openUrl(activity, activity.getString(R.string.app_link_url));
    }

    private static String storeLink(FragmentActivity activity) {
        return activity.getString(R.string.store_url, App.getAppPackageName());
    }

    private static void openUrl(FragmentActivity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
