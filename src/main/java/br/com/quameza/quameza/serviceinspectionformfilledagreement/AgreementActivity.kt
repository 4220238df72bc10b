/*
 * Hosts the signature screen by placing an AgreementFragment in its content frame. On a fresh
 * start it creates and adds the fragment. When it is recreated with saved state, it only looks up
 * the fragment the fragment manager restored, so a second copy is never stacked on top.
 */
package br.com.quameza.quameza.serviceinspectionformfilledagreement

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.quameza.quameza.R
import br.com.quameza.quameza.util.ActivityUtils
import com.annimon.stream.Optional

class AgreementActivity : AppCompatActivity() {

    private var agreementFragment: AgreementFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.service_inspection_form_filled_agreement_activity)
        Optional.ofNullable(savedInstanceState).ifPresentOrElse({
            agreementFragment = supportFragmentManager
                    .findFragmentById(R.id.service_inspection_form_filled_signature_content_frame) as
                    AgreementFragment?
        }) { createNewInstanceConstructionSiteDataTabsFragment() }
    }

    private fun createNewInstanceConstructionSiteDataTabsFragment() {
        // A fragment already held in the field is kept, and a new one is created and added only
        // when the field is null.
        Optional.ofNullable(agreementFragment).executeIfAbsent {
            agreementFragment = AgreementFragment()
            agreementFragment?.let {
                ActivityUtils.addFragmentToActivity(
                        supportFragmentManager, it,
                        R.id.service_inspection_form_filled_signature_content_frame)
            }
        }
    }
}
