// Stand-in for the Mobile Ads SDK's internal flag registry (hf, no public name): the flag definitions
// with their default values.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class hf {

    /**
     * Generate the query on a background thread.
     */
    public static final hf bb = new hf(Boolean.TRUE);

    public final Object defaultValue;

    private hf(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * Readies the flags. No ad server sends flag values here, so each flag keeps its default.
     */
    public static void a(Context context) {
    }
}
