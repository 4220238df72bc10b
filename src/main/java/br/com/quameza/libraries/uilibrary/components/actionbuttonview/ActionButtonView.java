/*
 * Inflates a data-bound layout into this LinearLayout, reads the name, icon and orientation from
 * XML attributes once in init, and shows one of two prebuilt containers. The binding gets this
 * view as its handler, so the layout's click calls onClickActionButton, which re-fires the tap as
 * this view's own click. No setters exist, so these values stay fixed after construction.
 */
package br.com.quameza.libraries.uilibrary.components.actionbuttonview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import br.com.quameza.libraries.uilibrary.R;
import br.com.quameza.libraries.uilibrary.databinding.ActionButtonViewBinding;

/**
 * Icon with a name, laid out side by side (horizontal) or stacked (vertical). A tap is handed to
 * the view's own OnClickListener.
 */
public class ActionButtonView extends LinearLayout {

    /**
     * Only this value of the orientation attribute selects the vertical container; any other
     * value, including the default 0 when the attribute is absent, selects the horizontal one.
     */
    private static final int ORIENTATION_VERTICAL = 1;

    private ActionButtonViewBinding mActionButtonViewBinding;

    public ActionButtonView(Context context) {
        super(context);
        init(context, null);
    }

    public ActionButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ActionButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Shared by all three constructors; attrs is null from the code-only constructor, which leaves
     * name and icon unset and the orientation horizontal.
     */
    private void init(Context context, AttributeSet attrs) {
        mActionButtonViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.action_button_view, this, true);
        mActionButtonViewBinding.setHandler(this);

        int orientation = 0;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ActionButtonView);
            mActionButtonViewBinding.setActionName(typedArray.getString(R.styleable.ActionButtonView_actionName));
            mActionButtonViewBinding.setActionIcon(typedArray.getDrawable(R.styleable.ActionButtonView_actionIcon));
            orientation = typedArray.getInt(R.styleable.ActionButtonView_actionButtonOrientation, 0);
            // The TypedArray must not be read after recycle, so every attribute is taken out
            // before this line.
            typedArray.recycle();
        }
        // Exactly one container is visible: orientation 1 gives vertical VISIBLE and horizontal
        // GONE, while 0 or 2 give the reverse.
        boolean isVertical = orientation == ORIENTATION_VERTICAL;
        mActionButtonViewBinding.actionButtonViewVerticalContainerLinearLayout.setVisibility(isVertical ? VISIBLE : GONE);
        mActionButtonViewBinding.actionButtonViewHorizontalContainerLinearLayout.setVisibility(isVertical ? GONE : VISIBLE);
    }

    /**
     * performClick runs the OnClickListener set on this view, so a tap on the inner layout reaches
     * callers that only know this view.
     */
    public void onClickActionButton(View view) {
        performClick();
    }
}
