/*
 * Inflates a data-bound bar, sets its two fixed labels from string resources, and reads the
 * starting percent from the percentValue attribute, defaulting to 0. Both init and callers go
 * through setPercentValue, the single path that updates the two percent texts and the size of the
 * green part. The green part is sized by passing the executed percent to WeightBinding.setWeight.
 */
package br.com.quameza.libraries.uilibrary.components.executedpercentbarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import br.com.quameza.libraries.uilibrary.R;
import br.com.quameza.libraries.uilibrary.databinding.ExecutedPercentBarViewBinding;
import br.com.quameza.libraries.uilibrary.utils.bindings.WeightBinding;

/**
 * Bar of the executed percent (0 to 100): the green part grows with it, and the texts show the
 * executed and the remaining percent.
 */
public class ExecutedPercentBarView extends LinearLayout {

    /**
     * Upper bound of the clamp, and the total from which the remaining percent is taken.
     */
    private static final int MAX_PERCENT = 100;

    private ExecutedPercentBarViewBinding mExecutedPercentBarViewBinding;

    public ExecutedPercentBarView(Context context) {
        super(context);
        init(context, null);
    }

    public ExecutedPercentBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ExecutedPercentBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mExecutedPercentBarViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.executed_percent_bar_view, this, true);
        // The labels are set once here; setPercentValue changes only the numbers next to them.
        mExecutedPercentBarViewBinding.setPercentDescriptionPt1(context.getString(R.string.executed_percent_bar_view_executed_description));
        mExecutedPercentBarViewBinding.setPercentDescriptionPt2(context.getString(R.string.executed_percent_bar_view_remaining_description));

        int percentValue = 0;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExecutedPercentBarView);
            percentValue = typedArray.getInt(R.styleable.ExecutedPercentBarView_percentValue, 0);
            typedArray.recycle();
        }
        // Routing the attribute through the setter keeps the bar from starting with empty texts;
        // without attrs it shows 0% and 100%.
        setPercentValue(percentValue);
    }

    /**
     * A null percent shows 0; values outside 0..100 are held to that range.
     */
    public void setPercentValue(Integer percentValue) {
        // The null check comes first, because unboxing null would throw. Examples: 130 becomes
        // min(100, 130) = 100, then max(0, 100) = 100; -5 becomes 0.
        int executedPercent = percentValue == null ? 0 : Math.max(0, Math.min(MAX_PERCENT, percentValue));
        mExecutedPercentBarViewBinding.setPercentValuePt1(executedPercent + "%");
        // The two texts always sum to 100, e.g. 37 gives "37%" and "63%".
        mExecutedPercentBarViewBinding.setPercentValuePt2((MAX_PERCENT - executedPercent) + "%");
        // Uses the clamped value, so the weight stays between 0 and 100.
        WeightBinding.setWeight(mExecutedPercentBarViewBinding.executedPercentBarGreenBarPercentLinearLayout, executedPercent);
    }
}
