/*
 * Hosts AddDynamicFormInspectionDataFragment in dynamic_form_content_frame. On first creation it
 * reads three guids from the intent extras, passes them to the fragment's factory and adds the
 * fragment through ActivityUtils. On recreation it only looks up the fragment that the
 * FragmentManager restored.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.quameza.quameza.R
import br.com.quameza.quameza.util.ActivityUtils
import com.annimon.stream.Optional

class AddDynamicFormInspectionDataActivity : AppCompatActivity() {
    companion object {
        /**
         * Request code for callers that start this activity for a result. Nothing in this activity
         * reads it.
         */
        const val ADD_DYNAMIC_FORM_INSPECTION_DATA_REQUEST_CODE = 15
    }

    private var mAddDynamicFormInspectionDataFragment: AddDynamicFormInspectionDataFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.add_dynamic_form_inspection_data_activity)

        Optional.ofNullable(savedInstanceState)
            .ifPresentOrElse(
                {
                    // The cast to a nullable type gives null when the frame holds no fragment, but
                    // throws if a fragment of another type is there.
                    mAddDynamicFormInspectionDataFragment =
                        supportFragmentManager.findFragmentById(R.id.dynamic_form_content_frame) as AddDynamicFormInspectionDataFragment?
                },
                {
                    createNewFragmentInstance(intent.extras)
                }
            )
    }

    private fun createNewFragmentInstance(extras: Bundle?) {
        Optional.ofNullable(mAddDynamicFormInspectionDataFragment)
            .executeIfAbsent {
                // The extras may be null or may lack any of these keys, so each guid can be null
                // and is passed to newInstance as null.
                val verifiedMethodGuid = extras?.getString("verified-method-guid")
                val methodItemGuid = extras?.getString("method-item-guid")
                val inspectionDataGuid = extras?.getString("inspection-data-guid")

                mAddDynamicFormInspectionDataFragment = AddDynamicFormInspectionDataFragment.newInstance(
                    verifiedMethodGuid,
                    methodItemGuid,
                    inspectionDataGuid
                )

                mAddDynamicFormInspectionDataFragment?.let {
                    ActivityUtils.addFragmentToActivity(
                        supportFragmentManager,
                        it,
                        R.id.dynamic_form_content_frame
                    )
                }
            }
    }
}
