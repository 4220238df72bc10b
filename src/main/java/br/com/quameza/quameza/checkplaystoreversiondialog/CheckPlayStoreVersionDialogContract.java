/*
 * Lists the update dialog's operations: setup, close and cancel handlers, an online test, the
 * update check, showing it and opening the store.
 */
package br.com.quameza.quameza.checkplaystoreversiondialog;

import android.view.View;

public interface CheckPlayStoreVersionDialogContract {

    void updateCheckConfiguration();

    void onPressCloseIcon(View view);

    void onCancelListener(View view);

    boolean isOnline();

    void checkIfUserIsOnlineAndShowDialogOfUpdates(Boolean isUserInMainMenu);

    void show();

    void clickToCancel(View view);

    void clickToGoToPlayStore(View view);
}
