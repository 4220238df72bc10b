/*
 * A LinearLayout that inflates a data-bound filter layout into itself and forwards a shape, a bar
 * background, a title and a text color to that binding's variables. Every constructor runs init,
 * so the binding exists before any contract setter is called. The setters only store values in the
 * binding; how each value is drawn is decided by the layout's binding expressions.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.views.serviceinspectionsformfilledfiltercomponent;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.databinding.ServiceInspectionsFormFilledFilterComponentBinding;

public class ServiceInspectionFormFilledFilterComponent extends LinearLayout
        implements ServiceInspectionsFormFilledFilterComponentContract {

    /**
     * Created once in init; each contract setter writes one binding variable through it.
     */
    private ServiceInspectionsFormFilledFilterComponentBinding mServiceInspectionFormFilledFilterComponentBinding;

    public ServiceInspectionFormFilledFilterComponent(Context context) {
        super(context);
        init(context);
    }

    public ServiceInspectionFormFilledFilterComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ServiceInspectionFormFilledFilterComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * With attachToRoot true the inflated views are added as children of this LinearLayout, so
     * they are laid out by its orientation and parameters.
     */
    private void init(Context context) {
        mServiceInspectionFormFilledFilterComponentBinding
                = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.service_inspections_form_filled_filter_component,
                this,
                true);
    }

    @Override
    public void setShape(Drawable shape) {
        mServiceInspectionFormFilledFilterComponentBinding.setShape(shape);
    }

    @Override
    public void setBgColorBar(Drawable color) {
        mServiceInspectionFormFilledFilterComponentBinding.setBgColorBar(color);
    }

    @Override
    public void setTitle(String categoryTitle) {
        mServiceInspectionFormFilledFilterComponentBinding.setTitle(categoryTitle);
    }

    @Override
    public void setTextColor(Integer textColor) {
        mServiceInspectionFormFilledFilterComponentBinding.setTextColor(textColor);
    }
}
