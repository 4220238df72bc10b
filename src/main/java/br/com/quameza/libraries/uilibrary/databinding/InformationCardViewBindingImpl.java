/*
 * Binds six string variables and a handler onto an information card layout. Each string setter
 * stores its value, sets that value's bit in mDirtyFlags and requests a rebind; executeBindings
 * later copies the stored strings into the matching TextViews. The constructor resolves fourteen
 * views through mapBindings, passes them to the InformationCardViewBinding base, then calls
 * invalidateAll so the first pass writes every text. mDirtyFlags is the only shared mutable state;
 * it is read and written under the instance lock, and executeBindings consumes it by copying and
 * clearing it in one locked step.
 */
package br.com.quameza.libraries.uilibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.uilibrary.BR;
import br.com.quameza.libraries.uilibrary.R;
import br.com.quameza.libraries.uilibrary.components.informationcardview.InformationCardView;

public class InformationCardViewBindingImpl extends InformationCardViewBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids of views that are reached only by id go in slots 7 to 13 of the bindings array; the
        // lower slots hold the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.information_card_view_severity_level, 7);
        sViewsWithIds.put(R.id.information_card_view_container_linear_layout, 8);
        sViewsWithIds.put(R.id.information_card_date_card, 9);
        sViewsWithIds.put(R.id.information_card_view_arrow_image_view, 10);
        sViewsWithIds.put(R.id.information_card_second_date_card, 11);
        sViewsWithIds.put(R.id.information_card_view_warning_image_view, 12);
        sViewsWithIds.put(R.id.information_card_view_id_text, 13);
    }

    public InformationCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 14-slot array; the size must exceed the highest
        // index read in the private constructor, which is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private InformationCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange returns false. Each cast must match the view's class in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (br.com.quameza.libraries.uilibrary.components.severitylevelindicatorlateralsideview.SeverityLevelIndicatorLateralSideView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            );
        // Clears the tags of the seven views located for binding: the card itself and the six
        // TextViews that receive text.
        this.informationCard.setTag(null);
        this.informationCardViewActions.setTag(null);
        this.informationCardViewCreatedAtDate.setTag(null);
        this.informationCardViewDeadlineDate.setTag(null);
        this.informationCardViewIdValue.setTag(null);
        this.informationCardViewTitleText.setTag(null);
        this.informationCardViewTypeText.setTag(null);
        setRootTag(root);
        // Starts with only flag 7 set. Every mask in executeBindings includes 0x80, so all six
        // TextViews get their text even while every variable is still null.
        invalidateAll();
    }

    /**
     * Assigns the flags instead of OR-ing them, so any pending variable bits are dropped. This is
     * harmless because 0x80 alone already selects every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any bit is set. This binding has no child bindings to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id and returns false for unknown ids, leaving state untouched. A
     * value of the wrong type throws ClassCastException; null passes the cast and is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.type == variableId) {
            setType((String) variable);
        }
        else if (BR.createdAt == variableId) {
            setCreatedAt((String) variable);
        }
        else if (BR.occurrenceID == variableId) {
            setOccurrenceID((String) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((InformationCardView) variable);
        }
        else if (BR.actions == variableId) {
            setActions((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.deadline == variableId) {
            setDeadline((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every string setter keeps the same order: store the field, set its own bit under the lock,
     * notify the BR property, then request a rebind, so the next executeBindings sees the new
     * value.
     */
    @Override
    public void setType(@Nullable String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public void setCreatedAt(@Nullable String CreatedAt) {
        this.mCreatedAt = CreatedAt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.createdAt);
        super.requestRebind();
    }
    @Override
    public void setOccurrenceID(@Nullable String OccurrenceID) {
        this.mOccurrenceID = OccurrenceID;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.occurrenceID);
        super.requestRebind();
    }
    /**
     * Only stores the handler. Bit 0x8 is never set, nothing is notified, no rebind is requested,
     * and executeBindings never reads mHandler.
     */
    @Override
    public void setHandler(@Nullable InformationCardView Handler) {
        this.mHandler = Handler;
    }
    @Override
    public void setActions(@Nullable String Actions) {
        this.mActions = Actions;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actions);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setDeadline(@Nullable String Deadline) {
        this.mDeadline = Deadline;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.deadline);
        super.requestRebind();
    }

    /**
     * There are no observed fields, so there is never a change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags together means a setter running during this pass sets a
        // fresh bit for another pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String type = mType;
        java.lang.String createdAt = mCreatedAt;
        java.lang.String occurrenceID = mOccurrenceID;
        java.lang.String actions = mActions;
        java.lang.String title = mTitle;
        java.lang.String deadline = mDeadline;

        long dirtyFlagsFinal = dirtyFlags;
        // Each mask pairs one variable's bit with 0x80. Example: after setTitle alone dirtyFlags
        // is 0x20, so only 0x20 & 0xa0 is non-zero and only the title TextView is rewritten; after
        // invalidateAll, 0x80 matches all six masks.
        if ((dirtyFlagsFinal & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.informationCardViewActions, actions);
        }
        if ((dirtyFlagsFinal & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.informationCardViewCreatedAtDate, createdAt);
        }
        if ((dirtyFlagsFinal & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.informationCardViewDeadlineDate, deadline);
        }
        if ((dirtyFlagsFinal & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.informationCardViewIdValue, occurrenceID);
        }
        if ((dirtyFlagsFinal & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.informationCardViewTitleText, title);
        }
        if ((dirtyFlagsFinal & 0x81L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.informationCardViewTypeText, type);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): createdAt
        flag 2 (0x4L): occurrenceID
        flag 3 (0x8L): handler
        flag 4 (0x10L): actions
        flag 5 (0x20L): title
        flag 6 (0x40L): deadline
        flag 7 (0x80L): null
    flag mapping end*/
}
