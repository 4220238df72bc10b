/*
 * Lists the step groups of one construction site and navigates when a row is tapped. The site GUID
 * comes from saved state or arguments. onCreateView then builds the binding, adapter and list,
 * creates the presenter (which registers itself through setPresenter) and asks it to load. The
 * presenter answers via showStepGroups, which swaps the list into the adapter. Taps read that same
 * list by position: groups with children open the inner group screen, and the others open the
 * steps screen.
 */
package br.com.quameza.quameza.accompaniment.plannings.StepGroup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.quameza.domain.entity.planning.StepGroup
import br.com.quameza.quameza.R
import br.com.quameza.quameza.databinding.StepGroupFragmentBinding
import br.com.quameza.quameza.injections.InjectionUseCase
import br.com.quameza.quameza.localrequestloader.LocalRequestLoader
import br.com.quameza.quameza.util.FragmentUtils
import br.com.quameza.quameza.util.RecyclerItemClickListener

/**
 * Tela de escolha das atividades a serem mostradas
 */
class StepGroupFragment : Fragment(), StepGroupContract.View {
    // dependências
    private lateinit var mPresenter: StepGroupContract.Presenter
    private lateinit var mFragmentStepGroupBinding: StepGroupFragmentBinding
    private lateinit var mStepGroupAdapter: StepGroupAdapter
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mContext: Context
    private lateinit var mLocalRequestLoader: LocalRequestLoader

    // váriaveis
    private var mStepGroupList: List<StepGroup> = ArrayList(0)
    /**
     * Stays empty if neither saved state nor arguments carry the key, and is then passed to the
     * presenter unchanged.
     */
    private var mConstructionSiteGuid: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state is read first and arguments afterwards. When both exist, the argument value
        // wins.
        if (FragmentUtils.bundleContainsKeys(savedInstanceState, "chosen_construction_site_guid")) {
            savedInstanceState?.let {
                mConstructionSiteGuid = it.getString("chosen_construction_site_guid").toString()
            }
        }

        arguments?.let {
            // The cast expects a String under this key; a missing key or another type makes it
            // throw.
            mConstructionSiteGuid = it.get("chosen_construction_site_guid") as String
        }
    }

    /**
     * The presenter must be constructed before getStepGroups runs. Its init block is what assigns
     * mPresenter through setPresenter, and reaching the lateinit earlier would throw.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // dependencias do fragment
        mFragmentStepGroupBinding = DataBindingUtil.inflate(inflater, R.layout.step_group_fragment, container, false)
        mLocalRequestLoader = LocalRequestLoader(context)
        mContext = mFragmentStepGroupBinding.root.context
        // The adapter starts with the current list, which is empty on first creation, and is
        // filled once showStepGroups runs.
        mStepGroupAdapter = StepGroupAdapter(mContext, mStepGroupList)

        // configura o adapter
        setPlaceAdapter()
        // configura o presenter
        StepGroupPresenter(
            this,
            InjectionUseCase.provideGetStepGroups(context)
        )

        // carrega os grupos de etapas
        getStepGroups()

        return mFragmentStepGroupBinding.root
    }

    /**
     * Configura o adapter para a lista de grupos de etapas
     */
    private fun setPlaceAdapter() {
        val linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        mRecyclerView = mFragmentStepGroupBinding.stepGroupFragListRecyclerView

        mRecyclerView.layoutManager = linearLayoutManager
        mRecyclerView.addItemDecoration(DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL))
        mRecyclerView.adapter = mStepGroupAdapter

        // The touch listener uses mRecyclerView, so it is attached only after that field is set
        // above.
        setEventClickListener()
    }

    fun getStepGroups() {
        // With the presenter shown here, showStepGroups is called before this returns.
        mPresenter.getStepGroups(mConstructionSiteGuid)
    }

    /**
     * Evento de clique para cada linha da lista.
     */
    private fun setEventClickListener() {
        mRecyclerView.addOnItemTouchListener(
            RecyclerItemClickListener(
                mContext,
                mRecyclerView,
                object : RecyclerItemClickListener.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        // The position indexes mStepGroupList, which matches the rows because
                        // showStepGroups hands the same list to the adapter.
                        val hasGroup = mStepGroupList[position].hasGroup()

                        if (hasGroup)
                            goToStepGroupInnerActivity(view, position)
                        else
                            goToStepsActivity(view)

                    }

                    // Only the view-based onItemClick acts; this variant and long clicks do
                    // nothing.
                    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                    }

                    override fun onLongItemClick(view: View, position: Int) {

                    }
                }
            )
        )
    }

    /**
     * Redirecionar para a tela de grupos de etapas internos
     */
    private fun goToStepGroupInnerActivity(v: View?, position: Int) {
        v?.let {
            val bundle = Bundle()
            bundle.putString("chosen_construction_site_guid", mConstructionSiteGuid)
            // The inner screen receives the site GUID plus the tapped group's groupParentGuid
            // under "step_group_guid".
            bundle.putString("step_group_guid", mStepGroupList[position].groupParentGuid)

            Navigation.findNavController(it).navigate(R.id.action_stepGroupFragment_to_stepGroupInnerFragment, bundle)
        }
    }

    /**
     * Redirecionar para a tela de atividades
     */
    private fun goToStepsActivity(v: View?) {
        v?.let {
            val bundle = Bundle()
            bundle.putString("chosen_construction_site_guid", mConstructionSiteGuid)
            // For rows without a group, the steps screen gets an empty group GUID, the
            // step_group_no_group string as its name and a true toolbar flag.
            bundle.putString("step_group_guid", "")
            bundle.putString("step_name", mContext.resources.getString(R.string.step_group_no_group))
            bundle.putBoolean("show_toolbar_on_steps_activity", true)

            Navigation.findNavController(it).navigate(R.id.action_stepGroupFragment_to_stepsFragment, bundle)
        }
    }

    /**
     * Apresentar os stepGroups
     * @param stepGroups: Lista de [StepGroup]
     */
    override fun showStepGroups(stepGroups: List<StepGroup>) {
        mStepGroupList = stepGroups as MutableList<StepGroup>
        // Fragment and adapter now hold the same list, keeping tap positions aligned with what is
        // shown.
        mStepGroupAdapter.updateData(mStepGroupList)
    }

    /**
     * Both delegate to the loader created in onCreateView, so neither may run before that.
     */
    override fun showLocalLoader() = mLocalRequestLoader.showLocalLoader()

    override fun hideLocalLoader() = mLocalRequestLoader.hideLocalLoader()

    override fun setPresenter(presenter: StepGroupContract.Presenter?) {
        // A null presenter throws here.
        mPresenter = presenter!!
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Stores the GUID so onCreate can restore it after recreation.
        outState.putString("chosen_construction_site_guid", mConstructionSiteGuid)
    }

    companion object {
        /**
         * Retorna instancia da classe
         */
        @JvmStatic
        fun newInstance() = StepGroupFragment()
    }

}
