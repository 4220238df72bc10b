/*
 * Helpers for putting a fragment into a container and for checking that a Bundle carries the
 * required keys.
 */
package br.com.quameza.quameza.util;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.annimon.stream.Optional;

import static com.google.common.base.Preconditions.checkNotNull;

public class FragmentUtils {
    public static void replaceFragment(@NonNull FragmentManager fragmentManager,
                                     @NonNull Fragment fragment, int frameId) {
        checkNotNull(fragmentManager);
        checkNotNull(fragment);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replace removes any fragment already in the container before adding this one. A null
        // manager or fragment fails at the checks above first.
        transaction.replace(frameId, fragment);
        transaction.commit();
    }

    //region Bundle operations
    public static boolean bundleContainsKeys(Bundle bundle, String... keys){
        // A null bundle counts as missing every key. When no keys are given, any non-null bundle
        // passes.
        if(!Optional.ofNullable(bundle).isPresent())
            return false;
        for (String key: keys){
            if(!bundle.containsKey(key))
                return false;
        }
        return true;
    }
    //endregion
}
