/*
 * Inflates a data-bound card header with this view as its handler. init copies five string
 * attributes and one boolean attribute into the binding. There are no setters, so the header shows
 * the XML values, or nothing when built from code.
 */
package br.com.quameza.libraries.uilibrary.components.headerentitycardview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import br.com.quameza.libraries.uilibrary.R;
import br.com.quameza.libraries.uilibrary.databinding.HeaderEntityCardViewBinding;

/**
 * Header of an entity card: title, two quantities, start and end dates and a critical icon,
 * all given as layout attributes.
 */
public class HeaderEntityCardView extends LinearLayout {

    private HeaderEntityCardViewBinding mHeaderEntityCardViewBinding;

    public HeaderEntityCardView(Context context) {
        super(context);
        init(context, null);
    }

    public HeaderEntityCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HeaderEntityCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mHeaderEntityCardViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.header_entity_card_view, this, true);
        mHeaderEntityCardViewBinding.setHandler(this);

        // False by default, so the icon is hidden when the view is built from code or the
        // attribute is absent.
        boolean criticalIconVisible = false;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeaderEntityCardView);
            // getString gives null for an absent attribute, and that null is passed to the binding
            // as is.
            mHeaderEntityCardViewBinding.setTitle(typedArray.getString(R.styleable.HeaderEntityCardView_headerEntityTitle));
            mHeaderEntityCardViewBinding.setStartAt(typedArray.getString(R.styleable.HeaderEntityCardView_headerEntityStartAt));
            mHeaderEntityCardViewBinding.setEndAt(typedArray.getString(R.styleable.HeaderEntityCardView_headerEntityEndAt));
            mHeaderEntityCardViewBinding.setQuantity1(typedArray.getString(R.styleable.HeaderEntityCardView_headerEntityQuantity1));
            mHeaderEntityCardViewBinding.setQuantity2(typedArray.getString(R.styleable.HeaderEntityCardView_headerEntityQuantity2));
            criticalIconVisible = typedArray.getBoolean(R.styleable.HeaderEntityCardView_headerEntityCriticalIconVisible, false);
            typedArray.recycle();
        }
        // GONE rather than INVISIBLE, so a hidden icon takes no space in the header.
        mHeaderEntityCardViewBinding.setCriticalIconVisibility(criticalIconVisible ? VISIBLE : GONE);
    }
}
