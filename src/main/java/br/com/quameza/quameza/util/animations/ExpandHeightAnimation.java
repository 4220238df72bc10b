package br.com.quameza.quameza.util.animations;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Changes a view's height from startHeight to endHeight over the animation's run (800 ms, the
 * length of the login header animation that sets it).
 */
public class ExpandHeightAnimation extends Animation {

    private static final long DURATION = 800;

    private final View mView;
    private final int mStartHeight;
    private final int mEndHeight;

    public ExpandHeightAnimation(View view, int startHeight, int endHeight) {
        mView = view;
        mStartHeight = startHeight;
        mEndHeight = endHeight;
        setDuration(DURATION);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        mView.getLayoutParams().height = (int) (mStartHeight + (mEndHeight - mStartHeight) * interpolatedTime);
        mView.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
