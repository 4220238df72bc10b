/*
 * Implements the geolocation binding: mapBindings fills a five-slot array, the constructor casts
 * slots 1 to 4 into the parent's view fields, and a two-bit dirty mask drives executeBindings.
 * setGeolocationFormFieldDto raises bit 0x1 and invalidateAll sets bit 0x2; whenever either is
 * set, executeBindings copies the dto's title into the title view.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;

/**
 * Geolocation field of a dynamic form: title, the coordinates, the button that captures them and
 * the map of the confirmed location.
 */
public class GeolocationFormFieldComponentBindingImpl extends GeolocationFormFieldComponentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the button, value and map are found by id. Slot 1, the title, is absent here
        // because mapBindings finds it through its binding tag, which the constructor clears
        // afterwards.
        sViewsWithIds.put(R.id.geolocation_form_field_button, 2);
        sViewsWithIds.put(R.id.geolocation_form_field_value_text_view, 3);
        sViewsWithIds.put(R.id.geolocation_form_field_map_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public GeolocationFormFieldComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GeolocationFormFieldComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not the slot numbers: button 2, map 4,
        // title 1, value 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (com.google.android.gms.maps.MapView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.geolocationFormFieldTitleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, separate from the dto bit 0x1, yet both fall
                // inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 is the only variable id this binding accepts; the cast throws ClassCastException if
        // another type is passed under it.
        if (53 == variableId) {
            setGeolocationFormFieldDto((br.com.quameza.quameza.components.dynamicform.geolocationformfield.domain.dtos.GeolocationFormFieldDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGeolocationFormFieldDto(@Nullable br.com.quameza.quameza.components.dynamicform.geolocationformfield.domain.dtos.GeolocationFormFieldDto GeolocationFormFieldDto) {
        this.mGeolocationFormFieldDto = GeolocationFormFieldDto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 53 before scheduling the rebind, so observers learn of
        // the change without waiting for it.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.quameza.quameza.components.dynamicform.geolocationformfield.domain.dtos.GeolocationFormFieldDto geolocationFormFieldDto = mGeolocationFormFieldDto;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the title is
        // written; with no dto set yet, it receives null. A later setter call makes the flags 0x1,
        // and the title is rewritten from getTitle().
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.geolocationFormFieldTitleTextView, geolocationFormFieldDto != null ? geolocationFormFieldDto.getTitle() : null);
        }
    }
}
