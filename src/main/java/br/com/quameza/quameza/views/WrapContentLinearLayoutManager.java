/*
 * A LinearLayoutManager subclass that adds no behaviour of its own; its one constructor passes
 * context, orientation and reverse layout straight through.
 */
package br.com.quameza.quameza.views;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The LinearLayoutManager the app's paged lists use.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
