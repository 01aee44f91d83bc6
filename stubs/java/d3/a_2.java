// Stand-in for Google Play services' ProviderInstaller (minified d3.a_2): there is no Play services
// here to update the security provider, so the platform's own provider stays.
package d3;

import android.content.Context;

import v2.e_2;
import v2.f_2;

public final class a_2 {

    /**
     * installIfNeeded: nothing to install; returns.
     */
    public static void a(Context context) throws e_2, f_2 {
    }
}
