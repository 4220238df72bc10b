/*
 * A FrameLayout that inflates the omnisearch_card layout into itself through data binding and
 * shows one OmniSearchCardDto. The binding is built during construction, so a caller only passes a
 * DTO to fill or refresh the card.
 */
package br.com.quameza.quameza.components.omnisearchcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import br.com.quameza.quameza.R
import br.com.quameza.quameza.components.omnisearchcard.dto.OmniSearchCardDto
import br.com.quameza.quameza.databinding.OmnisearchCardBinding

class OmniSearchCard : FrameLayout {

    private val binding: OmnisearchCardBinding =
        DataBindingUtil.inflate<OmnisearchCardBinding>(LayoutInflater.from(context),
                R.layout.omnisearch_card, this, true)

    @JvmOverloads
    constructor (context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    fun setOmniSearchCardDto(omniSearchCardDto: OmniSearchCardDto) {
        binding.setOmniSearchCardDto(omniSearchCardDto)
        // Pushes the new DTO onto the views at once rather than on the next frame.
        binding.executePendingBindings()
    }
}
