/*
 * RecyclerView adapter that shows one data-bound row per step group. onCreateViewHolder inflates
 * each row from the item layout, and its holder keeps the binding. onBindViewHolder writes the
 * step group at that position into the binding's stepGroup variable, which the layout renders.
 * updateData swaps in a whole new list.
 */
package br.com.quameza.quameza.accompaniment.plannings.StepGroup.stepgroupinner

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.quameza.domain.entity.planning.StepGroup
import br.com.quameza.quameza.R
import br.com.quameza.quameza.databinding.StepGroupInnerItemBinding

class StepGroupInnerAdapter(
        private val context: Context,
        private var mStepGroupList: MutableList<StepGroup>
) : RecyclerView.Adapter<StepGroupInnerAdapter.ItemViewHolder>() {



    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val stepGroup = mStepGroupList[position]
        holder.onBindData().stepGroup = stepGroup
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val stepGroupInnerItemBinding 
                = DataBindingUtil.inflate<StepGroupInnerItemBinding>(
                layoutInflater,R.layout.step_group_inner_item,parent,false)

        return ItemViewHolder(stepGroupInnerItemBinding)
    }

    override fun getItemCount(): Int {
        return mStepGroupList.size
    }

    fun updateData(list: MutableList<StepGroup>) {
        // The adapter keeps the caller's list reference, so later edits to that list show only
        // after another notify call.
        this.mStepGroupList = list
        // No item-level change is reported, so every visible row is rebound.
        this.notifyDataSetChanged()
    }

    inner class ItemViewHolder(stepGroupInnerItemBinding: StepGroupInnerItemBinding)
        : RecyclerView.ViewHolder(stepGroupInnerItemBinding.root) {

        private val mStepGroupInnerItemBinding: StepGroupInnerItemBinding


        init {
            this.mStepGroupInnerItemBinding = stepGroupInnerItemBinding
        }

        fun onBindData(): StepGroupInnerItemBinding {
            return mStepGroupInnerItemBinding
        }

    }
}
