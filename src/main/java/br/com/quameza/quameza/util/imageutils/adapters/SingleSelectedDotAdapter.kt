/*
 * Shows a row of dot icons in a RecyclerView, drawing the dot at the selected position with a
 * different icon. updateQuantity sets how many dots exist and rebinds them all. Assigning selected
 * rebinds only the old and the new position. The selection is never checked against the count, so
 * at most one dot is highlighted.
 */
package br.com.quameza.quameza.util.imageutils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import br.com.quameza.quameza.R
import br.com.quameza.quameza.databinding.DotItemBinding

class SingleSelectedDotAdapter : RecyclerView.Adapter<SingleSelectedDotAdapter.DotViewHolder>() {

    /**
     * Starts at 0, so no dots appear until updateQuantity is called.
     */
    private var mQuantity = 0

    fun updateQuantity(quantity: Int) {
        mQuantity = quantity
        notifyDataSetChanged()
    }

    private var mSelected = 0

    var selected: Int
        get() = mSelected
        set(position) {
            // Moving from 2 to 3 rebinds dot 2 as unselected and dot 3 as selected. Assigning the
            // current value rebinds that dot twice.
            val previousSelected = mSelected
            mSelected = position
            notifyItemChanged(previousSelected)
            notifyItemChanged(mSelected)
        }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): DotViewHolder {

        val binding = DataBindingUtil.inflate<DotItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.dot_item,
            parent,
            false
        )

        return DotViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mQuantity
    }

    override fun onBindViewHolder(viewHolder: DotViewHolder, position: Int) {
        // A selection at or beyond the count matches no position, so every dot shows unselected.
        val selected = mSelected == position
        viewHolder.updateView(selected)
    }

    inner class DotViewHolder(private val mBinding: DotItemBinding) : RecyclerView.ViewHolder(mBinding.root) {

        fun updateView(selected: Boolean) {

            val resId = if (selected) {
                R.drawable.ic_selected_dot
            } else {
                R.drawable.ic_unselected_dot
            }

            mBinding.dotImageView.setImageResource(resId)
        }

    }
}
