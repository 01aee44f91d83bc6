/*
 * Application subclass whose onCreate stores itself in the static context, prepares a TLSv1.2
 * SSLContext, then sets up the libraries, SharedPrefs and the launch counter, and ends by
 * installing the default font through ViewPump. The static getters below read package data through
 * that stored context, so they depend on onCreate having run in this process.
 */
package com.mivodex.bahiaurbana;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.ads.MobileAds;
import com.mivodex.bahiaurbana.ui.util.AppInitializer;
import com.mivodex.bahiaurbana.ui.util.SharedPrefs;

import d3.a_2;

import androidx.multidex.MultiDexApplication;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.realm.Realm;
import io.reactivex.plugins.RxJavaPlugins;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;

import v2.e_2;
import v2.f_2;

public class App extends MultiDexApplication {

    /**
     * Assigned in onCreate. getAppPackageName, getVersionCode and getVersionName all dereference
     * it, so calling them before the application is created throws NullPointerException.
     */
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;

        try {
            a_2.a(getApplicationContext());
            // getInstance throws NoSuchAlgorithmException when TLSv1.2 is not offered. Passing
            // null to init selects the default key managers, trust managers and random source. The
            // engine that is created is not stored anywhere.
            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            sslContext.init(null, null, null);
            sslContext.createSSLEngine();
        } catch (e_2 | f_2
                | NoSuchAlgorithmException
                | KeyManagementException e) {
        }

        AppInitializer.initialize(this);
        // Inicializamos AdMob SDK
        MobileAds.a(this);
        Realm.init(this);
        // SharedPrefs.init is called before resetHash and before incrementLaunchCount, which reads
        // and writes the counter through SharedPrefs.
        SharedPrefs.init(this);
        SharedPrefs.resetHash();
        incrementLaunchCount();
        // Errors that RxJava routes to its global handler reach this empty lambda, so they never
        // get to the thread's uncaught exception handler.
        RxJavaPlugins.setErrorHandler(throwable -> {

        });
        // Views inflated through ViewPump get the font file from assets as their default typeface,
        // unless their fontPath attribute names a different file.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/Product Sans Regular.ttf")
                        .setFontAttrId(R.attr.fontPath)
                        .build()))
                .build());
    }

    /**
     * The read defaults to 0 when the key is unset, so the first launch stores 1 and each later
     * launch adds one.
     */
    private void incrementLaunchCount() {
        int count = SharedPrefs.getInt(SharedPrefs.Keys.APP_USE_COUNTER_KEY, 0);
        count++;
        SharedPrefs.putInt(SharedPrefs.Keys.APP_USE_COUNTER_KEY, count);
    }

    public static String getAppPackageName() {
        return context.getPackageName();
    }

    /**
     * Returns 0 when the package manager cannot find this package.
     */
    public static int getVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Falls back to an empty name when the package manager cannot find this package.
     */
    public static String getVersionName() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

}
