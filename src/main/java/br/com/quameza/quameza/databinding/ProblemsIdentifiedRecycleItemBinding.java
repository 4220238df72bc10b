/*
 * Holds the view references and the one data variable of the problems_identified_recycle_item
 * layout, and creates instances by inflating that layout or by binding a view already inflated
 * from it. Callers get an instance from inflate or bind, then hand it a ProblemsIdentified through
 * setProblemidentified, and the concrete subclass copies its values into the views. The overloads
 * without a component argument forward to the deprecated ones with DataBindingUtil's default
 * component. Every path therefore ends in inflateInternal or the inherited bind with the same
 * layout id.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.domain.entity.constructionsite.problemsidentified.ProblemsIdentified;
import br.com.quameza.quameza.R;

/**
 * Abstract because setProblemidentified has no body here; this type only keeps the view fields,
 * the item field and the factory methods, and the subclass does the writing into views.
 */
public abstract class ProblemsIdentifiedRecycleItemBinding extends ViewDataBinding {

    @NonNull
    public final View problemsIdentifiedItemBallsContainerInclude;

    @NonNull
    public final TextView problemsIdentifiedItemBasedBallsContainerTextView;

    @NonNull
    public final CardView problemsIdentifiedItemContainerCardView;

    @NonNull
    public final RelativeLayout problemsIdentifiedItemContentContainerRelativeLayout;

    @NonNull
    public final RelativeLayout problemsIdentifiedItemDateContentRelativeLayout;

    @NonNull
    public final LinearLayout problemsIdentifiedItemDescriptionContainerLinearLayout;

    @NonNull
    public final TextView problemsIdentifiedItemOccurrencesCardDateMonthTextView;

    @NonNull
    public final TextView problemsIdentifiedItemOccurrencesCardDateNumberTextView;

    @NonNull
    public final ImageView problemsIdentifiedUndefinedDateImageView;

    @NonNull
    public final RelativeLayout relativeLayout;

    /**
     * Last value passed to setProblemidentified, null until then; getProblemidentified returns it
     * unchanged. Writing it directly instead of through the setter sets no dirty flag, so the
     * views keep their old content until something else triggers a rebind.
     */
    @Bindable
    protected ProblemsIdentified mProblemidentified;

    /**
     * Arguments are positional, so a subclass must pass the views in exactly this order or the
     * fields receive the wrong widgets. The count given to the base constructor is the number of
     * observed local fields, which ProblemsIdentifiedRecycleItemBindingImpl passes as 0.
     */
    protected ProblemsIdentifiedRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   View problemsIdentifiedItemBallsContainerInclude, TextView problemsIdentifiedItemBasedBallsContainerTextView,
                                                   CardView problemsIdentifiedItemContainerCardView,
                                                   RelativeLayout problemsIdentifiedItemContentContainerRelativeLayout,
                                                   RelativeLayout problemsIdentifiedItemDateContentRelativeLayout,
                                                   LinearLayout problemsIdentifiedItemDescriptionContainerLinearLayout,
                                                   TextView problemsIdentifiedItemOccurrencesCardDateMonthTextView,
                                                   TextView problemsIdentifiedItemOccurrencesCardDateNumberTextView,
                                                   ImageView problemsIdentifiedUndefinedDateImageView,
                                                   RelativeLayout relativeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.problemsIdentifiedItemBallsContainerInclude = problemsIdentifiedItemBallsContainerInclude;
        this.problemsIdentifiedItemBasedBallsContainerTextView = problemsIdentifiedItemBasedBallsContainerTextView;
        this.problemsIdentifiedItemContainerCardView = problemsIdentifiedItemContainerCardView;
        this.problemsIdentifiedItemContentContainerRelativeLayout = problemsIdentifiedItemContentContainerRelativeLayout;
        this.problemsIdentifiedItemDateContentRelativeLayout = problemsIdentifiedItemDateContentRelativeLayout;
        this.problemsIdentifiedItemDescriptionContainerLinearLayout = problemsIdentifiedItemDescriptionContainerLinearLayout;
        this.problemsIdentifiedItemOccurrencesCardDateMonthTextView = problemsIdentifiedItemOccurrencesCardDateMonthTextView;
        this.problemsIdentifiedItemOccurrencesCardDateNumberTextView = problemsIdentifiedItemOccurrencesCardDateNumberTextView;
        this.problemsIdentifiedUndefinedDateImageView = problemsIdentifiedUndefinedDateImageView;
        this.relativeLayout = relativeLayout;
    }

    /**
     * The subclass stores the item, marks it dirty and schedules a rebind. Null is accepted and
     * leads to empty texts, gray date text and a hidden undefined-date icon.
     */
    public abstract void setProblemidentified(@Nullable ProblemsIdentified problemidentified);

    @Nullable
    public ProblemsIdentified getProblemidentified() {
        return mProblemidentified;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it, which is the usual form inside a RecyclerView adapter.
     */
    @NonNull
    public static ProblemsIdentifiedRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProblemsIdentifiedRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.problems_identified_recycle_item and returns the
        // binding created for it, cast to this type.
        return ViewDataBinding.<ProblemsIdentifiedRecycleItemBinding>inflateInternal(inflater, R.layout.problems_identified_recycle_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root view is detached and gets no layout parameters
     * from a container.
     */
    @NonNull
    public static ProblemsIdentifiedRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProblemsIdentifiedRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProblemsIdentifiedRecycleItemBinding>inflateInternal(inflater, R.layout.problems_identified_recycle_item, null, false, component);
    }

    /**
     * Attaches a binding to a view that was already inflated from this layout, instead of
     * inflating a new one.
     */
    @NonNull
    public static ProblemsIdentifiedRecycleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProblemsIdentifiedRecycleItemBinding bind(@NonNull View view, @NonNull Object component) {
        // The cast relies on view having been inflated from problems_identified_recycle_item; a
        // view from another layout does not yield this type.
        return (ProblemsIdentifiedRecycleItemBinding)bind(component, view, R.layout.problems_identified_recycle_item);
    }
}
