/*
 * Starts a load either inline or on the executor d2.b_2.b, chosen by two Boolean flags. Both paths
 * build an Hn and pass the callback to its b method. An instance only wraps a C0_2.
 */
package app.ads;

import R1.g_2;

import Z1.C0_2;
import Z1.j_2;

import android.content.Context;

import com.google.android.gms.internal.ads.Hn;
import com.google.android.gms.internal.ads.hf;
import com.google.android.gms.internal.ads.ig;

public class AdLoader {

    private final C0_2 config;

    public AdLoader(C0_2 config) {

        this.config = config;
    }

    public static void load(Context context, R1.c_2 request, g_2 provider, AdLoadCallback callback) {
        loadInternal(context, request, provider, null, callback);
    }

    private static void loadInternal(Context context, R1.c_2 request, g_2 provider, String subject, AdLoadCallback callback) {
        hf.a(context);

        // The work is deferred only when both flags are true, and the return stops it from also
        // running inline.
        if (((Boolean) ig.j.e()).booleanValue() &&
                ((Boolean) j_2.c().a(hf.bb)).booleanValue()) {
            d2.b_2.b.execute(new LoadTask(context, request, provider, subject, callback));
            return;
        }
        new Hn(context, request, provider == null ? null : provider.a(), subject).b(callback);
    }

    public String getQueryId() {
        return this.config.a();
    }
}
