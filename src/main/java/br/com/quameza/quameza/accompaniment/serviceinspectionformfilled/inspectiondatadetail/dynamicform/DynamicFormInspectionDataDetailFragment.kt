/*
 * Shows one filled dynamic-form inspection record: a pager of its images and a list of its filled
 * dynamic values, plus toolbar actions to edit or delete it when the user may edit. The three
 * GUIDs and the edit flag reach onCreate through the arguments built by newInstance or through
 * saved state. onStart asks the presenter to load the record by its GUID. The presenter then calls
 * back into the View methods at the end: showInspectionDataDetail, the loader toggles, the error
 * toasts or closeAtSuccess. The binding is lateinit and assigned in onCreateView, so every method
 * that touches it needs the view to exist first.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.dynamicform

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData
import br.com.quameza.quameza.R
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.AddDynamicFormInspectionDataActivity
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.domain.CustomSwipeAdapter
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.dynamicform.domain.adapters.DynamicValueAdapter
import br.com.quameza.quameza.databinding.DynamicFormInspectionDataDetailFragmentBinding
import br.com.quameza.quameza.injections.InjectionUseCase
import br.com.quameza.quameza.util.FragmentUtils
import br.com.quameza.quameza.util.extensions.drawable.withColorFilter

class DynamicFormInspectionDataDetailFragment : Fragment(), DynamicFormInspectionDataDetailContract.View {

    private var mPresenter: DynamicFormInspectionDataDetailContract.Presenter? = null
    private var mCustomSwipeAdapter: CustomSwipeAdapter? = null
    private var mVerifiedMethodGuid: String? = null
    private var mMethodItemGuid: String? = null
    private var mInspectionDataGuid: String? = null
    /**
     * Nullable, but it is only ever compared with == true, so both null and false deny editing.
     */
    private var mIsUserAllowedToEdit: Boolean? = false
    private lateinit var mDynamicFormInspectionDataDetailFragmentBinding: DynamicFormInspectionDataDetailFragmentBinding
    /**
     * Created once per fragment instance, so it outlives view recreation and is reattached to each
     * new RecyclerView in configureRecyclerView.
     */
    private val mDynamicValueAdapter: DynamicValueAdapter = DynamicValueAdapter()

    companion object {

        private const val KEY_VERIFIED_METHOD_GUID = "verified-method-guid"
        private const val KEY_METHOD_ITEM_GUID = "method-item-guid"
        private const val KEY_INSPECTION_DATA_GUID = "inspection-data-guid"
        private const val KEY_IS_USER_ALLOWED_TO_EDIT = "is-user-allowed-to-edit"

        // Writes all four keys, so the argument bundle always passes the all-keys check in
        // unwrapBundle.
        fun newInstance(
            verifiedMethodGuid: String,
            methodItemGuid: String,
            inspectionDataGuid: String,
            isUserAllowedToEdit: Boolean
        ): DynamicFormInspectionDataDetailFragment {

            val fragment = DynamicFormInspectionDataDetailFragment()
            fragment.arguments = Bundle().apply {
                putString(KEY_VERIFIED_METHOD_GUID, verifiedMethodGuid)
                putString(KEY_METHOD_ITEM_GUID, methodItemGuid)
                putString(KEY_INSPECTION_DATA_GUID, inspectionDataGuid)
                putBoolean(KEY_IS_USER_ALLOWED_TO_EDIT, isUserAllowedToEdit)
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /**
         * Restore the saved instance state.
         */
        savedInstanceState?.let { bundle ->
            unwrapBundle(bundle)
        }

        /**
         * Read the fragment arguments.
         */
        arguments?.let { bundle ->
            unwrapBundle(bundle)
        }

        /**
         * Creates the default swipe adapter and the presenter with its dependencies.
         */
        setDefaultSwipeAdapter(CustomSwipeAdapter(requireContext()))
        // The created object is not stored here; mPresenter is set only through setPresenter, and
        // until then every mPresenter?. call is skipped.
        DynamicFormInspectionDataDetailPresenter(
            this,
            InjectionUseCase.provideGetInspectionData(context),
            InjectionUseCase.provideGetInspectionDataImages(context),
            InjectionUseCase.provideRemoveDynamicValueImageUseCase(context),
            InjectionUseCase.provideObjectToSyncUseCase(context)
        )

        /**
         * Indicate that this fragment would like to participate in the activity options menu.
         */
        setHasOptionsMenu(true)
    }

    /**
     * Saved state is unwrapped before the arguments in onCreate, so when both bundles hold every
     * key, the argument values win.
     */
    private fun unwrapBundle(bundle: Bundle) {
        // All or nothing: if even one key is missing, for example a bundle without the edit flag,
        // no field is read and all keep their current values.
        if (FragmentUtils.bundleContainsKeys(bundle, KEY_VERIFIED_METHOD_GUID, KEY_METHOD_ITEM_GUID,
                KEY_INSPECTION_DATA_GUID, KEY_IS_USER_ALLOWED_TO_EDIT)) {
            mVerifiedMethodGuid = bundle.getString(KEY_VERIFIED_METHOD_GUID)
            mMethodItemGuid = bundle.getString(KEY_METHOD_ITEM_GUID)
            mInspectionDataGuid = bundle.getString(KEY_INSPECTION_DATA_GUID)
            mIsUserAllowedToEdit = bundle.getBoolean(KEY_IS_USER_ALLOWED_TO_EDIT)
        }
    }

    private fun setDefaultSwipeAdapter(customSwipeAdapter: CustomSwipeAdapter) {
        mCustomSwipeAdapter = customSwipeAdapter
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mDynamicFormInspectionDataDetailFragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dynamic_form_inspection_data_detail_fragment,
            container,
            false)

        return mDynamicFormInspectionDataDetailFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureActionBar()
        configureRecyclerView()
    }

    private fun configureActionBar() {
        // The nullable cast still throws if the host is a non-AppCompat activity, so this fragment
        // requires an AppCompatActivity host.
        val activity: AppCompatActivity? = activity as AppCompatActivity?
        activity?.let { appCompatActivity ->
            appCompatActivity.setSupportActionBar(mDynamicFormInspectionDataDetailFragmentBinding.dynamicFormInspectionDataToolbar)
            appCompatActivity.supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setDisplayShowTitleEnabled(false)
                // The arrow is tinted white; if the context is null, the navigation icon is set to
                // null instead.
                mDynamicFormInspectionDataDetailFragmentBinding.dynamicFormInspectionDataToolbar.navigationIcon =
                    context?.let { safeContext ->
                        ContextCompat.getDrawable(safeContext, R.drawable.ic_arrow_left)?.withColorFilter(safeContext, R.color.white)
                    }
                // Up navigation is handled here by the toolbar listener, not by
                // onOptionsItemSelected.
                mDynamicFormInspectionDataDetailFragmentBinding.dynamicFormInspectionDataToolbar.setNavigationOnClickListener {
                    appCompatActivity.onBackPressed()
                }
            }
        }
    }

    /**
     * Called from onViewCreated on every view creation, because each new view inflates a fresh
     * RecyclerView that needs the adapter.
     */
    private fun configureRecyclerView() {
        mDynamicFormInspectionDataDetailFragmentBinding.dynamicFormInspectionDataRecyclerView.run {
            isNestedScrollingEnabled = false
            adapter = mDynamicValueAdapter
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the fragment starts, including on return from the edit activity, so edits
        // made there show up here.
        mInspectionDataGuid?.let { mPresenter?.getInspectionData(it) }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.dynamic_form_inspection_data_detail_menu, menu)

        // The icons are read first, and the same menu items then get tinted copies; without a
        // context they keep their original colours.
        val editIcon = menu.findItem(R.id.edit).icon
        val deleteIcon = menu.findItem(R.id.delete).icon

        context?.let {
            menu.findItem(R.id.edit).icon = editIcon?.withColorFilter(it, R.color.white)
            menu.findItem(R.id.delete).icon = deleteIcon?.withColorFilter(it, R.color.white)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val id = item.itemId

        // Permission is checked before the item id, so when editing is not allowed any selected
        // item shows the restriction toast and falls through to super.
        if (mIsUserAllowedToEdit == true) {
            if (id == R.id.edit) {
                val intent = Intent(context, AddDynamicFormInspectionDataActivity::class.java)
                // The extras reuse this fragment's bundle key names for the edit activity.
                intent.putExtra(KEY_VERIFIED_METHOD_GUID, mVerifiedMethodGuid)
                intent.putExtra(KEY_METHOD_ITEM_GUID, mMethodItemGuid)
                intent.putExtra(KEY_INSPECTION_DATA_GUID, mInspectionDataGuid)
                // The refreshed data after returning comes from the reload in onStart, not from a
                // result callback in this class.
                startActivityForResult(intent, 15)
                return true
            }

            if (id == R.id.delete) {
                mInspectionDataGuid?.let {
                    // The item counts as handled even when no GUID is set and nothing is deleted;
                    // on success the presenter is expected to call closeAtSuccess.
                    mPresenter?.deleteInspectionData(it)
                }
                return true
            }
        } else {
            showRestrictionToast()
        }

        return super.onOptionsItemSelected(item)
    }

    private fun showRestrictionToast() {
        Toast.makeText(
            context,
            this@DynamicFormInspectionDataDetailFragment.getString(R.string .service_inspection_form_filled_detail_edit_restrictions),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Null fields are saved as empty strings, so the restored bundle always has every key and
        // those fields become non-null after restore.
        outState.putString(KEY_VERIFIED_METHOD_GUID, mVerifiedMethodGuid ?: "")
        outState.putString(KEY_METHOD_ITEM_GUID, mMethodItemGuid ?: "")
        outState.putString(KEY_INSPECTION_DATA_GUID, mInspectionDataGuid ?: "")
        outState.putBoolean(KEY_IS_USER_ALLOWED_TO_EDIT, mIsUserAllowedToEdit ?: false)
    }

    override fun showInspectionDataDetail(inspectionData: InspectionData) {

        // The adapter is attached to the pager only when images exist; with no images the pager is
        // hidden and any earlier adapter is left in place.
        if (!inspectionData.inspectionDataImages.isEmpty()) {
            mCustomSwipeAdapter?.replaceData(inspectionData.inspectionDataImages)
            mDynamicFormInspectionDataDetailFragmentBinding.dynamicFormInspectionDataImagesViewPager.adapter = mCustomSwipeAdapter
            mDynamicFormInspectionDataDetailFragmentBinding.dynamicFormInspectionDataImagesViewPager.visibility = View.VISIBLE
        } else {
            mDynamicFormInspectionDataDetailFragmentBinding.dynamicFormInspectionDataImagesViewPager.visibility = View.GONE
        }

        // Only the first entry of each values list is checked. For example, values ["", "7"] is
        // dropped, while ["7", ""] is kept.
        val dynamicValues = inspectionData.dynamicValues?.filter {
            !it.values.isNullOrEmpty() && !it.values?.get(0)?.value.isNullOrEmpty()
        }
        // This covers both a null dynamicValues list and a list that the filter emptied. Hiding
        // the list leaves the adapter's earlier data untouched.
        if (dynamicValues.isNullOrEmpty()) {
            mDynamicFormInspectionDataDetailFragmentBinding.dynamicFormInspectionDataRecyclerView.visibility = View.GONE
        } else {
            mDynamicValueAdapter.replaceData(dynamicValues)
            mDynamicFormInspectionDataDetailFragmentBinding.dynamicFormInspectionDataRecyclerView.visibility = View.VISIBLE
        }
    }

    override fun showErrorMessage() {
        Toast.makeText(context, "Error", Toast.LENGTH_LONG).show()
    }

    /**
     * Finishes the whole host activity, not just this fragment.
     */
    override fun closeAtSuccess() {
        activity?.finish()
    }

    override fun showDeleteErrorMessage() {
        Toast.makeText(context, "Delete error", Toast.LENGTH_LONG).show()
    }

    override fun showLocalLoader() {
        // Sets the binding's loading variable, which the layout observes to show its loader.
        mDynamicFormInspectionDataDetailFragmentBinding.loading = true
    }

    override fun hideLocalLoader() {
        mDynamicFormInspectionDataDetailFragmentBinding.loading = false
    }

    /**
     * This is the only place mPresenter is assigned; the presenter calls are no-ops until it runs.
     */
    override fun setPresenter(presenter: DynamicFormInspectionDataDetailContract.Presenter) {
        mPresenter = presenter
    }
}
