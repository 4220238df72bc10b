/*
 * Shows up to two title/value pairs taken from XML attributes and pushed into the binding's
 * variables. init inflates the layout into this view and copies firstTitle, firstValue and the
 * optional informationsColor into the binding. It then decides whether the second row is visible
 * from secondTitle and secondValue. Everything happens at construction, because the class exposes
 * no setters.
 */
package br.com.quameza.libraries.uilibrary.components.simpleinformationscardview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import br.com.quameza.libraries.uilibrary.R;
import br.com.quameza.libraries.uilibrary.databinding.SimpleInformationsCardViewBinding;

/**
 * One or two title/value pairs in one colour (grey when none is given). The second pair is hidden
 * when it has neither title nor value.
 */
public class SimpleInformationsCardView extends LinearLayout {

    private SimpleInformationsCardViewBinding mSimpleInformationsCardViewBinding;

    public SimpleInformationsCardView(Context context) {
        super(context);
        init(context, null);
    }

    public SimpleInformationsCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SimpleInformationsCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mSimpleInformationsCardViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.simple_informations_card_view, this, true);
        // Registers this view as the binding's handler, which the layout can refer to.
        mSimpleInformationsCardViewBinding.setHandler(this);

        // These are declared outside the attribute block, so a view created without attributes
        // still passes null to the binding and hides the second row.
        String secondTitle = null;
        String secondValue = null;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SimpleInformationsCardView);
            // getString returns null for an absent attribute, and the binding receives that null
            // as it is.
            mSimpleInformationsCardViewBinding.setFirstTitle(typedArray.getString(R.styleable.SimpleInformationsCardView_firstTitle));
            mSimpleInformationsCardViewBinding.setFirstValue(typedArray.getString(R.styleable.SimpleInformationsCardView_firstValue));
            secondTitle = typedArray.getString(R.styleable.SimpleInformationsCardView_secondTitle);
            secondValue = typedArray.getString(R.styleable.SimpleInformationsCardView_secondValue);
            // The colour is only set when the attribute is present; otherwise the binding's
            // informationsColor keeps whatever default it already has.
            if (typedArray.hasValue(R.styleable.SimpleInformationsCardView_informationsColor)) {
                mSimpleInformationsCardViewBinding.setInformationsColor(
                        typedArray.getColor(R.styleable.SimpleInformationsCardView_informationsColor, 0));
            }
            // Recycled only after the last read, since values cannot be read from a recycled
            // TypedArray.
            typedArray.recycle();
        }
        mSimpleInformationsCardViewBinding.setSecondTitle(secondTitle);
        mSimpleInformationsCardViewBinding.setSecondValue(secondValue);
        // The row is GONE only when both strings are null. A title alone or a value alone keeps it
        // visible, and so does an empty string from XML, because it is not null.
        mSimpleInformationsCardViewBinding.simpleInformationsCardViewSecondInfoContainerLinearLayout
                .setVisibility(secondTitle == null && secondValue == null ? GONE : VISIBLE);
    }
}
