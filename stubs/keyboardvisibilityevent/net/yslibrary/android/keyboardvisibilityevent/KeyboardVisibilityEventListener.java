// Stand-in for net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
// (keyboardvisibilityevent is served by no registry reachable here). Written from LoginFragment.
package net.yslibrary.android.keyboardvisibilityevent;

/** Told when the soft keyboard opens or closes. */
public interface KeyboardVisibilityEventListener {
    void onVisibilityChanged(boolean isOpen);
}
