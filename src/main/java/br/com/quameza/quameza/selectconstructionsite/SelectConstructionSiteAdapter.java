/*
 * Supplies construction sites to a RecyclerView, with an extra loading-footer row after the last
 * site while mIsLoading is set. Sites are appended one at a time. Each append and each footer
 * toggle reports a position to a caller-supplied callback instead of calling notify methods
 * itself. The three refresh methods find a site by guid, update it in place and call
 * notifyItemChanged directly. Clicking a site row passes its guid to the View's goToDashboard.
 */
package br.com.quameza.quameza.selectconstructionsite;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.domain.entity.constructionsite.indicator.SelectConstructionSiteIndicators;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.components.loadingiconitemviewholder.LoadingIconItemViewHolder;
import br.com.quameza.quameza.databinding.FooterLoaderItemViewHolderBinding;
import br.com.quameza.quameza.databinding.SelectConstructionSiteRecycleItemBinding;
import br.com.quameza.quameza.selectconstructionsite.dto.ConstructionSiteDto;

import com.annimon.stream.IntStream;
import com.annimon.stream.OptionalInt;

import java.util.ArrayList;
import java.util.List;

public class SelectConstructionSiteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements SelectConstructionSiteContract.Adapter {
    /**
     * getItemViewType returns one of these two constants, and onCreateViewHolder dispatches on
     * them.
     */
    private static int FOOTER_VIEW_TYPE = 1;
    private static int ITEM_VIEW_TYPE = 0;
    private boolean mIsLoading = false;
    private Context mContext;
    private List<ConstructionSiteDto> mConstructionSites;
    private final SelectConstructionSiteContract.View mSelectConstructionSiteView;

