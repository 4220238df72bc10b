/*
 * Hosts a StepsFragment in steps_content_frame, building it from the intent extras on a fresh
 * start and reusing the fragment the FragmentManager restored after recreation.
 */
package br.com.quameza.quameza.accompaniment.plannings.steps

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.quameza.quameza.R
import com.annimon.stream.Optional

class StepsActivity : AppCompatActivity() {

    private var mStepsFragment: StepsFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.steps_activity)

        // A non-null saved state means the system already re-added the fragment, so only a lookup
        // is done and no second copy is added.
        Optional.ofNullable(savedInstanceState)
            .ifPresentOrElse(
                {
                    mStepsFragment =
                        supportFragmentManager.findFragmentById(R.id.steps_content_frame) as? StepsFragment
                },
                {
                    // Without extras no fragment is created and the frame stays empty.
                    intent.extras?.let { createNewFragmentInstance(it) }
                }
            )
    }

    private fun createNewFragmentInstance(bundleExtras: Bundle) {
        Optional.ofNullable(mStepsFragment)
            .executeIfAbsent {
                mStepsFragment = StepsFragment.newInstance()

                // The flag is written into the intent's extras bundle, which then becomes the
                // fragment's arguments.
                bundleExtras.putBoolean("show_toolbar_on_steps_activity", true)
                mStepsFragment?.arguments = bundleExtras

                supportFragmentManager
                    .beginTransaction()
                    .add(R.id.steps_content_frame, mStepsFragment!!)
                    .commit()
            }
    }
}
