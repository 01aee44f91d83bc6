// Stand-in for the Mobile Ads SDK's internal client flag store (Z1.j_2, no public name).
package Z1;

import com.google.android.gms.internal.ads.hf;

public final class j_2 {

    private static final j_2 instance = new j_2();

    /**
     * The store, one per process.
     */
    public static j_2 c() {
        return instance;
    }

    /**
     * The flag's value: its default, as no ad server sends another.
     */
    public Object a(hf flag) {
        return flag.defaultValue;
    }
}
