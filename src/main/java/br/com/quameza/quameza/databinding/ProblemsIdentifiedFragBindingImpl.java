/*
 * Connects a ProblemsIdentifiedFragment to its layout. Three LinearLayouts in slots 1 to 3 forward
 * clicks to the handler's late, today and undefined deadline methods, and a text view in slot 4
 * shows the deadline filter name. The setters set bit 0x1 for the handler or 0x2 for the name and
 * request a rebind. executeBindings takes and clears the bits under the lock, rebuilds the click
 * listeners on a handler change or full refresh (0x4), and rewrites the text on a name change or
 * full refresh. Each listener object is created once per binding and then reused, with only its
 * target handler replaced.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;

/**
 * Problems identified screen: deadline filters (late, today, none), the header and the list.
 */
public class ProblemsIdentifiedFragBindingImpl extends ProblemsIdentifiedFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go to slots 5 to 11. Slots 0 to 4 (the root, the three filter layouts and
        // the name text) are not listed here, yet the constructor still reads them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.problems_identified_back_title_toolbar, 5);
        sViewsWithIds.put(R.id.problems_identified_frag_list_container_linear_layout, 6);
        sViewsWithIds.put(R.id.problems_identified_frag_no_problems_identified_text_view, 7);
        sViewsWithIds.put(R.id.problems_identified_late_img_filter_image_view, 8);
        sViewsWithIds.put(R.id.problems_identified_list_recycler_view, 9);
        sViewsWithIds.put(R.id.problems_identified_today_img_filter_image_view, 10);
        sViewsWithIds.put(R.id.problems_identified_undefined_img_filter_image_view, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * These cache one listener for each filter. Each is created the first time a non-null handler
     * is bound and is reused on later passes.
     */
    private OnClickListenerImpl0 mHandlerListener0;
    private OnClickListenerImpl1 mHandlerListener1;
    private OnClickListenerImpl2 mHandlerListener2;
    /**
     * Bit 0x1 is the handler, 0x2 is the filter name and 0x4 is a full refresh. The starting value
     * -1 makes the binding report pending work right away.
     */
    private long mDirtyFlags = -1L;

    public ProblemsIdentifiedFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ProblemsIdentifiedFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass sets the listeners and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x5 and 0x6 masks, so a full refresh rebuilds the
                // listeners and the text.
                mDirtyFlags = 0x4L;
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
        // 54 selects the handler and 38 the filter name. Any other id returns false.
        if (54 == variableId) {
            setHandler((br.com.quameza.quameza.problemsidentified.ProblemsIdentifiedFragment) variable);
        }
        else if (38 == variableId) {
            setDeadlineFilterName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable br.com.quameza.quameza.problemsidentified.ProblemsIdentifiedFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        // The rebind only touches the listener blocks, because 0x1 lies outside the 0x6 text mask.
        super.requestRebind();
    }

    public void setDeadlineFilterName(@Nullable java.lang.String DeadlineFilterName) {
        this.mDeadlineFilterName = DeadlineFilterName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        // Bit 0x2 lies outside the 0x5 mask, so renaming the filter leaves the click listeners as
        // they are.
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
            // Copying and clearing together under the lock means a setter called during this pass
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        br.com.quameza.quameza.problemsidentified.ProblemsIdentifiedFragment handler = mHandler;
        java.lang.String deadlineFilterName = mDeadlineFilterName;
        // Mask 0x5 is handler change or full refresh. After setDeadlineFilterName alone, the flags
        // are 0x2, and 0x2 & 0x5 = 0, so this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            OnClickListenerImpl0 listener0 = null;
            // A null handler leaves listener0 as null, which removes any click listener from the
            // late filter layout.
            if (handler != null) {
                // Creates the cached listener on first use, then points it at the current handler.
                // setValue returns the listener itself because handler is non-null here.
                listener0 = (((mHandlerListener0 == null) ? (mHandlerListener0 = new OnClickListenerImpl0()) : mHandlerListener0).setValue(handler));
            }
            this.mboundView1.setOnClickListener(listener0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            OnClickListenerImpl1 listener1 = null;
            if (handler != null) {
                // Follows the same caching rule for the today filter.
                listener1 = (((mHandlerListener1 == null) ? (mHandlerListener1 = new OnClickListenerImpl1()) : mHandlerListener1).setValue(handler));
            }
            this.mboundView2.setOnClickListener(listener1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            OnClickListenerImpl2 listener2 = null;
            if (handler != null) {
                // Follows the same caching rule for the undefined deadline filter.
                listener2 = (((mHandlerListener2 == null) ? (mHandlerListener2 = new OnClickListenerImpl2()) : mHandlerListener2).setValue(handler));
            }
            this.mboundView3.setOnClickListener(listener2);
        }
        // Mask 0x6 is name change (0x2) or full refresh (0x4). After setHandler alone, the flags
        // are 0x1, and 0x1 & 0x6 = 0, so the text is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, deadlineFilterName);
        }
    }
    /**
     * Forwards clicks on the late filter layout to the handler, passing along the clicked view.
     */
    public static class OnClickListenerImpl0 implements android.view.View.OnClickListener{
        private br.com.quameza.quameza.problemsidentified.ProblemsIdentifiedFragment value;
        public OnClickListenerImpl0 setValue(br.com.quameza.quameza.problemsidentified.ProblemsIdentifiedFragment value) {
            this.value = value;
            // Returns null for a null handler, so the result can be handed straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings
            // attaches it only after setValue has been called with a non-null handler.
            this.value.setLateDeadLineProblemsIdentifiedState(arg0); 
        }
    }
    /**
     * Forwards clicks on the today filter layout to the handler, passing along the clicked view.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private br.com.quameza.quameza.problemsidentified.ProblemsIdentifiedFragment value;
        public OnClickListenerImpl1 setValue(br.com.quameza.quameza.problemsidentified.ProblemsIdentifiedFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setTodayDeadLineProblemsIdentifiedState(arg0); 
        }
    }
    /**
     * Forwards clicks on the undefined deadline filter layout to the handler, passing along the
     * clicked view.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private br.com.quameza.quameza.problemsidentified.ProblemsIdentifiedFragment value;
        public OnClickListenerImpl2 setValue(br.com.quameza.quameza.problemsidentified.ProblemsIdentifiedFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Like the other two listeners, it relies on value being non-null whenever it is
            // attached to a view.
            this.value.setUndefinedDeadLineProblemsIdentifiedState(arg0); 
        }
    }
}
