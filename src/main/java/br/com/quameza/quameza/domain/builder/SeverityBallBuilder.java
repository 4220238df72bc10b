package br.com.quameza.quameza.domain.builder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import br.com.quameza.libraries.uilibrary.components.severitylevelindicatorview.SeverityLevelEnum;

/**
 * Fills a container with one ball per severity level (five), the first severityLevel of them
 * coloured and the rest grey. By default the coloured balls all take the colour of the given
 * level; asColorfulBalls gives each ball the colour of its own level. Earlier balls are removed,
 * so the container can be rebuilt for another level.
 */
public class SeverityBallBuilder {

    private static final int BALL_SIZE_DP = 10;
    private static final int BALL_MARGIN_DP = 2;
    private static final int EMPTY_BALL_COLOR = Color.LTGRAY;

    private final ViewGroup mContainer;
    private final Context mContext;
    private final Integer mSeverityLevel;
    private boolean mColorful = false;

    public SeverityBallBuilder(ViewGroup container, Context context, Integer severityLevel) {
        mContainer = container;
        mContext = context;
        mSeverityLevel = severityLevel;
    }

    public SeverityBallBuilder asColorfulBalls() {
        mColorful = true;
        return this;
    }

    public void build() {
        mContainer.removeAllViews();
        int level = mSeverityLevel == null ? 0 : mSeverityLevel;
        float density = mContext.getResources().getDisplayMetrics().density;
        int size = (int) (BALL_SIZE_DP * density);
        int margin = (int) (BALL_MARGIN_DP * density);

        for (SeverityLevelEnum ballLevel : SeverityLevelEnum.values()) {
            int color = EMPTY_BALL_COLOR;
            if (ballLevel.getValue() <= level) {
                SeverityLevelEnum colorLevel = mColorful ? ballLevel : SeverityLevelEnum.getEnum(level);
                color = ContextCompat.getColor(mContext,
                        (colorLevel != null ? colorLevel : SeverityLevelEnum.GRAVE).getColor());
            }

            GradientDrawable ball = new GradientDrawable();
            ball.setShape(GradientDrawable.OVAL);
            ball.setColor(color);

            View ballView = new View(mContext);
            ballView.setBackground(ball);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
            layoutParams.setMargins(margin, margin, margin, margin);
            mContainer.addView(ballView, layoutParams);
        }
    }
}
