/*
 * Hosts the omni search screen in the omnisearch_frame container. On first creation it builds a
 * new OmniSearchFragment and adds it there. On recreation with saved state it instead looks up the
 * fragment the FragmentManager put back in that frame.
 */
package br.com.quameza.quameza.omnisearch

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import br.com.quameza.quameza.R
import br.com.quameza.quameza.util.ActivityUtils

import com.annimon.stream.Optional

class OmniSearchActivity : AppCompatActivity() {

    private var omniSearchFragment: OmniSearchFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.omnisearch_act)

        // With a non-null bundle the FragmentManager has already restored the fragment, so adding
        // another would stack a second copy in the frame.
        Optional.ofNullable(savedInstanceState).ifPresentOrElse({
            omniSearchFragment = supportFragmentManager.findFragmentById(R.id.omnisearch_frame) as OmniSearchFragment?
        }, ::createNewFragmentInstance)
    }

    private fun createNewFragmentInstance() {

        Optional.ofNullable(omniSearchFragment).executeIfAbsent {

            omniSearchFragment = OmniSearchFragment.newInstance()
            omniSearchFragment?.let { fragment -> addServiceInspectionFormFilledFragmentToActivity(fragment) }
        }
    }

    private fun addServiceInspectionFormFilledFragmentToActivity(fragment: Fragment) {
        ActivityUtils.addFragmentToActivity(supportFragmentManager, fragment, R.id.omnisearch_frame)
    }
}
