/*
 * Custom ConstraintLayout that inflates a data-bound date filter card into itself and switches it
 * between an empty title state and a filled date-range state. A caller gives the begin and end
 * dates to the bound layout through setOmniSearchDateFilterComponentDto. It separately calls
 * setDateFilterVisibility with the same dates to choose which inner section is shown and how the
 * card and its contents are colored.
 */
package br.com.quameza.quameza.omnisearch.bottomsheetdate.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import br.com.quameza.quameza.R
import br.com.quameza.quameza.databinding.OmnisearchDateFilterComponentBinding

import java.util.Date

class OmniSearchDateFilterComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Binding of the inflated layout, assigned once in init; every method reaches the card, its
     * two sections and its text views through it.
     */
    private var mOmniSearchDateFilterComponentBinding: OmnisearchDateFilterComponentBinding

    init {
        // attachToParent is true, so the inflated views become children of this component rather
        // than a detached tree.
        val layoutInflater = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context),
            R.layout.omnisearch_date_filter_component, this, true)
        mOmniSearchDateFilterComponentBinding = layoutInflater as OmnisearchDateFilterComponentBinding
    }

    fun setOmniSearchDateFilterComponentDto(omniSearchDateFilterComponentDto: OmniSearchDateFilterComponentDto) {
        mOmniSearchDateFilterComponentBinding.omnisearchDateFilterComponentDto = omniSearchDateFilterComponentDto
        // Applies the new DTO to the views immediately instead of waiting for the next frame.
        mOmniSearchDateFilterComponentBinding.executePendingBindings()
    }

    fun setDateFilterVisibility(dateBegin: Date?, dateEnd: Date?) {
        // Only both dates being null counts as empty; a single date, such as a begin date with no
        // end, shows the filled section.
        if (dateBegin == null && dateEnd == null) {
            mOmniSearchDateFilterComponentBinding.omnisearchDateComponentTitleConstraint.visibility = View.VISIBLE
            mOmniSearchDateFilterComponentBinding.omnisearchDateComponentDateFilledConstraint.visibility = View.GONE
            mOmniSearchDateFilterComponentBinding.omnisearchDateComponentViewContainerCardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.light_grey))
        } else {
            mOmniSearchDateFilterComponentBinding.omnisearchDateComponentDateFilledConstraint.visibility = View.VISIBLE
            mOmniSearchDateFilterComponentBinding.omnisearchDateComponentTitleConstraint.visibility = View.GONE
            setDateFilterBackground()
        }
    }

    private fun setDateFilterBackground() {
        mOmniSearchDateFilterComponentBinding.omnisearchDateComponentViewContainerCardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.filter_green))
        mOmniSearchDateFilterComponentBinding.omnisearchDateComponentCardBeginDateTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
        mOmniSearchDateFilterComponentBinding.omnisearchDateComponentCardFinalDateTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
        mOmniSearchDateFilterComponentBinding.omnisearchDateComponentCardDot.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.circle_white))
    }

}
