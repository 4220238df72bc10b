/*
 * Binds the time number picker dialog layout to a SelectTimePickerView handler. The constructor
 * maps the layout's views into an array, by tag and by id, and hands them to the base class. It
 * then marks everything dirty. setHandler stores the handler, sets a dirty bit and requests a
 * rebind. executeBindings takes and clears the dirty bits under the lock, then sets or clears the
 * OK view's click listener. Bit 0x1 stands for a handler change and bit 0x2 for a full refresh.
 */
package br.com.quameza.libraries.uilibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.uilibrary.BR;
import br.com.quameza.libraries.uilibrary.R;

/**
 * Wires the OK button's click to the handler's onPressOkButton. The number pickers and the title
 * are found by id and only exposed.
 */
public class SelectTimePickerViewTimeNumberPickerDialogBindingImpl extends SelectTimePickerViewTimeNumberPickerDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to array slots 2 to 4. Slots 0 and 1, the root and the OK view, have no id
        // entry and are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rework_time_text_view, 2);
        sViewsWithIds.put(R.id.select_time_picker_view_time_number_picker_dialog_rework_hours_number_picker, 3);
        sViewsWithIds.put(R.id.select_time_picker_view_time_number_picker_dialog_rework_minutes_number_picker, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnPressOkButtonAndroidViewViewOnClickListener;

    public SelectTimePickerViewTimeNumberPickerDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root, the OK view and the three views mapped by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SelectTimePickerViewTimeNumberPickerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields. No field listeners are registered, matching
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.NumberPicker) bindings[3]
            , (android.widget.NumberPicker) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Lookup is finished, so the tags used to find the root and the OK view are cleared back
        // to null.
        this.mboundView0.setTag(null);
        this.selectTimePickerViewTimeNumberPickerDialogOkButtonTextView.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit set, so the first executeBindings runs the listener
        // branch even if no handler is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone is enough, because executeBindings tests the
                // combined mask 0x3.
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
        // Only the handler variable is known; any other id returns false so the caller can tell it
        // was not applied. A value of the wrong type for handler fails at the cast.
        if (BR.handler == variableId) {
            setHandler((br.com.quameza.libraries.uilibrary.components.selecttimepickerview.SelectTimePickerView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable br.com.quameza.libraries.uilibrary.components.selecttimepickerview.SelectTimePickerView Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 records the handler change. Observers of BR.handler are then told, and a
            // rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a change made during this pass
            // sets new bits and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.quameza.libraries.uilibrary.components.selecttimepickerview.SelectTimePickerView handler = mHandler;
        android.view.View.OnClickListener handlerOnPressOkButtonAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null handler the listener stays null, and the OK view's click listener is
                // removed below. The one OnClickListenerImpl is created lazily and pointed at the
                // new handler on each pass.
                if (handler != null) {
                    // read handler::onPressOkButton
                    handlerOnPressOkButtonAndroidViewViewOnClickListener = (((mHandlerOnPressOkButtonAndroidViewViewOnClickListener == null) ? (mHandlerOnPressOkButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnPressOkButtonAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.selectTimePickerViewTimeNumberPickerDialogOkButtonTextView.setOnClickListener(handlerOnPressOkButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that receives clicks. It is replaced on each rebind instead of allocating a
         * new listener.
         */
        private br.com.quameza.libraries.uilibrary.components.selecttimepickerview.SelectTimePickerView value;
        public OnClickListenerImpl setValue(br.com.quameza.libraries.uilibrary.components.selecttimepickerview.SelectTimePickerView value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings clear the click listener in
            // the same expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked OK view straight to the handler's onPressOkButton.
            this.value.onPressOkButton(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
