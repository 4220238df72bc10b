/*
 * Lets the user search service inspection forms of the current construction site by a typed term,
 * one type filter, one status filter and a date range, then lists the results and opens a detail
 * screen when a row is tapped. onCreate reads the site and user session and builds the presenter
 * with this view, and onCreateView inflates the binding that every later setup step reaches
 * through safe calls. Filter callbacks and the date dialog write shared fields (type, status,
 * begin and end dates). search() validates the term and hands all of that state to the presenter,
 * which answers through showOmniSearchResult.
 */
package br.com.quameza.quameza.omnisearch

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.quameza.domain.entity.constructionsite.ConstructionSite
import br.com.quameza.domain.entity.omnisearch.OmniSearchResponseEntity
import br.com.quameza.domain.utils.OmniSearchFilterStatusEnum
import br.com.quameza.domain.utils.OmniSearchFilterTypeEnum
import br.com.quameza.quameza.R
import br.com.quameza.quameza.QuamezaApplication
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.ServiceInspectionFormFilledDetailActivity
import br.com.quameza.quameza.databinding.OmnisearchFragmentBinding
import br.com.quameza.quameza.injections.InjectionUseCase
import br.com.quameza.quameza.omnisearch.bottomsheetdate.BottomSheetDateDialog
import br.com.quameza.quameza.omnisearch.bottomsheetdate.component.OmniSearchDateFilterComponentDto
import br.com.quameza.quameza.omnisearch.constant.StatusFilter
import br.com.quameza.quameza.omnisearch.constant.TypeFilter
import br.com.quameza.quameza.omnisearch.item.Item
import br.com.quameza.quameza.omnisearch.item.ItemSelectHandler
import br.com.quameza.quameza.omnisearch.item.adapter.ItemSingleSelectAdapter
import br.com.quameza.quameza.util.KeyBoardUtils
import com.annimon.stream.Optional
import java.util.Date

class OmniSearchFragment : Fragment(), OmniSearchFragmentContract.View {

    /**
     * Null until onCreateView runs; every access uses a safe call, so a binding step taken without
     * a view does nothing instead of failing.
     */
    private var mOmniSearchBinding: OmnisearchFragmentBinding? = null
    /**
     * Keeps the last list shown, so a null result re-sends the previous data to the adapter.
     */
    private var mOmniSearchResponseEntityList: List<OmniSearchResponseEntity> = mutableListOf()
    private var mOmniSearchFragmentAdapter: OmniSearchFragmentAdapter = OmniSearchFragmentAdapter()

    private var mConstructionSite: ConstructionSite? = null
    private var mPersonGuid: String? = null

    private var mPresenter: OmniSearchFragmentContract.Presenter? = null

    /**
     * A single dialog instance per fragment; its save listener is attached once in
     * setupDateFilterComponent and reused on every opening.
     */
    private val mBottomSheetDateDialogDialog = BottomSheetDateDialog().newInstance()
    /**
     * The selected ids are string resource ids, and the matching label fields hold the text
     * resolved from them.
     */
    private var mSelectedFiltersId: Int? = null
    private var mSelectedFilter: String? = null
    private var mSelectedStatusFilter: String? = null
    private var mSelectedStatusFiltersId: Int? = null

    private var mDatesDto: OmniSearchDateFilterComponentDto? = null

    private var filterImageClick: ImageView? = null

    /**
     * Copied from the date dialog's DTO on save; null means that bound is not sent.
     */
    private var mBeginAt: Date? = null
    private var mEndAt: Date? = null

