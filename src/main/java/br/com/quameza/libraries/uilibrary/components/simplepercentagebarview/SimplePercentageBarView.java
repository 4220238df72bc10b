/*
 * Passes two percentages, executed and selected, into the binding's variables that drive the bar.
 * init inflates the layout into this view. When attributes are present, it routes both values
 * through the public setters, so values from XML and from code take the same path. No handler is
 * bound, because the bar only displays values.
 */
package br.com.quameza.libraries.uilibrary.components.simplepercentagebarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import br.com.quameza.libraries.uilibrary.R;
import br.com.quameza.libraries.uilibrary.databinding.SimplePercentageBarViewBinding;

/**
 * Horizontal bar out of 100: an executed part followed by a selected part, the rest empty.
 */
public class SimplePercentageBarView extends LinearLayout {

    private SimplePercentageBarViewBinding mSimplePercentageBarViewBinding;

    public SimplePercentageBarView(Context context) {
        super(context);
        init(context, null);
    }

    public SimplePercentageBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SimplePercentageBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mSimplePercentageBarViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.simple_percentage_bar_view, this, true);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SimplePercentageBarView);
            // A missing attribute reads as 0f, which leaves that part of the bar empty. Neither
            // setter checks the range, so keeping both values within the bar's 100 is up to the
            // caller.
            setExecutedPercent(typedArray.getFloat(R.styleable.SimplePercentageBarView_executedPercent, 0f));
            setSelectedPercent(typedArray.getFloat(R.styleable.SimplePercentageBarView_selectedPercent, 0f));
            // Recycled after both reads, because nothing can be read from a recycled TypedArray.
            typedArray.recycle();
        }
    }

    public void setExecutedPercent(float executedPercent) {
        // Each call replaces the previous value, and the binding refreshes the bar from it.
        mSimplePercentageBarViewBinding.setExecutedPercentValue(executedPercent);
    }

    public void setSelectedPercent(float selectedPercent) {
        // Independent of the executed value; changing one never adjusts the other.
        mSimplePercentageBarViewBinding.setSelectedPercentValue(selectedPercent);
    }
}
