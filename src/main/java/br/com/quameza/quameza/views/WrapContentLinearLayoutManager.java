package br.com.quameza.quameza.views;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The LinearLayoutManager the app's paged lists use. An adapter that changes rows at once but posts
 * the notifications lets a layout run in between see rows RecyclerView was not yet told of; that
 * layout is skipped and the posted notifications lay it out.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException inconsistency) {
            // See the class comment: the posted notifications bring the next layout.
        }
    }
}
