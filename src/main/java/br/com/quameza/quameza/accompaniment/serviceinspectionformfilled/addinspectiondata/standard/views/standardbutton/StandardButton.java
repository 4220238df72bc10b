/*
 * Compound button view that inflates a data-bound layout and shows the background, icon and text
 * given through configButton. It forwards clicks to one listener only while marked active. The
 * active state swaps the background between the configured drawable and a gray rounded shape.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.views.standardbutton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.databinding.StandardButtonBinding;

public class StandardButton extends LinearLayout implements StandardButtonContract {

    private StandardButtonBinding mStandardButtonBinding;
    private Drawable mIcon;
    private Drawable mBackground;
    /**
     * Boxed, so it stays null until configButton or one of the state setters runs.
     */
    private Boolean mIsButtonActive;
    private String mText;
    OnClickButtonToActionListener mOnButtonClicked;

    public StandardButton(Context context) {
        super(context);

        // In the layout editor preview, inflation and binding are skipped, which leaves the
        // binding null.
        if (isInEditMode()) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated layout becomes this LinearLayout's child.
        // setHandler then gives the layout's binding a reference to this object.
        mStandardButtonBinding = DataBindingUtil.inflate(inflater, R.layout.standard_button, this, true);
        mStandardButtonBinding.setHandler(this);
    }

    public StandardButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (isInEditMode()) {
            return;
        }

        init(context, attrs);
    }

    public StandardButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (isInEditMode()) {
            return;
        }

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        mStandardButtonBinding = DataBindingUtil.inflate(inflater, R.layout.standard_button, this, true);
        mStandardButtonBinding.setHandler(this);
    }

    @Override
    public void setInactiveOnButtonState() {
        mIsButtonActive = false;
        // Only the background changes; the icon and text stay as configured.
        mStandardButtonBinding.setButtonBackground(getResources().getDrawable(R.drawable.shape_rounded_gray));
    }

    @Override
    public void setActiveOnButtonState() {
        mIsButtonActive = true;
        // Restores the drawable stored by configButton, so calling this before configButton sets a
        // null background.
        mStandardButtonBinding.setButtonBackground(mBackground);
    }

    @Override
    public void configButton(Drawable buttonBackground, Drawable icon, String buttonText) {
        mBackground = buttonBackground;
        mIcon = icon;
        mText = buttonText;

        configureButton();

        // Set after configureButton, so a freshly configured button starts active.
        mIsButtonActive = true;
    }

    @Override
    public void onButtonClicked(View view) {
        // Clicks are dropped when no listener is set or the button is inactive.
        if (mOnButtonClicked != null && mIsButtonActive) {
            mOnButtonClicked.onClick();
        }
    }

    @Override
    public void setOnButtonClicked(OnClickButtonToActionListener onButtonClicked) {
        this.mOnButtonClicked = onButtonClicked;
    }

    private void configureButton() {
        mStandardButtonBinding.setButtonBackground(mBackground);
        mStandardButtonBinding.setIcon(mIcon);
        mStandardButtonBinding.setText(mText);
    }

}
