package br.com.quameza.quameza

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialog fragments: lets a subclass build its dialog with its own theme.
 */
open class BaseDialog : DialogFragment() {

    fun onCreateDialog(savedInstanceState: Bundle?, @StyleRes style: Int): Dialog =
        Dialog(requireContext(), style)
}
