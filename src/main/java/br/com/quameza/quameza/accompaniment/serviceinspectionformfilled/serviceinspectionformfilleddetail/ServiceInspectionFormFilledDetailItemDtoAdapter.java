/*
 * Binds a list of ItemDto groups to an outer RecyclerView in which each row holds a nested
 * RecyclerView of that item's method rows. When a row is bound, the method counts of all earlier
 * items are summed into an offset. A fresh ServiceInspectionFormFilledDetailMethodItemAdapter is
 * then built with that offset, the item, its position and the current edit permission, and stored
 * in a position-keyed map that getMethodItemAdapter reads. Permission is copied into inner
 * adapters only at bind time, so a change takes effect for a row when it is rebound. A bulk pass
 * sends every method whose status is outside 1–4 to the view as not applicable.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.ItemDto;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.MethodItemDto;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledDetailItemWithItemMethodBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceInspectionFormFilledDetailItemDtoAdapter extends RecyclerView.Adapter<ServiceInspectionFormFilledDetailItemDtoAdapter.ItemViewHolder> {

    private Context mContext;

    /**
     * Read by getItemCount, onBindViewHolder and the bulk pass; replaceData swaps it as a whole
     * without copying.
     */
    private List<ItemDto> mItems;

    /**
     * Set to null by the constructor; while it stays null, getItemsDto returns mItems.
     */
    List<ItemDto> newListItemDto;

    /**
     * Scratch reference reused by setAllUncheckedMethodsToNotApplicable for the method list of the
     * item being walked.
     */
    private List<MethodItemDto> listMethodItemDto = null;

    private ServiceInspectionFormFilledDetailMethodItemAdapter mServiceInspectionFormFilledDetailMethodItemAdapter;

    /**
     * Keyed by outer adapter position and overwritten every time that position is rebound, so it
     * holds the most recently created inner adapter for each bound row.
     */
    private Map<Integer,ServiceInspectionFormFilledDetailMethodItemAdapter> mMethodItemAdapterMap;

    /**
     * Copied into each inner adapter when it is created; changing it alone does not update rows
     * that are already bound.
     */
    private boolean mIsUserAllowedToEdit;


    private ServiceInspectionFormFilledDetailContract.View mServiceInspectionFormFilledDetailContract;

    private ServiceInspectionFormFilledDetailContract.Presenter mPresenter;

    private ItemViewHolder mItemViewHolder;

    private boolean mDisableActions;


    public ServiceInspectionFormFilledDetailItemDtoAdapter(List<ItemDto> items, Context context, ServiceInspectionFormFilledDetailContract.View viewServiceInspectionFormFilledDetailContract, boolean isUserAllowedToEdit) {
        newListItemDto = null;
        mItems = items;
        mContext = context;
        mServiceInspectionFormFilledDetailContract = viewServiceInspectionFormFilledDetailContract;
        mItems = items;
        this.mMethodItemAdapterMap = new HashMap<>();
        mIsUserAllowedToEdit = isUserAllowedToEdit;
    }

    /**
     * notifyDataSetChanged rebinds the visible rows, and each rebind replaces that position's
     * inner adapter in the map.
     */
    public void replaceData(List<ItemDto> items) {
        setList(items);
        notifyDataSetChanged();
    }

    private void setList(List<ItemDto> items) {
        mItems = items;

    }



    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ServiceInspectionFormFilledDetailItemWithItemMethodBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.service_inspection_form_filled_detail_item_with_item_method,parent,false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder itemViewHolder, int position) {
        mItemViewHolder = itemViewHolder;
        // Running count of method rows in earlier items: if items 0 and 1 hold 3 and 2 methods,
        // row 2 gets 5, and its first method is numbered 6. The loop makes each bind cost time
        // proportional to position.
        Integer sizeOfPreviousList = 0;
        ItemDto itemDto = mItems.get(position);

        if (position != 0){
            for (int i = 0; i < position; i++) {
                ItemDto item = mItems.get(i);
                sizeOfPreviousList = sizeOfPreviousList + item.getItemMethods().size();
            }
        }

        mItemViewHolder.mServiceInspectionFormFilledDetailItemWithItemMethodBinding
                .setItemMethodTitle(itemDto.getDescription());

        // The observation view is hidden for an empty string and shown for any other text.
        if(!observationIsEmpty(itemDto.getObservation())) {
            mItemViewHolder.mServiceInspectionFormFilledDetailItemWithItemMethodBinding
                    .setObservation(itemDto.getObservation());
            mItemViewHolder.mServiceInspectionFormFilledDetailItemWithItemMethodBinding.serviceInspectionFormFilledDetailItemObservationExpandableTextView
                    .setVisibility(View.VISIBLE);
        }else {
            mItemViewHolder.mServiceInspectionFormFilledDetailItemWithItemMethodBinding.serviceInspectionFormFilledDetailItemObservationExpandableTextView
                    .setVisibility(View.GONE);
        }
        // A new inner adapter is made on every bind, so swipe-open state from the previous adapter
        // is not carried over.
        ServiceInspectionFormFilledDetailMethodItemAdapter serviceInspectionFormFilledDetailMethodItemAdapter = new ServiceInspectionFormFilledDetailMethodItemAdapter(itemDto.getItemMethods(),mContext
                , mServiceInspectionFormFilledDetailContract,sizeOfPreviousList,itemDto,position, mIsUserAllowedToEdit);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);

        mItemViewHolder.mServiceInspectionFormFilledDetailItemWithItemMethodBinding.serviceInspectionFormFilledDetailItemWithItemMethodRecyclerItemMethod.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so the outer list handles scrolling for the inner method
        // list.
        mItemViewHolder.mServiceInspectionFormFilledDetailItemWithItemMethodBinding.serviceInspectionFormFilledDetailItemWithItemMethodRecyclerItemMethod.setNestedScrollingEnabled(false);
        mItemViewHolder.mServiceInspectionFormFilledDetailItemWithItemMethodBinding.serviceInspectionFormFilledDetailItemWithItemMethodRecyclerItemMethod.setFocusable(false);
        mItemViewHolder.mServiceInspectionFormFilledDetailItemWithItemMethodBinding.serviceInspectionFormFilledDetailItemWithItemMethodRecyclerItemMethod.setAdapter(serviceInspectionFormFilledDetailMethodItemAdapter);

        // Stores the new inner adapter so later updates for this row can reach it through
        // getMethodItemAdapter.
        mMethodItemAdapterMap.put(position, serviceInspectionFormFilledDetailMethodItemAdapter);

        // Applies the pending data-binding changes at once, so the row shows the new title and
        // observation before it is measured.
        mItemViewHolder.mServiceInspectionFormFilledDetailItemWithItemMethodBinding
                .executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private ServiceInspectionFormFilledDetailItemWithItemMethodBinding mServiceInspectionFormFilledDetailItemWithItemMethodBinding;

        public ItemViewHolder(@NonNull ServiceInspectionFormFilledDetailItemWithItemMethodBinding binding) {
            super(binding.getRoot());
            mServiceInspectionFormFilledDetailItemWithItemMethodBinding = binding;
        }
    }

    /**
     * Returns null for any position that has not been bound yet.
     */
    public ServiceInspectionFormFilledDetailMethodItemAdapter getMethodItemAdapter(int position) {
        return mMethodItemAdapterMap.get(position);
    }

    public List<ItemDto> getItemsDto(){


        if (newListItemDto == null) {
            return mItems;
        }
        return newListItemDto;
    }

    /**
     * Only the exact empty string counts as empty; observation must not be null because equals is
     * called on it.
     */
    public boolean observationIsEmpty(String observation){
        return observation.equals("");
    }

    /**
     * Only fatherPosition is rebound, so only that row's inner adapter gets the new permission;
     * other visible rows keep the old one until they rebind.
     */
    public void updateUserPermission(boolean hasPermission, Integer fatherPosition) {
        this.mIsUserAllowedToEdit = hasPermission;

        notifyItemChanged(fatherPosition);
    }

    /**
     * For each unmarked method, the view gets the method's index within its item and the item's
     * index, both found with indexOf, so equal duplicates resolve to their first match.
     */
    void setAllUncheckedMethodsToNotApplicable() {
        for (ItemDto item:mItems) {
            listMethodItemDto = item.getItemMethods();
            for (MethodItemDto methodDadoApontamento:listMethodItemDto ) {
                // Statuses 1 to 4 count as already marked; any other value, such as 0, is sent
                // with nullValue 1.
                if (methodDadoApontamento.getStatus() != 1 && methodDadoApontamento.getStatus() != 2 && methodDadoApontamento.getStatus() != 3 && methodDadoApontamento.getStatus() != 4) {
                    mServiceInspectionFormFilledDetailContract.onSwipeLeftInVerifiedMethodItemSetNotApplicableState(methodDadoApontamento,listMethodItemDto.indexOf(methodDadoApontamento), item,
                            mItems.indexOf(item), 1);
                    // Runs once for every forwarded method rather than once after the loop.
                    notifyDataSetChanged();
                }
            }
        }
    }

}
