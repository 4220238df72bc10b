/*
 * Binds a list of identified problems into RecyclerView rows. Each row is inflated through data
 * binding, gets its problem as the binding variable, and has severity balls built into an included
 * container. A tap on a row is forwarded to the view's showProblemIdentifiedDetail. replaceData
 * swaps the whole backing list and redraws every row.
 */
package br.com.quameza.quameza.problemsidentified;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.domain.entity.constructionsite.problemsidentified.ProblemsIdentified;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.databinding.ProblemsIdentifiedRecycleItemBinding;
import br.com.quameza.quameza.domain.builder.SeverityBallBuilder;

import com.paginate.recycler.LoadingListItemCreator;

import java.util.List;

public class ProblemsIdentifiedItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LoadingListItemCreator {

    /**
     * Held by reference, not copied, and replaced wholesale by replaceData; getItemCount reads its
     * size, so it must not be null.
     */
    private List<ProblemsIdentified> mProblemsIdentified;

    /**
     * Overwritten on every bind, so it only ever refers to the most recently bound holder.
     */
    private ItemViewHolder mViewHolder;

    private ProblemsIdentifiedContract.Presenter mPresenter;

    private Context mContext;

    private ProblemsIdentifiedContract.View mView;

    public ProblemsIdentifiedItemAdapter(Context context, List<ProblemsIdentified> problemsIdentifieds, ProblemsIdentifiedContract.View problemsIdentifiedView) {
        this.mProblemsIdentified = problemsIdentifieds;
        this.mContext = context;
        this.mView = problemsIdentifiedView;

    }

    public void replaceData(List<ProblemsIdentified> problemsIdentifieds) {
        setList(problemsIdentifieds);
        // Runs after the list is swapped so the full rebind reads the new data rather than the old
        // list.
        notifyDataSetChanged();
    }

    private void setList(List<ProblemsIdentified> problemsIdentifiedList) {
        this.mProblemsIdentified = problemsIdentifiedList;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProblemsIdentifiedRecycleItemBinding problemsIdentifiedRecycleItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.problems_identified_recycle_item, parent, false);

        return new ItemViewHolder(problemsIdentifiedRecycleItemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder instances.
        mViewHolder = (ItemViewHolder) holder;

        ProblemsIdentified problemsIdentified = mProblemsIdentified.get(position);
        mViewHolder.mProblemsIdentifiedRecycleItemBinding.setProblemidentified(problemsIdentified);

        ViewGroup problemsIdentifiedItemBallsContainerInclude =
                (ViewGroup) mViewHolder.mProblemsIdentifiedRecycleItemBinding.problemsIdentifiedItemBallsContainerInclude;

        // Rebuilt on every bind because a recycled row reuses the container of whatever problem it
        // showed before.
        new SeverityBallBuilder(problemsIdentifiedItemBallsContainerInclude, mContext, problemsIdentified.getSeverityLevel())
                .asColorfulBalls()
                .build();


        // A new listener is set per bind so a recycled row opens the problem now at this position,
        // not a stale one.
        mViewHolder.itemView.setOnClickListener(v -> {
            mView.showProblemIdentifiedDetail(problemsIdentified);
        });

        // Applies the binding immediately so the row has its new values before RecyclerView
        // measures and draws it.
        mViewHolder.mProblemsIdentifiedRecycleItemBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mProblemsIdentified.size();
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views and variable
     * without lookups.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ProblemsIdentifiedRecycleItemBinding mProblemsIdentifiedRecycleItemBinding;

        public ItemViewHolder(ProblemsIdentifiedRecycleItemBinding problemsIdentifiedRecycleItemBinding) {
            super(problemsIdentifiedRecycleItemBinding.getRoot());
            mProblemsIdentifiedRecycleItemBinding = problemsIdentifiedRecycleItemBinding;
        }
    }
}
