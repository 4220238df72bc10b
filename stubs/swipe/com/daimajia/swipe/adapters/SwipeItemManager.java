// Stand-in for the item manager of com.daimajia.swipe.adapters.RecyclerSwipeAdapter
// (AndroidSwipeLayout is served by no registry reachable here).
package com.daimajia.swipe.adapters;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;

import java.util.HashSet;
import java.util.Set;

/** Keeps the adapter positions whose swipe layout is open. */
public class SwipeItemManager {

    private final RecyclerSwipeAdapter<?> mAdapter;
    /**
     * Any number of positions can be open at once here, and opening one row closes no other. The
     * library's item manager defaults to a single mode that keeps one row open.
     */
    private final Set<Integer> mOpenPositions = new HashSet<>();

    SwipeItemManager(RecyclerSwipeAdapter<?> adapter) {
        mAdapter = adapter;
    }

    public boolean isOpen(int position) {
        return mOpenPositions.contains(position);
    }

    /** Follows the row's swipe layout, now showing the given position. */
    void bind(View itemView, int position) {
        SwipeLayout swipeLayout = itemView.findViewById(mAdapter.getSwipeLayoutResourceId(position));
        if (swipeLayout == null) return;
        PositionListener listener = (PositionListener) swipeLayout.getTag(mAdapter.getSwipeLayoutResourceId(position));
        if (listener == null) {
            listener = new PositionListener();
            swipeLayout.setTag(mAdapter.getSwipeLayoutResourceId(position), listener);
            swipeLayout.addSwipeListener(listener);
        }
        listener.mPosition = position;
    }

    private class PositionListener implements SwipeLayout.SwipeListener {
        private int mPosition;

        @Override public void onStartOpen(SwipeLayout layout) { }

        @Override
        public void onOpen(SwipeLayout layout) {
            mOpenPositions.add(mPosition);
        }

        @Override public void onStartClose(SwipeLayout layout) { }

        @Override
        public void onClose(SwipeLayout layout) {
            mOpenPositions.remove(mPosition);
        }

        @Override public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) { }

        @Override public void onHandRelease(SwipeLayout layout, float xvel, float yvel) { }
    }
}
