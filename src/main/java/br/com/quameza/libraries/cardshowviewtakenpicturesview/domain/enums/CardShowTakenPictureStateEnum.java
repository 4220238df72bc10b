package br.com.quameza.libraries.cardshowviewtakenpicturesview.domain.enums;

/**
 * NORMAL shows the card's title and its pictures; EDIT shows cancel, save, the pick-picture icon
 * and a delete icon on each picture.
 */
public enum CardShowTakenPictureStateEnum {
    NORMAL,
    EDIT
}
