/*
 * Drives the photo screen: the buttons start a camera or gallery activity, onActivityResult copies
 * each returned image into a local file, and each file is either queued for a keep/discard dialog
 * or added to mTakenImages at once. The strip and the counter are redrawn from mTakenImages
 * through refreshPhotos, and the adapter, the drag helper and the dialogs all read or change that
 * same list. mTakenImages, mPendingPreviews and the save-only switch go into the saved state, so a
 * recreated fragment rebuilds its list and reopens any dialog still waiting for an answer.
 */
package br.com.quameza.libraries.cardshowviewtakenpicturesview.camera;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import br.com.quameza.libraries.cardshowviewtakenpicturesview.R;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.databinding.CameraFragmentBinding;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.databinding.CameraPhotoPreviewDialogBinding;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.databinding.CameraPhotoRecyclerViewItemBinding;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.domain.model.CardShowTakenImage;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.domain.model.SaveOnlyMode;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.utils.ImageViewFileUtil;

/**
 * Takes pictures through the device's camera app (ACTION_IMAGE_CAPTURE) or picks them from the
 * gallery (ACTION_GET_CONTENT), keeps each as a file in the private directory and lists them.
 * Finishing returns them to the caller in EXTRA_TAKEN_IMAGES; closing deletes them. A camera
 * picture is first shown for keep/discard (with its caption when captions are enabled), unless
 * the save-only switch is on. The list never grows past limit_images minus the pictures the
 * caller already has (-1 means no limit).
 */
public class CameraFragment extends Fragment {

    /**
     * Key of the host activity's result intent; it has the same string as STATE_TAKEN_IMAGES, but
     * the two are written to different bundles.
     */
    public static final String EXTRA_TAKEN_IMAGES = "taken_images";

    /**
     * Request codes tell camera and gallery results apart in onActivityResult; a result with any
     * other code is ignored there.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_GALLERY = 2;
    /**
     * When mLimitImages holds this value, remainingImages returns Integer.MAX_VALUE and the
     * counter shows the total without a "/limit" part.
     */
    private static final int NO_LIMIT = -1;

    /**
     * Argument keys are written by newInstance and read back in onCreate, so the two places must
     * stay in step.
     */
    private static final String ARG_LIMIT_IMAGES = "limit_images";
    private static final String ARG_IMAGE_LIST_SIZE = "image_list_size";
    private static final String ARG_IS_MULTIPLE_GALLERY_SELECTION = "is_multiple_gallery_selection";
    private static final String ARG_SAVE_ONLY_MODE = "save_only_mode";
    private static final String ARG_DRAG_AND_DROP_MODE = "drag_and_drop_mode";
    private static final String ARG_IS_CAPTION_ENABLED = "is_caption_enabled";
    private static final String STATE_TAKEN_IMAGES = "taken_images";
    private static final String STATE_SAVE_ONLY_ACTIVE = "save_only_active";
    private static final String STATE_PENDING_PREVIEWS = "pending_previews";

    /**
     * Set in onCreateView and null before it, which is why refreshPhotos and showPhotoPreview
     * check it before touching views.
     */
    private CameraFragmentBinding mBinding;
    /**
     * Accepted pictures in display order: the adapter reads it by position, drag-and-drop reorders
     * it in place, and finishing returns it.
     */
    private final ArrayList<CardShowTakenImage> mTakenImages = new ArrayList<>();
    private final PhotosAdapter mPhotosAdapter = new PhotosAdapter();
    /**
     * Camera pictures whose keep/discard dialog has not been answered yet; they stay here until
     * Keep or Discard is pressed, so the dialogs can be reopened after recreation.
     */
    private final ArrayList<CardShowTakenImage> mPendingPreviews = new ArrayList<>();
    /**
     * Dialogs currently on screen, tracked so onDestroyView can dismiss them along with the view.
     */
    private final List<Dialog> mPreviewDialogs = new ArrayList<>();
    private int mLimitImages;
    /**
     * Number of pictures the caller already holds; it counts against the limit and toward the
     * counter.
     */
    private int mImageListSize;
    private boolean mIsMultipleGallerySelection;
    /**
     * Null hides the save-only switch entirely.
     */
    private SaveOnlyMode mSaveOnlyMode;
    private boolean mDragAndDropMode;
    private boolean mIsCaptionEnabled;
    /**
     * True while the switch is on, and camera pictures then skip the preview dialog.
     */
    private boolean mSaveOnlyActive;

