/*
 * RecyclerView adapter that lists filled service inspection forms, with an optional trailing
 * loading footer and a multi-select removal mode. Rows are appended through addAll, and each
 * append or footer change is reported to a caller-supplied callback rather than through adapter
 * notifications. Long-pressing a row whose status is not 1, 2 or 3 marks it for removal, turns
 * removalIsActive on and tells the view to show removal state. Later clicks select or deselect
 * rows until removalCounter falls to zero, which tells the view to cancel that state. Colors and
 * label ids are written onto each DTO at bind time from its status and sync-error flag.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDto;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.components.loadingiconitemviewholder.LoadingIconItemViewHolder;
import br.com.quameza.quameza.databinding.FooterLoaderItemViewHolderBinding;
import br.com.quameza.quameza.databinding.ServiceInspectionsFormFilledRecycleItemBinding;

import com.annimon.stream.IntStream;

import java.util.ArrayList;
import java.util.List;

public class ServiceInspectionsFormFilledAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder; only these two
     * values are handled.
     */
    private static int FOOTER_VIEW_TYPE = 1;
    private static int ITEM_VIEW_TYPE = 0;
    /**
     * Receives navigation, removal-state and warning calls triggered by row clicks and counter
     * changes.
     */
    private ServiceInspectionsFormFilledContract.View mView;
    private List<ServiceInspectionFormFilledDto> mServiceInspectionFormFilledDtoList;
    private String mUnitMeasurementSymbol;

    /**
     * Set by the first successful selection. A counter reaching zero does not reset it; only
     * disableRemoval does.
     */
    private boolean removalIsActive = false;
    /**
     * Number of rows currently marked for removal, clamped so it never stays below zero.
     */
    private int removalCounter = 0;

    /**
     * While true and the list is non-empty, getItemCount adds one footer row after the items.
     */
    private boolean mLoading = false;

    public ServiceInspectionsFormFilledAdapter(ServiceInspectionsFormFilledContract.View mView) {
        this.mView = mView;
        this.mServiceInspectionFormFilledDtoList = new ArrayList<>(0);
    }

    /**
     * Appends in the given order. The callback gets the new list size after each append: adding
     * two DTOs to a list of 3 reports 4, then 5.
     */
    public void addAll(final List<ServiceInspectionFormFilledDto> serviceInspectionFormFilledDtoList,
                       ServiceInspectionsFormFilledAdapterItemCallback mServiceInspectionsFormFilledAdapterItemCallback) {
        for (ServiceInspectionFormFilledDto mServiceInspectionFormFilledDto : serviceInspectionFormFilledDtoList) {
            add(mServiceInspectionFormFilledDto, mServiceInspectionsFormFilledAdapterItemCallback);
        }
    }

    private void add(final ServiceInspectionFormFilledDto serviceInspectionFormFilledDto,
                     ServiceInspectionsFormFilledAdapterItemCallback mServiceInspectionsFormFilledAdapterItemCallback) {
        // No notify call is made here; the callback is the only signal that rows were added.
        mServiceInspectionFormFilledDtoList.add(serviceInspectionFormFilledDto);
        mServiceInspectionsFormFilledAdapterItemCallback.successAtPositionCallback(mServiceInspectionFormFilledDtoList.size());
    }

    public void setUnitMeasurement(String mUnitMeasurementSymbol) {
        this.mUnitMeasurementSymbol = mUnitMeasurementSymbol;
    }

    /**
     * Deselects the first row whose GUID matches ignoring case, refreshes that row and decrements
     * the counter. A GUID with no match changes nothing.
     */
    public void removeServiceInspectionFormFilledToRemoveList(String serviceInspectionFormFilledGuid) {
        IntStream.range(0, mServiceInspectionFormFilledDtoList.size())
                .filter(index -> mServiceInspectionFormFilledDtoList.get(index)
                        .getGuid()
                        .equalsIgnoreCase(serviceInspectionFormFilledGuid))
                .findFirst()
                .ifPresent(positionFound -> {
                    mServiceInspectionFormFilledDtoList.get(positionFound).setSelectedToRemoveState(false);
                    notifyItemChanged(positionFound);
                    decreaseRemovalCounter();
                });
    }

    /**
     * Each selected row is deselected and refreshed, with one decrement per row, so the counter
     * reaches zero on the last one and the view's cancel is triggered.
     */
    public void cleanSelectedServiceInspectionsFormFilledToRemove() {
        for (int i = 0; i < mServiceInspectionFormFilledDtoList.size(); i++) {
            ServiceInspectionFormFilledDto mServiceInspectionFormFilledDto = mServiceInspectionFormFilledDtoList.get(i);
            if (mServiceInspectionFormFilledDto.isSelectedToRemove()) {
                mServiceInspectionFormFilledDto.setSelectedToRemoveState(false);
                decreaseRemovalCounter();
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Returns the GUIDs of the selected rows in list order, or an empty list when none are
     * selected.
     */
    public List<String> getSelectedServiceInspectionsFormFilledToRemove() {
        List<String> serviceInspectionsFormFilledToRemove = new ArrayList<>();
        for (ServiceInspectionFormFilledDto mServiceInspectionFormFilledDto : mServiceInspectionFormFilledDtoList) {
            if (mServiceInspectionFormFilledDto.isSelectedToRemove()) {
                serviceInspectionsFormFilledToRemove.add(mServiceInspectionFormFilledDto.getGuid());
            }
        }
        return serviceInspectionsFormFilledToRemove;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == ITEM_VIEW_TYPE) {
            ServiceInspectionsFormFilledRecycleItemBinding serviceInspectionsFormFilledRecycleItemBinding =
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()),
                            R.layout.service_inspections_form_filled_recycle_item,
                            parent,
                            false
                    );
            return new ItemViewHolder(serviceInspectionsFormFilledRecycleItemBinding);
        } else if (viewType == FOOTER_VIEW_TYPE) {
            FooterLoaderItemViewHolderBinding footerLoaderItemViewHolderBinding =
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()),
                            R.layout.footer_loader_item_view_holder,
                            parent,
                            false
                    );
            return new LoadingIconItemViewHolder(footerLoaderItemViewHolderBinding);
        } else {
            // getItemViewType yields only 0 or 1, so this branch is reached only if another type
            // is requested.
            throw new IllegalStateException("Invalid type, this type ot items " + viewType + " can't be handled");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, so a footer holder never reads the DTO list; its position
        // would be past the end.
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            ServiceInspectionFormFilledDto mServiceInspectionFormFilledDto = mServiceInspectionFormFilledDtoList.get(position);

            // Listeners are rebound on every bind because they depend on the row's selection and
            // the removal mode at that moment.
            configureClickListeners(itemViewHolder, mServiceInspectionFormFilledDto, position);
            // Colors are set on the DTO before it is handed to the binding, so the bound row shows
            // the current status color.
            updateServiceInspectionFormFilledColors(mServiceInspectionFormFilledDto);

            itemViewHolder.mServiceInspectionsFormFilledRecycleItemBinding.serviceInspectionFormFilledRecyclerItem.setUnitMeasurement(mUnitMeasurementSymbol);
            itemViewHolder.mServiceInspectionsFormFilledRecycleItemBinding.serviceInspectionFormFilledRecyclerItem.setServiceInspectionFormFilled(mServiceInspectionFormFilledDto);
            // Applies the bound values now rather than on the next frame, so a recycled row never
            // shows the previous item's data.
            itemViewHolder.mServiceInspectionsFormFilledRecycleItemBinding.executePendingBindings();
        } else if (holder instanceof LoadingIconItemViewHolder) {
            ((LoadingIconItemViewHolder)holder).showProgressBar();
        }
    }

    /**
     * A long press always attempts selection. A click on a selected row deselects it. A click on
     * an unselected row in removal mode selects it. Otherwise a click opens the detail with the
     * GUID and the bind-time position, which stays stale if rows move without a rebind.
     */
    private void configureClickListeners(ItemViewHolder itemViewHolder, ServiceInspectionFormFilledDto mServiceInspectionFormFilledDto, int position) {
        itemViewHolder.mServiceInspectionsFormFilledRecycleItemBinding.serviceInspectionFormFilledRecyclerItem.setOnLongClickListener(view -> removingListerAction(mServiceInspectionFormFilledDto));
        if (mServiceInspectionFormFilledDto.isSelectedToRemove()) {
            itemViewHolder.mServiceInspectionsFormFilledRecycleItemBinding.serviceInspectionFormFilledRecyclerItem.setOnClickListener(view -> removeServiceInspectionFormFilledToRemoveList(mServiceInspectionFormFilledDto.getGuid()));
        } else {
            if (removalIsActive) {
                itemViewHolder.mServiceInspectionsFormFilledRecycleItemBinding.serviceInspectionFormFilledRecyclerItem.setOnClickListener(view -> removingListerAction(mServiceInspectionFormFilledDto));
            } else {
                itemViewHolder.mServiceInspectionsFormFilledRecycleItemBinding.serviceInspectionFormFilledRecyclerItem.setOnClickListener(view -> mView.goToServiceInspectionFormFilledDetail(mServiceInspectionFormFilledDto.getGuid(),position));
            }
        }
    }

    /**
     * Writes resource ids only: the status color and label, plus a fixed white, black, gray and
     * blue palette.
     */
    private void updateServiceInspectionFormFilledColors(ServiceInspectionFormFilledDto mServiceInspectionFormFilledDto) {
        mServiceInspectionFormFilledDto.setColorStatusId(getColorID(mServiceInspectionFormFilledDto));
        mServiceInspectionFormFilledDto.setStringColorStatusId(getStringColorID(mServiceInspectionFormFilledDto));
        mServiceInspectionFormFilledDto.setSiffWhiteColor(R.color.white);
        mServiceInspectionFormFilledDto.setSiffBlackColor(R.color.black);
        mServiceInspectionFormFilledDto.setSiffGrayColor(R.color.gray_no_applicable);
        mServiceInspectionFormFilledDto.setSiffBlueColor(R.color.blue_siff_selected);
    }

    // Status values: 0 in progress, 1 finished, 2 approved, 3 submitted
    private boolean removingListerAction(ServiceInspectionFormFilledDto mServiceInspectionFormFilledDto) {
        // Every branch returns true, so a long press is always consumed. Statuses 1, 2 and 3 all
        // show the same refusal message and leave selection and mode unchanged. Any other status,
        // such as 0, is selected, removal mode is turned on and the view is told to show removal
        // state.
        if (mServiceInspectionFormFilledDto.getStatus() == 2) {
            mView.showNoRemoveServiceInspectionFormFilledIfApproved();
            return true;
        } else if (mServiceInspectionFormFilledDto.getStatus() == 1) {
            mView.showNoRemoveServiceInspectionFormFilledIfApproved();
            return true;
        } else if (mServiceInspectionFormFilledDto.getStatus() == 3) {
            mView.showNoRemoveServiceInspectionFormFilledIfApproved();
            return true;
        }

        // Selection is found by GUID lookup, ignoring case, rather than through the DTO reference,
        // so the first matching row is marked.
        addServiceInspectionFormFilledToRemoveList(mServiceInspectionFormFilledDto.getGuid());
        enableRemoval();
        mView.showRemoveServiceInspectionFormFilledState();
        return true;
    }

    private void addServiceInspectionFormFilledToRemoveList(String serviceInspectionFormFilledGuid) {
        IntStream.range(0, mServiceInspectionFormFilledDtoList.size())
                .filter(index -> mServiceInspectionFormFilledDtoList
                        .get(index)
                        .getGuid()
                        .equalsIgnoreCase(serviceInspectionFormFilledGuid))
                .findFirst()
                .ifPresent(positionFound -> {
                    // The counter rises only when the row was not already selected, so
                    // long-pressing the same row twice counts it once.
                    if (!mServiceInspectionFormFilledDtoList.get(positionFound).isSelectedToRemove()) {
                        increaseRemovalCounter();
                    }
                    mServiceInspectionFormFilledDtoList.get(positionFound).setSelectedToRemoveState(true);
                    notifyItemChanged(positionFound);
                });
    }

    private void increaseRemovalCounter() {
        removalCounter++;
    }

    /**
     * A decrement that leaves the counter at zero or below resets it to zero and calls the view's
     * cancel. For example, 1 becomes 0 and cancels; 0 becomes -1, is clamped to 0 and cancels
     * again.
     */
    private void decreaseRemovalCounter() {
        removalCounter--;
        if (removalCounter <= 0) {
            removalCounter = 0;
            mView.cancelRemoveServiceInspectionFormFilledState();
        }
    }

    int getRemovalCounter() {
        return removalCounter;
    }

    /**
     * A sync error overrides the status label. The map is built on every call, and a status
     * outside 0 to 3 gets the SparseIntArray default of 0 instead of a string id.
     */
    private int getStringColorID(ServiceInspectionFormFilledDto mServiceInspectionFormFilledDto) {
        if (mServiceInspectionFormFilledDto.hasSyncError()) {
            return R.string.service_inspections_form_filled_frag_status_sync_error;
        }
        SparseIntArray statusTypeColorId = new SparseIntArray();
        statusTypeColorId.put(0, R.string.service_inspections_form_filled_frag_status_progress);
        statusTypeColorId.put(2, R.string.service_inspections_form_filled_frag_status_approved);
        statusTypeColorId.put(3, R.string.service_inspections_form_filled_frag_status_submitted);
        statusTypeColorId.put(1, R.string.service_inspections_form_filled_frag_status_finished);
        return statusTypeColorId.get(mServiceInspectionFormFilledDto.getStatus());
    }

    /**
     * Same lookup as the label: for example, status 3 without a sync error gives blue_base, and
     * any status with a sync error gives red_error.
     */
    private int getColorID(ServiceInspectionFormFilledDto mServiceInspectionFormFilledDto) {
        if (mServiceInspectionFormFilledDto.hasSyncError()) {
            return R.color.red_error;
        }
        SparseIntArray statusTypeColorId = new SparseIntArray();
        statusTypeColorId.put(0, R.color.gray_progress);
        statusTypeColorId.put(1, R.color.yellow_finished);
        statusTypeColorId.put(3, R.color.blue_base);
        statusTypeColorId.put(2, R.color.green_approved);
        return statusTypeColorId.get(mServiceInspectionFormFilledDto.getStatus());
    }

    private void enableRemoval() {
        removalIsActive = true;
    }

    /**
     * The only place removalIsActive is cleared.
     */
    void disableRemoval() {
        removalIsActive = false;
    }

    /**
     * Reports size + 1, the count including the footer, only when the footer appears: it only
     * shows when the list is not empty, and a footer already shown by an earlier load is not
     * reported again.
     */
    public void showLoadingFooter(final ServiceInspectionsFormFilledAdapterItemCallback mServiceInspectionsFormFilledAdapterItemCallback) {
        int itemCount = getItemCount();
        mLoading = true;
        // Comparing the counts before and after detects whether the footer appeared. For example,
        // 4 rows not loading go from 4 to 5, and the callback gets 5. With an empty list, both
        // counts stay 0 and nothing is reported.
        if (getItemCount() != itemCount)
            mServiceInspectionsFormFilledAdapterItemCallback.successAtPositionCallback(mServiceInspectionFormFilledDtoList.size() + 1);
    }

    public void hideLoadingFooter(ServiceInspectionsFormFilledAdapterItemCallback mServiceInspectionsFormFilledAdapterItemCallback) {
        // For example, 4 rows while loading go from 5 to 4, so the callback gets 5.
        int itemCount = getItemCount();
        mLoading = false;
        // Reports the same size + 1 as showLoadingFooter, the row where the footer was, only when
        // a footer was shown.
        if (getItemCount() != itemCount)
            mServiceInspectionsFormFilledAdapterItemCallback.successAtPositionCallback(mServiceInspectionFormFilledDtoList.size() + 1);
    }

    @Override
    public int getItemViewType(int position) {
        // The footer type applies only while loading and at or past the list size; with 4 rows,
        // position 4 is the footer.
        if (position >= mServiceInspectionFormFilledDtoList.size() && !isNotLoading()) {
            return FOOTER_VIEW_TYPE;
        } else {
            return ITEM_VIEW_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list never gets a footer, even while loading, so the first load shows no
        // spinner row.
        if (mServiceInspectionFormFilledDtoList.size() == 0 || isNotLoading()) {
            return mServiceInspectionFormFilledDtoList.size();
        } else {
            return mServiceInspectionFormFilledDtoList.size() + 1;
        }
    }

    private boolean isNotLoading() {
        return !mLoading;
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach the item view directly.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private ServiceInspectionsFormFilledRecycleItemBinding mServiceInspectionsFormFilledRecycleItemBinding;

        public ItemViewHolder(ServiceInspectionsFormFilledRecycleItemBinding mServiceInspectionsFormFilledRecycleItemBinding) {
            super(mServiceInspectionsFormFilledRecycleItemBinding.getRoot());
            this.mServiceInspectionsFormFilledRecycleItemBinding = mServiceInspectionsFormFilledRecycleItemBinding;
        }
    }

    /**
     * Replaces the DTO without any notify call, so the caller must refresh the row. ArrayList.set
     * throws for a position outside the list.
     */
    void updatePosition(int position, ServiceInspectionFormFilledDto mServiceInspectionFormFilledDto) {
        mServiceInspectionFormFilledDtoList.set(position, mServiceInspectionFormFilledDto);
    }

    /**
     * Clears the rows and redraws everything, but removalCounter, removalIsActive and mLoading
     * keep their values.
     */
    public void resetStatus() {
        mServiceInspectionFormFilledDtoList.clear();
        notifyDataSetChanged();
    }
}
