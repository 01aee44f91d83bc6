// Stand-in for Google Mobile Ads' AdRequest (minified R1.g_2): the parameters of an ad request.
package R1;

import android.os.Bundle;

public final class g_2 {

    private final Bundle requestData;

    private g_2(Bundle requestData) {
        this.requestData = requestData;
    }

    /**
     * The request's parameters, as the query generator (Hn) reads them.
     */
    public Bundle a() {
        return requestData;
    }

    /**
     * AdRequest.Builder
     */
    public static class a_2 {

        private final Bundle extras = new Bundle();

        /**
         * build
         */
        public g_2 g() {
            return new g_2(new Bundle(extras));
        }
    }
}
