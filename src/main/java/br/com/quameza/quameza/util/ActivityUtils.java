package br.com.quameza.quameza.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * This provides methods to help Activities load their UI.
 */
public class ActivityUtils {

    /**
     * The {@code fragment} is added to the container view with id {@code frameId}. The operation is
     * performed by the {@code fragmentManager}.
     */
    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                             @NonNull Fragment fragment, int frameId) {
        // Both checks throw NullPointerException before any transaction is started.
        checkNotNull(fragmentManager);
        checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if(fragmentManager.findFragmentById(frameId) == null)
            transaction.add(frameId, fragment);
        else
            transaction.replace(frameId, fragment);
        // commit() throws IllegalStateException if the activity has already saved its state. The
        // fragment is attached asynchronously, not on return.
        transaction.commit();
    }
}
