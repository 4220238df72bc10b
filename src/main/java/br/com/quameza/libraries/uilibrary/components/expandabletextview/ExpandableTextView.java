/*
 * Inflates a data-bound layout with this view as its handler, and keeps the collapsed or expanded
 * state in the binding as an ExpandableTextViewStyleEnum, starting HIDDEN. The layout's arrows
 * call expandLongText and hideLongText, which only switch that state. The text comes from the
 * attribute or from setExpandableText.
 */
package br.com.quameza.libraries.uilibrary.components.expandabletextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import br.com.quameza.libraries.uilibrary.R;
import br.com.quameza.libraries.uilibrary.databinding.ExpandableTextViewBinding;

/**
 * Text that starts collapsed to a few lines; its arrows expand it to the full text and collapse it
 * again.
 */
public class ExpandableTextView extends LinearLayout {

    private ExpandableTextViewBinding mExpandableTextViewBinding;

    public ExpandableTextView(Context context) {
        super(context);
        init(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mExpandableTextViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.expandable_text_view, this, true);
        mExpandableTextViewBinding.setHandler(this);
        // Set before the text, so the first drawn state is collapsed.
        mExpandableTextViewBinding.setTextViewState(ExpandableTextViewStyleEnum.HIDDEN);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
            setExpandableText(typedArray.getString(R.styleable.ExpandableTextView_expandableText));
            typedArray.recycle();
        }
    }

    /**
     * Does not reset the state, so new text appears expanded if the view was expanded.
     */
    public void setExpandableText(String expandableText) {
        mExpandableTextViewBinding.setExpandableText(expandableText);
    }

    /**
     * The View parameter is unused; the signature matches the layout's click binding. Repeated
     * calls only set the same state again.
     */
    public void expandLongText(View view) {
        mExpandableTextViewBinding.setTextViewState(ExpandableTextViewStyleEnum.EXPANDABLE);
    }

    public void hideLongText(View view) {
        mExpandableTextViewBinding.setTextViewState(ExpandableTextViewStyleEnum.HIDDEN);
    }
}
