package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.views.inspectionitemcard;

import android.view.View;

import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.domain.dto.InspectionDto;

/**
 * Contract for an inspection card: click listeners, button blocking and binding of one
 * inspection's data.
 */
public interface InspectionItemCardContract {
    /**
     * Receives 'onClick' callbacks from the edit button view.
     * @param listener Click listener for edit button
     */
    void setOnClickEditButton(View.OnClickListener listener);

    /**
     * Receives 'onClick' callbacks from the remove button view.
     * @param listener Click listener for remove button
     */
    void setOnClickRemoveButton(View.OnClickListener listener);

    /**
     * Receives 'onClick' callbacks from the details button view.
     * @param listener Click listener for details button
     */
    void setOnClickDetailsButton(View.OnClickListener listener);

    /**
     * Disables removal: the click is swallowed and the button is grayed out. Setting a listener
     * afterwards makes clicks act again.
     */
    void blockRemoveButton();

    /**
     * Same as blockRemoveButton, for the edit button.
     */
    void blockEditButton();

    /**
     * Called when the edit button is clicked.
     *
     * Calls listener
     * @param view Layout view
     */
    void onClickEditButton(View view);

    /**
     * Called when the remove button is clicked.
     *
     * Calls listener
     * @param view Layout view
     */
    void onClickRemoveButton(View view);

    /**
     * Called when the view details button is clicked.
     *
     * Calls listener
     * @param view Layout view
     */
    void onClickDetailsButton(View view);

    /**
     * Setup card view with values
     *
     * @param inspectionDto Inspection data
     */
    void configInspectionCard(InspectionDto inspectionDto, boolean editable, int mode);
}
