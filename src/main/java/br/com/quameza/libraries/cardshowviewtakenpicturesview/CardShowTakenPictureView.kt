/*
 * Custom MaterialCardView that lets the user view and edit a list of pictures. It keeps three
 * lists: the baseline from setCardImages, a snapshot taken when editing starts, and the working
 * list shown in the adapter. Edits change only the working list, plus captions on the shared image
 * objects. Cancel restores the snapshot together with its saved captions, and save reports the
 * working list split against the baseline. The adapter holds its own copy of the working list,
 * which refreshImages resends after each change. A drag changes both lists in step. Camera results
 * arrive only if the host forwards onActivityResult.
 */
package br.com.quameza.libraries.cardshowviewtakenpicturesview

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.quameza.libraries.cardshowviewtakenpicturesview.camera.CameraActivity
import br.com.quameza.libraries.cardshowviewtakenpicturesview.camera.CameraFragment
import br.com.quameza.libraries.cardshowviewtakenpicturesview.databinding.CardShowTakenPicturePreviewDialogBinding
import br.com.quameza.libraries.cardshowviewtakenpicturesview.databinding.CardShowTakenPictureViewBinding
import br.com.quameza.libraries.cardshowviewtakenpicturesview.domain.enums.CardShowTakenPictureStateEnum
import br.com.quameza.libraries.cardshowviewtakenpicturesview.domain.model.CardShowTakenImage
import br.com.quameza.libraries.cardshowviewtakenpicturesview.domain.model.SaveOnlyMode
import br.com.quameza.libraries.cardshowviewtakenpicturesview.utils.ImageViewFileUtil
import br.com.quameza.libraries.cardshowviewtakenpicturesview.utils.listener.ItemTouchHelperViewHolder
import com.google.android.material.card.MaterialCardView

/**
 * Card with the pictures of an inspection or a form. In the NORMAL state it shows them; the edit
 * icon switches to EDIT, where pictures are added through CameraActivity (the host forwards its
 * onActivityResult to addImageOnActivityResult), removed, captioned when captions are enabled,
 * and reordered when drag and drop is enabled. Save or cancel goes back to NORMAL and tells the
 * OnSavedCardListener. The caller reads what changed since setCardImages through getCardImages,
 * getCardImagesAsAdded and getCardImagesAsRemoved.
 */
class CardShowTakenPictureView : MaterialCardView {

    /**
     * Bound to this view in init. Layout variables such as cardStateEnum, canEditState and the
     * counter text are pushed through it.
     */
    private lateinit var mBinding: CardShowTakenPictureViewBinding
    private lateinit var mImagesAdapter: CardShowTakenPictureViewImagesAdapter
    private var mFragment: Fragment? = null
    private var mActivity: Activity? = null
    private var mCardStateEnum = CardShowTakenPictureStateEnum.NORMAL
    private var mCanEditState = true
    /**
     * Baseline for the added and removed calculations. It changes only in setCardImages.
     */
    private var mOriginalImages: List<CardShowTakenImage> = ArrayList()
    /**
     * Snapshot of the working list taken when editing starts, which cancel restores.
     */
    private var mImagesBeforeEdit: List<CardShowTakenImage> = ArrayList()
    /**
     * Captions are saved separately by index. The caption editor mutates the image objects, which
     * the snapshot shares with the working list.
     */
    private var mCaptionsBeforeEdit = mImagesBeforeEdit.map { it.caption }
    /**
     * Working list shown in the card. It is mutated in place so the adapter and the drag callback
     * always see the current contents.
     */
    private val mImages: MutableList<CardShowTakenImage> = ArrayList()
    private var mCaptionEnabled = false
    private var mDragAndDropEnabled = false
    private var mSaveOnlyMode: SaveOnlyMode? = null
    /**
     * NO_LIMIT (-1) means the count is unbounded, and the counter then shows just the count.
     */
    private var mImagesQuantityLimit = NO_LIMIT
    private var mOnImagesQuantityLimitReachedListener: CardShowTakenPictureViewContract.OnImagesQuantityLimitReachedListener? = null
    private var mOnSavedCardListener: CardShowTakenPictureViewContract.OnSavedCardListener? = null

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // Inflated with attachToRoot true, so the layout becomes this card's child.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.card_show_taken_picture_view, this, true)

