/*
 * Feeds a RecyclerView with ViewingUserDto rows through one data binding per row. The list can be
 * swapped with replaceData and the approved flag toggled with approved, and each is followed by a
 * full refresh. onBindViewHolder reads both when it draws a row: the texts, a local profile image
 * and an opacity taken from the approved flag.
 */
package br.com.quameza.quameza.accompaniment.viewinguserdialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledDetailTeamDialogItemBinding;
import br.com.quameza.quameza.util.bindingadapters.ImageViewBindingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the viewing users dialog: each team member's picture, name and role. The dialog reads
 * the members back through getTeamMembers when it closes.
 */
public class ViewingUsersDialogAdapter extends RecyclerView.Adapter<ViewingUsersDialogAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Not final, because replaceData swaps it. The constructor keeps the caller's list object
     * itself, while replaceData keeps a copy, so later edits to a passed list show up only in the
     * first case.
     */
    private List<ViewingUserDto> mTeamMembers;
    private final ViewingUsersDialog mViewingUsersDialog;
    /**
     * Starts false, so rows stay fully opaque until approved(true) is called.
     */
    private boolean mIsApproved = false;

    public ViewingUsersDialogAdapter(Context context, List<ViewingUserDto> teamMembers, ViewingUsersDialog viewingUsersDialog) {
        mContext = context;
        mTeamMembers = teamMembers;
        mViewingUsersDialog = viewingUsersDialog;
    }

    public void replaceData(List<ViewingUserDto> teamMembers) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        mTeamMembers = teamMembers != null ? new ArrayList<>(teamMembers) : new ArrayList<>();
        // Every row is rebound, since the old and new lists are not compared.
        notifyDataSetChanged();
    }

    public List<ViewingUserDto> getTeamMembers() {
        return mTeamMembers;
    }

    /**
     * An approved form's team is shown faded: it can no longer change.
     */
    public void approved(Boolean isApproved) {
        // Null counts as not approved; unboxing null directly would throw.
        mIsApproved = isApproved != null && isApproved;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        ServiceInspectionFormFilledDetailTeamDialogItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext), R.layout.service_inspection_form_filled_detail_team_dialog_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ViewingUserDto viewingUser = mTeamMembers.get(position);
        holder.mBinding.serviceInspectionFormFilledDetailTeamDialogItemTeamPersonName.setText(viewingUser.getUserName());
        holder.mBinding.serviceInspectionFormFilledDetailTeamDialogItemTeamPersonFunction.setText(viewingUser.getUserRole());
        // The picture comes from the member's profile value, loaded as a local image.
        ImageViewBindingAdapter.setLocalImage(holder.mBinding.serviceInspectionFormFilledDetailTeamDialogItemTeamPersonImage,
                viewingUser.getUserProfile(), null, 100, null);
        // Alpha is set on every bind, not only when approved, because a recycled row view keeps
        // the opacity of its previous row. Approved rows get 0.6, all others 1.
        holder.itemView.setAlpha(mIsApproved ? 0.6f : 1f);
    }

    @Override
    public int getItemCount() {
        // Counts whichever list is current, either the constructor's list or the last copy from
        // replaceData.
        return mTeamMembers.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ServiceInspectionFormFilledDetailTeamDialogItemBinding mBinding;

        ViewHolder(ServiceInspectionFormFilledDetailTeamDialogItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