    SelectConstructionSiteAdapter(Context context, SelectConstructionSiteContract.View selectConstructionSiteViewContract) {
        this.mContext = context;
        this.mConstructionSites = new ArrayList<>(0);
        this.mSelectConstructionSiteView = selectConstructionSiteViewContract;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private SelectConstructionSiteRecycleItemBinding itemBinding;

        public ItemViewHolder(SelectConstructionSiteRecycleItemBinding binding) {
            super(binding.getRoot());
            this.itemBinding = binding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_VIEW_TYPE) {
            SelectConstructionSiteRecycleItemBinding itemBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.select_construction_site_recycle_item,
                            parent, false);
            return new SelectConstructionSiteAdapter.ItemViewHolder(itemBinding);
        } else if (viewType == FOOTER_VIEW_TYPE) {
            FooterLoaderItemViewHolderBinding itemBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.footer_loader_item_view_holder,
                            parent, false);
            return new LoadingIconItemViewHolder(itemBinding);
        }
        // Any view type other than the two constants is rejected, since no holder exists for it.
        throw new IllegalStateException("Invalid type, this type ot items " + viewType + " can't be handled");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding dispatches on the holder's class rather than the position, and a footer holder
        // only has its progress bar shown.
        if (holder instanceof ItemViewHolder) {
            SelectConstructionSiteAdapter.ItemViewHolder itemViewHolder = (SelectConstructionSiteAdapter.ItemViewHolder) holder;
            ConstructionSiteDto interestPlace = mConstructionSites.get(position);
            ((ItemViewHolder) holder).itemBinding.setConstructionSite(interestPlace);
            // The listener is set again on every bind, so a recycled holder opens the site it
            // currently shows rather than an earlier one.
            itemViewHolder.itemView
                    .setOnClickListener(v -> mSelectConstructionSiteView.goToDashboard(interestPlace.getGuid())
                    );
            ((ItemViewHolder) holder).itemBinding.executePendingBindings();
        } else if (holder instanceof LoadingIconItemViewHolder) {
            ((LoadingIconItemViewHolder) holder).showProgressBar();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only positions at or past the end of the list are footers, and only while loading. For
        // example, with 3 sites and loading on, position 3 is the footer and 0–2 are items.
        return (position >= mConstructionSites.size()) && !isNotLoading() ? FOOTER_VIEW_TYPE : ITEM_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        // An empty list never gets a footer, even while loading: 0 sites gives 0 rows, while 3
        // sites give 4 rows when loading and 3 when not.
        return (mConstructionSites.size() == 0) || isNotLoading() ? mConstructionSites.size() : mConstructionSites.size() + 1;
    }

    @Override
    public void refreshIndicators(SelectConstructionSiteIndicators indicators){
        // A guid with no matching site is ignored, and only the first matching row is updated and
        // redrawn.
        findConstructionSiteDtoByGuid(indicators.getConstructionSiteGuid()).ifPresent(
                index -> {
                    mConstructionSites.get(index)
                            .updateIndicators(indicators);
                    notifyItemChanged(index);
                }
        );
    }

    @Override
    public void refreshToExpireServiceInspectionsFormFilled(String constructionSiteGuid, int toExpireSiffQuantity) {
        findConstructionSiteDtoByGuid(constructionSiteGuid)
                .ifPresent(
                        index -> {
                            mConstructionSites.get(index)
                                    .setToExpireSiffQuantity(toExpireSiffQuantity);
                            notifyItemChanged(index);
                        }
                );
    }

    @Override
    public void refreshExpiredServiceInspectionsFormFilled(String constructionSiteGuid, int expiredSiffQuantity) {
        findConstructionSiteDtoByGuid(constructionSiteGuid)
                .ifPresent(
                        index -> {
                            mConstructionSites.get(index)
                                    .setExpiredSiffQuantity(expiredSiffQuantity);
                            notifyItemChanged(index);
                        }
                );
    }

    private OptionalInt findConstructionSiteDtoByGuid(String guid) {
        // Scans indexes in order and returns the first one whose site confirms the guid, or an
        // empty OptionalInt when none does.
        return IntStream.range(0, mConstructionSites.size())
                .filter(it -> mConstructionSites.get(it)
                        .confirmGuid(guid))
                .findFirst();
    }

    /**
     * Reports size + 1 to the callback (4 for three sites), and the callback decides what to
     * notify.
     */
    void showLoadingFooter(SelectConstructionSiteContract.SelectConstructionSitesAdapterItemCallback callback) {
        this.mIsLoading = true;
        callback.successAtPositionCallback(mConstructionSites.size() + 1);
    }

    /**
     * Reports the same size + 1 position as showLoadingFooter, after clearing the flag.
     */
    void hideLoadingFooter(SelectConstructionSiteContract.SelectConstructionSitesAdapterItemCallback callback) {
        this.mIsLoading = false;
        callback.successAtPositionCallback(mConstructionSites.size() + 1);
    }

    public void addAll(List<ConstructionSiteDto> interestPlaces,
                       SelectConstructionSiteContract.SelectConstructionSitesAdapterItemCallback callback) {
        // Each site triggers its own callback. Adding two sites to three existing ones reports 4,
        // then 5.
        for (ConstructionSiteDto interestPlace : interestPlaces) {
            add(interestPlace, callback);
        }
    }

    void resetStatus() {
        // The old list is emptied before being replaced, so a list obtained earlier from getData
        // also becomes empty. mIsLoading is left unchanged.
        mConstructionSites.clear();
        mConstructionSites = new ArrayList<>();
        notifyDataSetChanged();
    }

    private void add(ConstructionSiteDto interestPlace, SelectConstructionSiteContract.SelectConstructionSitesAdapterItemCallback callback) {
        mConstructionSites.add(interestPlace);
        // The position passed is the list size after the add, so it counts from 1 and is one past
        // the new item's index.
        callback.successAtPositionCallback(mConstructionSites.size());
    }

    private boolean isNotLoading() {
        return !mIsLoading;
    }

    public List<ConstructionSiteDto> getData() {
        // Returns the live list, so changes made through it bypass the notify calls.
        return mConstructionSites;
    }
}
