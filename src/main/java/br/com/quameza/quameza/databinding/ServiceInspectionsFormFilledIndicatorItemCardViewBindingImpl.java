/*
 * Implements the card binding. Each of the four setters stores its value, ORs in its bit (0x1
 * description, 0x2 icon, 0x4 percentage, 0x8 title), announces the change and requests a rebind.
 * executeBindings takes and clears those bits under the lock and writes only the matching views.
 * Bit 0x10 stands for a full rebind, which the constructor triggers through invalidateAll. The
 * title goes to a privately held text view, and the percentage is shown with a percent sign
 * appended.
 */
package br.com.quameza.quameza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.quameza.quameza.R;

public class ServiceInspectionsFormFilledIndicatorItemCardViewBindingImpl extends ServiceInspectionsFormFilledIndicatorItemCardViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon frame is found by id, into slot 5. Slots 0 to 4 are the tagged views that
        // receive bound values.
        sViewsWithIds.put(R.id.service_inspection_form_filled_icon_frame_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flags: one bit per variable, 0x10 marks a full rebind
    private long mDirtyFlags = -1L;

    public ServiceInspectionsFormFilledIndicatorItemCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the five tagged views plus the frame mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ServiceInspectionsFormFilledIndicatorItemCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Slot 2 has no public field; it is the text view that shows the title.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.serviceInspectionsFormFilledIndicatorsPercentageTextView.setTag(null);
        this.serviceInspectionsFormFilledItemCardGeneralContainerLinearLayout.setTag(null);
        this.serviceInspectionsFormFilledQuantityDescriptionValueTextView.setTag(null);
        this.serviceInspectionsFormFilledQuantityRemainingIconImageView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the single full-rebind bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false, so the caller knows the variable is not part of this layout.
        boolean variableSet = true;
        if (40 == variableId) {
            setDescriptionValue((String) variable);
        }
        else if (59 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (93 == variableId) {
            setPercentage((String) variable);
        }
        else if (159 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescriptionValue(@Nullable String DescriptionValue) {
        // The field is assigned before the bit is set, so the pass that sees bit 0x1 reads this
        // value.
        this.mDescriptionValue = DescriptionValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setPercentage(@Nullable String Percentage) {
        this.mPercentage = Percentage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together. A setter that runs after this point sets a
            // new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String descriptionValue = mDescriptionValue;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String percentage = mPercentage;
        java.lang.String title = mTitle;
        java.lang.String percentageText = null;

        // 0x14 means a new percentage or a full rebind. Concatenation keeps the string as given,
        // so 42.5 becomes 42.5%, and a null percentage becomes null%.
        if ((dirtyFlags & 0x14L) != 0) {
            percentageText = percentage + "%";
        }
        // 0x18 means a new title or a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceInspectionsFormFilledIndicatorsPercentageTextView, percentageText);
        }
        // 0x11: the description text, which the fragment builds from a formatted quantity and
        // unit, is shown unchanged.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceInspectionsFormFilledQuantityDescriptionValueTextView, descriptionValue);
        }
        // 0x12 means a new icon or a full rebind. A null drawable is passed through to the image
        // view as well.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.serviceInspectionsFormFilledQuantityRemainingIconImageView, icon);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never request a rebind here.
        return false;
    }
}
