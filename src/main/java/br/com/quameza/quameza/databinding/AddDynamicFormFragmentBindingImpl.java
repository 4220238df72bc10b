/*
 * Concrete binding that turns the loading flag into view visibility. While loading is true, the
 * progress bar is shown and the picture card and recycler view are hidden; otherwise the reverse.
 * Setting the flag records a dirty bit and requests a rebind. executeBindings later copies and
 * clears the dirty bits and applies the visibilities only when the loading bit or the all bit is
 * set. Access to the dirty bits is guarded by synchronizing on the binding instance.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.libraries.cardshowviewtakenpicturesview.CardShowTakenPictureView;
import br.com.quameza.quameza.R;

public class AddDynamicFormFragmentBindingImpl extends AddDynamicFormFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id land in the bindings array at these indexes, toolbar at 4 and save
        // button at 5; indexes 0 to 3 are filled from the layout's tagged views, whose tags the
        // constructor then clears.
        sViewsWithIds.put(R.id.add_dynamic_form_toolbar, 4);
        sViewsWithIds.put(R.id.add_dynamic_form_save_button, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ContentLoadingProgressBar mboundView1;

    public AddDynamicFormFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, matching the indexes 0 through 5 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AddDynamicFormFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because no observable objects are bound, which is why onFieldChange
        // has nothing to react to.
        super(bindingComponent, root, 0
            , (CardShowTakenPictureView) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[5]
            , (Toolbar) bindings[4]
            );
        this.addDynamicFormCardShowTakenPictureView.setTag(null);
        this.addDynamicFormRecyclerView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ContentLoadingProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so the visibilities reflect
        // a null loading flag before any setLoading call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit; on its own it satisfies the 0x3 mask in executeBindings and
                // forces every view to be updated.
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
        // 81 is the loading variable id, the same id that setLoading passes to
        // notifyPropertyChanged; any other id returns false, so the caller learns that the
        // variable was not accepted.
        if (81 == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // OR-ing the bit keeps any pending all bit, so a full rebind that is already queued is
            // not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setLoading call during this pass marks a
            // fresh dirty bit for the next pass instead of having it erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        int loadingAddDynamicFormCardShowTakenPictureViewAndroidxDatabindingViewDataBindingSafeUnboxLoading = 0;
        int loadingAddDynamicFormRecyclerViewAndroidxDatabindingViewDataBindingSafeUnboxLoading = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
        int loadingMboundView1AndroidxDatabindingViewDataBindingSafeUnboxLoading = 0;

        // 0x3 covers both the loading bit and the all bit, so a change to either recomputes the
        // visibilities; safeUnbox turns a null loading into false, so null shows the content.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(loading)
                androidxDatabindingViewDataBindingSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(loading) ? View.GONE : View.VISIBLE
                loadingAddDynamicFormCardShowTakenPictureViewAndroidxDatabindingViewDataBindingSafeUnboxLoading = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (View.GONE) : (View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(loading) ? View.GONE : View.VISIBLE
                loadingAddDynamicFormRecyclerViewAndroidxDatabindingViewDataBindingSafeUnboxLoading = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (View.GONE) : (View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(loading) ? View.VISIBLE : View.GONE
                loadingMboundView1AndroidxDatabindingViewDataBindingSafeUnboxLoading = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: loading true gives GONE for the card and recycler and VISIBLE for the progress
        // bar; loading false or null gives VISIBLE, VISIBLE and GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.addDynamicFormCardShowTakenPictureView.setVisibility(loadingAddDynamicFormCardShowTakenPictureViewAndroidxDatabindingViewDataBindingSafeUnboxLoading);
            this.addDynamicFormRecyclerView.setVisibility(loadingAddDynamicFormRecyclerViewAndroidxDatabindingViewDataBindingSafeUnboxLoading);
            this.mboundView1.setVisibility(loadingMboundView1AndroidxDatabindingViewDataBindingSafeUnboxLoading);
        }
    }
    // dirty flag bits
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag bit 0 for BR.loading */
    /* flag bit 1 for BR._all */
}
