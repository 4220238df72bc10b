package br.com.quameza.libraries.cardshowviewtakenpicturesview.utils.listener;

/**
 * Each onItemSelected is followed by one onItemClear when the drag or swipe ends, so styling
 * applied in the first should be undone in the second.
 */
public interface ItemTouchHelperViewHolder {

    /**
     * Called when the {@link android.support.v7.widget.helper.ItemTouchHelper} first registers an
     * item as being moved or swiped.
     * Implementations should update the item view to indicate its active state.
     */
    void onItemSelected();


    /**
     * Called when the {@link android.support.v7.widget.helper.ItemTouchHelper} has completed the
     * move or swipe, and the active item state should be cleared.
     */
    void onItemClear();
}
