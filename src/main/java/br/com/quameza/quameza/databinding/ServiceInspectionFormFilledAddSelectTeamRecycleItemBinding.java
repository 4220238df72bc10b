/*
 * Abstract data-binding class for one row of a team-member selection list. It holds final
 * references to the row's checkbox, placeholder image, circular photo, name and role text views
 * and root linear layout, plus the bindable team member. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource, and both bind overloads end in
 * ViewDataBinding.bind with that resource. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass below implements setTeamMember,
 * which stores into mTeamMember, and getTeamMember reads that field back.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.TeamMemberDto;

import com.github.siyamed.shapeimageview.CircularImageView;

public abstract class ServiceInspectionFormFilledAddSelectTeamRecycleItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox selectTeamCheckbox;

    @NonNull
    public final ImageView selectTeamItemNotHaveImage;

    @NonNull
    public final CircularImageView selectTeamPersonImage;

    @NonNull
    public final TextView selectTeamPersonName;

    @NonNull
    public final TextView selectTeamPersonRole;

    @NonNull
    public final LinearLayout serviceInspectionTeamRecycleItem;

    /**
     * Protected so the subclass can assign it in setTeamMember and read it in executeBindings;
     * null is allowed and means the row shows no member data.
     */
    @Bindable
    protected TeamMemberDto mTeamMember;

    /**
     * Receives views that the subclass has already located; _localFieldCount tells the base class
     * how many observable fields to track, and the subclass passes 0.
     */
    protected ServiceInspectionFormFilledAddSelectTeamRecycleItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CheckBox selectTeamCheckbox, ImageView selectTeamItemNotHaveImage, CircularImageView selectTeamPersonImage,
            TextView selectTeamPersonName, TextView selectTeamPersonRole, LinearLayout serviceInspectionTeamRecycleItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectTeamCheckbox = selectTeamCheckbox;
        this.selectTeamItemNotHaveImage = selectTeamItemNotHaveImage;
        this.selectTeamPersonImage = selectTeamPersonImage;
        this.selectTeamPersonName = selectTeamPersonName;
        this.selectTeamPersonRole = selectTeamPersonRole;
        this.serviceInspectionTeamRecycleItem = serviceInspectionTeamRecycleItem;
    }

    /**
     * Implementations must store the value and schedule a rebind; getTeamMember only returns what
     * was stored here.
     */
    public abstract void setTeamMember(@Nullable TeamMemberDto teamMember);

    @Nullable
    public TeamMemberDto getTeamMember() {
        return mTeamMember;
    }

    @NonNull
    public static ServiceInspectionFormFilledAddSelectTeamRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // Same as the four-argument form with the app-wide default component.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceInspectionFormFilledAddSelectTeamRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the inflated row is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ServiceInspectionFormFilledAddSelectTeamRecycleItemBinding>inflateInternal(inflater,
                R.layout.service_inspection_form_filled_add_select_team_recycle_item, root, attachToParent, component);
    }

    @NonNull
    public static ServiceInspectionFormFilledAddSelectTeamRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceInspectionFormFilledAddSelectTeamRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and no attachment, so the returned root view has no layout parameters
        // from a parent and the caller must add it to a container.
        return ViewDataBinding.<ServiceInspectionFormFilledAddSelectTeamRecycleItemBinding>inflateInternal(inflater,
                R.layout.service_inspection_form_filled_add_select_team_recycle_item, null, false, component);
    }

    public static ServiceInspectionFormFilledAddSelectTeamRecycleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ServiceInspectionFormFilledAddSelectTeamRecycleItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that was already inflated from this layout; the cast assumes the view came
        // from service_inspection_form_filled_add_select_team_recycle_item.
        return (ServiceInspectionFormFilledAddSelectTeamRecycleItemBinding)bind(component, view, R.layout.service_inspection_form_filled_add_select_team_recycle_item);
    }
}
