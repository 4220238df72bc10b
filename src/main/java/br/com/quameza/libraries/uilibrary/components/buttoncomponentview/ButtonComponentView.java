/*
 * Inflates a data-bound layout whose inner view buttonComponent is the real clickable element, and
 * forwards text, shape and shadow shape, from XML attributes or setters, to the binding. The
 * active or inactive state lives only on that inner view. setActiveStatusOnButton installs the
 * listener at full opacity, and setInactiveStatusOnButton removes it, turns off clicks and dims
 * the view. init ends inactive, so taps do nothing until a caller activates the button.
 */
package br.com.quameza.libraries.uilibrary.components.buttoncomponentview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import br.com.quameza.libraries.uilibrary.R;
import br.com.quameza.libraries.uilibrary.databinding.ButtonComponentBinding;

/**
 * Button drawn from a shape over a shadow shape, with a text. It starts inactive: clicks reach
 * the listener only after setActiveStatusOnButton.
 */
public class ButtonComponentView extends LinearLayout {

    /**
     * Opacity of the inner button when active; the inactive value below makes it look dimmed.
     */
    private static final float ACTIVE_ALPHA = 1f;
    private static final float INACTIVE_ALPHA = 0.5f;

    private ButtonComponentBinding mButtonComponentBinding;

    public ButtonComponentView(Context context) {
        super(context);
        init(context, null);
    }

    public ButtonComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ButtonComponentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mButtonComponentBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.button_component, this, true);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ButtonComponentView);
            setButtonText(typedArray.getString(R.styleable.ButtonComponentView_buttonText));
            setButtonShape(typedArray.getDrawable(R.styleable.ButtonComponentView_buttonShape));
            setButtonShadowShape(typedArray.getDrawable(R.styleable.ButtonComponentView_buttonShadowShape));
            typedArray.recycle();
        }
        // Runs after the attributes, so every new button starts inactive whatever its XML says.
        setInactiveStatusOnButton();
    }

    public void setButtonText(String buttonText) {
        mButtonComponentBinding.setButtonText(buttonText);
    }

    public void setButtonShape(Drawable buttonShape) {
        mButtonComponentBinding.setButtonShape(buttonShape);
    }

    public void setButtonShadowShape(Drawable buttonShadowShape) {
        mButtonComponentBinding.setButtonShadowShape(buttonShadowShape);
    }

    /**
     * Android's setOnClickListener makes a view clickable again, which undoes the
     * setClickable(false) of the inactive state; passing null clears the listener but keeps full
     * opacity.
     */
    public void setActiveStatusOnButton(View.OnClickListener onClickListener) {
        mButtonComponentBinding.buttonComponent.setOnClickListener(onClickListener);
        mButtonComponentBinding.buttonComponent.setAlpha(ACTIVE_ALPHA);
    }

    public void setInactiveStatusOnButton() {
        // Clearing the listener does not change clickability, so the next line is what makes the
        // view ignore taps.
        mButtonComponentBinding.buttonComponent.setOnClickListener(null);
        mButtonComponentBinding.buttonComponent.setClickable(false);
        mButtonComponentBinding.buttonComponent.setAlpha(INACTIVE_ALPHA);
    }
}
