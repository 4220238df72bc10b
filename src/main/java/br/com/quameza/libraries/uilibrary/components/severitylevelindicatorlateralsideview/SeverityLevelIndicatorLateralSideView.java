/*
 * Inflates a data-bound layout holding one bar view and colours it by severity level. init reads
 * the level attribute through SeverityLevelEnum.getEnum and passes the result to setSeverityLevel,
 * the same method callers use later. That method picks a colour resource, resolves it against the
 * view's context with ContextCompat.getColor and sets it as the bar's background.
 */
package br.com.quameza.libraries.uilibrary.components.severitylevelindicatorlateralsideview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import br.com.quameza.libraries.uilibrary.R;
import br.com.quameza.libraries.uilibrary.components.severitylevelindicatorview.SeverityLevelEnum;
import br.com.quameza.libraries.uilibrary.databinding.SeverityLevelIndicatorLateralSideViewBinding;

/**
 * Vertical bar on the side of a card, painted in the colour of a severity level.
 */
public class SeverityLevelIndicatorLateralSideView extends LinearLayout {

    private SeverityLevelIndicatorLateralSideViewBinding mSeverityLevelIndicatorLateralSideViewBinding;

    public SeverityLevelIndicatorLateralSideView(Context context) {
        super(context);
        init(context, null);
    }

    public SeverityLevelIndicatorLateralSideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SeverityLevelIndicatorLateralSideView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mSeverityLevelIndicatorLateralSideViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.severity_level_indicator_lateral_side_view, this, true);

        // Null by default, so a view built from code shows the empty-level colour.
        SeverityLevelEnum severityLevel = null;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SeverityLevelIndicatorLateralSideView);
            // The attribute default 0 matches no level, so a missing attribute gives null and the
            // empty colour; 5 gives GRAVE.
            severityLevel = SeverityLevelEnum.getEnum(
                    typedArray.getInt(R.styleable.SeverityLevelIndicatorLateralSideView_severityLevel, 0));
            typedArray.recycle();
        }
        setSeverityLevel(severityLevel);
    }

    /**
     * Paints the bar in the level's colour; a null level leaves it grey.
     */
    public void setSeverityLevel(SeverityLevelEnum severityLevel) {
        // Both branches yield a colour resource ID, not a colour value; the next statement
        // resolves it.
        int color = severityLevel != null ? severityLevel.getColor() : R.color.severity_level_empty;
        // setBackgroundColor replaces whatever background the bar had with a solid colour.
        mSeverityLevelIndicatorLateralSideViewBinding.severityLevelIndicatorLateralSideViewBarView
                .setBackgroundColor(ContextCompat.getColor(getContext(), color));
    }
}
