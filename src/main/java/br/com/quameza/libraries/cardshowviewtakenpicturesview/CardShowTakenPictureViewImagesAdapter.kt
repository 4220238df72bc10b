/*
 * RecyclerView adapter that shows the card's pictures. It keeps its own copy of the card's list,
 * which the card replaces with setImages and reorders with moveImage during a drag. A trailing
 * loading item is shown while setLoading is true. Item taps, preview requests and delete requests
 * are sent back to CardShowTakenPictureView, which owns the real list.
 */
package br.com.quameza.libraries.cardshowviewtakenpicturesview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.quameza.libraries.cardshowviewtakenpicturesview.databinding.CardShowTakenPictureLoadingItemViewHolderBinding
import br.com.quameza.libraries.cardshowviewtakenpicturesview.databinding.CardShowTakenPictureViewImageRecycleItemBinding
import br.com.quameza.libraries.cardshowviewtakenpicturesview.domain.enums.CardShowTakenPictureStateEnum
import br.com.quameza.libraries.cardshowviewtakenpicturesview.domain.model.CardShowTakenImage
import br.com.quameza.libraries.cardshowviewtakenpicturesview.utils.ImageViewFileUtil
import br.com.quameza.libraries.cardshowviewtakenpicturesview.utils.listener.ItemTouchHelperViewHolder

/**
 * The card's pictures, plus one loading item at the end while the camera is open. A tap opens the
 * preview; in the EDIT state each picture shows a delete icon.
 */
class CardShowTakenPictureViewImagesAdapter(
    private val mCardShowTakenPictureView: CardShowTakenPictureView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced completely by setImages. moveImage reorders it in step with the card's list during
     * a drag.
     */
    private val mImages: MutableList<CardShowTakenImage> = ArrayList()
    private var mCardStateEnum = CardShowTakenPictureStateEnum.NORMAL
    private var mLoading = false

    fun setImages(images: List<CardShowTakenImage>) {
        mImages.clear()
        mImages.addAll(images)
        notifyDataSetChanged()
    }

    fun setCardStateEnum(cardStateEnum: CardShowTakenPictureStateEnum) {
        mCardStateEnum = cardStateEnum
        notifyDataSetChanged()
    }

    fun setLoading(loading: Boolean) {
        // Returns early when the value is unchanged, which avoids a full rebind. The card calls
        // this on every camera result.
        if (mLoading == loading) return
        mLoading = loading
        notifyDataSetChanged()
    }

    fun moveImage(from: Int, to: Int) {
        // notifyItemMoved animates the single move instead of rebinding the whole list.
        mImages.add(to, mImages.removeAt(from))
        notifyItemMoved(from, to)
    }

    /**
     * Called by the delete icon of an item (through its binding).
     */
    fun removeImage(view: View, cardShowTakenImage: CardShowTakenImage?) {
        // A null image is ignored. The removal itself happens in the card, which then resends the
        // list.
        cardShowTakenImage?.let { mCardShowTakenPictureView.removeImage(it) }
    }

    /**
     * One extra item while loading. With 3 pictures the count is 4, and position 3 is the loading
     * item.
     */
    override fun getItemCount(): Int = mImages.size + if (mLoading) 1 else 0

    /**
     * Any position at or past the number of pictures is the loading item.
     */
    override fun getItemViewType(position: Int): Int = if (position < mImages.size) TYPE_IMAGE else TYPE_LOADING

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_IMAGE) {
            ImageViewHolder(CardShowTakenPictureViewImageRecycleItemBinding.inflate(inflater, parent, false))
        } else {
            LoadingViewHolder(CardShowTakenPictureLoadingItemViewHolderBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The loading item has nothing to bind.
        if (holder !is ImageViewHolder) return
        val image = mImages[position]
        holder.binding.handler = this
        holder.binding.cardStateEnum = mCardStateEnum
        holder.binding.cardShowTakenImage = image
        // Bindings are applied immediately so a recycled item never shows the previous picture's
        // state or delete icon.
        holder.binding.executePendingBindings()
        ImageViewFileUtil.setImage(
            holder.binding.cardShowTakenPictureViewGeneralCircularImageView,
            image.localImageFilename,
            image.remoteImageUrl
        )
        // The listener captures this position's image, so the preview opens the picture bound
        // here.
        holder.binding.cardShowTakenPictureViewGeneralCircularImageView.setOnClickListener {
            mCardShowTakenPictureView.showImagePreview(image)
        }
    }

    class ImageViewHolder(val binding: CardShowTakenPictureViewImageRecycleItemBinding) :
        RecyclerView.ViewHolder(binding.root), ItemTouchHelperViewHolder {

        override fun onItemSelected() {
            // Applied by the drag callback's onSelectedChanged while a picture is held.
            // onItemClear resets full opacity.
            itemView.alpha = DRAGGED_ALPHA
        }

        override fun onItemClear() {
            itemView.alpha = 1f
        }
    }

    class LoadingViewHolder(binding: CardShowTakenPictureLoadingItemViewHolderBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val TYPE_IMAGE = 0
        private const val TYPE_LOADING = 1
        private const val DRAGGED_ALPHA = 0.6f
    }
}
