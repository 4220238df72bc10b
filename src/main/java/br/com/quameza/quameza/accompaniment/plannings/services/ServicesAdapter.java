/*
 * Shows the service list as clickable rows and lets the user search it. It keeps an original list
 * and a filtered list, and rows always come from the filtered one. A ServicesFilter built on the
 * original list sends its matches back through replaceFilterData, or asks for resetList on a blank
 * query. The filter only exists after replaceData has run. Tapping a row hands the service guid
 * and title to the view's goToPlaces.
 */
package br.com.quameza.quameza.accompaniment.plannings.services;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.plannings.services.dto.ServiceDto;
import br.com.quameza.quameza.databinding.PlanningServicesRecycleItemBinding;
import br.com.quameza.quameza.util.CloneObjectUtils;

import java.util.List;

public class ServicesAdapter extends RecyclerView.Adapter<ServicesAdapter.ViewHolder> implements ServicesContract.Adapter, Filterable {

    private ServicesFilter mServicesFilter;
    private final Context mContext;
    private List<ServiceDto> mOriginalListServices;
    private List<ServiceDto> mFilteredListServices;
    private final ServicesContract.View mView;

    public ServicesAdapter(Context context, List<ServiceDto> serviceDtoList, ServicesContract.View view) {
        this.mContext = context;
        this.mOriginalListServices = serviceDtoList;
        this.mFilteredListServices = serviceDtoList;
        this.mView = view;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        PlanningServicesRecycleItemBinding planningServicesRecycleItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.planning_services_recycle_item,
                parent,
                false
        );
        return new ViewHolder(planningServicesRecycleItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ServiceDto serviceDto = mFilteredListServices.get(position);
        holder.mPlanningServicesRecycleItemBinding.planningServicesRecycleItemServiceTextView.setText(serviceDto.getTitle());
        holder.itemView.setOnClickListener(v -> {
            mView.goToPlaces(v ,serviceDto.getGuid(), serviceDto.getTitle());
        });
    }

    @Override
    public int getItemCount() {
        return mFilteredListServices.size();
    }

    @Override
    public void replaceData(List services) {
        // Sets both lists and builds a new filter over the new original list, so a filter built on
        // earlier data is not kept.
        this.mFilteredListServices = CloneObjectUtils.cloneList(services);
        this.mOriginalListServices = CloneObjectUtils.cloneList(services);
        this.mServicesFilter = new ServicesFilter(mOriginalListServices, this);
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return this.mServicesFilter;
    }

    @Override
    public void resetList() {
        this.mView.hideNotFoundServices();
        mFilteredListServices = CloneObjectUtils.cloneList(mOriginalListServices);
        notifyDataSetChanged();
    }

    @Override
    public void replaceFilterData(List services) {
        // An empty result shows the not-found message. The message is hidden again only when going
        // from an empty filtered list to a non-empty result: zero matches then three hides it,
        // while three then two leaves it as it was.
        if(services.isEmpty()){
            this.mView.showNotFoundServices();
        } else if(mFilteredListServices.isEmpty()){
            this.mView.hideNotFoundServices();
        }
        mFilteredListServices = CloneObjectUtils.cloneList(services);
        notifyDataSetChanged();
    }

    /**
     * Checks the original list, not the filtered one, so the search box keeps working while the
     * current filter shows nothing.
     */
    public boolean isEmpty() {
        return this.mOriginalListServices.isEmpty();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private PlanningServicesRecycleItemBinding mPlanningServicesRecycleItemBinding;

        public ViewHolder(PlanningServicesRecycleItemBinding planningServicesRecycleItemBinding) {
            super(planningServicesRecycleItemBinding.getRoot());
            this.mPlanningServicesRecycleItemBinding = planningServicesRecycleItemBinding;
        }
    }
}