    /**
     * Puts every setting into the arguments bundle, which the framework restores on recreation;
     * pass -1 as limitImages for no limit.
     */
    public static CameraFragment newInstance(int limitImages, int imageListSize, boolean isMultipleGallerySelection, SaveOnlyMode saveOnlyMode, boolean dragAndDropMode, boolean isCaptionEnabled) {
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_LIMIT_IMAGES, limitImages);
        arguments.putInt(ARG_IMAGE_LIST_SIZE, imageListSize);
        arguments.putBoolean(ARG_IS_MULTIPLE_GALLERY_SELECTION, isMultipleGallerySelection);
        arguments.putParcelable(ARG_SAVE_ONLY_MODE, saveOnlyMode);
        arguments.putBoolean(ARG_DRAG_AND_DROP_MODE, dragAndDropMode);
        arguments.putBoolean(ARG_IS_CAPTION_ENABLED, isCaptionEnabled);
        CameraFragment cameraFragment = new CameraFragment();
        cameraFragment.setArguments(arguments);
        return cameraFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when the fragment has no arguments; the defaults below apply
        // only to keys that are missing.
        Bundle arguments = requireArguments();
        mLimitImages = arguments.getInt(ARG_LIMIT_IMAGES, NO_LIMIT);
        mImageListSize = arguments.getInt(ARG_IMAGE_LIST_SIZE, 0);
        mIsMultipleGallerySelection = arguments.getBoolean(ARG_IS_MULTIPLE_GALLERY_SELECTION, false);
        mSaveOnlyMode = arguments.getParcelable(ARG_SAVE_ONLY_MODE);
        mDragAndDropMode = arguments.getBoolean(ARG_DRAG_AND_DROP_MODE, false);
        mIsCaptionEnabled = arguments.getBoolean(ARG_IS_CAPTION_ENABLED, false);
        // Restores only on recreation, appending to the lists, which are still empty at this
        // point.
        if (savedInstanceState != null) {
            ArrayList<CardShowTakenImage> saved = savedInstanceState.getParcelableArrayList(STATE_TAKEN_IMAGES);
            if (saved != null) mTakenImages.addAll(saved);
            mSaveOnlyActive = savedInstanceState.getBoolean(STATE_SAVE_ONLY_ACTIVE, false);
            ArrayList<CardShowTakenImage> pending = savedInstanceState.getParcelableArrayList(STATE_PENDING_PREVIEWS);
            if (pending != null) mPendingPreviews.addAll(pending);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned root itself.
        mBinding = CameraFragmentBinding.inflate(inflater, container, false);

        mBinding.cameraFragmentPhotosRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.cameraFragmentPhotosRecyclerView.setAdapter(mPhotosAdapter);
        // The drag helper is attached only in drag-and-drop mode, so otherwise the order of the
        // list is fixed.
        if (mDragAndDropMode) configureDragAndDrop();

        mBinding.cameraFragmentTakePictureTextView.setOnClickListener(v -> takePicture());
        mBinding.cameraFragmentGalleryTextView.setOnClickListener(v -> pickFromGallery());
        mBinding.cameraFragmentFinishTextView.setOnClickListener(v -> finishWithTakenImages());
        mBinding.cameraFragmentCloseTextView.setOnClickListener(v -> closeDiscardingTakenImages());
        // These calls touch views, so they must come after mBinding is set.
        configureSaveOnlyMode();
        refreshPhotos();
        // Loops over a copy because the dialog buttons remove from mPendingPreviews; each image is
        // already in the list, so showPhotoPreview does not add it again.
        for (CardShowTakenImage image : new ArrayList<>(mPendingPreviews)) showPhotoPreview(image);

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Only the windows are closed; their images stay in mPendingPreviews, so the next
        // onCreateView shows them again.
        for (Dialog dialog : mPreviewDialogs) dialog.dismiss();
        mPreviewDialogs.clear();
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList(STATE_TAKEN_IMAGES, mTakenImages);
        outState.putBoolean(STATE_SAVE_ONLY_ACTIVE, mSaveOnlyActive);
        outState.putParcelableArrayList(STATE_PENDING_PREVIEWS, mPendingPreviews);
    }

