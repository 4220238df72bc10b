/*
 * Builds a PopupMenu anchored to a view. The constructor creates the popup, create inflates the
 * menu resource into it and attaches the click listener, and show displays it. create has to run
 * before show, or the popup opens with no items.
 */
package br.com.quameza.quameza;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

/**
 * Simple class to create PopupMenu.
 */

public class QuamezaPopup {
    private final Context context;
    private final View anchor;
    private final PopupMenu.OnMenuItemClickListener listener;
    private final PopupMenu popupMenu;
    private final int menu;

    public QuamezaPopup(Context context, View anchor, int menuResId, PopupMenu.OnMenuItemClickListener listener) {
        this.context = context;
        this.anchor = anchor;
        this.menu = menuResId;
        this.listener = listener;
        this.popupMenu = new PopupMenu(this.context, this.anchor);
    }

    public QuamezaPopup create() {
        //inflating menu from xml resource
        popupMenu.getMenuInflater().inflate(menu, popupMenu.getMenu());
        //adding click listener
        popupMenu.setOnMenuItemClickListener(listener);

        // Returning this lets a caller write new QuamezaPopup(...).create().show() in one chain.
        return this;
    }

    public void show() {
        popupMenu.show();
    }
}
