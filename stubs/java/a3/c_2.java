// Stand-in for Google Play services maps' BitmapDescriptorFactory (minified a3.c_2).
package a3;

import android.graphics.Bitmap;

public final class c_2 {

    /**
     * fromBitmap
     */
    public static b_2 a(Bitmap bitmap) {
        return new b_2(0, bitmap);
    }

    /**
     * fromResource
     */
    public static b_2 b(int resourceId) {
        return new b_2(resourceId, null);
    }
}