    /**
     * With no SaveOnlyMode the switch is hidden and gets no listener. Otherwise each tap flips
     * mSaveOnlyActive, redraws the icon and shows a snackbar only if that state has a message.
     */
    private void configureSaveOnlyMode() {
        if (mSaveOnlyMode == null) {
            mBinding.cameraFragmentSaveOnlyModeImageView.setVisibility(View.GONE);
            return;
        }
        showSaveOnlyModeIcon();
        mBinding.cameraFragmentSaveOnlyModeImageView.setOnClickListener(v -> {
            mSaveOnlyActive = !mSaveOnlyActive;
            showSaveOnlyModeIcon();
            String message = mSaveOnlyActive ? mSaveOnlyMode.getEnabledSnackbarMessage() : mSaveOnlyMode.getDisabledSnackbarMessage();
            if (message != null) Snackbar.make(mBinding.getRoot(), message, Snackbar.LENGTH_SHORT).show();
        });
    }

    /**
     * Called only when mSaveOnlyMode is non-null. A missing bitmap falls back to the placeholder
     * drawable, and setSelected lets a selector background follow the switch.
     */
    private void showSaveOnlyModeIcon() {
        Bitmap icon = mSaveOnlyActive ? mSaveOnlyMode.getEnabledIcon() : mSaveOnlyMode.getDisabledIcon();
        if (icon != null) {
            mBinding.cameraFragmentSaveOnlyModeImageView.setImageBitmap(icon);
        } else {
            mBinding.cameraFragmentSaveOnlyModeImageView.setImageResource(R.drawable.card_show_taken_picture_placeholder);
        }
        mBinding.cameraFragmentSaveOnlyModeImageView.setSelected(mSaveOnlyActive);
    }

