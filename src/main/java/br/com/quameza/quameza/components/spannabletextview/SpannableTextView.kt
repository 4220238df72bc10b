/*
 * Shows a description that, when longer than 100 characters, is cut to its first 100 characters
 * plus "..." and followed by a clickable see-more or see-less label. The full text is kept in
 * completeDescription. Each click flips isShowingMore and rebuilds the span from that stored text,
 * so expanding and collapsing never works from an already truncated string. Text at or under the
 * limit is set as is, with no link.
 */
package br.com.quameza.quameza.components.spannabletextview

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import br.com.quameza.quameza.R
import br.com.quameza.quameza.util.SpanUtils

class SpannableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    TextView(context, attrs, defStyleAttr) {
    private val DESCRIPTION_CHAR_LIMIT = 100
    private var isShowingMore = false
    private lateinit var completeDescription: String
    fun setMessage(methodItemDescription: CharSequence?) {
        configureDescriptionText(methodItemDescription)
    }

    private fun configureDescriptionText(methodItemDescription: CharSequence?) {
        completeDescription = methodItemDescription.toString()
        // A null description counts as length 0. A 150-character text takes the span path, while
        // one of exactly 100 characters is shown plainly.
        if ((methodItemDescription?.length ?: 0) > DESCRIPTION_CHAR_LIMIT) {
            updateDescriptionTextView(isShowingMore, methodItemDescription)
        } else text = methodItemDescription
    }

    private fun updateDescriptionTextView(isShowingMore: Boolean, description: CharSequence?) {
        val string: SpannableString = if (isShowingMore) {
            SpanUtils.createClickableSpan(
                description.toString(),
                context.getString(R.string.details_tab_see_less),
                getClickableSpan()
            )
        } else {
            SpanUtils.createClickableSpan(
                description?.subSequence(0, DESCRIPTION_CHAR_LIMIT)
                    .toString() + "...",
                context.getString(R.string.details_tab_see_more),
                getClickableSpan()
            )
        }
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        movementMethod = LinkMovementMethod.getInstance()
        text = string
    }

    private fun getClickableSpan(): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(textView: View) {
                // The shared flag is flipped before re-rendering, so the next build picks the
                // opposite label and the full or cut text to match.
                isShowingMore = !isShowingMore
                updateDescriptionTextView(isShowingMore, completeDescription)
            }
        }
    }
}
