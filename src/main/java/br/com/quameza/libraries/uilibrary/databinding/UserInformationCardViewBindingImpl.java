/*
 * Connects seven card variables to their views. Name, role and type become text; one drawable
 * becomes the background of two image views; the visibility value goes to the badge frame; and the
 * photo is loaded into the circular image with a placeholder. Every setter except setHandler sets
 * a bit in mDirtyFlags and schedules a rebind. executeBindings takes a snapshot of the flags,
 * clears them, and updates each view whose variable bit or the full-refresh bit 0x80 is set.
 * invalidateAll, run from the constructor, sets only 0x80, so the first pass writes every view.
 */
package br.com.quameza.libraries.uilibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.uilibrary.BR;
import br.com.quameza.libraries.uilibrary.R;

public class UserInformationCardViewBindingImpl extends UserInformationCardViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two views that have ids but no bound values get the fixed slots 8 and 9 in the
        // mapBindings array. The constructor reads slots 0 to 7 for the remaining views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_information_profile_image_container, 8);
        sViewsWithIds.put(R.id.same_creator_and_responsible_badge, 9);
    }
    /**
     * The image views at slots 3 and 5 have no public field. They are kept here only so they can
     * receive the badge icon as their background.
     */
    @NonNull
    private final android.widget.ImageView boundImageView3;
    @NonNull
    private final android.widget.ImageView boundImageView5;

    public UserInformationCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 10 covers indices 0 to 9. The highest index, 9, is the badge frame
        // mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserInformationCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            );
        // All fields are assigned before the tags are cleared. invalidateAll runs last, after
        // every view field is set.
        this.boundImageView3 = (android.widget.ImageView) bindings[3];
        this.boundImageView3.setTag(null);
        this.boundImageView5 = (android.widget.ImageView) bindings[5];
        this.boundImageView5.setTag(null);
        this.userInformationCard.setTag(null);
        this.userInformationCardBadge.setTag(null);
        this.userInformationCardName.setTag(null);
        this.userInformationCardPhoto.setTag(null);
        this.userInformationCardRole.setTag(null);
        this.userInformationCardType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x80. Every mask in executeBindings includes
                // 0x80, so all six update blocks run on the next pass.
                mDirtyFlags = 0x80L;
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

    /**
     * Checks the ids in a fixed chain and returns false for an id it does not handle. The (int)
     * cast for visibility unboxes the object, so a null variable or one that is not an Integer
     * throws.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.type == variableId) {
            setType((String) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((br.com.quameza.libraries.uilibrary.components.userinformationcardview.UserInformationCardView) variable);
        }
        else if (BR.visibility == variableId) {
            setVisibility((int) variable);
        }
        else if (BR.badgeIcon == variableId) {
            setBadgeIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.role == variableId) {
            setRole((String) variable);
        }
        else if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.photo == variableId) {
            setPhoto((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setType(@Nullable String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    /**
     * Only stores the handler. Bit 0x2 is never set, no rebind is requested, and executeBindings
     * does not read mHandler.
     */
    public void setHandler(@Nullable br.com.quameza.libraries.uilibrary.components.userinformationcardview.UserInformationCardView Handler) {
        this.mHandler = Handler;
    }
    public void setVisibility(int Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.visibility);
        super.requestRebind();
    }
    public void setBadgeIcon(@Nullable android.graphics.drawable.Drawable BadgeIcon) {
        this.mBadgeIcon = BadgeIcon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.badgeIcon);
        super.requestRebind();
    }
    public void setRole(@Nullable String Role) {
        this.mRole = Role;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.role);
        super.requestRebind();
    }
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    public void setPhoto(@Nullable String Photo) {
        this.mPhoto = Photo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.photo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setter called during this pass
        // schedules another pass instead of losing its bit.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String type = mType;
        int visibility = mVisibility;
        android.graphics.drawable.Drawable badgeIcon = mBadgeIcon;
        java.lang.String role = mRole;
        java.lang.String name = mName;
        java.lang.String photo = mPhoto;

        // Example: setBadgeIcon sets 0x8, and 0x8 & 0x88 is nonzero, so both image views get the
        // drawable while the other five checks fail. After invalidateAll, 0x80 passes all six
        // checks.
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundImageView3, badgeIcon);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundImageView5, badgeIcon);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.userInformationCardBadge.setVisibility(visibility);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userInformationCardName, name);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Passes the photo string, the literal "100" and the drawable user_photo, fetched
            // through getDrawableFromResource, to ImageBinding.loadImage. This block runs when bit
            // 0x40 or bit 0x80 is set.
            br.com.quameza.libraries.uilibrary.utils.ImageBinding.loadImage(this.userInformationCardPhoto, photo, "100", getDrawableFromResource(userInformationCardPhoto, R.drawable.user_photo));
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userInformationCardRole, role);
        }
        // Bit 0x1, set by setType, or bit 0x80 updates the type text.
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userInformationCardType, type);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): handler
        flag 2 (0x4L): visibility
        flag 3 (0x8L): badgeIcon
        flag 4 (0x10L): role
        flag 5 (0x20L): name
        flag 6 (0x40L): photo
        flag 7 (0x80L): null
    flag mapping end*/
}
