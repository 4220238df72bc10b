/*
 * Declares the callbacks a viewing-users dialog view exposes: fill its user list, close itself,
 * and report approval.
 */
package br.com.quameza.quameza.accompaniment.viewinguserdialog;

import android.view.View;

import java.util.List;

public interface ViewingUsersDialogViewContract {

    void setViewingUsers(List<ViewingUserDto> viewingUserDtoList);
    void closeDialog(View v);

    void approved(Boolean aBoolean);
}
