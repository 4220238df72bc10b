/*
 * RecyclerView adapter that draws a horizontal breadcrumb trail from BreadcrumbDto items. Each
 * bind sets the title and styles the row either as the last, current item or as an earlier one. It
 * then hides the left connector on the first item. The holder being bound is kept in mViewHolder,
 * and every private helper writes to it. So those helpers are only meaningful when called from
 * onBindViewHolder for that same holder.
 */
package br.com.quameza.quameza.accompaniment.plannings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.databinding.BreadcrumbItemBinding;

import com.annimon.stream.Optional;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the {@link BreadcrumbDto} items inside the {@link RecyclerView}.
 */
public class BreadcrumbAdapter extends RecyclerView.Adapter {
    private List<BreadcrumbDto> mBreadcrumbDtoList;
    private Context mContext;
    private OnBreadcrumbClickListener mClickListener;
    /**
     * Holds only the most recently bound holder; it is scratch state for one bind, not a
     * per-position cache.
     */
    private ViewHolder mViewHolder;

    public BreadcrumbAdapter(Context context) {
        this.mContext = context;
        // Starting with an empty list makes getItemCount return 0 until replaceData is called.
        mBreadcrumbDtoList = new ArrayList<>(0);
    }

    /**
     * Only adapters built with a listener make their rows clickable; the other constructor leaves
     * mClickListener null.
     */
    public BreadcrumbAdapter(Context context, OnBreadcrumbClickListener breadcrumbClickListener) {
        this.mContext = context;
        mClickListener = breadcrumbClickListener;
        mBreadcrumbDtoList = new ArrayList<>(0);
    }

    public void replaceData(List<BreadcrumbDto> breadcrumbDtoList) {
        // Keeps the caller's list object itself, so later edits by the caller appear only after
        // another notify.
        mBreadcrumbDtoList = breadcrumbDtoList;
        notifyDataSetChanged();
    }

    public List<BreadcrumbDto> getData() {
        return mBreadcrumbDtoList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BreadcrumbItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.breadcrumb_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Order matters here. Both styling branches call breadcrumbVisibility, which sets the left
        // line VISIBLE, so removeLeftLine must run last. For a one-item list, position 0 is the
        // current path: it gets a visible ball, a hidden right line and green text, and then
        // removeLeftLine hides its left line.
        mViewHolder = (ViewHolder) holder;

        //Setup cliclable
        setBreadcrumbClickListener(position);

        //Setup title
        String title = mBreadcrumbDtoList.get(position).getTitle();
        mViewHolder.setTitle(title);

        //others paths
        othersPaths(position);

        //Current path
        currentPath(position);

        removeLeftLine(position);
    }

    private void setBreadcrumbClickListener(int position) {
        // With no listener, binding adds no click handling at all.
        Optional.ofNullable(mClickListener).ifPresent(listener ->
                mViewHolder.setClickListener(mClickListener, mBreadcrumbDtoList, mContext, position));
    }

    private void removeLeftLine(int position) {
        if (position == 0)
            mViewHolder.setLeftHorizontalLineVisibility(View.GONE);

    }

    private void othersPaths(int position) {
        if (!isCurrentPath(position))
            breadcrumbVisibility(View.GONE, View.VISIBLE, R.color.gray);
    }

    private void currentPath(int position) {
        if (isCurrentPath(position))
            breadcrumbVisibility(View.VISIBLE, View.GONE, R.color.green_base);

    }

    private boolean isCurrentPath(int position) {
        // The last item is the current path. With three items, position 2 is current and positions
        // 0 and 1 are earlier steps.
        return position == mBreadcrumbDtoList.size() - 1;
    }


    private void breadcrumbVisibility(int circleVisibility, int lineVisibility, int color) {
        // Forcing the left line visible on every bind undoes a GONE that a recycled holder may
        // still carry from position 0.
        mViewHolder.setLeftHorizontalLineVisibility(View.VISIBLE);
        mViewHolder.setRightHorizontalLineVisibility(lineVisibility);
        mViewHolder.setActiveStepsButtonVisibility(circleVisibility);
        // Resolves the color resource to an ARGB value before applying it.
        mViewHolder.setTitleTextColor(mContext.getResources().getColor(color));
    }

    @Override
    public int getItemCount() {
        return mBreadcrumbDtoList.size();
    }


    /**
     * ViewHolder for list item.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        private BreadcrumbItemBinding mItemBinding;

        public ViewHolder(BreadcrumbItemBinding itemViewBinding) {
            super(itemViewBinding.getRoot());
            mItemBinding = itemViewBinding;
        }

        void setTitle(String title) {
            mItemBinding.constructionSiteItemTitleTextView.setText(title);
        }

        void setLeftHorizontalLineVisibility(int visibility) {
            mItemBinding.leftHorizontalLineView.setVisibility(visibility);
        }

        void setRightHorizontalLineVisibility(int visibility) {
            mItemBinding.rightHorizontalLineView.setVisibility(visibility);
        }

        void setActiveStepsButtonVisibility(int visibility) {
            mItemBinding.breadcrumbActiveStepsBallImageView.setVisibility(visibility);
        }

        void setTitleTextColor(int color) {
            mItemBinding.constructionSiteItemTitleTextView.setTextColor(color);
        }

        void setClickListener(OnBreadcrumbClickListener breadcrumbClickListener, List<BreadcrumbDto> breadcrumbDtoList, Context context, int position) {
            // The listener receives the whole list and the tapped position, and the currentPath
            // argument here is always false.
            mItemBinding.breadcrumbClickHandlerFrameLayout.setOnClickListener(v ->
                    breadcrumbClickListener.onBreadcrumbClick(v, breadcrumbDtoList, context, position, false));
        }
    }
}
