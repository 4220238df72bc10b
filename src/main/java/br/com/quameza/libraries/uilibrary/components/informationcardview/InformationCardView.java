/*
 * Inflates a data-bound card with this view as its handler. init copies six string attributes and
 * a severity level from XML into the binding, once. The level is turned into a SeverityLevelEnum
 * and handed to the nested informationCardViewSeverityLevel view. There are no setters, so the
 * card keeps its XML values.
 */
package br.com.quameza.libraries.uilibrary.components.informationcardview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import br.com.quameza.libraries.uilibrary.R;
import br.com.quameza.libraries.uilibrary.components.severitylevelindicatorview.SeverityLevelEnum;
import br.com.quameza.libraries.uilibrary.databinding.InformationCardViewBinding;

/**
 * Card of an occurrence or problem: type, title, id, creation and deadline dates, actions and a
 * side bar in the colour of its severity level, all given as layout attributes.
 */
public class InformationCardView extends LinearLayout {

    private InformationCardViewBinding mInformationCardViewBinding;

    public InformationCardView(Context context) {
        super(context);
        init(context, null);
    }

    public InformationCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public InformationCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mInformationCardViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.information_card_view, this, true);
        mInformationCardViewBinding.setHandler(this);

        // Without attrs nothing is set, and the nested severity view keeps its own initial state.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InformationCardView);
            mInformationCardViewBinding.setTitle(typedArray.getString(R.styleable.InformationCardView_informationTitle));
            mInformationCardViewBinding.setType(typedArray.getString(R.styleable.InformationCardView_informationType));
            mInformationCardViewBinding.setCreatedAt(typedArray.getString(R.styleable.InformationCardView_informationCreatedAt));
            mInformationCardViewBinding.setDeadline(typedArray.getString(R.styleable.InformationCardView_informationDeadline));
            mInformationCardViewBinding.setOccurrenceID(typedArray.getString(R.styleable.InformationCardView_informationOccurrenceId));
            mInformationCardViewBinding.setActions(typedArray.getString(R.styleable.InformationCardView_informationActions));
            // The default 0 matches no level, so getEnum returns null for a missing attribute; 3
            // gives NORMAL, and 0 or 7 give null, which the nested view's setSeverityLevel then
            // handles.
            mInformationCardViewBinding.informationCardViewSeverityLevel.setSeverityLevel(
                    SeverityLevelEnum.getEnum(typedArray.getInt(R.styleable.InformationCardView_severityLevel, 0)));
            typedArray.recycle();
        }
    }
}
