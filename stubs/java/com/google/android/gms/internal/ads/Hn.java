// Stand-in for the Mobile Ads SDK's internal query generator (Hn, no public name): builds the query
// from the ad format, the request's parameters and the ad unit.
package com.google.android.gms.internal.ads;

import R1.c_2;

import Z1.C0_2;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.TreeSet;

import app.ads.AdLoadCallback;
import app.ads.AdLoader;

public final class Hn {

    private final c_2 format;
    private final Bundle requestData;
    private final String subject;

    /**
     * A null requestData or subject leaves its part out of the query.
     */
    public Hn(Context context, c_2 format, Bundle requestData, String subject) {
        this.format = format;
        this.requestData = requestData;
        this.subject = subject;
    }

    /**
     * Builds the query and hands the callback a loader over it, on the calling thread.
     */
    public void b(AdLoadCallback callback) {
        Uri.Builder query = new Uri.Builder().appendQueryParameter("format", format.name());
        if (requestData != null) {
            for (String key : new TreeSet<>(requestData.keySet())) {
                query.appendQueryParameter(key, String.valueOf(requestData.get(key)));
            }
        }
        if (subject != null) {
            query.appendQueryParameter("ad_unit", subject);
        }
        callback.onSuccess(new AdLoader(new C0_2(query.build().getEncodedQuery())));
    }
}
