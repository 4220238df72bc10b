/*
 * A card that shows one filled service inspection form from a DTO through a data-bound layout, and
 * draws a two-part progress bar by splitting LinearLayout weights. The binding receives this card
 * as its handler. setServiceInspectionFormFilled binds the DTO, formats the planning-executed
 * percentage into a text view, then resizes the bar segments from the real-performed percentage.
 * The title, place and date containers become visible only when
 * showServiceTitlePlaceDescriptionAndDates is called.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.views.serviceinspectionformfilleditemcard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDto;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledItemCardBinding;

import java.util.Locale;

public class ServiceInspectionFormFilledItemCard extends CardView
        implements ServiceInspectionFormFilledItemCardContract {

    /**
     * Created in init; every contract method writes to the layout through it.
     */
    private ServiceInspectionFormFilledItemCardBinding mServiceInspectionFormFilledItemCardBinding;
    /**
     * Kept so setServiceInspectionFormFilled can read its format string resource.
     */
    private Context mContext;

    public ServiceInspectionFormFilledItemCard(Context context) {
        super(context);
        mContext = context;
        init(context, null);
    }

    public ServiceInspectionFormFilledItemCard(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        init(context, attributeSet);
    }

    public ServiceInspectionFormFilledItemCard(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        mContext = context;
        init(context, attributeSet);
    }

    private void init(Context context, AttributeSet attributeSet) {
        mServiceInspectionFormFilledItemCardBinding
                = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.service_inspection_form_filled_item_card, this, true);

        // Passing this card as the handler lets the layout's bindings call this card's methods.
        mServiceInspectionFormFilledItemCardBinding.setHandler(this);

        this.setCardElevation(5);
        this.setUseCompatPadding(true);
    }

    @Override
    public void setServiceInspectionFormFilled(ServiceInspectionFormFilledDto serviceInspectionFormFilledDto) {
        mServiceInspectionFormFilledItemCardBinding.setServiceInspectionFormFilled(serviceInspectionFormFilledDto);
        // String.format uses the default locale, and the resource's placeholder must match the
        // type returned by getPlanningExecutedPercentage, otherwise the format throws.
        mServiceInspectionFormFilledItemCardBinding.
            serviceInspectionsFormFilledItemPercentageExecutedBasedOnPlanningTextView.setText(
                        String.format(
                                Locale.getDefault(),
                                mContext.getText(R.string.service_inspection_form_filled_item_card_percentage_executed_based_on_planning).toString(),
                                serviceInspectionFormFilledDto.getPlanningExecutedPercentage())
        );
        // intValue truncates the fraction, e.g. 67.9 becomes 67, and the real-performed percentage
        // must be non-null here.
        setProgressBarWeight(serviceInspectionFormFilledDto.getRealPerformedPercentage().intValue());
    }

    @Override
    public void setUnitMeasurement(String unitMeasurementDto) {
        mServiceInspectionFormFilledItemCardBinding.setUnitMeasurement(unitMeasurementDto);
    }

    /**
     * Gives both bar views width 0 and height 20 px, with weights that add up to 100, so
     * LinearLayout shares the width between them: 67 gives the filled view weight 67 and the
     * missing view 33. A value above 100 or below 0, e.g. 120, returns early and leaves the
     * previous bar sizes.
     */
    private void setProgressBarWeight(float percentage) {
        if(percentage > 100 || percentage < 0) return;
        float percentageRefacted = percentage;
        LinearLayout.LayoutParams upParams = new LinearLayout.LayoutParams(0, 20, percentageRefacted);
        LinearLayout.LayoutParams downParams = new LinearLayout.LayoutParams(0, 20, 100 - percentageRefacted);
        mServiceInspectionFormFilledItemCardBinding.serviceInspectionFormFilledItemCardProgressView.setLayoutParams(upParams);
        mServiceInspectionFormFilledItemCardBinding.serviceInspectionFormFilledItemCardMissingProgressView.setLayoutParams(downParams);
    }

    /**
     * All three containers are only set VISIBLE; nothing in this class hides them again.
     */
    @Override
    public void showServiceTitlePlaceDescriptionAndDates() {
        mServiceInspectionFormFilledItemCardBinding.serviceTitleContainerLinearLayout.setVisibility(View.VISIBLE);
        mServiceInspectionFormFilledItemCardBinding.placeDescriptionContainerLinearLayout.setVisibility(View.VISIBLE);
        mServiceInspectionFormFilledItemCardBinding.serviceInspectionsFormFilledItemDatesContainerLinearLayout.setVisibility(View.VISIBLE);
    }
}
