/*
 * Shows omni search results as data-bound cards in a RecyclerView. updateData replaces the
 * adapter's own list and redraws every row. onBindViewHolder hands each holder its entity; the
 * holder sets the status label and color, then binds a DTO converted from that entity. Each holder
 * listens for taps on its card and passes the entity at its current position to the listener set
 * by addClickListener.
 */
package br.com.quameza.quameza.omnisearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import br.com.quameza.domain.entity.omnisearch.OmniSearchResponseEntity
import br.com.quameza.quameza.R
import br.com.quameza.quameza.components.omnisearchcard.dto.OmniSearchCardDtoConverter
import br.com.quameza.quameza.databinding.OmnisearchCardBinding

class OmniSearchFragmentAdapter : RecyclerView.Adapter<OmniSearchFragmentAdapter.OmniSearchFragmentItemViewHolder>() {

    /**
     * The adapter owns this list and only updateData changes its contents. Binding and click
     * handling both index into it, so it must stay in step with what the RecyclerView shows.
     */
    private var mOmniSearchResponseEntities: MutableList<OmniSearchResponseEntity> = ArrayList()
    /**
     * Stays null until addClickListener is called, and taps made before then are silently ignored.
     */
    private var mOmniSearchRecyclerItemClickListener: OmniSearchRecyclerItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OmniSearchFragmentItemViewHolder =
        OmniSearchFragmentItemViewHolder(DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.omnisearch_card,
            parent,
            false))

    override fun onBindViewHolder(viewHolder: OmniSearchFragmentItemViewHolder, position: Int) {
        viewHolder.updateView(mOmniSearchResponseEntities[position])
    }

    override fun getItemCount(): Int = mOmniSearchResponseEntities.size

    /**
     * Clears and refills the same list instance instead of swapping it. notifyDataSetChanged then
     * rebinds every visible row, whatever the size of the change.
     */
    fun updateData(omniSearchResponse: List<OmniSearchResponseEntity>) {
        mOmniSearchResponseEntities.clear()
        mOmniSearchResponseEntities.addAll(omniSearchResponse)
        notifyDataSetChanged()
    }

    fun addClickListener(omniSearchRecyclerItemClickListener: OmniSearchRecyclerItemClickListener) {
        mOmniSearchRecyclerItemClickListener = omniSearchRecyclerItemClickListener
    }

    inner class OmniSearchFragmentItemViewHolder(private val mOmnisearchCardBinding: OmnisearchCardBinding) :
        RecyclerView.ViewHolder(mOmnisearchCardBinding.root), View.OnClickListener {

        /**
         * The listener is attached once per holder here rather than on each bind. The holder looks
         * up its position at click time, so reuse of the holder keeps it correct.
         */
        init {
            mOmnisearchCardBinding.root.setOnClickListener(this)
        }

        /**
         * executePendingBindings applies the new DTO immediately. Without it, a recycled card
         * could briefly show the previous row's data until the next frame.
         */
        fun updateView(omniSearchResponseEntities: OmniSearchResponseEntity) {
            setCardStatus(omniSearchResponseEntities.status)
            mOmnisearchCardBinding.omniSearchCardDto = OmniSearchCardDtoConverter
                .convertEntityToDto(omniSearchResponseEntities)
            mOmnisearchCardBinding.executePendingBindings()
        }

        override fun onClick(view: View?) {
            // adapterPosition is NO_POSITION (-1) while the item is removed or a full data change
            // is pending. The guard keeps that -1 from being used as a list index.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) onOmniSearchCardClicked(position)
        }

        private fun onOmniSearchCardClicked(position: Int) {
            // Reads the list at tap time, so the listener gets the entity currently shown at that
            // position.
            mOmniSearchRecyclerItemClickListener?.onClickRecyclerItem(mOmniSearchResponseEntities[position])
        }

        // Maps the form status code to the card label and background color
        private fun setCardStatus(status: Int) {
            val omnisearchCardStatusTextView: TextView = mOmnisearchCardBinding.omnisearchCardStatusTextView

            // Codes 0, 4 and 5 all map to the in-progress label with a gray background. For
            // example, status 3 shows the submitted label on blue. Any other code changes nothing,
            // so the view keeps whatever text and color it showed before.
            when (status) {
                0 -> {
                    omnisearchCardStatusTextView.setText(R.string.service_inspections_form_filled_frag_status_progress)
                    omnisearchCardStatusTextView.setBackgroundColor(
                        ContextCompat.getColor(omnisearchCardStatusTextView.context, R.color.gray_progress))
                }
                1 -> {
                    omnisearchCardStatusTextView.setText(R.string.service_inspections_form_filled_frag_status_finished)
                    omnisearchCardStatusTextView.setBackgroundColor(
                        ContextCompat.getColor(omnisearchCardStatusTextView.context, R.color.yellow_finished))
                }
                2 -> {
                    omnisearchCardStatusTextView.setText(R.string.service_inspections_form_filled_frag_status_approved)
                    omnisearchCardStatusTextView.setBackgroundColor(
                        ContextCompat.getColor(omnisearchCardStatusTextView.context, R.color.green_approved))
                }
                3 -> {
                    omnisearchCardStatusTextView.setText(R.string.service_inspections_form_filled_frag_status_submitted)
                    omnisearchCardStatusTextView.setBackgroundColor(
                        ContextCompat.getColor(omnisearchCardStatusTextView.context, R.color.blue_submitted))
                }
                4 -> {
                    omnisearchCardStatusTextView.setText(R.string.service_inspections_form_filled_frag_status_progress)
                    omnisearchCardStatusTextView.setBackgroundColor(
                        ContextCompat.getColor(omnisearchCardStatusTextView.context, R.color.gray_progress))
                }
                5 -> {
                    omnisearchCardStatusTextView.setText(R.string.service_inspections_form_filled_frag_status_progress)
                    omnisearchCardStatusTextView.setBackgroundColor(
                        ContextCompat.getColor(omnisearchCardStatusTextView.context, R.color.gray_progress))
                }
            }
        }
    }
}
