/*
 * Concrete binding for the team-member row. It maps the inflated views into a six-slot array and
 * records pending work in a dirty-flag bitmask. When the framework runs executeBindings, it copies
 * the member's profile, name and role into the photo and the two text views. setTeamMember, or
 * setVariable with id 144, sets bit 0x1; invalidateAll sets 0x2; each then requests a rebind. If
 * the member is null, all three values stay null: both text views get null text and the image
 * adapter gets a null path plus the placeholder drawable.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.TeamMemberDto;
import br.com.quameza.quameza.util.bindingadapters.ImageViewBindingAdapter;

import com.github.siyamed.shapeimageview.CircularImageView;

public class ServiceInspectionFormFilledAddSelectTeamRecycleItemBindingImpl extends ServiceInspectionFormFilledAddSelectTeamRecycleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 and 5 are found by view id; the root (slot 0) and the photo, name and role views
        // (slots 1 to 3) are located by mapBindings through the tags their binding expressions
        // use.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_team_item_not_have_image, 4);
        sViewsWithIds.put(R.id.select_team_checkbox, 5);
    }

    // 0x1L: teamMember changed, 0x2L: full rebind
    private long mDirtyFlags = -1;

    public ServiceInspectionFormFilledAddSelectTeamRecycleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count and must be one more than the highest index used below (5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ServiceInspectionFormFilledAddSelectTeamRecycleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 5 checkbox, 4 placeholder image, 1 photo, 2 name, 3 role, 0 root layout. The
        // 0 local fields matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[5]
            , (ImageView) bindings[4]
            , (CircularImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[0]
            );
        // Clears the binding tags mapBindings relied on, so the views do not keep them after
        // mapping.
        this.selectTeamPersonImage.setTag(null);
        this.selectTeamPersonName.setTag(null);
        this.selectTeamPersonRole.setTag(null);
        this.serviceInspectionTeamRecycleItem.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views are filled even if setTeamMember is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1 bit with 0x2; executeBindings tests
                // the mask 0x3, so either bit updates all three views.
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
        // 144 is the variable id this binding uses for teamMember; any other id returns false so
        // the caller knows this layout does not declare it.
        if (144 == variableId) {
            setTeamMember((TeamMemberDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeamMember(@Nullable TeamMemberDto TeamMember) {
        // The field is written outside the lock and only the flag update is synchronized.
        this.mTeamMember = TeamMember;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding before the rebind is queued.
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
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets a new bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String role = null;
        java.lang.String name = null;
        java.lang.String profile = null;
        TeamMemberDto teamMember = mTeamMember;

        // Example: after setTeamMember, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the getters run;
        // they run only when the member is non-null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (teamMember != null) {
                    // read teamMember.role
                    role = teamMember.getRole();
                    // read teamMember.name
                    name = teamMember.getName();
                    // read teamMember.profile
                    profile = teamMember.getProfile();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes profile, a null second string and 100 unchanged to the project's image
            // adapter, with user_holder_ic loaded from the photo view's own context as the
            // fallback drawable.
            ImageViewBindingAdapter.setLocalImage(this.selectTeamPersonImage, profile, (String) null, 100, AppCompatResources.getDrawable(this.selectTeamPersonImage.getContext(), R.drawable.user_holder_ic));
            TextViewBindingAdapter.setText(this.selectTeamPersonName, name);
            TextViewBindingAdapter.setText(this.selectTeamPersonRole, role);
        }
    }
}
