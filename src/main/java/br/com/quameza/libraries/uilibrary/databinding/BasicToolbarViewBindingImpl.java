/*
 * Binds a title and an optional subtitle string onto two text views inside a toolbar root, using
 * Android data binding. Each setter stores its value, sets a bit in mDirtyFlags under the object
 * lock and requests a rebind. executeBindings later takes and clears those bits and writes only
 * the views whose inputs changed. The subtitle view is shown when a subtitle is non-null and set
 * to GONE otherwise. The constructor ends with invalidateAll so the first pass writes every view.
 */
package br.com.quameza.libraries.uilibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import br.com.quameza.libraries.uilibrary.BR;

public class BasicToolbarViewBindingImpl extends BasicToolbarViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView0;
    /**
     * Pending-work bits: 0x1 title changed, 0x2 subtitle changed, 0x4 everything invalidated. It
     * starts at -1, with all bits set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public BasicToolbarViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views by binding index. This layout has no includes and
        // no id-only views, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BasicToolbarViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the toolbar root, 1 the title and 2 the subtitle. The 0 passed to super means
        // no observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.basicToolbarSubtitleTextView.setTag(null);
        this.basicToolbarTitleTextView.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.Toolbar) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because both checks in executeBindings
                // (masks 0x6 and 0x5) include bit 0x4.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each BR id maps to one setter, and an unknown id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change cannot be lost between that read and clear.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear. A setter called during the rest of this pass sets its bit again
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        int subtitleTitleVisibilityCount = 0;

        // Mask 0x6 means subtitle changed or all invalidated. Example: with only setTitle called
        // the flags are 0x1, so this block is skipped and the subtitle view is not touched.
        if ((dirtyFlags & 0x6L) != 0) {

                // the subtitle view is visible only when a subtitle is set, otherwise gone
                if (subtitle != null) {
                    subtitleTitleVisibilityCount = 1;
                }

                // Bit 0x10 (visible) or 0x8 (gone) is recorded only in the local copy; mDirtyFlags
                // is not changed.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (subtitleTitleVisibilityCount != 0) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }

                // The count is reused to hold the visibility. A count of 1 becomes VISIBLE and 0
                // becomes GONE, so an empty but non-null subtitle still shows an empty view.
                if (subtitleTitleVisibilityCount != 0) {
                    subtitleTitleVisibilityCount = View.VISIBLE;
                }
                else {
                    subtitleTitleVisibilityCount = View.GONE;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basicToolbarSubtitleTextView, subtitle);
            this.basicToolbarSubtitleTextView.setVisibility(subtitleTitleVisibilityCount);
        }
        // Mask 0x5 means title changed or all invalidated.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basicToolbarTitleTextView, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
