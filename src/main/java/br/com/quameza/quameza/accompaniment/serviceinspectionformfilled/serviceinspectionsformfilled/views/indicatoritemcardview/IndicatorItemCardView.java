/*
 * A card that inflates a data-bound layout into itself and exposes static setters that push an
 * icon, title, description and percentage into that binding. Every constructor runs init, so the
 * binding exists before any setter is called. The percentage setter differs from the others: it
 * changes nothing on null, and otherwise stores the text and makes the percentage text view
 * visible.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.views.indicatoritemcardview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.databinding.ServiceInspectionsFormFilledIndicatorItemCardViewBinding;

import com.annimon.stream.Optional;

public class IndicatorItemCardView extends CardView {

    /**
     * Created in init and used by every static setter; the layout's variables and views are only
     * reached through it.
     */
    private ServiceInspectionsFormFilledIndicatorItemCardViewBinding mServiceInspectionsFormFilledIndicatorItemCardViewBinding;

    public IndicatorItemCardView(Context context) {
        super(context);
        init(context);
    }

    public IndicatorItemCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IndicatorItemCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflating with attachToRoot true adds the layout's views as children of this card, so the
     * binding and the card share one view tree.
     */
    private void init(Context context) {
        mServiceInspectionsFormFilledIndicatorItemCardViewBinding
                = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.service_inspections_form_filled_indicator_item_card_view,
                this,
                true);

        // CardView elevation is given in pixels; compat padding adds inner padding so the shadow
        // is drawn inside the card's bounds on all API levels.
        this.setCardElevation(5);
        this.setUseCompatPadding(true);
    }

    /**
     * The setters are static and take the card as their first argument, so callers must pass an
     * already constructed card.
     */
    public static void setIcon(IndicatorItemCardView indicatorItemCardView,
                               Drawable icon) {

        indicatorItemCardView.mServiceInspectionsFormFilledIndicatorItemCardViewBinding.setIcon(icon);
    }

    public static void setTitle(IndicatorItemCardView indicatorItemCardView,
                                String title) {

        indicatorItemCardView.mServiceInspectionsFormFilledIndicatorItemCardViewBinding.setTitle(title);
    }

    public static void setDescriptionValue(IndicatorItemCardView indicatorItemCardView,
                                           String descriptionValue) {

        indicatorItemCardView.mServiceInspectionsFormFilledIndicatorItemCardViewBinding
                .setDescriptionValue(descriptionValue);
    }

    /**
     * A null percentage leaves the previous text and visibility untouched; any non-null value,
     * even an empty string, is bound and the text view is forced VISIBLE, and this method never
     * hides it again.
     */
    public static void setPercentage(IndicatorItemCardView indicatorItemCardView, String percentage) {
        Optional
                .ofNullable(percentage)
                .ifPresent(percentageValue ->
                {
                    indicatorItemCardView.mServiceInspectionsFormFilledIndicatorItemCardViewBinding
                            .setPercentage(percentageValue);

                    indicatorItemCardView.mServiceInspectionsFormFilledIndicatorItemCardViewBinding
                            .serviceInspectionsFormFilledIndicatorsPercentageTextView.setVisibility(View.VISIBLE);
                });

    }
}
