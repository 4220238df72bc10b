/*
 * Inflates a data-bound layout with this view as its handler. The layout's buttons call
 * onPressDecreaseButton and onPressIncreaseButton, and each forwards to the listener stored by its
 * matching setter. The view keeps no value and reads no XML attributes.
 */
package br.com.quameza.libraries.uilibrary.components.increasedecreasebuttonsview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import br.com.quameza.libraries.uilibrary.R;
import br.com.quameza.libraries.uilibrary.databinding.IncreaseDecreaseButtonsViewBinding;

/**
 * A "-" and a "+" button. The caller owns the value and its bounds: each press is handed to the
 * listener set for that button.
 */
public class IncreaseDecreaseButtonsView extends LinearLayout {

    private IncreaseDecreaseButtonsViewBinding mIncreaseDecreaseButtonsViewBinding;
    /**
     * Both listeners stay null until set; a press with no listener does nothing.
     */
    private View.OnClickListener mOnPressDecreaseButton;
    private View.OnClickListener mOnPressIncreaseButton;

    public IncreaseDecreaseButtonsView(Context context) {
        super(context);
        init(context);
    }

    public IncreaseDecreaseButtonsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IncreaseDecreaseButtonsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mIncreaseDecreaseButtonsViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.increase_decrease_buttons_view, this, true);
        mIncreaseDecreaseButtonsViewBinding.setHandler(this);
    }

    /**
     * Replaces any earlier listener; passing null turns the button back into a no-op.
     */
    public void setOnPressDecreaseButton(View.OnClickListener onPressDecreaseButton) {
        mOnPressDecreaseButton = onPressDecreaseButton;
    }

    public void setOnPressIncreaseButton(View.OnClickListener onPressIncreaseButton) {
        mOnPressIncreaseButton = onPressIncreaseButton;
    }

    /**
     * The pressed button's view is passed on unchanged, so one listener can tell which button
     * fired.
     */
    public void onPressDecreaseButton(View view) {
        if (mOnPressDecreaseButton != null) {
            mOnPressDecreaseButton.onClick(view);
        }
    }

    public void onPressIncreaseButton(View view) {
        if (mOnPressIncreaseButton != null) {
            mOnPressIncreaseButton.onClick(view);
        }
    }
}
