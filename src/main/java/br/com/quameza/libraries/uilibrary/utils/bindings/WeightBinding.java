/*
 * Gives a LinearLayout new layout params: zero width, parent-matching height and the given weight.
 */
package br.com.quameza.libraries.uilibrary.utils.bindings;

import android.view.ViewGroup;
import android.widget.LinearLayout;

public class WeightBinding {
    public static void setWeight(LinearLayout view, float value) {
        view.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, value));
    }
}
