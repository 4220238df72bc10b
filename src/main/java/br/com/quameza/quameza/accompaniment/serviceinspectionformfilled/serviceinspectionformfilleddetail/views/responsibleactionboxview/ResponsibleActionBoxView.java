/*
 * Shows a box in one of two states: an action button, or a responsible person's photo, name and
 * status. The data-binding object holds the current state and every displayed value, not fields of
 * this class. Callers set the button text and colours and the responsible data, then switch
 * states. The layout calls onClickButton through the handler, and the click reaches the registered
 * listener only while the button is active. Clearing the responsible data makes the button active
 * again and returns to the button state. Asking for the responsible state with no name shows a
 * toast and keeps the current state.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.views.responsibleactionboxview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledDetailResponsibleActionBoxViewBinding;

import java.util.Objects;

public class ResponsibleActionBoxView
        extends LinearLayout
        implements ResponsibleActionBoxViewContract {

    /**
     * Binding of the inflated layout. It also stores the current state, the button flag and the
     * responsible fields that the getters below read back. It stays null in edit mode, because no
     * constructor inflates anything there.
     */
    ServiceInspectionFormFilledDetailResponsibleActionBoxViewBinding mServiceInspectionFormFilledDetailResponsibleActionBoxViewBinding;
    /**
     * Receives button clicks. It is null until setOnClickButton runs, and clicks are dropped while
     * it is null.
     */
    private OnClickActionButtonListener mOnClickActionButtonListener;

    /**
     * This constructor inflates the layout and sets the binding handler and the initial
     * state, like the attribute constructors.
     */
    public ResponsibleActionBoxView(Context context) {
        super(context);
        if(!isInEditMode()) {
            mServiceInspectionFormFilledDetailResponsibleActionBoxViewBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(context),
                            R.layout.service_inspection_form_filled_detail_responsible_action_box_view,
                            this,
                            true);
            mServiceInspectionFormFilledDetailResponsibleActionBoxViewBinding.setHandler(this);
            setInitialState();
        }
    }

    public ResponsibleActionBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(!isInEditMode()) {
            init(context);
        }
    }

    public ResponsibleActionBoxView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if(!isInEditMode()){
            init(context);
        }
    }

    /**
     * Shared by the attribute constructors. Inflating with attach set to true makes this
     * LinearLayout the parent of the layout's root. The handler is set so the layout can reach
     * onClickButton.
     */
    private void init(Context context){
        //Inflate do XML
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        mServiceInspectionFormFilledDetailResponsibleActionBoxViewBinding = DataBindingUtil
                .inflate(mLayoutInflater,
                        R.layout.service_inspection_form_filled_detail_responsible_action_box_view,
                        this,
                        true);

        //Inicia a lib de data binding
        mServiceInspectionFormFilledDetailResponsibleActionBoxViewBinding.setHandler(this);

        //Configura o estado inicial do componente
        setInitialState();
    }

    /**
     * Starts in BUTTON_STATE with the button inactive, so clicks are ignored until
     * setActiveOnButtonState runs.
     */
    private void setInitialState(){
        //Seta o estado inicial do componente
        mServiceInspectionFormFilledDetailResponsibleActionBoxViewBinding.setResponsibleActionBoxViewState(ResponsibleActionBoxViewStateEnum.BUTTON_STATE);

        //Seta o estado inicial do botão de ação
        setInactiveOnButtonState();
    }

    @Override
    public void setOnClickButton(OnClickActionButtonListener onClickActionButtonListener) {
        mOnClickActionButtonListener = onClickActionButtonListener;
    }

    @Override
    public void setConfigButtonState(
            String text,
            Integer activeColor,
            Integer activeIconTextColor) {

        mServiceInspectionFormFilledDetailResponsibleActionBoxViewBinding.setActionButtonText(text);
        mServiceInspectionFormFilledDetailResponsibleActionBoxViewBinding.setActionButtonActiveColor(activeColor);
        mServiceInspectionFormFilledDetailResponsibleActionBoxViewBinding.setActionButtonActiveIconTextColor(activeIconTextColor);
    }

    @Override
    public void setConfigResponsibleActionState(
            String responsiblePhoto,
            String responsibleName,
            String responsibleTextStatus) {

        mServiceInspectionFormFilledDetailResponsibleActionBoxViewBinding.setResponsiblePhoto(responsiblePhoto);
        mServiceInspectionFormFilledDetailResponsibleActionBoxViewBinding.setResponsibleName(responsibleName);
        mServiceInspectionFormFilledDetailResponsibleActionBoxViewBinding.setResponsibleTextStatus(responsibleTextStatus);
    }

    /**
     * Sets the three responsible fields to empty strings rather than null, so a later
     * showResponsibleActionState sees an empty name and shows the toast. It then makes the button
     * active, which also switches back to the button state.
     */
    @Override
    public void clearResponsibleActionState(){
        mServiceInspectionFormFilledDetailResponsibleActionBoxViewBinding.setResponsiblePhoto("");
        mServiceInspectionFormFilledDetailResponsibleActionBoxViewBinding.setResponsibleName("");
        mServiceInspectionFormFilledDetailResponsibleActionBoxViewBinding.setResponsibleTextStatus("");
        setActiveOnButtonState();
    }

    /**
     * Only clears the flag. Unlike the active variant, it does not change which state is shown.
     */
    @Override
    public void setInactiveOnButtonState() {
        mServiceInspectionFormFilledDetailResponsibleActionBoxViewBinding.setIsButtonActive(false);
    }

    @Override
    public void setActiveOnButtonState(){
        mServiceInspectionFormFilledDetailResponsibleActionBoxViewBinding.setIsButtonActive(true);
        showButtonState();
    }

    /**
     * Switches to RESPONSIBLE_BOX_STATE only when the bound name is neither empty nor null. For
     * example, after clearResponsibleActionState the name is empty, so the toast appears and the
     * current state stays.
     */
    @Override
    public void showResponsibleActionState(){
        if(!Objects.equals(
                mServiceInspectionFormFilledDetailResponsibleActionBoxViewBinding.getResponsibleName(),
                "") &&
                mServiceInspectionFormFilledDetailResponsibleActionBoxViewBinding.getResponsibleName() != null){
            mServiceInspectionFormFilledDetailResponsibleActionBoxViewBinding
                    .setResponsibleActionBoxViewState(ResponsibleActionBoxViewStateEnum.RESPONSIBLE_BOX_STATE);
        }else{
            Toast
                    .makeText(getContext(),
                            R.string
                                    .service_inspections_form_filled_frag_toast_siff_without_responsible,
                            Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void showButtonState(){
        mServiceInspectionFormFilledDetailResponsibleActionBoxViewBinding
                .setResponsibleActionBoxViewState(ResponsibleActionBoxViewStateEnum.BUTTON_STATE);
    }

    /**
     * Bound in the layout through the handler. A click needs both a listener and an active button,
     * so clicks in the initial inactive state do nothing.
     */
    @Override
    public void onClickButton(View view){
        if(mOnClickActionButtonListener != null &&
                mServiceInspectionFormFilledDetailResponsibleActionBoxViewBinding.getIsButtonActive()){
            mOnClickActionButtonListener.onClick();
        }
    }
}
