/*
 * Shows a dialog whose RecyclerView lists the users currently viewing. The constructor inflates
 * the dialog binding and attaches one adapter that lives as long as the dialog. It also wires the
 * close button to closeDialog and makes the window background transparent. setViewingUsers
 * replaces the adapter's list. onBindViewHolder fills each row's name and role and hands the photo
 * to ImageBinding.loadImage together with the user_photo drawable.
 */
package br.com.quameza.libraries.uilibrary.components.viewinguserdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.libraries.uilibrary.R;
import br.com.quameza.libraries.uilibrary.databinding.ViewingUsersDialogBinding;
import br.com.quameza.libraries.uilibrary.databinding.ViewingUsersDialogItemBinding;
import br.com.quameza.libraries.uilibrary.utils.ImageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog listing the users viewing a form: photo, name and role of each. The close image and the
 * close button dismiss it.
 */
public class ViewingUsersDialog extends Dialog implements ViewingUsersDialogViewContract {

    /**
     * Created together with the dialog, so setViewingUsers works before or after show(); the list
     * starts empty.
     */
    private final ViewingUsersAdapter mViewingUsersAdapter = new ViewingUsersAdapter();

    public ViewingUsersDialog(Context context) {
        super(context);
        ViewingUsersDialogBinding viewingUsersDialogBinding = ViewingUsersDialogBinding.inflate(LayoutInflater.from(context));
        // Setting the dialog as the handler lets the binding reach closeDialog.
        viewingUsersDialogBinding.setHandler(this);
        viewingUsersDialogBinding.viewingUsersDialogRecycler.setAdapter(mViewingUsersAdapter);
        // The method reference fits View.OnClickListener because closeDialog takes the clicked
        // View.
        viewingUsersDialogBinding.viewingUsersDialogBtnMembersCloseDialog.setOnClickListener(this::closeDialog);
        setContentView(viewingUsersDialogBinding.getRoot());
        // A transparent window background means only the content layout's own background is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void closeDialog(View view) {
        dismiss();
    }

    @Override
    public void setViewingUsers(List<ViewingUserDto> newValue) {
        mViewingUsersAdapter.replaceData(newValue);
    }

    private static class ViewingUsersAdapter extends RecyclerView.Adapter<ViewingUsersAdapter.ViewHolder> {

        private final List<ViewingUserDto> mViewingUsers = new ArrayList<>();

        /**
         * Elements are copied into the adapter's own list, so later changes to the caller's list
         * do not reach the rows. A null list simply empties the dialog.
         */
        void replaceData(List<ViewingUserDto> viewingUsers) {
            mViewingUsers.clear();
            if (viewingUsers != null) {
                mViewingUsers.addAll(viewingUsers);
            }
            // A full refresh, because the whole content may have changed; RecyclerView rebinds
            // every visible row.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds each row to the parent itself.
            return new ViewHolder(ViewingUsersDialogItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Position comes from RecyclerView and is always within 0 to getItemCount() minus 1.
            ViewingUserDto viewingUser = mViewingUsers.get(position);
            holder.mBinding.viewingUsersDialogItemUserNameTextView.setText(viewingUser.getName());
            holder.mBinding.viewingUsersDialogItemUserFunctionTextView.setText(viewingUser.getRole());
            // The photo string, the "100" argument and the user_photo drawable all go to
            // ImageBinding.loadImage for the circular image view.
            ImageBinding.loadImage(holder.mBinding.viewingUsersDialogItemUserPhotoCircularImageView,
                    viewingUser.getPhoto(), "100",
                    ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.user_photo));
        }

        @Override
        public int getItemCount() {
            return mViewingUsers.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * The row binding is kept so binding reaches the text and image views without looking
             * them up again.
             */
            final ViewingUsersDialogItemBinding mBinding;

            ViewHolder(ViewingUsersDialogItemBinding binding) {
                super(binding.getRoot());
                mBinding = binding;
            }
        }
    }
}
