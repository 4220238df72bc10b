/*
 * Forwards every click on the view it is attached to into onBackPressed of the FragmentActivity it
 * was given, so the click acts as a back press.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.multisite

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

internal class BackPressedClickListener(
        private val appCompatActivity: AppCompatActivity,
        private val activity: FragmentActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
