/*
 * Concrete row binding that copies a TeamMemberDto's profile, name and role into the row's image
 * and two text views. Two dirty bits drive it: setTeamMember sets 0x1, invalidateAll sets 0x2, and
 * executeBindings does its work when either bit of mask 0x3 is present. Setters only record state
 * and call requestRebind; the view writes happen later in executeBindings. That pass takes a copy
 * of the flags and clears them under the instance lock before reading mTeamMember.
 */
package br.com.quameza.quameza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.util.bindingadapters.ImageViewBindingAdapter;

public class ServiceInspectionFormFilledAddSelectResponsibleRecycleItemBindingImpl extends ServiceInspectionFormFilledAddSelectResponsibleRecycleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two views with no bound data are registered by id, at slots 4 and 5. Slots 1 to
        // 3 are not listed here, so mapBindings fills them from the bound views' tags; slot 0 is
        // the root, which makes six slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select_responsible_item_not_have_image, 4);
        sViewsWithIds.put(R.id.select_responsible_selected_icon, 5);
    }
    /**
     * All bits set at construction; invalidateAll in the constructor replaces this with 0x2 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ServiceInspectionFormFilledAddSelectResponsibleRecycleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ServiceInspectionFormFilledAddSelectResponsibleRecycleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout comes from slot 0 and becomes
        // serviceInspectionResponsibleRecycleItem; the image, name and role views come from slots
        // 1, 2 and 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        // These four views carried the tags used to find them during mapping; the tags are cleared
        // once the slots are filled.
        this.selectResponsiblePersonImage.setTag(null);
        this.selectResponsiblePersonName.setTag(null);
        this.selectResponsiblePersonRole.setTag(null);
        this.serviceInspectionResponsibleRecycleItem.setTag(null);
        setRootTag(root);
        // Marks the whole row dirty so the first pass fills the views even before any member is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; it is separate from 0x1, so a pass runs even
                // if no member was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, from a setter or a full invalidate, counts as a pending binding.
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
        // 144 is the only id this class routes, and it goes to setTeamMember. The value is cast,
        // so an object that is not a TeamMemberDto throws ClassCastException, and any other id
        // returns false.
        if (144 == variableId) {
            setTeamMember((br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.TeamMemberDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTeamMember(@Nullable br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.TeamMemberDto TeamMember) {
        // The member is stored before the flag is set, so the scheduled pass reads the new value.
        this.mTeamMember = TeamMember;
        synchronized(this) {
            // OR keeps a pending 0x2 full refresh intact instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 144 to registered property listeners; requestRebind then
        // schedules the view update instead of writing now.
        notifyPropertyChanged(144);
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
            // The flags are copied and zeroed under the lock, so a setTeamMember that arrives
            // during the view writes sets a new bit and schedules another pass rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String teamMemberRole = null;
        java.lang.String teamMemberName = null;
        // Read once into a local so that all three values come from the same object, even if the
        // field is replaced during the pass.
        br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.TeamMemberDto teamMember = mTeamMember;
        java.lang.String teamMemberProfile = null;

        // Example: after setTeamMember alone the flags are 0x1, and 0x1 & 0x3 is nonzero; after a
        // full invalidate, 0x2 & 0x3 is nonzero too.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null member the three locals stay null and are still passed on, so the
                // row shows no name or role.
                if (teamMember != null) {
                    // read teamMember.role
                    teamMemberRole = teamMember.getRole();
                    // read teamMember.name
                    teamMemberName = teamMember.getName();
                    // read teamMember.profile
                    teamMemberProfile = teamMember.getProfile();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the profile string, a null second string, 100 and the select_const_site_user
            // drawable to ImageViewBindingAdapter.setLocalImage; the drawable is resolved against
            // the image view's own context.
            ImageViewBindingAdapter.setLocalImage(this.selectResponsiblePersonImage, teamMemberProfile, (java.lang.String) null, 100, AppCompatResources.getDrawable(this.selectResponsiblePersonImage.getContext(),R.drawable.select_const_site_user));
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // avoids needless relayout on repeated passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectResponsiblePersonName, teamMemberName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectResponsiblePersonRole, teamMemberRole);
        }
    }
    /* flag mapping
        flag 0 (0x1L): teamMember
        flag 1 (0x2L): null
    flag mapping end*/
}
