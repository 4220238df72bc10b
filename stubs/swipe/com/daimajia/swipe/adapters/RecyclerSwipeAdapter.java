// Stand-in for com.daimajia.swipe.adapters.RecyclerSwipeAdapter (AndroidSwipeLayout is served by
// no registry reachable here). Written from ServiceInspectionFormFilledDetailMethodItemAdapter.
package com.daimajia.swipe.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter whose rows hold a SwipeLayout (found by getSwipeLayoutResourceId). After
 * each bind, mItemManger follows that row's layout and keeps which positions are open.
 */
public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected final SwipeItemManager mItemManger = new SwipeItemManager(this);

    public abstract int getSwipeLayoutResourceId(int position);

    public boolean isOpen(int position) {
        return mItemManger.isOpen(position);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        mItemManger.bind(holder.itemView, position);
    }
}
