// Stand-in for com.daimajia.swipe.SwipeLayout (AndroidSwipeLayout is served by no registry
// reachable here). Written from its callers (MethodItemSwipeCard, RecyclerSwipeAdapter).
package com.daimajia.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * A FrameLayout whose last child is the surface and whose other children, registered with
 * addDrag, are the bottom views. Dragging the surface sideways reveals the bottom view of that
 * edge: a drag to the right reveals the Left edge's view, a drag to the left the Right edge's
 * view. Released past half of the bottom view's width it opens, otherwise it closes; the
 * listeners hear each step. Swiping does not depend on View.setEnabled.
 */
public class SwipeLayout extends FrameLayout {

    private static final long SETTLE_DURATION_MS = 200;

    /**
     * Only Left and Right exist in this stub, while the library's DragEdge also has Top and
     * Bottom, so a vertical reveal cannot be built on it.
     */
    public enum DragEdge {
        Left,
        Right
    }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final Map<DragEdge, View> mDragEdges = new EnumMap<>(DragEdge.class);
    private final List<SwipeListener> mSwipeListeners = new ArrayList<>();
    private final int mTouchSlop;
    private DragEdge mCurrentDragEdge = DragEdge.Right;
    private int mOffset;
    private boolean mOpen;
    private boolean mDragging;
    private float mDownX;
    private float mDownY;
    private int mOffsetAtDown;
    private VelocityTracker mVelocityTracker;
    private ValueAnimator mSettleAnimator;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Registers the bottom view revealed from the edge; a later call for the same edge replaces it. */
    public void addDrag(DragEdge dragEdge, View child) {
        mDragEdges.put(dragEdge, child);
        if (mOffset == 0) mCurrentDragEdge = dragEdge;
        requestLayout();
    }

    public void addSwipeListener(SwipeListener listener) {
        mSwipeListeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        mSwipeListeners.remove(listener);
    }

    /** The edge being dragged or last opened. */
    public DragEdge getDragEdge() {
        return mCurrentDragEdge;
    }

    /** Moves the surface back over the bottom views, animated when smooth. */
    public void close(boolean smooth) {
        settleTo(0, smooth);
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View rightView = mDragEdges.get(DragEdge.Right);
        if (rightView != null && rightView.getParent() == this) {
            int childRight = getWidth() - getPaddingRight();
            rightView.layout(childRight - rightView.getMeasuredWidth(), rightView.getTop(),
                    childRight, rightView.getBottom());
        }
        applyOffset();
    }

    private int maxOffset(DragEdge edge) {
        View bottomView = mDragEdges.get(edge);
        return bottomView == null ? 0 : bottomView.getWidth();
    }

    /**
     * Only the surface is translated here and the bottom views stay where they were laid out. That
     * resembles the library's LayDown show mode only: there is no ShowMode, and so no PullOut, in
     * which the bottom view would move with the surface.
     */
    private void applyOffset() {
        View surface = getSurfaceView();
        if (surface != null) surface.setTranslationX(mOffset);
        for (Map.Entry<DragEdge, View> entry : mDragEdges.entrySet()) {
            boolean shown = mOffset != 0 && entry.getKey() == mCurrentDragEdge;
            entry.getValue().setVisibility(shown ? VISIBLE : INVISIBLE);
        }
    }

    private void setOffset(int offset) {
        DragEdge edge = offset > 0 ? DragEdge.Left : offset < 0 ? DragEdge.Right : mCurrentDragEdge;
        if (offset != 0 && !mDragEdges.containsKey(edge)) offset = 0;
        int max = maxOffset(edge);
        offset = Math.max(-max, Math.min(max, offset));
        if (mOffset == 0 && offset != 0) {
            mCurrentDragEdge = edge;
            for (SwipeListener listener : new ArrayList<>(mSwipeListeners)) listener.onStartOpen(this);
        }
        mOffset = offset;
        applyOffset();
        for (SwipeListener listener : new ArrayList<>(mSwipeListeners)) listener.onUpdate(this, mOffset, 0);
    }

    private void settleTo(final int target, boolean smooth) {
        if (mSettleAnimator != null) mSettleAnimator.cancel();
        if (target == 0 && mOffset != 0) {
            for (SwipeListener listener : new ArrayList<>(mSwipeListeners)) listener.onStartClose(this);
        }
        if (!smooth || mOffset == target) {
            setOffset(target);
            onSettled();
            return;
        }
        mSettleAnimator = ValueAnimator.ofInt(mOffset, target);
        mSettleAnimator.setDuration(SETTLE_DURATION_MS);
        mSettleAnimator.addUpdateListener(animation -> setOffset((Integer) animation.getAnimatedValue()));
        mSettleAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mCanceled) return;
                mSettleAnimator = null;
                setOffset(target);
                onSettled();
            }
        });
        mSettleAnimator.start();
    }

    private void onSettled() {
        boolean open = mOffset != 0;
        if (open == mOpen) return;
        mOpen = open;
        for (SwipeListener listener : new ArrayList<>(mSwipeListeners)) {
            if (open) listener.onOpen(this);
            else listener.onClose(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(event);
                if (!mDragging) mDragging = shouldStartDrag(event);
                if (mDragging) disallowParentIntercept();
                return mDragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                return false;
            default:
                return mDragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDragEdges.isEmpty()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(event);
                if (!mDragging) {
                    mDragging = shouldStartDrag(event);
                    if (mDragging) disallowParentIntercept();
                }
                if (mDragging) setOffset(mOffsetAtDown + (int) (event.getX() - mDownX));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                trackVelocity(event);
                if (mDragging) release();
                mDragging = false;
                return true;
            default:
                return true;
        }
    }

    private void startGesture(MotionEvent event) {
        if (mSettleAnimator != null) mSettleAnimator.cancel();
        mSettleAnimator = null;
        mDownX = event.getX();
        mDownY = event.getY();
        mOffsetAtDown = mOffset;
        mDragging = false;
        if (mVelocityTracker != null) mVelocityTracker.recycle();
        mVelocityTracker = VelocityTracker.obtain();
        mVelocityTracker.addMovement(event);
    }

    private void trackVelocity(MotionEvent event) {
        if (mVelocityTracker != null) mVelocityTracker.addMovement(event);
    }

    private boolean shouldStartDrag(MotionEvent event) {
        float dx = event.getX() - mDownX;
        float dy = event.getY() - mDownY;
        if (Math.abs(dx) <= mTouchSlop || Math.abs(dx) <= Math.abs(dy)) return false;
        if (mOffsetAtDown != 0) return true;
        return mDragEdges.containsKey(dx > 0 ? DragEdge.Left : DragEdge.Right);
    }

    private void disallowParentIntercept() {
        ViewParent parent = getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
    }

    private void release() {
        float xvel = 0;
        float yvel = 0;
        if (mVelocityTracker != null) {
            mVelocityTracker.computeCurrentVelocity(1000);
            xvel = mVelocityTracker.getXVelocity();
            yvel = mVelocityTracker.getYVelocity();
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
        for (SwipeListener listener : new ArrayList<>(mSwipeListeners)) listener.onHandRelease(this, xvel, yvel);

        int max = maxOffset(mCurrentDragEdge);
        int sign = mCurrentDragEdge == DragEdge.Left ? 1 : -1;
        // Here the choice rests on distance alone: past half the width opens and anything else
        // closes, and xvel is only passed to the listeners. In the library, the release velocity
        // also counts, so a quick fling can open or close the row regardless of distance.
        boolean pastHalf = Math.abs(mOffset) > max / 2;
        settleTo(pastHalf ? sign * max : 0, true);
    }
}
