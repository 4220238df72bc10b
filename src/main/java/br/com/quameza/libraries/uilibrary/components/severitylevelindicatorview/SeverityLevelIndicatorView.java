/*
 * Draws a row of five oval balls whose fill shows a severity level, and lets the user pick the
 * level by tapping a ball. All three constructors go through init, which inflates the layout into
 * this view, reads an optional level from the XML attributes and paints the balls. mSeverityLevel
 * is the one piece of shared state. setSeverityLevel changes it silently and repaints. The tap
 * methods go through changeSeverityLevel, which repaints first and then notifies the listener.
 */
package br.com.quameza.libraries.uilibrary.components.severitylevelindicatorview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import br.com.quameza.libraries.uilibrary.R;
import br.com.quameza.libraries.uilibrary.databinding.SeverityLevelIndicatorViewBinding;

/**
 * Five balls, very light to grave. Tapping a ball selects its level; the balls up to the selected
 * one take the level's colour and the rest stay grey. The chosen level is reported to the
 * OnChangeSeverityLevelListener.
 */
public class SeverityLevelIndicatorView extends LinearLayout {

    public interface OnChangeSeverityLevelListener {
        void onChangeSeverityLevel(SeverityLevelEnum severityLevelEnum);
    }

    private SeverityLevelIndicatorViewBinding mSeverityLevelIndicatorViewBinding;
    /**
     * May be null; every notification checks for null first, so no callback is made until one is
     * set.
     */
    private OnChangeSeverityLevelListener mOnChangeSeverityLevelListener;
    /**
     * Level used before any attribute or setter applies, so a view built with the one-argument
     * constructor shows VERY_LIGHT.
     */
    private SeverityLevelEnum mSeverityLevel = SeverityLevelEnum.VERY_LIGHT;

    public SeverityLevelIndicatorView(Context context) {
        super(context);
        init(context, null);
    }

    public SeverityLevelIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SeverityLevelIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // attachToRoot is true, so the balls become children of this LinearLayout. The binding
        // must exist before paintBalls reads its ball fields.
        mSeverityLevelIndicatorViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.severity_level_indicator_view, this, true);
        // Makes this view the handler object the binding holds for its click methods.
        mSeverityLevelIndicatorViewBinding.setHandler(this);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SeverityLevelIndicatorView);
            SeverityLevelEnum severityLevel = SeverityLevelEnum.getEnum(
                    typedArray.getInt(R.styleable.SeverityLevelIndicatorView_severityLevel, mSeverityLevel.getValue()));
            typedArray.recycle();
            // A null from getEnum keeps the previous level instead of clearing it.
            if (severityLevel != null) {
                mSeverityLevel = severityLevel;
            }
        }
        // Painting runs whether or not attributes were given, so after construction the balls
        // always match mSeverityLevel.
        paintBalls();
    }

    /**
     * Sets the listener and reports the level shown now, so the caller starts from it.
     */
    public void setOnChangeSeverityLevel(OnChangeSeverityLevelListener onChangeSeverityLevelListener) {
        mOnChangeSeverityLevelListener = onChangeSeverityLevelListener;
        // Passing null clears the callback, and nothing is reported.
        if (mOnChangeSeverityLevelListener != null) {
            mOnChangeSeverityLevelListener.onChangeSeverityLevel(mSeverityLevel);
        }
    }

    /**
     * Shows the given level without notifying the listener. A null level keeps the current one.
     */
    public void setSeverityLevel(SeverityLevelEnum severityLevel) {
        if (severityLevel != null) {
            mSeverityLevel = severityLevel;
            paintBalls();
        }
    }

    /**
     * The View argument is ignored; it only gives the method the shape of a click handler.
     */
    public void setVeryLightSeverityLevelConfiguration(View view) {
        changeSeverityLevel(SeverityLevelEnum.VERY_LIGHT);
    }

    public void setLightSeverityLevelConfiguration(View view) {
        changeSeverityLevel(SeverityLevelEnum.LIGHT);
    }

    public void setNormalSeverityLevelConfiguration(View view) {
        changeSeverityLevel(SeverityLevelEnum.NORMAL);
    }

    public void setSeriousSeverityLevelConfiguration(View view) {
        changeSeverityLevel(SeverityLevelEnum.SERIOUS);
    }

    public void setGraveSeverityLevelConfiguration(View view) {
        changeSeverityLevel(SeverityLevelEnum.GRAVE);
    }

    private void changeSeverityLevel(SeverityLevelEnum severityLevel) {
        // Repainting happens before the callback, so a listener that inspects the view already
        // sees the new level. The callback fires even when the tapped level equals the current
        // one.
        setSeverityLevel(severityLevel);
        if (mOnChangeSeverityLevelListener != null) {
            mOnChangeSeverityLevelListener.onChangeSeverityLevel(severityLevel);
        }
    }

    private void paintBalls() {
        // Order matters because index i is compared with the level's value, so the array must run
        // from the first ball to the fifth.
        View[] balls = new View[]{
                mSeverityLevelIndicatorViewBinding.severityLevelIndicatorViewFirstBallView,
                mSeverityLevelIndicatorViewBinding.severityLevelIndicatorViewSecondBallView,
                mSeverityLevelIndicatorViewBinding.severityLevelIndicatorViewThirdBallView,
                mSeverityLevelIndicatorViewBinding.severityLevelIndicatorViewFourthBallView,
                mSeverityLevelIndicatorViewBinding.severityLevelIndicatorViewFifthBallView
        };
        // The level's getColor is used as a colour resource id and resolved here to a colour int.
        int levelColor = ContextCompat.getColor(getContext(), mSeverityLevel.getColor());
        int emptyColor = ContextCompat.getColor(getContext(), R.color.severity_level_empty);
        for (int i = 0; i < balls.length; i++) {
            // A fresh oval drawable is made for each ball on each repaint, so no two balls share a
            // drawable.
            GradientDrawable ball = new GradientDrawable();
            ball.setShape(GradientDrawable.OVAL);
            // Ball i is filled when i is below the level's value. With a value of 3, balls 0 to 2
            // take the level colour and balls 3 and 4 stay empty; a value of 5 fills all five.
            ball.setColor(i < mSeverityLevel.getValue() ? levelColor : emptyColor);
            balls[i].setBackground(ball);
        }
    }
}
