/*
 * RecyclerView adapter for the places list. It shows one row per PlanningPlaceDto and, while
 * loading, a footer row with a progress bar after the last item. The loading flag drives both
 * getItemCount and getItemViewType, so both agree on whether the footer position exists. Rows with
 * children forward taps to onPlaceClick, and rows with a planning show an inspection icon that
 * forwards taps to onPlanningIconClick. The adapter does not notify RecyclerView when items are
 * added, replaced or the footer toggles. It reports a position to a PlacesAdapterItemCallback or,
 * in updateRow, does nothing, and leaves notification to the caller.
 */
package br.com.quameza.quameza.accompaniment.plannings.place;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.domain.entity.constructionsite.Place;
import br.com.quameza.domain.entity.planning.PlanningPlaceDto;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.components.loadingiconitemviewholder.LoadingIconItemViewHolder;
import br.com.quameza.quameza.databinding.FooterLoaderItemViewHolderBinding;
import br.com.quameza.quameza.databinding.PlaceItemBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PlacesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view-type ids must differ; onCreateViewHolder and getItemViewType compare against
     * them.
     */
    private static int ITEM_VIEW_TYPE = 0;
    private static int FOOTER_VIEW_TYPE = 1;
    private boolean mLoading;
    private OnPlaceClickListener mClickListener;
    private List<PlanningPlaceDto> mPlaces;

    public PlacesAdapter(OnPlaceClickListener clickListener) {
        this.mLoading = false;
        this.mClickListener = clickListener;
        this.mPlaces = new ArrayList<>(0);
    }

    @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == ITEM_VIEW_TYPE) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            PlaceItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.place_item, parent, false);
            return new ItemViewHolder(binding);
        } else if (viewType == FOOTER_VIEW_TYPE) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            FooterLoaderItemViewHolderBinding binding = DataBindingUtil.inflate(inflater, R.layout.footer_loader_item_view_holder, parent, false);
            return new LoadingIconItemViewHolder(binding);
        } else {
            // Any other view type cannot come from getItemViewType, so reaching this branch
            // signals a programming error.
            throw new IllegalStateException("Invalid type, this type ot items " + viewType + " can't be handled");
        }
    }

    @Override public int getItemViewType(int position) {
        // The footer type is returned only for positions past the last place and only while
        // loading. With 5 places loading, position 5 is the footer and positions 0 to 4 are items.
        return (position >= mPlaces.size() && !isNotLoading()) ? FOOTER_VIEW_TYPE : ITEM_VIEW_TYPE;
    }

    @Override public int getItemCount() {
        // The footer slot is added only when the list is non-empty. Loading with 5 places gives 6
        // rows, while loading with 0 places gives 0 rows, so no spinner shows before the first
        // page.
        return (mPlaces.size() != 0 && !isNotLoading()) ? mPlaces.size() + 1 : mPlaces.size();
    }

    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {

            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            PlanningPlaceDto dto = mPlaces.get(position);
            Place place = dto.getPlace();
            itemHolder.itemBinding.setPlace(place);

            itemHolder.itemBinding.setPlaceDtoPlanning(dto);

            // Formats the count with the default locale so the digits match the user's settings.
            itemHolder.itemBinding.placeChildrenCountTextView.setText(String.format(Locale.getDefault(), "%d", dto.getChildrenCount()));
            // click
            if (dto.hasChildren()) {
                itemHolder.itemView.setOnClickListener(v -> mClickListener.onPlaceClick(getPlaces(), position));
            } else {
                // Holders are recycled, so the listener is cleared; otherwise a childless row
                // would keep an earlier row's click handler.
                itemHolder.itemView.setOnClickListener(null);
            }

            // click
            if (!dto.hasPlanning()) {
                // Resets the icon for a recycled holder that may last have shown a row with a
                // planning.
                itemHolder.itemBinding.placeInspectionIcImageView.setOnClickListener(null);
                itemHolder.itemBinding.placeInspectionIcImageView.setVisibility(View.GONE);
            } else {
                configurePlanningInteraction(itemHolder.itemBinding, dto);
            }

        } else if (holder instanceof LoadingIconItemViewHolder) {
            LoadingIconItemViewHolder vh = (LoadingIconItemViewHolder) holder;
            vh.showProgressBar();
        }
    }

    public void addAll(List<PlanningPlaceDto> planningPlaceDtoList, PlacesContract.PlacesAdapterItemCallback callback) {
        for (PlanningPlaceDto planningPlaceDto : planningPlaceDtoList) {
            add(planningPlaceDto, callback);
        }
    }

    public void resetStatus() {
        // The old list object is cleared before being replaced, so any list obtained earlier from
        // getPlaces is emptied too.
        mPlaces.clear();
        mPlaces = new ArrayList<>();
        notifyDataSetChanged();
    }

    private void add(PlanningPlaceDto planningPlaceDto, PlacesContract.PlacesAdapterItemCallback callback) {
        mPlaces.add(planningPlaceDto);
        // Reports the new size, which is one past the added item's index. If the list held 2, the
        // item lands at index 2 and the callback gets 3.
        callback.successAtPositionCallback(mPlaces.size());
    }

    private boolean isNotLoading() {
        return !mLoading;
    }

    private void configurePlanningInteraction(PlaceItemBinding itemPlacesBinding, PlanningPlaceDto dto) {
        // icon
        if (dto.isCompleted() && dto.getPlacePerformedPercentage() == 100) {
            itemPlacesBinding.placeInspectionIcImageView.setImageResource(R.drawable.ic_inspection_green);
        } else {
            itemPlacesBinding.placeInspectionIcImageView.setImageResource(R.drawable.ic_inspection_orange);
        }

        // icon click
        itemPlacesBinding.placeInspectionIcImageView.setOnClickListener(v -> mClickListener.onPlanningIconClick(dto));

        itemPlacesBinding.placeInspectionIcImageView.setVisibility(View.VISIBLE);
    }

    public void updateRow(int position, PlanningPlaceDto dto) {
        // Swaps the row in place without notifying, so the caller must refresh that position.
        mPlaces.set(position, dto);
    }

    public List<PlanningPlaceDto> getPlaces() {
        return mPlaces;
    }

    public void showLoadingFooter(PlacesContract.PlacesAdapterItemCallback callback) {
        mLoading = true;
        // Sets the flag first so the count already includes the footer, then reports the size plus
        // one.
        callback.successAtPositionCallback(mPlaces.size() + 1);
    }

    public void hideLoadingFooter(PlacesContract.PlacesAdapterItemCallback callback) {
        // Reports the same size plus one as showLoadingFooter, after the flag is cleared.
        mLoading = false;
        callback.successAtPositionCallback(mPlaces.size() + 1);
    }

    /**
     * ViewHolder for list item.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private PlaceItemBinding itemBinding;

        public ItemViewHolder(PlaceItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
