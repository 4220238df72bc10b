/*
 * Captures a signature on a full-screen drawing canvas and returns the path of the saved image to
 * the calling activity. onCreateView inflates the data-bound layout, then setupView forces
 * landscape and wires the back, erase and save buttons. Saving disables the controls and waits for
 * the canvas's OnSavedPhotoListener callback, which sets RESULT_OK with the path extra and
 * finishes the host activity.
 */
package br.com.quameza.quameza.serviceinspectionformfilledagreement

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import br.com.quameza.quameza.R
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledAgreementFragmentBinding
import br.com.quameza.quameza.util.bitmapextensions.listeners.OnSavedPhotoListener

class AgreementFragment : Fragment() {

    private var mBinding: ServiceInspectionFormFilledAgreementFragmentBinding? = null

    companion object {
        /**
         * Intent extra key under which the caller reads the saved signature image path.
         */
        const val AGREEMENT_SIGNATURE_PHOTO_PATH_KEY = "agreement-signature-photo-path-key"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.service_inspection_form_filled_agreement_fragment,
                container, false)
        setupView()
        return mBinding?.root
    }

    private fun setupView() {
        // This is set on the host activity, so the orientation change can recreate that activity;
        // AgreementActivity then restores this fragment instead of adding another.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        mBinding?.backButton?.setOnClickListener {
            backPressed()
        }
        mBinding?.eraseButton?.setOnClickListener {
            resetView()
        }
        mBinding?.saveButton?.setOnClickListener {
            saveAgreement()
        }
    }

    private fun resetView() {
        mBinding?.customCanvas?.resetView()
    }

    private  fun saveAgreement() {
        // Controls are disabled before the save starts, so further taps cannot start a second save
        // or wipe the canvas before the callback arrives.
        disableButtons()
        mBinding?.customCanvas?.saveFigure(object : OnSavedPhotoListener {
            override fun onSaved(path: String) {
                Intent().also {
                    it.putExtra(AGREEMENT_SIGNATURE_PHOTO_PATH_KEY, path)
                    activity?.setResult(Activity.RESULT_OK, it)
                }
                backPressed()
            }
        })
    }

    private fun disableButtons() {
        mBinding?.contentView?.isEnabled = false
        mBinding?.saveButton?.isEnabled = false
        mBinding?.eraseButton?.isEnabled = false
    }

    private fun backPressed() {
        // When finish is reached without a setResult call first, as through the back button, the
        // caller receives the default canceled result.
        activity?.finish()
    }
}
