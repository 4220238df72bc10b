/*
 * RecyclerView adapter that turns filled service inspection forms into cards, one row per list
 * element. Each bind decorates the row's item with status colour and label resource ids and fixed
 * palette colours. It hands that item and the shared unit symbol to the data-binding item view,
 * and wires a click that forwards the item's guid, position and planning guid to the contract
 * view. The list and the unit symbol are adapter state replaced by replaceData and
 * setUnitMeasurement, both of which trigger a full rebind; updatePosition changes one element
 * without notifying.
 */
package br.com.quameza.quameza.serviceinspectionsformfilledbycurrentusercardswithproblems;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDto;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.databinding.ServiceInspectionsFormFilledWithProblemsRecyclerItemBinding;

import java.util.List;

public class ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsAdapter
        extends RecyclerView.Adapter<ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsAdapter.ItemViewHolder> {

    /**
     * The reference passed in is kept, not copied, so changes the caller makes to that list show
     * in getItemCount and later binds.
     */
    private List<ServiceInspectionFormFilledDto> mServiceInspectionFormFilledDtoList;
    private ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsContract.View mView;

    /**
     * Shared by every card; null until setUnitMeasurement is called.
     */
    private String mUnitMeasurementSymbol;

    /**
     * Holds the most recently bound holder; configureClickListeners reads it instead of taking the
     * holder as a parameter.
     */
    private ItemViewHolder mViewHolder;

    public ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsAdapter(
            @NonNull List<ServiceInspectionFormFilledDto> serviceInspectionFormFilledDtoList,
            @NonNull ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsContract.View view) {

        this.mServiceInspectionFormFilledDtoList = serviceInspectionFormFilledDtoList;
        this.mView = view;
    }

    public void replaceData(@NonNull List<ServiceInspectionFormFilledDto> serviceInspectionFormFilledDtoList) {
        setList(serviceInspectionFormFilledDtoList);
        notifyDataSetChanged();
    }

    public void setUnitMeasurement(String unitMeasurementSymbol) {
        this.mUnitMeasurementSymbol = unitMeasurementSymbol;
        // A full rebind is needed because every visible card shows this symbol.
        notifyDataSetChanged();
    }

    private void setList(@NonNull List<ServiceInspectionFormFilledDto> serviceInspectionFormFilledDtoList) {
        this.mServiceInspectionFormFilledDtoList = serviceInspectionFormFilledDtoList;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parentViewGroup, int i) {
        ServiceInspectionsFormFilledWithProblemsRecyclerItemBinding serviceInspectionsFormFilledWithProblemsRecyclerItemBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parentViewGroup.getContext()),
                        R.layout.service_inspections_form_filled_with_problems_recycler_item,
                        parentViewGroup,
                        false);
        return new ItemViewHolder(serviceInspectionsFormFilledWithProblemsRecyclerItemBinding);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder viewHolder, int position) {
        // Must be set before configureClickListeners, which targets mViewHolder; binding in the
        // other order would attach the click to the previously bound row.
        mViewHolder = viewHolder;
        ServiceInspectionFormFilledDto servicefilledDto = mServiceInspectionFormFilledDtoList.get(position);

        // The listener captures the item and this position at bind time, and they are refreshed
        // only when the row is bound again.
        configureClickListeners(servicefilledDto, position);

        // The colour and label ids are written onto the item itself, so the item carries them into
        // the layout binding. For example, status 1 without a sync error gets yellow_finished and
        // the finished label.
        servicefilledDto.setColorStatusId(getColorID(servicefilledDto));
        servicefilledDto.setStringColorStatusId(getStringColorID(servicefilledDto));

        servicefilledDto.setSiffWhiteColor(R.color.white);
        servicefilledDto.setSiffBlackColor(R.color.black);
        servicefilledDto.setSiffBlueColor(R.color.blue_siff_selected);
        servicefilledDto.setSiffGrayColor(R.color.gray_no_applicable);

        mViewHolder.mServiceInspectionsFormFilledWithProblemsRecyclerItemBinding
                .serviceInspectionFormFilledRecyclerItem
                .setServiceInspectionFormFilled(servicefilledDto);

        mViewHolder.mServiceInspectionsFormFilledWithProblemsRecyclerItemBinding
                .serviceInspectionFormFilledRecyclerItem
                .setUnitMeasurement(mUnitMeasurementSymbol);

        mViewHolder.mServiceInspectionsFormFilledWithProblemsRecyclerItemBinding.serviceInspectionFormFilledRecyclerItem.showServiceTitlePlaceDescriptionAndDates();

        // Applies the bindings now instead of on the next frame, so the row shows this item's
        // values when RecyclerView measures it.
        mViewHolder.mServiceInspectionsFormFilledWithProblemsRecyclerItemBinding.executePendingBindings();
    }

    private void configureClickListeners(@NonNull ServiceInspectionFormFilledDto serviceInspectionFormFilledDto, int position) {
        mViewHolder.mServiceInspectionsFormFilledWithProblemsRecyclerItemBinding
                .serviceInspectionFormFilledRecyclerItem
                .setOnClickListener(v ->
                        mView.goToServiceInspectionFormFilledDetail(serviceInspectionFormFilledDto.getGuid(), position, serviceInspectionFormFilledDto.getPlanningGuid()));
    }

    // Keys are the status codes: 0 progress, 1 finished, 2 approved, 3 submitted, 4 expired
    private int getStringColorID(@NonNull ServiceInspectionFormFilledDto serviceInspectionFormFilledDto) {
        // A sync error takes precedence over the status, whatever its value.
        if (serviceInspectionFormFilledDto.hasSyncError()) {
            return R.string.service_inspections_form_filled_frag_status_sync_error;
        } else {
            SparseIntArray sparseIntArray = new SparseIntArray();
            sparseIntArray.put(0, R.string.service_inspections_form_filled_frag_status_progress);
            sparseIntArray.put(4, R.string.service_inspections_form_filled_frag_status_expired);
            sparseIntArray.put(2, R.string.service_inspections_form_filled_frag_status_approved);
            sparseIntArray.put(1, R.string.service_inspections_form_filled_frag_status_finished);
            sparseIntArray.put(3, R.string.service_inspections_form_filled_frag_status_submitted);
            // SparseIntArray.get returns 0 for a key that was never put, so a status outside 0 to
            // 4 yields 0.
            return sparseIntArray.get(serviceInspectionFormFilledDto.getStatus());
        }
    }

    private int getColorID(@NonNull ServiceInspectionFormFilledDto serviceInspectionFormFilledDto) {
        if (serviceInspectionFormFilledDto.hasSyncError()) {
            return R.color.red_error;
        } else {
            SparseIntArray sparseIntArray = new SparseIntArray();
            // Progress and expired share the gray colour; only their labels from getStringColorID
            // tell them apart.
            sparseIntArray.put(0, R.color.gray_progress);
            sparseIntArray.put(4, R.color.gray_progress);
            sparseIntArray.put(1, R.color.yellow_finished);
            sparseIntArray.put(2, R.color.green_approved);
            sparseIntArray.put(3, R.color.blue_siff_selected);
            return sparseIntArray.get(serviceInspectionFormFilledDto.getStatus());
        }

    }

    @Override
    public int getItemCount() {
        return mServiceInspectionFormFilledDtoList.size();
    }

    void updatePosition(int position, ServiceInspectionFormFilledDto serviceInspectionFormFilledDto) {
        // Replaces the element in place without a notify call, so the card keeps its old content
        // until it is rebound.
        mServiceInspectionFormFilledDtoList.set(position, serviceInspectionFormFilledDto);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private ServiceInspectionsFormFilledWithProblemsRecyclerItemBinding mServiceInspectionsFormFilledWithProblemsRecyclerItemBinding;

        public ItemViewHolder(@NonNull ServiceInspectionsFormFilledWithProblemsRecyclerItemBinding serviceInspectionsFormFilledWithProblemsRecyclerItemBinding) {
            super(serviceInspectionsFormFilledWithProblemsRecyclerItemBinding.getRoot());
            mServiceInspectionsFormFilledWithProblemsRecyclerItemBinding = serviceInspectionsFormFilledWithProblemsRecyclerItemBinding;
        }
    }

}
