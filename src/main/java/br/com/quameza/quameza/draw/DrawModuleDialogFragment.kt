/*
 * Full-screen dialog that hosts a drawing canvas. It locks the activity to landscape while the
 * dialog exists and sets portrait again when it is destroyed. The back, erase and save buttons
 * drive the canvas. Saving disables all controls and asks the canvas to write the figure. When the
 * canvas reports the saved path, the dialog hands that path to the registered OnDrawSaveListener
 * and dismisses. A guide-line flag is read from saved state and from the arguments.
 */
package br.com.quameza.quameza.draw

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import br.com.quameza.quameza.BaseDialog
import br.com.quameza.quameza.R
import br.com.quameza.quameza.databinding.DrawModuleFragmentBinding
import br.com.quameza.quameza.util.FragmentUtils
import br.com.quameza.quameza.util.bitmapextensions.listeners.OnSavedPhotoListener

class DrawModuleDialogFragment : BaseDialog() {
    private var mBinding: DrawModuleFragmentBinding? = null
    private var mListener: OnDrawSaveListener? = null
    private var mShowGuideLine: Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The orientation is requested before the dialog is built, so the dialog is created for a
        // landscape screen.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        val dialog = super.onCreateDialog(savedInstanceState, R.style.full_screen_dialog)
        dialog.window?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        unwrapBundle(savedInstanceState)
        // Arguments are read after the saved state, so when both hold the key, the argument value
        // wins.
        unwrapBundle(arguments)
    }

    private fun unwrapBundle(bundle: Bundle?) {
        if (FragmentUtils.bundleContainsKeys(
                bundle,
                SHOW_GUIDE_LINE_BUNDLE_KEY
            )
        ) {
            mShowGuideLine = bundle?.getBoolean(SHOW_GUIDE_LINE_BUNDLE_KEY) ?: true
        }
    }

    companion object {
        const val SHOW_GUIDE_LINE_BUNDLE_KEY = "show-guide-line-bundle-key"
        const val DRAWING_FILE_PATH_KEY = "drawing-file-path-key"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.draw_module_fragment, container, false)
        setupView()
        return mBinding?.root
    }

    private fun setupView() {
        mBinding?.backButton?.setOnClickListener { backPressed() }
        mBinding?.eraseButton?.setOnClickListener { resetView() }
        mBinding?.saveButton?.setOnClickListener { saveDrawing() }
    }


    private fun resetView() {
        mBinding?.customCanvas?.resetView()
    }

    private fun saveDrawing() {
        // Controls are disabled first, so repeated taps cannot start a second save or dismiss
        // while the canvas is still writing.
        disableButtons()
        mBinding?.customCanvas?.saveFigure(object: OnSavedPhotoListener{
            override fun onSaved(path: String) {
                // If no listener was set, the path is dropped but the dialog still closes.
                mListener?.setOnSaveListener(path)
                backPressed()
            }
        })
    }

    private fun disableButtons() {
        mBinding?.drawModuleContentView?.isEnabled = false
        mBinding?.backButton?.isEnabled = false
        mBinding?.eraseButton?.isEnabled = false
        mBinding?.saveButton?.isEnabled = false
    }

    private fun backPressed() {
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This always sets portrait, not whatever orientation the activity had before the dialog
        // opened.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    fun setOnDrawSaveListener(listener: OnDrawSaveListener) {
        mListener = listener
    }

}