    /**
     * These three fields are the search state read by loadOmniSearchData.
     */
    private var mSearchTerm: String? = null
    private var mSearchFilterStatus: OmniSearchFilterStatusEnum? = null
    private var mSearchFilterType: OmniSearchFilterTypeEnum? = null
    private var searchButton: Button? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mConstructionSite = QuamezaApplication.currentConstructionSite()
        val currentUserSession = QuamezaApplication.currentUserSession()
        this.mPersonGuid = currentUserSession.personGuid
        // The presenter gets this view; mPresenter stays null until setPresenter is called, and
        // while it is null loadOmniSearchData does nothing.
        OmniSearchFragmentPresenter(this,InjectionUseCase.provideGetServiceInspectionFormFilled(context))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mOmniSearchBinding = DataBindingUtil.inflate(inflater, R.layout.omnisearch_fragment, container, false)
        return mOmniSearchBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupComponents()
        setupDateFilterComponent()
    }

    private fun setupComponents() {
        showConstructionSiteTitle()
        mOmniSearchBinding?.omnisearchToolbar?.let { configureToolbar(it, R.drawable.ic_arrow_left) }
        setupSearchComponent()
        setupMainRecyclerView()
        setupFilters()
        setupSearchButton()
    }

    private fun showConstructionSiteTitle() {
        mOmniSearchBinding?.constructionSiteTitle = mConstructionSite?.title
    }

    private fun configureToolbar(omniSearchToolbar: Toolbar, navigationIconId: Int) {
        // The back arrow calls the activity's onBackPressed, and the action bar title is hidden
        // because the site title comes from the binding.
        Optional.ofNullable(omniSearchToolbar).ifPresent {
            Optional.ofNullable(activity as AppCompatActivity?).ifPresent {
                omniSearchToolbar.navigationIcon = ContextCompat.getDrawable(it.applicationContext, navigationIconId)
                omniSearchToolbar.setNavigationOnClickListener { v -> it.onBackPressed() }
                it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                it.supportActionBar?.setDisplayShowHomeEnabled(true)
                it.supportActionBar?.setDisplayShowTitleEnabled(false)
            }
        }
    }

    override fun setPresenter(presenter: OmniSearchFragmentContract.Presenter?) {
        this.mPresenter = presenter
    }

    private fun setupSearchComponent() {
        addTextChangedListenerOnSearchEditText()
    }

    private fun addTextChangedListenerOnSearchEditText() {
        // The text is stored on every editor action, but a search runs only for IME_ACTION_SEARCH.
        // Returning true consumes all actions.
        mOmniSearchBinding?.omnisearchEditText?.setOnEditorActionListener { v, actionID, _ ->
            mSearchTerm = v.text.toString()
            if (actionID == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            true
        }
    }

    /**
     * Rereads the term from the field. With the SIFF_ID type the term must be non-empty and parse
     * as an Int: "123" searches, "12a" shows the numbers-only toast, and "" shows the empty
     * warning. Other types reject any single or double quote, so "O'Brien" only shows a toast. The
     * keyboard is hidden only when a search is actually sent.
     */
    private fun search() {
        mSearchTerm = mOmniSearchBinding?.omnisearchEditText?.text?.toString()

        if (mSearchFilterType == OmniSearchFilterTypeEnum.SIFF_ID) {
            if (mSearchTerm != null && mSearchTerm != "") {
                if (isNumeric(mSearchTerm!!)) {
                    loadOmniSearchData()
                    KeyBoardUtils.hideSoftKeyboard(activity)
                } else {
                    Toast.makeText(context, getString(R.string.omnisearch_fragment_numbers_only_siff_warning), Toast.LENGTH_SHORT).show()
                }

            } else {
                Toast.makeText(context, getString(R.string.omnisearch_fragment_empty_siff_warning), Toast.LENGTH_SHORT).show()
            }

        } else if (mSearchTerm!!.contains("'") || mSearchTerm!!.contains("\"")) {
            Toast.makeText(context, getString(R.string.omnisearch_fragment_illegal_character_warning), Toast.LENGTH_SHORT).show()
        } else {
            loadOmniSearchData()
            KeyBoardUtils.hideSoftKeyboard(activity)
        }
    }

    /**
     * Integer.parseInt accepts a sign, so "-5" counts as numeric. It rejects spaces and anything
     * outside the Int range, so "9999999999" fails.
     */
    private fun isNumeric(string: String): Boolean {
        return try {
            Integer.parseInt(string)
            true
        } catch (e: NumberFormatException) {
            false
        }
    }

    /**
     * Sends the current filters as they stand; any filter never chosen is passed as null.
     */
    private fun loadOmniSearchData() {
        mPresenter?.loadOmniSearchData(
                mConstructionSite?.guid,
                mSearchTerm,
                mSearchFilterStatus,
                mSearchFilterType,
                mPersonGuid,
                mBeginAt,
                mEndAt)
    }

    private fun setupMainRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.isAutoMeasureEnabled()
        mOmniSearchBinding?.omnisearchFragmentRecyclerView?.adapter = mOmniSearchFragmentAdapter
        mOmniSearchBinding?.omnisearchFragmentRecyclerView?.layoutManager = linearLayoutManager
        mOmniSearchBinding?.omnisearchFragmentRecyclerView?.setHasFixedSize(true)
        // Each row click passes only that entity's inspection form guid on to the detail screen.
        mOmniSearchFragmentAdapter.addClickListener(object : OmniSearchRecyclerItemClickListener {
            override fun onClickRecyclerItem(omniSearchResponseEntity: OmniSearchResponseEntity) {
                val serviceInspectionFormFilledGuid = omniSearchResponseEntity.serviceInspectionFormFilledGuid
                goToServiceInspectionFormFilledActivity(serviceInspectionFormFilledGuid)
            }
        })
    }

    private fun goToServiceInspectionFormFilledActivity(serviceInspectionFormFilledGuid: String?) {
        val intent = Intent(context, ServiceInspectionFormFilledDetailActivity::class.java)
        // The guid is put in the intent as it is, even when it is null.
        intent.putExtra("service_inspection_form_filled_guid", serviceInspectionFormFilledGuid)
        startActivity(intent)
    }

    private fun setupSearchButton() {
        // The button starts the same validated search() as the keyboard's search action.
        searchButton = mOmniSearchBinding?.button2
        searchButton?.setOnClickListener { search() }
    }

    private fun setupFilters() {
        setupDateBottomSheet()
        setupSearchTypeFilter()
        setupSearchStatusFilter()
    }

    private fun setupDateBottomSheet() {
        mOmniSearchBinding?.datesFilterComponent?.setOnClickListener{
            // If fragmentManager is null, the click does nothing.
            fragmentManager?.let { it1 -> mBottomSheetDateDialogDialog.show(it1, "bottom_sheet_date") }
        }
    }

    private fun setupSearchTypeFilter() {
        filterImageClick = mOmniSearchBinding?.filtersDropdown
        // The dropdown icon opens the type filter list. updateSelectedStatus later swaps the icon
        // for the filter card.
        filterImageClick?.setOnClickListener{
            mOmniSearchBinding?.fieldsFilter?.onFilterClicked()
        }
        // The type selection is handled by updateSelectedStatus, despite that method's name.
        val selectFilterHandler = SelectFilterHandler(object : ItemSelectHandler<Item<String>> {
            override fun onItemChange(selectedParcays: List<Item<String>>?) {
                updateSelectedStatus(selectedParcays)
            }
        })
        val itemSingleSelectAdapter: ItemSingleSelectAdapter<Item<String>> = ItemSingleSelectAdapter()

        // The options come from TypeFilter's resource id list, each turned into an Item by
        // getFilterItemListByFilterIdList.
        mOmniSearchBinding?.fieldsFilter?.setupComponent(selectFilterHandler, itemSingleSelectAdapter,
                getString(R.string.omni_search_fragment_filter),
                filters = getFilterItemListByFilterIdList(TypeFilter.getAllTypesFiltersResourceIdList()))

        mOmniSearchBinding?.executePendingBindings()
    }

    /**
     * An empty or null selection clears the type and hides the filter card, the filter and the
     * search field, leaving only the dropdown icon. Any selection shows them and hides the icon.
     * Only the first selected id is used.
     */
    private fun updateSelectedStatus(filterTypeList: List<Item<String>>?) {
        if (filterTypeList == null || filterTypeList.isEmpty()) {
            mSelectedFiltersId = null
            mSelectedFilter = null
            mOmniSearchBinding?.omnisearchFragmentCardViewFilter?.visibility = View.GONE

            mOmniSearchBinding?.fieldsFilter?.visibility = View.GONE
            mOmniSearchBinding?.omnisearchEditText?.visibility = View.GONE
            mOmniSearchBinding?.filtersDropdown?.visibility = View.VISIBLE
        } else {
            val itemIdList = filterTypeList.map { it.id }
            mSelectedFiltersId = itemIdList.first()
            mSelectedFilter = getFilterAsStringByFilterId(mSelectedFiltersId)
            mOmniSearchBinding?.omnisearchFragmentCardViewFilter?.visibility = View.VISIBLE
            mOmniSearchBinding?.fieldsFilter?.visibility = View.VISIBLE
            mOmniSearchBinding?.omnisearchEditText?.visibility = View.VISIBLE
            mOmniSearchBinding?.filtersDropdown?.visibility = View.GONE
        }

        // The enum is derived from the resource id through TypeFilter, and stays null when nothing
        // is selected.
        mSearchFilterType = mSelectedFiltersId?.let { TypeFilter.getTypesFiltersNameList(it) }
        mOmniSearchBinding?.fieldsFilter?.setFilterName(mSelectedFilter)

    }

    /**
     * Same wiring as the type filter, with a blank title and StatusFilter options.
     */
    private fun setupSearchStatusFilter() {
        val selectFilterHandler = SelectFilterHandler(object : ItemSelectHandler<Item<String>> {
            override fun onItemChange(selectedParcays: List<Item<String>>?) {
                updateSelectedStatusFilter(selectedParcays)
            }
        })

        val itemSingleSelectAdapter: ItemSingleSelectAdapter<Item<String>> = ItemSingleSelectAdapter()

        mOmniSearchBinding?.statusFilter?.setupComponent(selectFilterHandler, itemSingleSelectAdapter,
                "",
                filters = getFilterItemListByFilterIdList(StatusFilter.getAllStatusFiltersResourceIdList()))

        mOmniSearchBinding?.executePendingBindings()
    }

    /**
     * Unlike the type filter, clearing the status changes no view visibility. It only resets the
     * id, the label and, below, the status enum.
     */
    private fun updateSelectedStatusFilter(filterStatusList: List<Item<String>>?) {
        if (filterStatusList == null || filterStatusList.isEmpty()) {
            mSelectedStatusFiltersId = null
            mSelectedStatusFilter = null
        } else {
            val itemIdList = filterStatusList.map { it.id }
            mSelectedStatusFiltersId = itemIdList.first()
            mSelectedStatusFilter = getFilterAsStringByFilterId(mSelectedStatusFiltersId)
        }
        // A null id leaves mSearchFilterStatus null, so the next search sends no status.
        mSearchFilterStatus = mSelectedStatusFiltersId?.let { StatusFilter.getStatusFiltersEnumFromResourceId(it) }
        mOmniSearchBinding?.statusFilter?.setFilterName(mSelectedStatusFilter)
    }

    private fun getFilterAsStringByFilterId(filterId: Int?): String? {
        // filterId must be a string resource id; null gives back null without a lookup.
        return filterId?.let { getString(it) }
    }

    private fun getFilterItemListByFilterIdList(filterIdList: List<Int>): MutableList<Item<String>> {
        // Each Item carries the resource id as its id and the resolved text as its label, so the
        // selection callbacks can map an id back to an enum.
        return filterIdList.map { filterId -> Item(filterId, getString(filterId)) }.toMutableList()
    }

    private fun setupDateFilterComponent() {
        // Runs after setupComponents, on each view creation. Every save replaces the stored DTO
        // and refreshes the date component.
        mBottomSheetDateDialogDialog.setupListener(object : OmniSearchFragmentContract.OnDateSavedListener {
            override fun onSave(omniSearchDateFilterComponentDto: OmniSearchDateFilterComponentDto?) {
                mDatesDto = omniSearchDateFilterComponentDto
                setupDateComponentLayoutWithDateInterval(mDatesDto)
            }
        })
    }


    /**
     * Non-null by type, but a null passed from Java keeps the earlier list.
     */
    override fun showOmniSearchResult(result: List<OmniSearchResponseEntity>) {
        if (result != null) {
            mOmniSearchResponseEntityList = result
        }
        mOmniSearchFragmentAdapter.updateData(mOmniSearchResponseEntityList)
    }

    override fun hideLocalLoader() {

    }

    override fun showLocalLoader() {

    }

    private fun setupDateComponentLayoutWithDateInterval(dates: OmniSearchDateFilterComponentDto?) {
        // Passes the component a new DTO holding only the begin and end dates. Null dates clear
        // both bounds used by the next search.
        mOmniSearchBinding?.datesFilterComponent?.setOmniSearchDateFilterComponentDto(
                OmniSearchDateFilterComponentDto(dates?.dateBegin, dates?.dateEnd))

        mBeginAt = dates?.dateBegin
        mEndAt = dates?.dateEnd
        mOmniSearchBinding?.datesFilterComponent?.setDateFilterVisibility(mBeginAt, mEndAt)
        // Applies the pending binding changes at once rather than on the next frame.
        mOmniSearchBinding?.executePendingBindings()
    }

    companion object {
        /**
         * Takes no arguments; the site and user come from QuamezaApplication in onCreate.
         */
        fun newInstance(): OmniSearchFragment {
            return OmniSearchFragment()
        }
    }
}
