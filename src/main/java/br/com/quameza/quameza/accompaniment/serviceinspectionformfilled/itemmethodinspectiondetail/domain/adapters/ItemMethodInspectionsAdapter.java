/*
 * Shows a list of inspections as cards in a RecyclerView, in reverse of the order replaceData
 * receives, and sends each card's detail, edit and remove clicks back to the contract view. On
 * every bind the view is also asked whether actions are blocked and whether the last inspection is
 * not approved, which decides which buttons the card disables.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.domain.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionTypeEnum;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.ItemMethodInspectionDetailContract;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.domain.dto.InspectionDto;
import br.com.quameza.quameza.databinding.ItemMethodInspectionItemBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ItemMethodInspectionsAdapter
        extends RecyclerView.Adapter<ItemMethodInspectionsAdapter.ItemViewHolder> {

    /**
     * Empty at first so getItemCount returns 0; after replaceData it is the caller's own list, not
     * a copy.
     */
    private List<InspectionDto> mInspections;
    private ItemMethodInspectionDetailContract.View mItemMethodInspectionView;
    /**
     * Stays 0 until its setter is called.
     */
    private int mServiceInspectionFormFilledStatus;

    public ItemMethodInspectionsAdapter(ItemMethodInspectionDetailContract.View itemMethodInspectionView) {
        this.mItemMethodInspectionView = itemMethodInspectionView;
        this.mInspections = new ArrayList<>(0);
    }

    public void replaceData(List<InspectionDto> inspections) {
        // Reverses in place, so the caller's list changes too and its last element lands at
        // position 0.
        Collections.reverse(inspections);
        setList(inspections);
        notifyDataSetChanged();
    }

    private void setList(List<InspectionDto> inspections) {
        this.mInspections = inspections;
    }

    /**
     * Does not notify the adapter; rows already bound keep the old status until they are rebound.
     */
    public void setServiceInspectionFormFilledStatus(int serviceInspectionFormFilledStatus) {
        this.mServiceInspectionFormFilledStatus = serviceInspectionFormFilledStatus;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        ItemMethodInspectionItemBinding itemMethodInspectionItemBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.item_method_inspection_item, parent, false);

        return new ItemViewHolder(itemMethodInspectionItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, int position) {
        final InspectionDto item = mInspections.get(position);
        // Read fresh on each bind, so a change of site shows once a row is rebound.
        boolean isMultiSite = QuamezaApplication.currentConstructionSite().isMultiSite();
        holder.mItemMethodInspectionItemBinding.itemMethodInspectionItemInspectionItemCard.configInspectionCard(item, isMultiSite, mServiceInspectionFormFilledStatus);
        // Each listener captures this row's item rather than its position.
        holder.mItemMethodInspectionItemBinding.itemMethodInspectionItemInspectionItemCard.setOnClickDetailsButton(view ->  goToDetail(item));
        holder.mItemMethodInspectionItemBinding.itemMethodInspectionItemInspectionItemCard.setOnClickEditButton(view -> goToEditInspectionDataScreen(item));
        holder.mItemMethodInspectionItemBinding.itemMethodInspectionItemInspectionItemCard.setOnClickRemoveButton(view -> mItemMethodInspectionView.showConfirmRemoveInspectionDialogIfConstructionSiteIsNotRestricted(item));

        // Runs after configInspectionCard, so these blocks override the card's own button state.
        if (mItemMethodInspectionView.getBlockActionsValue()) {
            holder.mItemMethodInspectionItemBinding.itemMethodInspectionItemInspectionItemCard.blockRemoveButton();
            holder.mItemMethodInspectionItemBinding.itemMethodInspectionItemInspectionItemCard.blockEditButton();
        }
        if (blockLastInspectionIfHasApprovedReinspection(position)) {
            holder.mItemMethodInspectionItemBinding.itemMethodInspectionItemInspectionItemCard.blockRemoveButton();
        }
    }

    /**
     * Blocks removal on all rows but position 0 when the view says the last inspection is approved
     * and there are at least two rows. Example: [A, B, C] passed to replaceData becomes [C, B, A];
     * if lastInspectionIsNotApproved returns false, B and A get remove blocked and C does not.
     */
    private boolean blockLastInspectionIfHasApprovedReinspection(int position) {
        return !mItemMethodInspectionView.lastInspectionIsNotApproved(mInspections) && position > 0 && mInspections.size() > 1;
    }

    private void goToDetail(InspectionDto inspection) {
        // Dynamic values win over type; any type other than INSPECTION, null included, opens the
        // reinspection detail.
        if(inspectionDataHasDynamicValues(inspection)) {
            mItemMethodInspectionView.goToDynamicFormInspectionDataDetail(inspection.getGuid());
        } else if (inspection.getType() == InspectionTypeEnum.INSPECTION) {
            mItemMethodInspectionView.goToInspectionDataDetail(inspection.getGuid());
        } else {
            mItemMethodInspectionView.goToReInspectionDataDetail(inspection.getGuid());
        }
    }

    private void goToEditInspectionDataScreen(InspectionDto inspection) {
        // Only dynamic-form inspections go by guid; others pass the whole DTO.
        if (inspectionDataHasDynamicValues(inspection)) {
            mItemMethodInspectionView.goToAddDynamicInspectionData(inspection.getGuid());
        } else {
            mItemMethodInspectionView.goToEditInspectionIfConstructionSiteIsNotRestricted(inspection);
        }
    }

    /**
     * Null and empty both mean no dynamic values, so DTOs from the shorter constructor never take
     * the dynamic path.
     */
    private Boolean inspectionDataHasDynamicValues(InspectionDto inspection) {
        return inspection.getDynamicValues() != null && !inspection.getDynamicValues().isEmpty();
    }

    @Override
    public int getItemCount() {
        return mInspections.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ItemMethodInspectionItemBinding mItemMethodInspectionItemBinding;

        public ItemViewHolder(@NonNull ItemMethodInspectionItemBinding itemMethodInspectionItemBinding)
        {
            super(itemMethodInspectionItemBinding.getRoot());
            this.mItemMethodInspectionItemBinding = itemMethodInspectionItemBinding;
        }
    }
}
