/*
 * Binds an ExpandableTextView handler, a display state and a text string onto a layout that has
 * two text views and two clickable containers. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose inputs changed. The state decides which text view
 * and which container are shown. Two cached listener objects forward container clicks to the
 * handler's expandLongText and hideLongText methods. invalidateAll, called at the end of
 * construction, forces the first full pass.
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
 * Concrete binding for the expandable text layout; the setters below fill the inherited mHandler,
 * mTextViewState and mExpandableText values, and executeBindings reads them back.
 */
public class ExpandableTextViewBindingImpl extends ExpandableTextViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three layout ids to slots 5, 6 and 7 of the bindings array so mapBindings can find
        // those views; executeBindings never updates them, while slots 0 to 4 hold the views it
        // does update.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expandable_text_view_arrow_container_linear_layout, 5);
        sViewsWithIds.put(R.id.expandable_text_view_down_arrow_image_view, 6);
        sViewsWithIds.put(R.id.expandable_text_view_up_arrow_image_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container wired to expandLongText; it is visible only while the state is HIDDEN, so the
     * expand action is offered only when the text is collapsed.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Container wired to hideLongText; it is visible only while the state is EXPANDABLE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private OnClickListenerImpl mHandlerHideLongTextAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerExpandLongTextAndroidViewViewOnClickListener;

    public ExpandableTextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 8 slots, one per numbered view, which
        // the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ExpandableTextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle; slots 5, 6, 2, 1 and 7 are passed in the order the
        // base constructor takes them.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the view tags used to locate these views; setRootTag then ties the root to this
        // binding.
        this.expandableTextViewExpandableTextView.setTag(null);
        this.expandableTextViewHiddenTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Nothing is shown until the first pass runs, so construction ends by marking everything
        // dirty and scheduling a rebind.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the invalidate-all bit 0x8, which every mask in executeBindings
     * (0x9, 0xa, 0xc) includes, so the next pass rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.handler == variableId) {
            setHandler((br.com.quameza.libraries.uilibrary.components.expandabletextview.ExpandableTextView) variable);
        }
        else if (BR.textViewState == variableId) {
            setTextViewState((br.com.quameza.libraries.uilibrary.components.expandabletextview.ExpandableTextViewStyleEnum) variable);
        }
        else if (BR.expandableText == variableId) {
            setExpandableText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable br.com.quameza.libraries.uilibrary.components.expandabletextview.ExpandableTextView Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is tested only by the listener mask 0x9, so changing the handler rebinds
            // click listeners but leaves text and visibility alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setTextViewState(@Nullable br.com.quameza.libraries.uilibrary.components.expandabletextview.ExpandableTextViewStyleEnum TextViewState) {
        this.mTextViewState = TextViewState;
        synchronized(this) {
            // Bit 0x2 feeds the visibility mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textViewState);
        super.requestRebind();
    }
    public void setExpandableText(@Nullable java.lang.String ExpandableText) {
        this.mExpandableText = ExpandableText;
        synchronized(this) {
            // Bit 0x4 feeds the text mask 0xc, which writes the same string to both text views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.expandableText);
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
        br.com.quameza.libraries.uilibrary.components.expandabletextview.ExpandableTextView handler = mHandler;
        br.com.quameza.libraries.uilibrary.components.expandabletextview.ExpandableTextViewStyleEnum textViewState = mTextViewState;
        java.lang.String expandableText = mExpandableText;
        boolean textViewStateExpandableTextViewStyleEnumExpandable = false;
        android.view.View.OnClickListener handlerHideLongTextAndroidViewViewOnClickListener = null;
        boolean textViewStateExpandableTextViewStyleEnumHidden = false;
        int textViewStateExpandableTextViewStyleEnumExpandableViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener handlerExpandLongTextAndroidViewViewOnClickListener = null;
        int expandableTextViewExpandableTextViewAndroidVisibilityTextViewStateExpandableTextViewStyleEnumExpandableViewVISIBLEViewGONE = 0;
        int textViewStateExpandableTextViewStyleEnumHiddenViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            // With a null handler both listener locals stay null, and the setOnClickListener calls
            // below then remove click handling from both containers.
            if (handler != null) {
                // reuse the cached listeners, pointing them at the current handler
                if (mHandlerHideLongTextAndroidViewViewOnClickListener == null) {
                    mHandlerHideLongTextAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the listener itself here, because the handler is known to be
                // non-null.
                handlerHideLongTextAndroidViewViewOnClickListener = mHandlerHideLongTextAndroidViewViewOnClickListener.setValue(handler);
                if (mHandlerExpandLongTextAndroidViewViewOnClickListener == null) {
                    mHandlerExpandLongTextAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                handlerExpandLongTextAndroidViewViewOnClickListener = mHandlerExpandLongTextAndroidViewViewOnClickListener.setValue(handler);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {


                // A null state leaves both comparisons false, so all four views in the visibility
                // step become GONE. For HIDDEN, expandable is false and hidden is true: the hidden
                // text view and mboundView3 become VISIBLE, while the expandable text view and
                // mboundView4 become GONE.
                if (textViewState != null) {
                    // read textViewState == ExpandableTextViewStyleEnum.EXPANDABLE
                    textViewStateExpandableTextViewStyleEnumExpandable = (textViewState) == (br.com.quameza.libraries.uilibrary.components.expandabletextview.ExpandableTextViewStyleEnum.EXPANDABLE);
                    // read textViewState == ExpandableTextViewStyleEnum.HIDDEN
                    textViewStateExpandableTextViewStyleEnumHidden = (textViewState) == (br.com.quameza.libraries.uilibrary.components.expandabletextview.ExpandableTextViewStyleEnum.HIDDEN);
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(textViewStateExpandableTextViewStyleEnumExpandable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(textViewStateExpandableTextViewStyleEnumHidden) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read textViewState == ExpandableTextViewStyleEnum.EXPANDABLE ? View.VISIBLE : View.GONE
                textViewStateExpandableTextViewStyleEnumExpandableViewVISIBLEViewGONE = ((textViewStateExpandableTextViewStyleEnumExpandable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read textViewState == ExpandableTextViewStyleEnum.HIDDEN ? View.VISIBLE : View.GONE
                textViewStateExpandableTextViewStyleEnumHiddenViewVISIBLEViewGONE = ((textViewStateExpandableTextViewStyleEnumHidden) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read textViewState == ExpandableTextViewStyleEnum.EXPANDABLE ? View.VISIBLE : View.GONE
            expandableTextViewExpandableTextViewAndroidVisibilityTextViewStateExpandableTextViewStyleEnumExpandableViewVISIBLEViewGONE = textViewStateExpandableTextViewStyleEnumExpandableViewVISIBLEViewGONE;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView3.setOnClickListener(handlerExpandLongTextAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(handlerHideLongTextAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both text views always carry the same text, so switching state changes only which
            // one is visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expandableTextViewExpandableTextView, expandableText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expandableTextViewHiddenTextView, expandableText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Each text view and the container that toggles away from it share one visibility
            // value. EXPANDABLE pairs the expandable text view with the hide container, and HIDDEN
            // pairs the hidden text view with the expand container.
            this.expandableTextViewExpandableTextView.setVisibility(expandableTextViewExpandableTextViewAndroidVisibilityTextViewStateExpandableTextViewStyleEnumExpandableViewVISIBLEViewGONE);
            this.expandableTextViewHiddenTextView.setVisibility(textViewStateExpandableTextViewStyleEnumHiddenViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(textViewStateExpandableTextViewStyleEnumHiddenViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(textViewStateExpandableTextViewStyleEnumExpandableViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private br.com.quameza.libraries.uilibrary.components.expandabletextview.ExpandableTextView value;
        public OnClickListenerImpl setValue(br.com.quameza.libraries.uilibrary.components.expandabletextview.ExpandableTextView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.hideLongText(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but calls expandLongText.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private br.com.quameza.libraries.uilibrary.components.expandabletextview.ExpandableTextView value;
        public OnClickListenerImpl1 setValue(br.com.quameza.libraries.uilibrary.components.expandabletextview.ExpandableTextView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.expandLongText(arg0); 
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): textViewState
        flag 2 (0x4L): expandableText
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): textViewState is not EXPANDABLE
        flag 5 (0x20L): textViewState is EXPANDABLE
        flag 6 (0x40L): textViewState is not HIDDEN
        flag 7 (0x80L): textViewState is HIDDEN
    flag mapping end*/
}
