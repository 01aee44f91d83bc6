// Stand-in for the Mobile Ads SDK's internal feature switches (ig, no public name).
package com.google.android.gms.internal.ads;

public final class ig {

    /**
     * Generation may run in the background.
     */
    public static final ig j = new ig(Boolean.TRUE);

    private final Object value;

    private ig(Object value) {
        this.value = value;
    }

    /**
     * The switch's value.
     */
    public Object e() {
        return value;
    }
}
