package br.com.quameza.quameza.views;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The LinearLayoutManager the app's paged lists use; it measures its rows so a list whose height
 * is wrap_content (inside a scroll view) grows with them, which LinearLayoutManager does itself.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
