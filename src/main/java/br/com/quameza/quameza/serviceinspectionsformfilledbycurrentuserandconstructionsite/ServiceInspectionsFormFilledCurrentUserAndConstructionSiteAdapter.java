/*
 * Binds a list of filled service inspection forms to RecyclerView rows through data binding. For
 * each row, onBindViewHolder derives a status color and a status text from the form, with a sync
 * error overriding the status. It stores them and fixed color ids on the item itself, passes the
 * shared unit measurement symbol and attaches a click that reports the form's guid, row position
 * and planning guid back to the view contract. replaceData and setUnitMeasurement trigger a full
 * rebind, while updatePosition only swaps the stored item.
 */
package br.com.quameza.quameza.serviceinspectionsformfilledbycurrentuserandconstructionsite;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDto;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.databinding.ServiceInspectionsFormFilledRecycleItemBinding;

import java.util.List;

public class ServiceInspectionsFormFilledCurrentUserAndConstructionSiteAdapter extends RecyclerView
        .Adapter<ServiceInspectionsFormFilledCurrentUserAndConstructionSiteAdapter.ItemViewHolder> {

    /**
     * Held by reference, not copied, so updatePosition writes into the list the caller supplied.
     */
    private List<ServiceInspectionFormFilledDto> mServiceInspectionFormFilledDtoList;
    private ServiceInspectionsFormFilledCurrentUserAndConstructionSiteContract.View mView;
    /**
     * Holder of the row currently being bound. onBindViewHolder sets it first because
     * configureClickListeners reads this field instead of taking the holder as a parameter.
     */
    private ItemViewHolder mViewHolder;
    /**
     * Null until setUnitMeasurement runs, so rows bound before that receive null.
     */
    private String mUnitMeasurementSymbol;

    public ServiceInspectionsFormFilledCurrentUserAndConstructionSiteAdapter(
            List<ServiceInspectionFormFilledDto> serviceInspectionFormFilledDtoList,
            ServiceInspectionsFormFilledCurrentUserAndConstructionSiteContract.View view) {

        this.mServiceInspectionFormFilledDtoList = serviceInspectionFormFilledDtoList;
        this.mView = view;
    }

    /**
     * Replaces the whole list and refreshes every row, with no per-item change detection.
     */
    public void replaceData(List<ServiceInspectionFormFilledDto> operationDtoList) {
        setList(operationDtoList);
        notifyDataSetChanged();
    }

    public void setUnitMeasurement(String unitMeasurementSymbol) {
        this.mUnitMeasurementSymbol = unitMeasurementSymbol;
        notifyDataSetChanged();
    }

    private void setList(List<ServiceInspectionFormFilledDto> serviceInspectionFormFilledDtoList) {
        this.mServiceInspectionFormFilledDtoList = serviceInspectionFormFilledDtoList;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ServiceInspectionsFormFilledRecycleItemBinding serviceInspectionsFormFilledRecycleItemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                                        R.layout.service_inspections_form_filled_recycle_item,
                                        parent,
                                        false);

        return new ItemViewHolder(serviceInspectionsFormFilledRecycleItemBinding);
    }

    @Override
    public void onBindViewHolder(final ServiceInspectionsFormFilledCurrentUserAndConstructionSiteAdapter.ItemViewHolder holder,
                                 final int position) {

        // Must come before configureClickListeners, which attaches the listener through this
        // field; without it the click would land on the previously bound row.
        this.mViewHolder = holder;

        final ServiceInspectionFormFilledDto serviceInspectionFormFilledDto =
                this.mServiceInspectionFormFilledDtoList.get(position);

        this.configureClickListeners(serviceInspectionFormFilledDto, position);

        // The item is mutated in place, so the derived ids stay on the list entry after binding.
        serviceInspectionFormFilledDto.setColorStatusId(this.getColorID(serviceInspectionFormFilledDto));
        serviceInspectionFormFilledDto.setStringColorStatusId(this.getStringColorID(serviceInspectionFormFilledDto));
        serviceInspectionFormFilledDto.setSiffWhiteColor(R.color.white);
        serviceInspectionFormFilledDto.setSiffBlackColor(R.color.black);
        serviceInspectionFormFilledDto.setSiffBlueColor(R.color.blue_siff_selected);
        serviceInspectionFormFilledDto.setSiffGrayColor(R.color.gray_no_applicable);

        this.mViewHolder.mServiceInspectionsFormFilledRecycleItemBinding
                .serviceInspectionFormFilledRecyclerItem.setServiceInspectionFormFilled(serviceInspectionFormFilledDto);
        this.mViewHolder.mServiceInspectionsFormFilledRecycleItemBinding
                .serviceInspectionFormFilledRecyclerItem.setUnitMeasurement(this.mUnitMeasurementSymbol);
        this.mViewHolder.mServiceInspectionsFormFilledRecycleItemBinding
                .serviceInspectionFormFilledRecyclerItem.showServiceTitlePlaceDescriptionAndDates();

        // Applies the pending bindings immediately rather than on the next frame, so the row has
        // its final content when RecyclerView measures it.
        this.mViewHolder.mServiceInspectionsFormFilledRecycleItemBinding.executePendingBindings();
    }

    private void configureClickListeners(final ServiceInspectionFormFilledDto serviceInspectionFormFilledDto, final int position) {
        // The position is captured when the row is bound and reported unchanged on click; for
        // example, a form bound at position 3 reports 3 until it is rebound.
        final View.OnClickListener onClickListener =
                view -> this.mView.goToServiceInspectionFormFilledDetail(serviceInspectionFormFilledDto.getGuid(), position, serviceInspectionFormFilledDto.getPlanningGuid());

        this.mViewHolder.mServiceInspectionsFormFilledRecycleItemBinding
                .serviceInspectionFormFilledRecyclerItem.setOnClickListener(onClickListener);
    }

    /**
     * Maps the status code to a text resource; status 2, for example, yields the approved string.
     * A sync error wins over any status, and SparseIntArray.get returns 0 for a code outside 0 to
     * 4.
     */
    private int getStringColorID(final ServiceInspectionFormFilledDto serviceInspectionFormFilledDto) {
        if (serviceInspectionFormFilledDto.hasSyncError()) {
            return R.string.service_inspections_form_filled_frag_status_sync_error;
        }

        // Keyed by the form's status code.
        final SparseIntArray serviceInspectionFormFilledStatusToStringColor =
                new SparseIntArray();

        serviceInspectionFormFilledStatusToStringColor
                .put(0, R.string.service_inspections_form_filled_frag_status_progress);
        serviceInspectionFormFilledStatusToStringColor
                .put(4, R.string.service_inspections_form_filled_frag_status_expired);
        serviceInspectionFormFilledStatusToStringColor
                .put(2, R.string.service_inspections_form_filled_frag_status_approved);
        serviceInspectionFormFilledStatusToStringColor
                .put(1, R.string.service_inspections_form_filled_frag_status_finished);
        serviceInspectionFormFilledStatusToStringColor
                .put(3, R.string.service_inspections_form_filled_frag_status_submitted);

        return serviceInspectionFormFilledStatusToStringColor
                .get(serviceInspectionFormFilledDto.getStatus());
    }

    /**
     * Same lookup for the color: 0 and 4 share gray_progress, 1 gives yellow_finished, 2
     * green_approved and 3 blue_siff_selected. A sync error gives red_error regardless of status,
     * and an unknown code gives 0.
     */
    private int getColorID(final ServiceInspectionFormFilledDto serviceInspectionFormFilledDto) {
        if (serviceInspectionFormFilledDto.hasSyncError()) {
            return R.color.red_error;
        }

        // Keyed by the form's status code.
        final SparseIntArray serviceInspectionFormFilledStatusToColor = new SparseIntArray();

        serviceInspectionFormFilledStatusToColor.put(0, R.color.gray_progress);
        serviceInspectionFormFilledStatusToColor.put(4, R.color.gray_progress);
        serviceInspectionFormFilledStatusToColor.put(1, R.color.yellow_finished);
        serviceInspectionFormFilledStatusToColor.put(2, R.color.green_approved);
        serviceInspectionFormFilledStatusToColor.put(3, R.color.blue_siff_selected);

        return serviceInspectionFormFilledStatusToColor.get(serviceInspectionFormFilledDto.getStatus());
    }

    @Override
    public int getItemCount() {
        return this.mServiceInspectionFormFilledDtoList.size();
    }

    /**
     * Replaces one entry without notifying the adapter, so the row shows the new form only after a
     * later notify or rebind.
     */
    void updatePosition(int position, final ServiceInspectionFormFilledDto serviceInspectionFormFilledDto) {
        this.mServiceInspectionFormFilledDtoList.set(position, serviceInspectionFormFilledDto);
    }

    /**
     * Keeps the inflated binding so that rows can be rebound without searching the view tree
     * again.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private ServiceInspectionsFormFilledRecycleItemBinding mServiceInspectionsFormFilledRecycleItemBinding;

        public ItemViewHolder(final ServiceInspectionsFormFilledRecycleItemBinding serviceInspectionsFormFilledRecycleItemBinding) {
            super(serviceInspectionsFormFilledRecycleItemBinding.getRoot());

            this.mServiceInspectionsFormFilledRecycleItemBinding = serviceInspectionsFormFilledRecycleItemBinding;
        }
    }
}
