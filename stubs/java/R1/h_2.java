// Stand-in for Google Mobile Ads' AdSize (minified R1.h_2).
package R1;

import android.content.Context;
import android.util.TypedValue;

public final class h_2 {

    /**
     * The banner size: 50 dp high.
     */
    public static final h_2 o = new h_2(50);

    private final int heightDp;

    private h_2(int heightDp) {
        this.heightDp = heightDp;
    }

    /**
     * getHeightInPixels
     */
    public int b(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp,
                context.getResources().getDisplayMetrics());
    }
}