    private void configureDragAndDrop() {
        // Drag directions are LEFT and RIGHT to match the horizontal strip; swipe directions are
        // 0, so onSwiped is never reached.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // A negative position means the holder is not bound to an item yet, so the move is
                // refused. Each step swaps neighbours; for example, dragging item 0 over item 1
                // swaps them and notifies a move from 0 to 1.
                int from = viewHolder.getAdapterPosition();
                int to = target.getAdapterPosition();
                if (from < 0 || to < 0) return false;
                Collections.swap(mTakenImages, from, to);
                mPhotosAdapter.notifyItemMoved(from, to);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }
        }).attachToRecyclerView(mBinding.cameraFragmentPhotosRecyclerView);
    }

    /**
     * Returns the number of pictures still allowed. For example, a limit of 10, 3 held by the
     * caller and 5 taken gives 2; a caller holding 8 with 4 taken gives -2, which is clamped to 0.
     */
    private int remainingImages() {
        if (mLimitImages == NO_LIMIT) return Integer.MAX_VALUE;
        return Math.max(0, mLimitImages - mImageListSize - mTakenImages.size());
    }

    /**
     * Checked before an activity is launched; at 0 it shows the limit toast instead.
     */
    private boolean checkCanTakeMore() {
        if (remainingImages() > 0) return true;
        Toast.makeText(getContext(), R.string.camera_limit_reached_message, Toast.LENGTH_SHORT).show();
        return false;
    }

    private void takePicture() {
        if (!checkCanTakeMore()) return;
        startForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    private void pickFromGallery() {
        if (!checkCanTakeMore()) return;
        // A multiple selection can return more pictures than remainingImages allows;
        // onActivityResult deletes the surplus files.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mIsMultipleGallerySelection);
        startForResult(intent, REQUEST_GALLERY);
    }

    /**
     * When no installed app handles the intent, a toast is shown instead of the exception
     * escaping.
     */
    private void startForResult(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), R.string.camera_no_app_message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The camera app answers with a Uri or, without EXTRA_OUTPUT, a bitmap in the "data" extra;
     * the gallery answers with a Uri or, for several pictures, ClipData.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without an intent are dropped before anything is saved.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_GALLERY) return;

        // If one copy throws, the loop stops there, but names saved before the failure are still
        // handled below. For example, if the second of three clip items fails, only the first is
        // kept and one toast is shown.
        List<String> fileNames = new ArrayList<>();
        try {
            // ClipData is checked first because multi-item gallery results use it; then a single
            // Uri; then a bitmap in the extras.
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    fileNames.add(saveUri(clipData.getItemAt(i).getUri()));
                }
            } else if (data.getData() != null) {
                fileNames.add(saveUri(data.getData()));
            } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                fileNames.add(ImageViewFileUtil.saveBitmap(requireContext(), (Bitmap) data.getExtras().get("data")));
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getContext(), R.string.camera_picture_not_saved_message, Toast.LENGTH_SHORT).show();
        }

        // The limit is checked again for each file. For gallery picks, which are added at once, 2
        // remaining and 4 picks add the first two; the other two files are deleted, with a toast
        // for each.
        for (String fileName : fileNames) {
            if (remainingImages() == 0) {
                ImageViewFileUtil.deleteFile(requireContext(), fileName);
                Toast.makeText(getContext(), R.string.camera_limit_reached_message, Toast.LENGTH_SHORT).show();
                continue;
            }
            Date now = new Date();
            // Creation and modification dates share one timestamp.
            CardShowTakenImage image = new CardShowTakenImage(null, null, fileName, now, now, null);
            // Only camera pictures are previewed, and only while save-only is off; gallery picks
            // are always added directly.
            if (requestCode == REQUEST_CAMERA && !mSaveOnlyActive) {
                showPhotoPreview(image);
            } else {
                addTakenImage(image);
            }
        }
    }

    /**
     * try-with-resources closes the stream; a null stream becomes an IOException so the caller
     * shows the not-saved toast.
     */
    private String saveUri(Uri uri) throws IOException {
        try (InputStream input = requireContext().getContentResolver().openInputStream(uri)) {
            if (input == null) throw new IOException("No content for " + uri);
            return ImageViewFileUtil.saveStream(requireContext(), input);
        }
    }

    private void showPhotoPreview(CardShowTakenImage image) {
        // The image is registered before the view check, so a call made without a view still leads
        // to a dialog when onCreateView runs. The contains check keeps reopened images from being
        // listed twice.
        if (!mPendingPreviews.contains(image)) mPendingPreviews.add(image);
        if (mBinding == null) return;
        CameraPhotoPreviewDialogBinding dialogBinding = CameraPhotoPreviewDialogBinding.inflate(getLayoutInflater());
        ImageViewFileUtil.setImage(dialogBinding.cameraPhotoPreviewDialogImageView, image.getLocalImageFilename(), null);
        dialogBinding.cameraPhotoPreviewDialogCaptionEditText.setVisibility(mIsCaptionEnabled ? View.VISIBLE : View.GONE);

        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(dialogBinding.getRoot());
        // Not cancelable, so back or an outside touch cannot dismiss the dialog without a Keep or
        // Discard answer.
        dialog.setCancelable(false);
        dialogBinding.cameraPhotoPreviewDialogKeepTextView.setOnClickListener(v -> {
            // The caption is read only when captions are enabled; otherwise the image keeps its
            // own caption.
            if (mIsCaptionEnabled) image.setCaption(dialogBinding.cameraPhotoPreviewDialogCaptionEditText.getText().toString());
            mPendingPreviews.remove(image);
            mPreviewDialogs.remove(dialog);
            addTakenImage(image);
            dialog.dismiss();
        });
        dialogBinding.cameraPhotoPreviewDialogDiscardTextView.setOnClickListener(v -> {
            // Discarding deletes the copied file, because nothing else refers to it.
            ImageViewFileUtil.deleteFile(requireContext(), image.getLocalImageFilename());
            mPendingPreviews.remove(image);
            mPreviewDialogs.remove(dialog);
            dialog.dismiss();
        });
        mPreviewDialogs.add(dialog);
        dialog.show();
    }

    private void addTakenImage(CardShowTakenImage image) {
        mTakenImages.add(image);
        refreshPhotos();
    }

    /**
     * Removing a picture also deletes its local file.
     */
    private void removeTakenImage(CardShowTakenImage image) {
        mTakenImages.remove(image);
        ImageViewFileUtil.deleteFile(requireContext(), image.getLocalImageFilename());
        refreshPhotos();
    }

    private void refreshPhotos() {
        if (mBinding == null) return;
        // Rebinds the whole strip. The counter includes the caller's pictures, for example 3 held,
        // 2 taken and a limit of 10 show "5/10". Finish is enabled only when this screen added at
        // least one picture.
        mPhotosAdapter.notifyDataSetChanged();
        int total = mImageListSize + mTakenImages.size();
        mBinding.cameraFragmentPhotosQuantityTextView.setText(mLimitImages == NO_LIMIT ? String.valueOf(total) : total + "/" + mLimitImages);
        mBinding.cameraFragmentFinishTextView.setEnabled(!mTakenImages.isEmpty());
    }

    private void finishWithTakenImages() {
        Activity activity = requireActivity();
        Intent result = new Intent();
        // Passes a new list built from mTakenImages; the files are kept for the caller.
        result.putParcelableArrayListExtra(EXTRA_TAKEN_IMAGES, new ArrayList<>(mTakenImages));
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }

    private void closeDiscardingTakenImages() {
        // Deletes every file before clearing the list, then cancels.
        for (CardShowTakenImage image : mTakenImages) {
            ImageViewFileUtil.deleteFile(requireContext(), image.getLocalImageFilename());
        }
        mTakenImages.clear();
        Activity activity = requireActivity();
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    /**
     * Inner class so it can read mTakenImages directly; item count and positions always come from
     * that list.
     */
    private class PhotosAdapter extends RecyclerView.Adapter<PhotoViewHolder> {

        @NonNull
        @Override
        public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PhotoViewHolder(CameraPhotoRecyclerViewItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
            CardShowTakenImage image = mTakenImages.get(position);
            // executePendingBindings applies the photo binding at once, before the views below are
            // changed by hand.
            holder.mBinding.setPhoto(image);
            holder.mBinding.executePendingBindings();
            holder.mBinding.cameraPhotoRecyclerViewItemCaptionTextView.setVisibility(mIsCaptionEnabled ? View.VISIBLE : View.GONE);
            ImageViewFileUtil.setImage(holder.mBinding.cameraPhotoRecyclerViewItemImageView, image.getLocalImageFilename(), null);
            // The listener captures the image rather than its position, so removal stays correct
            // after drag reorders that did not rebind the holder.
            holder.mBinding.cameraPhotoRecyclerViewItemRemoveTextView.setOnClickListener(v -> removeTakenImage(image));
        }

        @Override
        public int getItemCount() {
            return mTakenImages.size();
        }
    }

    private static class PhotoViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the item binding so onBindViewHolder can reach its views without lookups.
         */
        private final CameraPhotoRecyclerViewItemBinding mBinding;

        PhotoViewHolder(CameraPhotoRecyclerViewItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
