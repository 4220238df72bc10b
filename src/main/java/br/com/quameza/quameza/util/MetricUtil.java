package br.com.quameza.quameza.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Unit conversions for sizes set in code.
 */
public class MetricUtil {

    /**
     * Density-independent pixels to pixels on this screen, rounded.
     */
    public static int dpToPx(int dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
