/*
 * Renders one inspection record as a card showing status colour, description, inspection date,
 * details for its situation, an occurrence marker and image thumbnails, and forwards its edit,
 * remove and details clicks to listeners set from outside. configInspectionCard is the single
 * entry that fills the data-binding object from an InspectionDto, using two map-based helpers for
 * colour and effectiveness text and setImageIntoCardCorrectly for the thumbnail layout. The
 * binding is inflated in the constructors and used by every method, so all of them assume it
 * exists, which holds only outside edit mode. The block methods swap a listener for a no-op and
 * grey out that button.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.views.inspectionitemcard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.domain.enums.serviceinspectionformfilled.AttitudeEffectivenessEnum;
import br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionDataSituationEnum;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.domain.dto.InspectionDto;
import br.com.quameza.quameza.databinding.ItemMethodInspectionDetailInspectionItemCardBinding;
import br.com.quameza.quameza.domain.builder.SeverityBallBuilder;

import com.annimon.stream.Optional;
import com.github.siyamed.shapeimageview.CircularImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InspectionItemCard extends CardView implements InspectionItemCardContract {

    /**
     * Listeners invoked by the three onClick methods; each stays null until its setter runs or,
     * for edit and remove, until its block method runs.
     */
    View.OnClickListener onClickEditButton, onClickRemoveButton, onClickDetailsButton;
    /**
     * Binding for the inflated card layout; it stays null when the view is built in edit mode,
     * since no constructor inflates it there.
     */
    ItemMethodInspectionDetailInspectionItemCardBinding mItemMethodInspectionDetailInspectionItemCardBinding;

    /**
     * Unlike the two attribute constructors, this one only inflates the layout: it does not
     * register the card as the binding's handler and does not set elevation or compat padding.
     */
    public InspectionItemCard(Context context) {
        super(context);
        if (!isInEditMode()) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            mItemMethodInspectionDetailInspectionItemCardBinding = DataBindingUtil
                    .inflate(layoutInflater, R.layout.item_method_inspection_detail_inspection_item_card, this, true);
        }
    }

    public InspectionItemCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            init(context, attrs);
        }
    }

    public InspectionItemCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            init(context, attrs);
        }
    }

    /**
     * Inflates the layout with attachToRoot true, so it becomes this card's child. It then hands
     * this card to the binding as its handler and sets an elevation of 5 with compat padding, so
     * the card reserves room for its shadow.
     */
    private void init(Context context, AttributeSet attrs) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        mItemMethodInspectionDetailInspectionItemCardBinding = DataBindingUtil
                .inflate(layoutInflater, R.layout.item_method_inspection_detail_inspection_item_card, this, true);
        mItemMethodInspectionDetailInspectionItemCardBinding.setHandler(this);
        setCardElevation(5);
        setUseCompatPadding(true);
    }

    public void setOnClickEditButton(OnClickListener onClickEditButton) {
        this.onClickEditButton = onClickEditButton;
    }

    public void setOnClickRemoveButton(OnClickListener onClickRemoveButton) {
        this.onClickRemoveButton = onClickRemoveButton;
    }

    public void setOnClickDetailsButton(OnClickListener onClickDetailsButton) {
        this.onClickDetailsButton = onClickDetailsButton;
    }

    /**
     * Removes the button background, greys its label and replaces the remove listener with a
     * no-op, so later clicks do nothing. A later setOnClickRemoveButton call would overwrite the
     * no-op and re-enable the action, so call this after the setter.
     */
    public void blockRemoveButton(){
        mItemMethodInspectionDetailInspectionItemCardBinding.inspectionItemCardRemoveButtonContainer.setBackground(null);
        onClickRemoveButton = view -> {};
        mItemMethodInspectionDetailInspectionItemCardBinding.inspectionItemCardRemoveTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
    }

    /**
     * Does the same as blockRemoveButton for the edit button; it must also come after
     * setOnClickEditButton to stay in effect.
     */
    public void blockEditButton(){
        mItemMethodInspectionDetailInspectionItemCardBinding.inspectionItemCardEditButtonContainer.setBackground(null);
        onClickEditButton = view -> {};
        mItemMethodInspectionDetailInspectionItemCardBinding.inspectionItemCardEditTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
    }

    /**
     * Passes this card, not the clicked view, to the listener. The listener must have been set or
     * blocked first, because the field is dereferenced without a null check.
     */
    public void onClickEditButton(View view) {
        onClickEditButton.onClick(this);
    }

    public void onClickRemoveButton(View view) {
        onClickRemoveButton.onClick(this);
    }

    /**
     * Details has no block method, so a listener must be set through setOnClickDetailsButton
     * before any click reaches here.
     */
    public void onClickDetailsButton(View view) {
        onClickDetailsButton.onClick(this);
    }

    @Override
    public void configInspectionCard(InspectionDto inspectionDto, boolean editable, int mode) {
        // An approved record shown with editable true and any mode other than 2 gets the submitted
        // colour. For example, situation APPROVED with editable true and mode 0 gives
        // blue_submitted, while mode 2 or editable false gives green_approved.
        if (inspectionDto.getSituation() == InspectionDataSituationEnum.APPROVED.getValue()
            && mode != 2 && editable){
            mItemMethodInspectionDetailInspectionItemCardBinding.setInspectionSituationStatusColor(getColorStatus(InspectionDataSituationEnum.SUBMITTED.getValue()));
        }else{
            mItemMethodInspectionDetailInspectionItemCardBinding.setInspectionSituationStatusColor(getColorStatus(inspectionDto.getSituation()));
        }

        mItemMethodInspectionDetailInspectionItemCardBinding.setDescription(inspectionDto.getDescription());
        // A missing inspection date shows as an empty string instead of going through the
        // formatted getter.
        if (inspectionDto.getInspectableAt() == null) {
            mItemMethodInspectionDetailInspectionItemCardBinding.setInspectedAt("");
        } else {
            mItemMethodInspectionDetailInspectionItemCardBinding.setInspectedAt(inspectionDto.getInspectableAtFormatted());
        }
        // Approved and submitted records both show effectiveness and rework time. They differ in
        // the text container: approved records show it only when the description is non-empty,
        // while submitted records always hide it. getDescription must be non-null here, since
        // isEmpty is called on it.
        if (inspectionDto.getSituation() == InspectionDataSituationEnum.APPROVED.getValue()) {
            mItemMethodInspectionDetailInspectionItemCardBinding.setApprovedEffectiveness(getAttitudeEffectivenessTextTitle(inspectionDto.getAttitudeEffectiveness()));
            mItemMethodInspectionDetailInspectionItemCardBinding.setApprovedReworkTime(inspectionDto.getReworkTime());
            if (inspectionDto.getDescription().isEmpty()){
                mItemMethodInspectionDetailInspectionItemCardBinding.itemMethodInspectionTextContainer.setVisibility(GONE);
            } else {
                mItemMethodInspectionDetailInspectionItemCardBinding.itemMethodInspectionTextContainer.setVisibility(VISIBLE);
            }
        }
        if (inspectionDto.getSituation() == InspectionDataSituationEnum.SUBMITTED.getValue()) {
            mItemMethodInspectionDetailInspectionItemCardBinding.setApprovedEffectiveness(getAttitudeEffectivenessTextTitle(inspectionDto.getAttitudeEffectiveness()));
            mItemMethodInspectionDetailInspectionItemCardBinding.setApprovedReworkTime(inspectionDto.getReworkTime());
            mItemMethodInspectionDetailInspectionItemCardBinding.itemMethodInspectionTextContainer.setVisibility(GONE);
        }
        // Disapproved records show the error count and build the severity indicator inside the
        // severity container from the record's severity level, using the colourful ball style.
        if (inspectionDto.getSituation() == InspectionDataSituationEnum.DISAPPROVED.getValue()) {
            mItemMethodInspectionDetailInspectionItemCardBinding.setReprovedErrorsQuantity(inspectionDto.getErrorsCount());
            ViewGroup inspectionItemCardSeverityBalls = (ViewGroup) mItemMethodInspectionDetailInspectionItemCardBinding.inspectionItemCardSeverityBalls;
            SeverityBallBuilder severityBallBuilder =
                    new SeverityBallBuilder(inspectionItemCardSeverityBalls, getContext(), inspectionDto.getSeverityLevel()).asColorfulBalls();
            severityBallBuilder.build();
        }

        // Only 1 and 0 change the occurrence marker; any other value leaves its previous
        // visibility as it was.
        if (inspectionDto.relatedOccurrence() == 1) {
            mItemMethodInspectionDetailInspectionItemCardBinding.itemMethodInspectionReprovedHasOccurrenceImageContainerLinearLayout.setVisibility(VISIBLE);
        } else if (inspectionDto.relatedOccurrence() == 0) {
            mItemMethodInspectionDetailInspectionItemCardBinding.itemMethodInspectionReprovedHasOccurrenceImageContainerLinearLayout.setVisibility(GONE);
        }

        // Passes the enum constant matching the situation value, and the record's image, to the
        // binding before the thumbnails are laid out.
        mItemMethodInspectionDetailInspectionItemCardBinding.setInspectionDataSituationEnum(InspectionDataSituationEnum.getByValue(inspectionDto.getSituation()));
        mItemMethodInspectionDetailInspectionItemCardBinding.setInspectionImage(inspectionDto.getImage());
        setImageIntoCardCorrectly(inspectionDto);
    }

    /**
     * Maps a situation value to a resolved colour int, not a resource id. Only approved, submitted
     * and disapproved are mapped; any other value yields a null id whose unboxing in getColor
     * throws NullPointerException, so callers must pass one of these three.
     */
    private Integer getColorStatus(int value) {
        Map<Integer, Integer> commonStatus = new HashMap<>();
        commonStatus.put(InspectionDataSituationEnum.APPROVED.getValue(), R.color.green_approved);
        commonStatus.put(InspectionDataSituationEnum.SUBMITTED.getValue(), R.color.blue_submitted);
        commonStatus.put(InspectionDataSituationEnum.DISAPPROVED.getValue(), R.color.red_disapproved);
        Integer colorId = commonStatus.get(value);
        return ContextCompat.getColor(getContext(), colorId);
    }

    /**
     * Starts from the single-image state, then picks a layout by image count. With a null list or
     * zero images it shows the no-image container; with one image it binds that image to the
     * circular view; with two or more it shows the first two in the multi-image frame plus a count
     * of the rest.
     */
    private void setImageIntoCardCorrectly(InspectionDto inspectionDto){
        CircularImageView imageViewer = mItemMethodInspectionDetailInspectionItemCardBinding.itemMethodInspectionItemHasImageCircularImageView;
        imageViewer.setVisibility(VISIBLE);
        mItemMethodInspectionDetailInspectionItemCardBinding.itemMethodInspectionItemNoImageContainerRelativeLayout.setVisibility(GONE);
        mItemMethodInspectionDetailInspectionItemCardBinding.itemMethodInspectionItemHasMoreThenOneImageFrameLayout.setVisibility(GONE);
        if (itHasOneOrNoImages(inspectionDto.getInspectionDataImages())) {
            Optional<List<InspectionDataImage>> inspectionDataImages = Optional.ofNullable(inspectionDto.getInspectionDataImages());
            inspectionDataImages.ifPresentOrElse(
                    inspectionDataImage -> {
                        // The list here is non-null with zero or one element, so a positive size
                        // means exactly one image at index 0.
                        if (inspectionDto.getInspectionDataImages().size() > 0) {
                            mItemMethodInspectionDetailInspectionItemCardBinding
                                    .setSingleInspectionDataImage(inspectionDto.getInspectionDataImages().get(0));
                        } else {
                            hideItemMethodInspectionItemImages();
                        }
                    },
                    this::hideItemMethodInspectionItemImages
            );
        } else {
            // Counts the images beyond the first, so four images give "+3". The list has at least
            // two elements here, so both get calls below are in range.
            String photosQuantityText = "+" + (inspectionDto.getInspectionDataImages().size() - 1);
            mItemMethodInspectionDetailInspectionItemCardBinding.itemMethodInspectionItemHasMoreThenOneImageFrameLayout.setVisibility(VISIBLE);
            imageViewer.setVisibility(GONE);
            mItemMethodInspectionDetailInspectionItemCardBinding.itemMethodInspectionItemNoImageContainerRelativeLayout.setVisibility(GONE);
            mItemMethodInspectionDetailInspectionItemCardBinding.setFirstInspectionDataImage(inspectionDto.getInspectionDataImages().get(0));
            mItemMethodInspectionDetailInspectionItemCardBinding.setSecondInspectionDataImage(inspectionDto.getInspectionDataImages().get(1));
            mItemMethodInspectionDetailInspectionItemCardBinding.itemMethodInspectionItemPhotosQuantityTextView.setText(photosQuantityText);
        }
    }

    /**
     * Shows only the no-image placeholder and hides both the single-image and multi-image views.
     */
    private void hideItemMethodInspectionItemImages() {
        mItemMethodInspectionDetailInspectionItemCardBinding.itemMethodInspectionItemHasImageCircularImageView.setVisibility(GONE);
        mItemMethodInspectionDetailInspectionItemCardBinding.itemMethodInspectionItemNoImageContainerRelativeLayout.setVisibility(VISIBLE);
        mItemMethodInspectionDetailInspectionItemCardBinding.itemMethodInspectionItemHasMoreThenOneImageFrameLayout.setVisibility(GONE);
    }

    /**
     * Treats a null list like an empty one, so the multi-image branch runs only for two or more
     * images.
     */
    private boolean itHasOneOrNoImages(List<InspectionDataImage> inspectionDataImages) {
        return inspectionDataImages == null || inspectionDataImages.size() <=1;
    }

    /**
     * Returns the localized label for an effectiveness value. A null value gives an empty string,
     * and any value outside the five mapped constants gives a null text id whose unboxing in
     * getString throws NullPointerException.
     */
    private String getAttitudeEffectivenessTextTitle(Integer value) {
        if (value == null) {
            return "";
        }

        Map<Integer, Integer> commonStatus = new HashMap<>();
        commonStatus.put(AttitudeEffectivenessEnum.HIGH.getValue(), R.string.inspection_data_detail_dialog_high);
        commonStatus.put(AttitudeEffectivenessEnum.LOW.getValue(), R.string.inspection_data_detail_dialog_low);
        commonStatus.put(AttitudeEffectivenessEnum.REGULAR.getValue(), R.string.inspection_data_detail_dialog_regular);
        commonStatus.put(AttitudeEffectivenessEnum.TOO_HIGH.getValue(), R.string.inspection_data_detail_dialog_too_high);
        commonStatus.put(AttitudeEffectivenessEnum.TOO_LOW.getValue(), R.string.inspection_data_detail_dialog_too_low);
        Integer textId = commonStatus.get(value);
        return getResources().getString(textId);
    }
}
