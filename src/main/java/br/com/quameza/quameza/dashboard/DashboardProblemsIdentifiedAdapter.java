/*
 * Binds identified problems to RecyclerView rows, each with severity indicators and, where a
 * related occurrence exists, a status label mapped from the occurrence status value. Clicking a
 * row hands the bound problem back to the dashboard view, which opens its detail. The list starts
 * as whatever the caller passes in and is swapped wholesale through replaceData.
 */
package br.com.quameza.quameza.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.domain.entity.constructionsite.problemsidentified.ProblemsIdentified;
import br.com.quameza.domain.enums.serviceinspectionformfilled.RelatedOccurrenceStatusOnDisapprovedInspectionEnum;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.databinding.DashboardProblemsIdentifiedRecycleItemBinding;
import br.com.quameza.quameza.domain.builder.SeverityBallBuilder;

import java.util.List;

public class DashboardProblemsIdentifiedAdapter extends RecyclerView.Adapter<DashboardProblemsIdentifiedAdapter.ItemViewHolder> implements DashboardContract.Adapter {

    private Context mContext;

    private List<ProblemsIdentified> mProblemIdentifiedList;

    private DashboardContract.View mDashboardViewContract;

    /**
     * Holds only the most recently bound item and holder, so both change on every bind and neither
     * describes any particular row.
     */
    private ProblemsIdentified mProblemsIdentified;

    private ItemViewHolder mViewHolder;

    public DashboardProblemsIdentifiedAdapter(Context context, List<ProblemsIdentified> problemsIdentifiedList, DashboardContract.View dashboardViewContract) {
        mContext = context;
        mProblemIdentifiedList = problemsIdentifiedList;
        mDashboardViewContract = dashboardViewContract;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        DashboardProblemsIdentifiedRecycleItemBinding dashboardProblemsIdentifiedBinding = DataBindingUtil.inflate(inflater, R.layout.dashboard_problems_identified_recycle_item, parent, false);
        return new ItemViewHolder(dashboardProblemsIdentifiedBinding);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder viewHolder, int position) {

        mViewHolder = viewHolder;

        // RecyclerView supplies a position within 0 to getItemCount() minus 1 for the current
        // list.
        mProblemsIdentified = mProblemIdentifiedList.get(position);
        mViewHolder.dashboardProblemsIdentifiedBinding.setProblemidentified(mProblemsIdentified);

        ViewGroup container = (ViewGroup) mViewHolder.dashboardProblemsIdentifiedBinding.dashboardProblemsIdentifiedItemBallsContainerInclude;
        // Fills the included container with indicators based on this item's severity level.
        SeverityBallBuilder severityBallBuilder = new SeverityBallBuilder(container, mContext, mProblemsIdentified.getSeverityLevel()).asColorfulBalls();
        severityBallBuilder.build();

        // The item is stored on the row view as a tag because later binds overwrite
        // mProblemsIdentified. Reading the tag at click time returns the problem this row actually
        // shows.
        mViewHolder.itemView.setTag(mProblemsIdentified);
        mViewHolder.itemView.setOnClickListener((View.OnClickListener) view -> {
            ProblemsIdentified problemsIdentifiedSelected = (ProblemsIdentified) view.getTag();
            mDashboardViewContract.showProblemIdentifiedDetail(problemsIdentifiedSelected);
        });

        // Only rows with a related occurrence have their status text set here.
        if (mProblemsIdentified.hasRelatedOccurrence()) {

            String relatedOccurrenceStatus = getRelatedOccurrenceStatusStringResource(mProblemsIdentified);
            mViewHolder.dashboardProblemsIdentifiedBinding.dashboardProblemsIdentifiedItemRelatedOccurrenceStatusTextView.setText(relatedOccurrenceStatus);
        }

        // Forces the pending bindings to run now, so the row shows this item before it is drawn
        // rather than on a later frame.
        mViewHolder.dashboardProblemsIdentifiedBinding.executePendingBindings();
    }

    /**
     * Maps the status value to a label: LATE gives the late string, FINISHED, APPROVED or REJECTED
     * give the finished string, and any other value gives the in progress string.
     */
    private String getRelatedOccurrenceStatusStringResource(ProblemsIdentified problemsIdentified) {
        String relatedOccurrenceStatus = problemsIdentified.getRelatedOccurrenceStatus();

        if (relatedOccurrenceStatus.equals(RelatedOccurrenceStatusOnDisapprovedInspectionEnum.LATE.getValue()))
            return mContext.getString(R.string.dashboard_frag_problems_identified_status_late);

        if (isRelatedOccurrenceFinisshed(relatedOccurrenceStatus))
            return mContext.getString(R.string.dashboard_frag_problems_identified_status_finished);

        return mContext.getString(R.string.dashboard_frag_problems_identified_status_in_progress);
    }

    /**
     * True when the status equals any of the three completed values, using exact string equality.
     */
    private boolean isRelatedOccurrenceFinisshed(String relatedOccurrenceStatus) {
        String completedOnDisapprovedInspection = RelatedOccurrenceStatusOnDisapprovedInspectionEnum.FINISHED.getValue();
        String completedAndApprovedOnDisapprovedInspection = RelatedOccurrenceStatusOnDisapprovedInspectionEnum.APPROVED.getValue();
        String completedAndDisapprovedOnDisapprovedInspection = RelatedOccurrenceStatusOnDisapprovedInspectionEnum.REJECTED.getValue();

        return relatedOccurrenceStatus.equals(completedOnDisapprovedInspection) ||
                relatedOccurrenceStatus.equals(completedAndApprovedOnDisapprovedInspection) ||
                relatedOccurrenceStatus.equals(completedAndDisapprovedOnDisapprovedInspection);
    }

    @Override
    public void replaceData(List newData) {
        // The given list is used as is, and notifyDataSetChanged redraws every row without diffing
        // the items.
        mProblemIdentifiedList = newData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mProblemIdentifiedList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * The generated binding is kept so that binds can reach the row's views without lookups.
         */
        private DashboardProblemsIdentifiedRecycleItemBinding dashboardProblemsIdentifiedBinding;

        public ItemViewHolder(DashboardProblemsIdentifiedRecycleItemBinding binding) {
            super(binding.getRoot());

            dashboardProblemsIdentifiedBinding = binding;
        }
    }
}
