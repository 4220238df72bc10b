/*
 * Shows StepGroup items in a RecyclerView, one data-bound row each. Binding a row assigns its
 * group to the layout's stepGroup variable, and updateData replaces the whole list and redraws.
 */
package br.com.quameza.quameza.accompaniment.plannings.StepGroup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.quameza.domain.entity.planning.StepGroup
import br.com.quameza.quameza.R
import br.com.quameza.quameza.databinding.StepGroupItemBinding

class StepGroupAdapter(private val context: Context, private var mStepGroupList: List<StepGroup>) : RecyclerView.Adapter<StepGroupAdapter.ItemViewHolder>() {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // RecyclerView only asks for positions below getItemCount, which reads this same list, so
        // the index stays in range.
        val dataStepGroup = mStepGroupList[position]
        holder.onBindData().stepGroup = dataStepGroup
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val itemBinding = DataBindingUtil.inflate<StepGroupItemBinding>(inflater, R.layout.step_group_item, parent, false)
        return ItemViewHolder(itemBinding)
    }

    override fun getItemCount(): Int = mStepGroupList.size

    /**
     * Atualiza a lista de step groups
     *
     * @param list [List] com a lista a ser atualizada
     */
    fun updateData(list: List<StepGroup>) {
        // Swapping the reference and then calling notifyDataSetChanged makes RecyclerView rebind
        // every visible row against the new list. An empty list clears the rows.
        this.mStepGroupList = list
        notifyDataSetChanged()
    }

    /**
     * Keeps the row's binding so onBindViewHolder can set its variable without looking up views.
     */
    inner class ItemViewHolder(
        stepGroupItemBinding: StepGroupItemBinding)
        : RecyclerView.ViewHolder(stepGroupItemBinding.root) {
        private var mStepGroupItemBinding: StepGroupItemBinding = stepGroupItemBinding

        fun onBindData(): StepGroupItemBinding = mStepGroupItemBinding
    }
}