        // The title attribute is optional. The layout's own text stays when it is absent, and the
        // typed array is recycled right after reading.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CardShowTakenPictureView)
        typedArray.getString(R.styleable.CardShowTakenPictureView_title)?.let {
            mBinding.cardShowTakenPictureHeaderTitleTextView.text = it
        }
        typedArray.recycle()

        mImagesAdapter = CardShowTakenPictureViewImagesAdapter(this)
        // The pictures scroll horizontally in a single row.
        mBinding.cardShowTakenPictureImageListRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.cardShowTakenPictureImageListRecyclerView.adapter = mImagesAdapter

        // The layout's expressions reach this card as handler. The edit permission and the NORMAL
        // state are pushed before the first refresh so the counter and items start consistent.
        mBinding.handler = this
        mBinding.canEditState = mCanEditState
        setCardStateEnum(CardShowTakenPictureStateEnum.NORMAL)
        refreshImages()
    }

    fun setFragment(fragment: Fragment) {
        mFragment = fragment
    }

    fun setActivity(activity: Activity?) {
        mActivity = activity
    }

    /**
     * Keeps the field, the layout binding and the adapter on the same state. Changing only one of
     * them would leave the header and the items disagreeing.
     */
    fun setCardStateEnum(cardStateEnum: CardShowTakenPictureStateEnum) {
        mCardStateEnum = cardStateEnum
        mBinding.cardStateEnum = cardStateEnum
        mImagesAdapter.setCardStateEnum(cardStateEnum)
    }

    fun enableCaption(captionEnabled: Boolean) {
        mCaptionEnabled = captionEnabled
    }

    /**
     * In the EDIT state a long press on a picture drags it to a new place in the list.
     */
    fun enableDragAndDrop() {
        // Guard so repeated calls do not attach a second ItemTouchHelper to the same RecyclerView.
        if (mDragAndDropEnabled) return
        mDragAndDropEnabled = true
        // Drag directions are LEFT and RIGHT to match the horizontal list. Swipe flags are 0, so
        // onSwiped never fires.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0) {
            override fun isLongPressDragEnabled(): Boolean = mCardStateEnum == CardShowTakenPictureStateEnum.EDIT

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val from = viewHolder.adapterPosition
                val to = target.adapterPosition
                // Rejects NO_POSITION (-1) and the trailing loading item. For example, with 3
                // pictures and the loading item, target 3 is outside indices 0..2.
                if (from !in mImages.indices || to !in mImages.indices) return false
                // The same move is applied here and in the adapter so both lists stay identical.
                // Moving 0 to 2 in [A,B,C] gives [B,C,A] in both.
                mImages.add(to, mImages.removeAt(from))
                mImagesAdapter.moveImage(from, to)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                // Fades the held picture while a drag is active. clearView restores it when the
                // drag ends.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) (viewHolder as? ItemTouchHelperViewHolder)?.onItemSelected()
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                (viewHolder as? ItemTouchHelperViewHolder)?.onItemClear()
            }
        }).attachToRecyclerView(mBinding.cardShowTakenPictureImageListRecyclerView)
    }

    /**
     * The camera gets these icons and messages for its save-only switch.
     */
    fun enableSaveOnlyMode(
        saveOnlyModeEnabledIcon: Drawable?,
        saveOnlyModeEnabledSnackbarMessage: String,
        saveOnlyModeDisabledIcon: Drawable?,
        saveOnlyModeDisabledSnackbarMessage: String
    ) {
        // Stored, then sent to the camera as the save_only_mode extra each time the camera opens.
        mSaveOnlyMode = SaveOnlyMode(
            saveOnlyModeEnabledIcon, saveOnlyModeEnabledSnackbarMessage,
            saveOnlyModeDisabledIcon, saveOnlyModeDisabledSnackbarMessage
        )
    }

    fun setImagesQuantityLimit(
        imagesQuantityLimit: Int,
        onImagesQuantityLimitReachedListener: CardShowTakenPictureViewContract.OnImagesQuantityLimitReachedListener
    ) {
        mImagesQuantityLimit = imagesQuantityLimit
        mOnImagesQuantityLimitReachedListener = onImagesQuantityLimitReachedListener
        // Refreshes right away so the counter shows the new limit, for example "2/5".
        refreshImages()
    }

    fun setOnSavedCardListener(onSavedCardListener: CardShowTakenPictureViewContract.OnSavedCardListener) {
        mOnSavedCardListener = onSavedCardListener
    }

    /**
     * The stored pictures: later additions and removals are counted against this list.
     */
    fun setCardImages(cardShowTakenImages: List<CardShowTakenImage>) {
        // Each list is copied, so later changes to the caller's list affect neither the baseline
        // nor the snapshot. The image objects themselves are shared.
        mOriginalImages = ArrayList(cardShowTakenImages)
        mImagesBeforeEdit = ArrayList(cardShowTakenImages)
        mCaptionsBeforeEdit = mImagesBeforeEdit.map { it.caption }
        mImages.clear()
        mImages.addAll(cardShowTakenImages)
        refreshImages()
    }

    /**
     * Returns a copy, so callers cannot change the working list.
     */
    fun getCardImages(): List<CardShowTakenImage> = ArrayList(mImages)

    /**
     * Membership uses CardShowTakenImage equality. With baseline [A,B] and current [B,C], added is
     * [C].
     */
    fun getCardImagesAsAdded(): List<CardShowTakenImage> = mImages.filter { it !in mOriginalImages }

    /**
     * With baseline [A,B] and current [B,C], removed is [A].
     */
    fun getCardImagesAsRemoved(): List<CardShowTakenImage> = mOriginalImages.filter { it !in mImages }

    fun ifNoImagesShowEditStateViewConfigurationOnInit() {
        // A card with no pictures opens straight into EDIT, unless editing has been blocked.
        if (mImages.isEmpty()) showEditStateViewConfiguration(this)
    }

    fun showNormalStateViewConfiguration() {
        setCardStateEnum(CardShowTakenPictureStateEnum.NORMAL)
    }

    /**
     * Hides the edit icon, so the pictures can only be seen.
     */
    fun blockEditStateViewConfiguration() {
        // Only stops future edits. A card already in EDIT stays there.
        mCanEditState = false
        mBinding.canEditState = false
    }

    fun hasPictureByName(): Boolean = !mBinding.pictureByName.isNullOrEmpty()

    fun hasUpdatedAt(): Boolean = !mBinding.updatedAt.isNullOrEmpty()

    fun showEditStateViewConfiguration(view: View) {
        if (!mCanEditState) return
        // The snapshot is taken on every entry to EDIT, so cancel undoes only the current edit
        // session, not earlier saved sessions.
        mImagesBeforeEdit = ArrayList(mImages)
        mCaptionsBeforeEdit = mImagesBeforeEdit.map { it.caption }
        setCardStateEnum(CardShowTakenPictureStateEnum.EDIT)
    }

    fun saveImageStateViewConfiguration(view: View) {
        setCardStateEnum(CardShowTakenPictureStateEnum.NORMAL)
        // Unchanged means current images also in the baseline, in their current order. With
        // baseline [A,B] and current [B,C], onSaved gets [B], [C], [A]. The baseline itself is not
        // updated here.
        mOnSavedCardListener?.onSaved(
            mImages.filter { it in mOriginalImages },
            getCardImagesAsAdded(),
            getCardImagesAsRemoved()
        )
    }

    /**
     * Puts the pictures back as they were when the edit started.
     */
    fun cancelEditImagesStateViewConfiguration(view: View) {
        // Captions are restored first because the preview dialog edited them on the shared
        // objects. A caption changed from x to y during the edit is set back to x.
        mImagesBeforeEdit.forEachIndexed { index, image -> image.caption = mCaptionsBeforeEdit[index] }
        mImages.clear()
        mImages.addAll(mImagesBeforeEdit)
        refreshImages()
        setCardStateEnum(CardShowTakenPictureStateEnum.NORMAL)
        mOnSavedCardListener?.onCancel()
    }

    /**
     * Opens CameraActivity through the fragment or activity set by the host, unless the card
     * already holds the limit.
     */
    fun pickPictureToFinishAction(view: View) {
        // With limit 5 and 5 pictures, the listener is told and the camera is not opened. With
        // NO_LIMIT the check is skipped.
        if (mImagesQuantityLimit != NO_LIMIT && mImages.size >= mImagesQuantityLimit) {
            mOnImagesQuantityLimitReachedListener?.onImagesQuantityLimitReached()
            return
        }
        // The extras give the camera the limit (-1 when there is none), the current count and the
        // enabled options.
        val intent = Intent(context, CameraActivity::class.java)
            .putExtra("limit_images", mImagesQuantityLimit)
            .putExtra("image_list_size", mImages.size)
            .putExtra("is_multiple_gallery_selection", true)
            .putExtra("save_only_mode", mSaveOnlyMode)
            .putExtra("drag_and_drop_mode", mDragAndDropEnabled)
            .putExtra("is_caption_enabled", mCaptionEnabled)
        val fragment = mFragment
        // A fragment set by the host wins. Otherwise an explicit activity is used, then the view's
        // context if that is an Activity.
        val activity = mActivity ?: context as? Activity
        when {
            fragment != null -> fragment.startActivityForResult(intent, CAMERA_REQUEST_CODE)
            activity != null -> activity.startActivityForResult(intent, CAMERA_REQUEST_CODE)
            else -> return
        }
        // The loading item stays until addImageOnActivityResult receives this request code.
        mImagesAdapter.setLoading(true)
    }

    /**
     * Takes the pictures CameraActivity returns; any other request is ignored.
     */
    fun addImageOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != CAMERA_REQUEST_CODE) return
        // Loading is cleared for any result on this request code, including a cancelled one,
        // before the result code is checked.
        mImagesAdapter.setLoading(false)
        if (resultCode != Activity.RESULT_OK || data == null) return
        // A result without the taken-images extra is dropped silently.
        val takenImages = data.getParcelableArrayListExtra<CardShowTakenImage>(CameraFragment.EXTRA_TAKEN_IMAGES) ?: return
        // New pictures go to the end of the working list. They become part of the baseline only
        // through a later setCardImages.
        mImages.addAll(takenImages)
        refreshImages()
    }

    internal fun removeImage(cardShowTakenImage: CardShowTakenImage) {
        // Removes the first image equal to the given one.
        mImages.remove(cardShowTakenImage)
        refreshImages()
    }

    /**
     * Shows the picture at full width. With captions enabled its caption is shown too, and in the
     * EDIT state it can be changed.
     */
    internal fun showImagePreview(cardShowTakenImage: CardShowTakenImage) {
        val dialogBinding = CardShowTakenPicturePreviewDialogBinding.inflate(LayoutInflater.from(context))
        // The caption can be edited only when captions are enabled and the card is in EDIT.
        // Otherwise it is read-only or hidden.
        val editable = mCaptionEnabled && mCardStateEnum == CardShowTakenPictureStateEnum.EDIT
        ImageViewFileUtil.setImage(
            dialogBinding.cardShowTakenPicturePreviewDialogImageView,
            cardShowTakenImage.localImageFilename,
            cardShowTakenImage.remoteImageUrl
        )
        dialogBinding.cardShowTakenPicturePreviewDialogCaptionEditText.visibility = if (mCaptionEnabled) View.VISIBLE else View.GONE
        dialogBinding.cardShowTakenPicturePreviewDialogCaptionEditText.setText(cardShowTakenImage.caption)
        dialogBinding.cardShowTakenPicturePreviewDialogCaptionEditText.isEnabled = editable

        val dialog = Dialog(context)
        dialog.setContentView(dialogBinding.root)
        // Runs on every dismissal, whether by the close text, back or an outside touch. An
        // editable caption is therefore written back however the dialog closes.
        dialog.setOnDismissListener {
            if (editable) {
                cardShowTakenImage.caption = dialogBinding.cardShowTakenPicturePreviewDialogCaptionEditText.text.toString()
                refreshImages()
            }
        }
        dialogBinding.cardShowTakenPicturePreviewDialogCloseTextView.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun refreshImages() {
        mImagesAdapter.setImages(mImages)
        // With 3 pictures the counter reads "3", or "3/5" when the limit is 5.
        mBinding.currentAndLimitPhotosQuantityText =
            if (mImagesQuantityLimit == NO_LIMIT) "${mImages.size}" else "${mImages.size}/$mImagesQuantityLimit"
    }

    companion object {
        /**
         * Public so it can be used when starting the camera. addImageOnActivityResult ignores
         * results with any other code.
         */
        const val CAMERA_REQUEST_CODE = 3010
        private const val NO_LIMIT = -1
    }
}
