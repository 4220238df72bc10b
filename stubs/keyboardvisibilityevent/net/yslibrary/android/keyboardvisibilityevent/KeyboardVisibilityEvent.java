// Stand-in for net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
// (keyboardvisibilityevent is served by no registry reachable here). Written from LoginFragment.
package net.yslibrary.android.keyboardvisibilityevent;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's window: when the visible frame shrinks by more than a fifth of the root
 * view's height the keyboard counts as shown. The listener hears each change and is dropped when
 * the activity is destroyed.
 */
public final class KeyboardVisibilityEvent {

    private static final float KEYBOARD_MIN_HEIGHT_RATIO = 0.2f;

    private KeyboardVisibilityEvent() {
    }

    public static void setEventListener(final Activity activity, final KeyboardVisibilityEventListener listener) {
        final View rootView = activity.getWindow().getDecorView().getRootView();

        final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean mWasOpen = false;

            @Override
            public void onGlobalLayout() {
                boolean isOpen = isKeyboardVisible(rootView);
                if (isOpen != mWasOpen) {
                    mWasOpen = isOpen;
                    listener.onVisibilityChanged(isOpen);
                }
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity destroyed) {
                if (destroyed != activity) return;
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            }

            @Override public void onActivityCreated(Activity a, Bundle savedInstanceState) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle outState) { }
        });
    }

    private static boolean isKeyboardVisible(View rootView) {
        Rect visibleFrame = new Rect();
        rootView.getWindowVisibleDisplayFrame(visibleFrame);
        int rootHeight = rootView.getHeight();
        int hiddenHeight = rootHeight - visibleFrame.height();
        return rootHeight > 0 && hiddenHeight > rootHeight * KEYBOARD_MIN_HEIGHT_RATIO;
    }
}
