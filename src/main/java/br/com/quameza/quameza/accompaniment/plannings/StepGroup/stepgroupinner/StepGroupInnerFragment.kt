/*
 * Shows a vertical list of the step groups that belong to one parent step group, and opens the
 * steps screen for the one tapped. The parent guid comes from saved state or the fragment
 * arguments in onCreate, where the presenter is also built. The presenter registers itself through
 * setPresenter, so it exists before onCreateView asks it for data. It answers through
 * showStepGroupInners, which swaps the list that both the adapter and the click handler read. The
 * guid is written back to the saved state so a recreated fragment can query the same group.
 */
package br.com.quameza.quameza.accompaniment.plannings.StepGroup.stepgroupinner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.quameza.domain.entity.planning.StepGroup
import br.com.quameza.quameza.R
import br.com.quameza.quameza.databinding.StepGroupInnerFragmentBinding
import br.com.quameza.quameza.injections.InjectionUseCase
import br.com.quameza.quameza.localrequestloader.LocalRequestLoader
import br.com.quameza.quameza.util.FragmentUtils
import br.com.quameza.quameza.util.RecyclerItemClickListener
import android.content.Context
import kotlin.jvm.JvmStatic

class StepGroupInnerFragment: Fragment(), StepGroupInnerContract.View {

    private lateinit var mFragmentStepGroupInnerBinding: StepGroupInnerFragmentBinding
    /**
     * Starts empty so the adapter can be built before data arrives; showStepGroupInners replaces
     * it with the presenter's list, and taps index into whichever list is current.
     */
    private var mStepGroupList: MutableList<StepGroup> = ArrayList(0)
    private lateinit var mStepGroupInnerAdapter: StepGroupInnerAdapter
    private lateinit var mLocalRequestLoader: LocalRequestLoader
    private lateinit var mStepGroupGuid: String
    private lateinit var mRecyclerView: RecyclerView

    private lateinit var mPresenter: StepGroupInnerContract.Presenter

    private lateinit var mContext: Context

    companion object {
        @JvmStatic
        fun newInstance() = StepGroupInnerFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restore the guid saved by onSaveInstanceState; the arguments read next, when present,
        // overwrite it.
        if (FragmentUtils.bundleContainsKeys(
                savedInstanceState,
                "step_group_guid"
            ) && savedInstanceState != null
        ) {
            mStepGroupGuid = savedInstanceState.getString("step_group_guid").toString()
        }

        arguments?.run {
            mStepGroupGuid = get("step_group_guid") as String
        }

        // The presenter's init calls setPresenter on this fragment, so creating it here is what
        // fills mPresenter before onCreateView queries it.
        StepGroupInnerPresenter(this, InjectionUseCase.provideGetStepGroupInners(context))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mFragmentStepGroupInnerBinding = DataBindingUtil.inflate(
            inflater, R.layout.step_group_inner_fragment, container, false
        )

        mLocalRequestLoader = LocalRequestLoader(context)

        // mContext must be set before the adapter, the recycler setup and the toolbar, which all
        // use it.
        mContext = mFragmentStepGroupInnerBinding.root.context
        mStepGroupInnerAdapter = StepGroupInnerAdapter(mContext, mStepGroupList)
        setPlaceAdapter()
        // Runs after setPlaceAdapter so the adapter is already attached when the presenter pushes
        // the list back.
        getStepGroupInners()
        configToolbar()
        return mFragmentStepGroupInnerBinding.root
    }

    /**
     * Installs the binding's toolbar as the activity's action bar, with a back arrow that pops the
     * navigation back stack; the host activity has to be an AppCompatActivity.
     */
    private fun configToolbar() {
        (activity as AppCompatActivity).setSupportActionBar(mFragmentStepGroupInnerBinding.stepGroupInnerFragToolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayShowHomeEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayShowTitleEnabled(false)

        mFragmentStepGroupInnerBinding.stepGroupInnerFragToolbar
            .setNavigationIcon(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.ic_arrow_left
                )
            )

        mFragmentStepGroupInnerBinding.stepGroupInnerFragToolbar.setNavigationOnClickListener { v ->
            Navigation.findNavController(
                v
            ).popBackStack()
        }
    }

    private fun setPlaceAdapter() {
        val manager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)

        mRecyclerView = mFragmentStepGroupInnerBinding.stepGroupInnerListRecyclerView
        with(mRecyclerView) {
            layoutManager = manager
            addItemDecoration(DividerItemDecoration(mContext, RecyclerView.VERTICAL))
            adapter = mStepGroupInnerAdapter
        }

        setEventClickListener()
    }

    fun getStepGroupInners() {
        mPresenter.getStepGroupsInner(mStepGroupGuid)
    }

    private fun setEventClickListener() {
        mRecyclerView.addOnItemTouchListener(
            RecyclerItemClickListener(
                mContext,
                mRecyclerView,
                object : RecyclerItemClickListener.OnItemClickListener {
                    override fun onItemClick(view: View?, position: Int) {
                        // position comes from the touch listener and indexes mStepGroupList, which
                        // holds the same list last passed to the adapter.
                        val stepGroup = mStepGroupList[position]

                        view?.run {
                            // The steps screen receives the tapped group's construction site guid,
                            // its guid and name, and a flag to show its toolbar.
                            val bundle = Bundle()
                            bundle.putString("chosen_construction_site_guid", stepGroup.constructionSiteGuid)
                            bundle.putString("step_group_guid", stepGroup.guid)
                            bundle.putString("step_name", stepGroup.name)
                            bundle.putBoolean("show_toolbar_on_steps_activity", true)

                            Navigation.findNavController(this).navigate(
                                R.id.action_stepGroupInnerFragment_to_stepsFragment,
                                bundle
                            )
                        }
                    }

                    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                    }

                    override fun onLongItemClick(view: View?, position: Int) {

                    }
                }
            )
        )
    }

    override fun showStepGroupInners(stepGroups: List<StepGroup>) {
        // Keep the field pointing at the new list so later taps resolve against what the adapter
        // now shows.
        mStepGroupList = stepGroups as MutableList<StepGroup>
        mStepGroupInnerAdapter.updateData(mStepGroupList)
    }

    override fun showLocalLoader() {
        mLocalRequestLoader.showLocalLoader()
    }

    override fun hideLocalLoader() {
        mLocalRequestLoader.hideLocalLoader()
    }

    override fun setPresenter(presenter: StepGroupInnerContract.Presenter?) {
        // A null presenter fails here with a NullPointerException instead of later at first use.
        mPresenter = presenter!!
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets onCreate restore the guid when the fragment is recreated.
        outState.putString("step_group_guid", mStepGroupGuid)
    }

}
