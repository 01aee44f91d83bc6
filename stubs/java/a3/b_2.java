// Stand-in for Google Play services maps' BitmapDescriptor (minified a3.b_2): a marker image, from a
// bitmap or a drawable resource.
package a3;

import android.graphics.Bitmap;

public final class b_2 {

    private final int resourceId;
    private final Bitmap bitmap;

    b_2(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    /**
     * The drawable resource, or 0 for an image made from a bitmap.
     */
    public int getResourceId() {
        return resourceId;
    }

    /**
     * The bitmap, or null for an image made from a resource.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
