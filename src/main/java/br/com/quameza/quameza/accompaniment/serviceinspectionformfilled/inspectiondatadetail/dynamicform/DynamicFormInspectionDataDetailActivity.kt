/*
 * Hosts the dynamic-form inspection data detail fragment. On first creation it reads three guids
 * and an edit flag from the launching intent and adds a new fragment, or finishes when any guid is
 * missing. After recreation it looks up the fragment that the fragment manager restored instead.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.dynamicform

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.quameza.quameza.R
import br.com.quameza.quameza.util.ActivityUtils

class DynamicFormInspectionDataDetailActivity : AppCompatActivity() {

    companion object {
        const val DYNAMIC_FORM_INSPECTION_DATA_DETAIL_REQUEST_CODE = 12
    }

    private var mDynamicFormInspectionDataDetailFragment: DynamicFormInspectionDataDetailFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dynamic_form_inspection_data_detail_activity)


        // The let block yields Unit, so the elvis branch runs only when there is no saved state,
        // which keeps a restored fragment from being added a second time.
        savedInstanceState?.let {
            mDynamicFormInspectionDataDetailFragment = supportFragmentManager
                    .findFragmentById(R.id.dynamic_form_inspection_data_detail_content_frame)
                    as DynamicFormInspectionDataDetailFragment?
        } ?: createNewFragmentInstance(intent.extras)

    }

    private fun createNewFragmentInstance(bundle: Bundle?) {
        val verifiedMethodGuid = bundle?.getString("verified-method-guid")
        val methodItemGuid = bundle?.getString("method-item-guid")
        val inspectionDataGuid = bundle?.getString("inspection-data-guid")
        // This is null only when the intent has no extras, and a missing key reads as false; the
        // null case also falls back to false below.
        val isUserAllowedToEdit = bundle?.getBoolean("is-user-allowed-to-edit")

        if (verifiedMethodGuid.isNullOrEmpty()
                || methodItemGuid.isNullOrEmpty() || inspectionDataGuid.isNullOrEmpty()
                || mDynamicFormInspectionDataDetailFragment != null) {
            finish()
            return
        }

        mDynamicFormInspectionDataDetailFragment = DynamicFormInspectionDataDetailFragment
                .newInstance(verifiedMethodGuid, methodItemGuid, inspectionDataGuid, isUserAllowedToEdit ?: false)

        mDynamicFormInspectionDataDetailFragment?.let {
            ActivityUtils.addFragmentToActivity(
                    supportFragmentManager,
                    it,
                    R.id.dynamic_form_inspection_data_detail_content_frame)
        }


    }
}
