package br.com.quameza.libraries.cardshowviewtakenpicturesview

import br.com.quameza.libraries.cardshowviewtakenpicturesview.domain.model.CardShowTakenImage

/**
 * What the card hands back to the screen that hosts it.
 */
interface CardShowTakenPictureViewContract {

    /**
     * Told when the user leaves the edit state. onSaved gets the pictures kept from the list last
     * given to setCardImages, the ones added and the ones removed since then.
     */
    @JvmSuppressWildcards
    interface OnSavedCardListener {
        fun onSaved(
            unchangedCardShowTakenImages: List<CardShowTakenImage>,
            addedCardShowTakenImages: List<CardShowTakenImage>,
            removedCardShowTakenImages: List<CardShowTakenImage>
        )

        fun onCancel()
    }

    /**
     * Told instead of opening the camera when the card already holds the limit of pictures.
     */
    fun interface OnImagesQuantityLimitReachedListener {
        fun onImagesQuantityLimitReached()
    }
}
