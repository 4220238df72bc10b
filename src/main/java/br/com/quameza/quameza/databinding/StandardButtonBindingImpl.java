/*
 * Binds a button layout (a LinearLayout root holding an ImageView and a TextView) to four
 * variables: a background drawable, a click handler, an icon and a text. Each setter stores its
 * value in an inherited field, sets its own bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the flags under the object lock and writes only the
 * changed values into the views. Bit 0x10 marks a full invalidation and is part of every mask, so
 * invalidateAll refreshes all four views. setVariable routes generic BR ids to the same setters.
 */
package br.com.quameza.quameza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.quameza.quameza.R;

public class StandardButtonBindingImpl extends StandardButtonBinding  {

    /**
     * The layout includes no other layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id: all three bound views come from mapBindings by index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public StandardButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 3 views, whose indices 0 to 2 match
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StandardButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the mapping step read, so the views no longer carry it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so the library can find the binding from the view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 alone matches all four masks in
                // executeBindings and so forces every view to refresh.
                mDirtyFlags = 0x10L;
        }
        // Only schedules executeBindings; the views are not updated inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a change was recorded that executeBindings has not yet consumed; the
            // initial all-ones value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast fails with ClassCastException if the value for a known id has the wrong type.
        if (br.com.quameza.quameza.BR.buttonBackground == variableId) {
            setButtonBackground((android.graphics.drawable.Drawable) variable);
        }
        else if (br.com.quameza.quameza.BR.handler == variableId) {
            setHandler((br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.views.standardbutton.StandardButton) variable);
        }
        else if (br.com.quameza.quameza.BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (br.com.quameza.quameza.BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            // Unknown ids return false, which tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setButtonBackground(@Nullable android.graphics.drawable.Drawable ButtonBackground) {
        this.mButtonBackground = ButtonBackground;
        synchronized(this) {
            // Bit 0x1 selects the background mask 0x11 in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells any property-change callbacks registered on this binding that this id changed.
        notifyPropertyChanged(br.com.quameza.quameza.BR.buttonBackground);
        super.requestRebind();
    }
    public void setHandler(@Nullable br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.views.standardbutton.StandardButton Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 selects the click-listener mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(br.com.quameza.quameza.BR.handler);
        super.requestRebind();
    }
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // Bit 0x4 selects the icon mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(br.com.quameza.quameza.BR.icon);
        super.requestRebind();
    }
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 0x8 selects the text mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(br.com.quameza.quameza.BR.text);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local fields exist, so every call reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock the setters use means a setter running
            // during the bind sets its bit for the next pass, and that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setIcon, dirtyFlags is 0x4, so 0x11 & 0x4 is 0 and the background is
        // skipped, while 0x14 & 0x4 is 0x4 and the icon is set.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mButtonBackground);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            final br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.views.standardbutton.StandardButton handler = mHandler;
            // A null handler removes the click listener; otherwise each click is forwarded to the
            // handler's onButtonClicked.
            this.mboundView0.setOnClickListener(handler == null ? null : handler::onButtonClicked);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mIcon);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null mText is passed through to the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonBackground
        flag 1 (0x2L): handler
        flag 2 (0x4L): icon
        flag 3 (0x8L): text
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
