/*
 * Runnable holding the five arguments of AdLoader's deferred path; run() makes the same Hn
 * construction and b(callback) call that AdLoader otherwise makes inline.
 */
package app.ads;

import R1.g_2;

import android.content.Context;

import com.google.android.gms.internal.ads.Hn;

public final class LoadTask implements Runnable {

    public final Context context;
    public final R1.c_2 request;
    public final g_2 provider;
    public final String subject;
    public final AdLoadCallback callback;

    public LoadTask(Context context, R1.c_2 request, g_2 provider, String subject, AdLoadCallback callback) {
        this.context = context;
        this.request = request;
        this.provider = provider;
        this.subject = subject;
        this.callback = callback;

    }

    @Override
    public final void run() {
        // provider.a() is read when run() executes, not at construction; a null provider passes
        // null.
        new Hn(this.context, this.request, provider == null ? null : provider.a(), this.subject).b(this.callback);
    }
}
