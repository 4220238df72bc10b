/*
 * Shows planning step DTOs in a RecyclerView through data-bound rows and forwards a row click,
 * with the step's guid and name, to the view contract so it can open that step's services.
 */
package br.com.quameza.quameza.accompaniment.plannings.steps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.plannings.steps.domain.dto.StepDto;
import br.com.quameza.quameza.databinding.PlanningStepsItemBinding;

import java.util.List;

public class StepsAdapter extends RecyclerView.Adapter<StepsAdapter.ItemViewHolder> implements StepsContract.Adapter {
    private Context mContext;
    private List<StepDto> mSteps;
    private StepsContract.View mStepsViewContract;

    public StepsAdapter(Context context, List<StepDto> steps, StepsContract.View stepsViewContract) {
        mSteps = steps;
        mContext = context;
        mStepsViewContract = stepsViewContract;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private PlanningStepsItemBinding itemBinding;

        public ItemViewHolder(PlanningStepsItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The adapter itself is set as the layout's handler variable, once for each created row.
        PlanningStepsItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.planning_steps_item, parent, false);
        binding.setHandler(this);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(StepsAdapter.ItemViewHolder holder, int position) {
        final StepDto step = mSteps.get(position);
        holder.itemBinding.setStep(step);

        holder.itemView.setOnClickListener(v ->
                mStepsViewContract.goToServices(
                        v,
                        step.getGuid(),
                        step.getName())
        );

        // The separator line under a row is hidden only for the last row: with three steps,
        // positions 0 and 1 show it and position 2 hides it.
        holder.itemBinding.stepsFragHorizontalBottomLineLinearLayout.setVisibility(position == mSteps.size() - 1 ? View.GONE : View.VISIBLE);

        // Applies the step binding now rather than on the next frame, so a recycled row is laid
        // out with its new data.
        holder.itemBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mSteps.size();
    }

    @Override
    public void replaceData(List steps) {
        // The list is emptied and refilled in place, so the list passed to the constructor is the
        // one shown; the notification runs only when the new list has items.
        mSteps.clear();
        mSteps.addAll(steps);
        if(!mSteps.isEmpty()) {
            notifyDataSetChanged();
        }
    }


}
