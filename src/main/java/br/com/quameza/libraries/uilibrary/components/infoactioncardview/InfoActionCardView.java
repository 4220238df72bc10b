/*
 * Inflates a data-bound card with this view as its handler. Its info and action texts default to
 * string resources and are overridden by XML attributes only when present. A tap on the action
 * comes in through onClickActionCard and is re-fired as this view's own click.
 */
package br.com.quameza.libraries.uilibrary.components.infoactioncardview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import br.com.quameza.libraries.uilibrary.R;
import br.com.quameza.libraries.uilibrary.databinding.InfoActionCardViewBinding;

/**
 * Card with an information text and an action link. A tap on the action is handed to the view's
 * own OnClickListener.
 */
public class InfoActionCardView extends LinearLayout {

    private InfoActionCardViewBinding mInfoActionCardViewBinding;

    public InfoActionCardView(Context context) {
        super(context);
        init(context, null);
    }

    public InfoActionCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public InfoActionCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mInfoActionCardViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.info_action_card_view, this, true);
        mInfoActionCardViewBinding.setHandler(this);

        // These defaults are used when the view is built from code or an attribute is missing.
        String infoText = context.getString(R.string.info_action_card_title);
        String actionText = context.getString(R.string.info_action_card_primary_label);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InfoActionCardView);
            // hasValue tells an absent attribute from a present one; without it getString would
            // return null and wipe out the default.
            if (typedArray.hasValue(R.styleable.InfoActionCardView_infoText)) {
                infoText = typedArray.getString(R.styleable.InfoActionCardView_infoText);
            }
            if (typedArray.hasValue(R.styleable.InfoActionCardView_actionText)) {
                actionText = typedArray.getString(R.styleable.InfoActionCardView_actionText);
            }
            typedArray.recycle();
        }
        // Placed after the attribute block, so only the final value, default or override, reaches
        // the binding.
        mInfoActionCardViewBinding.setInfoText(infoText);
        mInfoActionCardViewBinding.setActionText(actionText);
    }

    /**
     * performClick runs the listener set with setOnClickListener on this view.
     */
    public void onClickActionCard(View view) {
        performClick();
    }
}
