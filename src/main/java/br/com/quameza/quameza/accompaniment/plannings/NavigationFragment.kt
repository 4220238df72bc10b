/*
 * Hosts a nested navigation host whose graph is set only when this fragment has arguments. In that
 * case the graph's start destination is picked from the "has_step_group" flag, and those same
 * arguments become the start destination's arguments. Without arguments no graph is set here.
 */
package br.com.quameza.quameza.accompaniment.plannings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.fragment.NavHostFragment
import br.com.quameza.quameza.R

/**
 * A simple [Fragment] subclass.
 */
class NavigationFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.navigation_frag, container, false)

        // The host is looked up in the child fragment manager because it is declared inside this
        // fragment's own layout. The nullable cast yields null if no fragment has that id.
        val hostFragment = childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
        val navController = hostFragment?.navController

        val args = this.arguments

        if (args != null) {
            val inflater = hostFragment?.navController?.navInflater
            val navGraph = inflater?.inflate(R.xml.nav_graph)

            // A missing flag reads as false, so the graph starts at the steps screen. For example,
            // true starts at the step-group list instead.
            if(args.getBoolean("has_step_group", false))
                navGraph?.startDestination = R.id.stepGroupFragment
            else
                navGraph?.startDestination = R.id.stepsFragment

            // The graph is applied only when both the inflated graph and the controller exist;
            // otherwise the host is left as it is.
            if(navGraph != null && navController != null)
                navController.setGraph(navGraph, args)
        }

        return root
    }

    companion object{

        @JvmStatic
        fun newInstance() : NavigationFragment{
            return NavigationFragment()
        }
    }

}
