/*
 * Hosts the step group inner screen as a single fragment in the content frame. On first creation,
 * a new fragment gets the intent extras as its arguments. After recreation, the activity picks up
 * the instance the fragment manager restored, so the fragment is not added a second time. With no
 * saved state and no extras, no fragment is shown.
 */
package br.com.quameza.quameza.accompaniment.plannings.StepGroup.stepgroupinner

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.quameza.quameza.R
import com.annimon.stream.Optional

class StepGroupInnerActivity : AppCompatActivity(){


    private var mStepGroupInnerFragment: StepGroupInnerFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.step_group_inner_activity)

        // Reuse the restored fragment on recreation, otherwise build a new one from the intent extras
        Optional.ofNullable(savedInstanceState).ifPresentOrElse({
            val fragment = supportFragmentManager.findFragmentById(R.id.steps_group_inner_content_frame)
            // This cast requires the content frame to hold a StepGroupInnerFragment after
            // recreation.
            mStepGroupInnerFragment = fragment as StepGroupInnerFragment
        } , {
            val bundleExtras = intent.extras
            bundleExtras?.let {
                createNewFragmentInstance(it)
            }
        })


    }

    private fun createNewFragmentInstance(bundleExtras: Bundle) {
        Optional.ofNullable(mStepGroupInnerFragment).executeIfAbsent {
            mStepGroupInnerFragment = StepGroupInnerFragment.newInstance()
            mStepGroupInnerFragment?.arguments = bundleExtras
            supportFragmentManager.beginTransaction().add(R.id.steps_group_inner_content_frame, mStepGroupInnerFragment!!).commit()
        }
    }
}
