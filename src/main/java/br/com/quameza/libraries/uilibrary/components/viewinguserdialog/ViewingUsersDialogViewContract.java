/*
 * Contract for a dialog listing viewing users: it can be closed from a view and refilled with a
 * list.
 */
package br.com.quameza.libraries.uilibrary.components.viewinguserdialog;

import android.view.View;

import java.util.List;

public interface ViewingUsersDialogViewContract {
    /*
     *  Close dialog
     */
    public void closeDialog(View view);
    /*
     *  Set viewing users list.
     */
    public void setViewingUsers(List<ViewingUserDto> newValue);
}
