/*
 * Shows the service inspection forms that the current session user filled in for one construction
 * site, with a row of status boxes that filter the list. In onCreate the fragment builds its
 * adapter and loader and constructs the presenter, which hands itself back through setPresenter.
 * Every load goes through loadServiceInspectionFormFilledByStatus to the presenter, which answers
 * through the contract callbacks such as
 * showServiceInspectionsFormFilledByCurrentUserAndConstructionSite and
 * showNoServiceInspectionsFormFilled. Box clicks arrive in setStatus through the binding handler,
 * are mapped from view id to a status code, and toggle a filter whose selected box id is kept in
 * the static isClicked string. Selecting the progress box opens a progress layout, where the
 * to-expire and expired boxes narrow the progress filter further.
 */
package br.com.quameza.quameza.serviceinspectionsformfilledbycurrentuserandconstructionsite;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.quameza.domain.entity.planning.UnitMeasurement;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDto;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.ServiceInspectionFormFilledDetailActivity;
import br.com.quameza.quameza.databinding.ServiceInspectionsFormFilledByCurrentUserFragBinding;
import br.com.quameza.quameza.injections.InjectionUseCase;
import br.com.quameza.quameza.localrequestloader.LocalRequestLoader;
import br.com.quameza.quameza.util.FragmentUtils;

import com.annimon.stream.Optional;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * View side of the contract. The presenter drives it through the overridden callbacks, and the
 * layout drives it through setStatus.
 */
public class ServiceInspectionsFormFilledCurrentUserAndConstructionSiteFragment extends Fragment
        implements ServiceInspectionsFormFilledCurrentUserAndConstructionSiteContract.View {

    /**
     * Null until the presenter built in onCreate calls setPresenter, so any load that runs before
     * onCreate would throw a NullPointerException.
     */
    private ServiceInspectionsFormFilledCurrentUserAndConstructionSiteContract.Presenter mPresenter;
    private ServiceInspectionsFormFilledCurrentUserAndConstructionSiteAdapter mServiceInspectionsFormFilledCurrentUserAndConstructionSiteAdapter;
    /**
     * Assigned in onCreateView. Every styling method and show callback writes through it, so none
     * of them may run before the view exists.
     */
    private ServiceInspectionsFormFilledByCurrentUserFragBinding mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding;
    /**
     * Holds the instance most recently built by newInstance, and getInstance returns it. It stays
     * null if newInstance never ran, and a fragment recreated by the system is not stored here.
     */
    private static ServiceInspectionsFormFilledCurrentUserAndConstructionSiteFragment frag;
    private LocalRequestLoader mLocalRequestLoader;
    /**
     * Read once in onCreate from the application's current session and passed to every load.
     */
    private String currentUserPersonGuid;
    private String mConstructionSiteTitle;
    private String mConstructionSiteGuid;
    /**
     * Static string form of the selected status box's view id, or "" when no box is selected.
     * Every instance shares it, boxStatusIsClicked compares against it, and onResume clears it.
     */
    private static String isClicked = "";
    /**
     * Refreshed on each onCreateView from the current construction site and then pushed into the
     * binding.
     */
    private static boolean isMultisite;
    /**
     * Row position of the item last opened in the detail screen.
     */
    private int clickedPosition;

    /**
     * Stores the site title and guid in plain fields, not in an arguments Bundle. A
     * system-recreated fragment therefore gets them back only through onSaveInstanceState and the
     * restore in onCreate.
     */
    public static ServiceInspectionsFormFilledCurrentUserAndConstructionSiteFragment newInstance(String constructionSiteTitle,
                                                                String constructionSiteGuid) {
        frag = new ServiceInspectionsFormFilledCurrentUserAndConstructionSiteFragment();
        frag.mConstructionSiteTitle = constructionSiteTitle;
        frag.mConstructionSiteGuid = constructionSiteGuid;
        return frag;
    }

    public static ServiceInspectionsFormFilledCurrentUserAndConstructionSiteFragment getInstance(){
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstances) {
        super.onCreate(savedInstances);

        setHasOptionsMenu(true);

        // The adapter starts with an empty list, is attached to the RecyclerView in onCreateView,
        // and is filled later by replaceData.
        mServiceInspectionsFormFilledCurrentUserAndConstructionSiteAdapter = new ServiceInspectionsFormFilledCurrentUserAndConstructionSiteAdapter(new ArrayList<>(0), this);
        mLocalRequestLoader = new LocalRequestLoader(getContext());

        // The user guid is captured when the fragment is created. A session change while the
        // fragment lives is not picked up.
        currentUserPersonGuid = QuamezaApplication.currentUserSession().getPersonGuid();

        // On recreation the saved values replace the fields only when the bundle holds both keys.
        // Otherwise the fields keep whatever newInstance set, which is null for a fragment the
        // system rebuilt.
        Optional.ofNullable(savedInstances).ifPresent(bundle -> {
            if (FragmentUtils.bundleContainsKeys(bundle, "construction_site_title", "chosen_construction_site_guid")) {
                mConstructionSiteTitle = bundle.getString("construction_site_title");
                mConstructionSiteGuid = bundle.getString("chosen_construction_site_guid");
            }
        });

        // The presenter registers itself with this view
        new ServiceInspectionsFormFilledCurrentUserAndConstructionSitePresenter(this,
                InjectionUseCase.provideGetServiceInspectionsFormFilledByCurrentUser(getContext()), InjectionUseCase.provideGetUnitMeasurement(getContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding =
                DataBindingUtil.inflate(inflater, R.layout.service_inspections_form_filled_by_current_user_frag, container, false);

        // Registers this fragment as the layout's handler, which is how status-box clicks reach
        // setStatus.
        mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding.setHandler(this);
        setHasOptionsMenu(true);

        // The toolbar field can be null, for example in a layout variant without it. In that case
        // the action bar, navigation icon and site title are all skipped.
        if (mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding.serviceInspectionsFormFilledByCurrentUserBackSearchToolbar != null) {

            // When the fragment has no activity the action bar setup is skipped, but the
            // navigation icon and listener below are still set.
            Optional.ofNullable((AppCompatActivity) getActivity()).ifPresent(activity -> {
                activity.setSupportActionBar(mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding.serviceInspectionsFormFilledByCurrentUserBackSearchToolbar);

                Optional.ofNullable(activity.getSupportActionBar()).ifPresent(actionBar -> {
                    actionBar.setDisplayHomeAsUpEnabled(true);
                    actionBar.setDisplayShowHomeEnabled(true);
                    // The built-in title is turned off because the construction site title is
                    // shown through the binding variable set below.
                    actionBar.setDisplayShowTitleEnabled(false);
                });
            });

            mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding.serviceInspectionsFormFilledByCurrentUserBackSearchToolbar
                    .setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_left));

            // The back arrow calls the activity's own back handling, so it behaves the same as the
            // system back button.
            mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding.serviceInspectionsFormFilledByCurrentUserBackSearchToolbar
                    .setNavigationOnClickListener(v -> getActivity().onBackPressed());

            mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding.setConstructionSiteTitle(mConstructionSiteTitle);
        }

        LinearLayoutManager linearLayout = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding.serviceInspectionsFormFilledByCurrentUserListRecyclerView.setLayoutManager(linearLayout);
        // Nested scrolling is turned off on the RecyclerView, so it does not take part in nested
        // scrolling with a scrolling parent.
        mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding.serviceInspectionsFormFilledByCurrentUserListRecyclerView.setNestedScrollingEnabled(false);
        mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding.serviceInspectionsFormFilledByCurrentUserListRecyclerView.setFocusable(false);
        mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding.serviceInspectionsFormFilledByCurrentUserListRecyclerView.setAdapter(mServiceInspectionsFormFilledCurrentUserAndConstructionSiteAdapter);

        // Read from the application's current construction site on every view creation, not from
        // the site guid this fragment was given.
        isMultisite = QuamezaApplication.currentConstructionSite().isMultiSite();

        mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding.setIsMultiSite(isMultisite);

        // The adapter starts with an empty unit string.
        mServiceInspectionsFormFilledCurrentUserAndConstructionSiteAdapter.setUnitMeasurement("");

        return mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding.getRoot();

    }

    /**
     * Presenter callback for a non-empty result. It shows the list, hides the empty-state text,
     * and replaces the adapter's whole data set.
     */
    @Override
    public void showServiceInspectionsFormFilledByCurrentUserAndConstructionSite(List<ServiceInspectionFormFilledDto> serviceInspectionFormFilledDtoList) {
        mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding.serviceInspectionsFormFilledByCurrentUserListRecyclerView.setVisibility(View.VISIBLE);
        mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding.serviceInspectionsFormFilledByCurrentUserNoSiffTextView.setVisibility(View.GONE);

        mServiceInspectionsFormFilledCurrentUserAndConstructionSiteAdapter.replaceData(serviceInspectionFormFilledDtoList);
    }

    @Override
    public void showNoServiceInspectionsFormFilled() {
        mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding.serviceInspectionsFormFilledByCurrentUserListRecyclerView.setVisibility(View.GONE);
        mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding.serviceInspectionsFormFilledByCurrentUserNoSiffTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void goToServiceInspectionFormFilledDetail(String serviceInspectionFormFilledGuid, int position, String planningGuid) {
        clickedPosition = position;

        Intent serviceInspectionFormFilledDetailIntent = new Intent(getContext(), ServiceInspectionFormFilledDetailActivity.class);
        serviceInspectionFormFilledDetailIntent.putExtra("service_inspection_form_filled_guid", serviceInspectionFormFilledGuid);
        serviceInspectionFormFilledDetailIntent.putExtra("planning_guid", planningGuid);
        startActivityForResult(serviceInspectionFormFilledDetailIntent, 3);
    }

    @Override
    public FragmentActivity getActivityFragment() {
        return getActivity();
    }

    @Override
    public void reloadPosition(int position, ServiceInspectionFormFilledDto serviceInspectionFormFilledDto) {
                mServiceInspectionsFormFilledCurrentUserAndConstructionSiteAdapter.updatePosition(position,
                        serviceInspectionFormFilledDto);

                mServiceInspectionsFormFilledCurrentUserAndConstructionSiteAdapter.notifyItemChanged(position,
                        serviceInspectionFormFilledDto);
    }

    @Override
    public void showLocalLoader() {
        mLocalRequestLoader.showLocalLoader();
    }

    @Override
    public void hideLocalLoader() {
        mLocalRequestLoader.hideLocalLoader();
    }

    @Override
    public void setPresenter(ServiceInspectionsFormFilledCurrentUserAndConstructionSiteContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showUnitMeasurement(UnitMeasurement unitMeasurement) {
        mServiceInspectionsFormFilledCurrentUserAndConstructionSiteAdapter.setUnitMeasurement("");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume clears the box styling and loads the list with no status. This includes
        // returning from the detail screen. isClicked is cleared here as well.
        setDefaultStatus();
        isClicked = "";
        // A null status means the presenter is asked for every status. The first load happens
        // here, not in onCreate or onCreateView.
        loadServiceInspectionFormFilledByStatus(null);
    }

    /**
     * Public click target that the layout binds to. For example, tapping the expired box yields
     * code 4 from getViewStatusClicked and goes to verifyFilterExpiredIsClicked.
     */
    public void setStatus(View view) {
        int code = getViewStatusClicked(view);

        // Status codes: 0 progress, 1 finished, 2 approved, 3 submitted, 4 expired, 5 to expire
        switch (code) {
            case 0:
                verifyFilterProgressIsClicked(view);
                break;
            case 1:
                verifyFilterFinishedIsClicked(view);
                break;
            case 4:
                verifyFilterExpiredIsClicked(view);
                break;
            case 2:
                verifyFilterApprovedIsClicked(view);
                break;
            case 3:
                verifyFilterSubmittedIsClicked(view);
                break;
            case 5:
                verifyFilterToExpireIsClicked(view);
                break;
        }
    }

    /**
     * The id map is rebuilt from the current binding on each call. SparseIntArray.get returns 0
     * for an id that is not a key, so a view outside these six boxes gets the same code as the
     * progress box.
     */
    private Integer getViewStatusClicked(View view) {

        SparseIntArray keysMap = new SparseIntArray();

        keysMap.put(mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding.statusProgressLinearLayout.getId(), 0);
        keysMap.put(mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding.statusToExpireLinearLayout.getId(), 5);
        keysMap.put(mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding.statusExpiredLinearLayout.getId(), 4);
        keysMap.put(mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding.statusFinishedLinearLayout.getId(), 1);
        keysMap.put(mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding.statusSubmittedLinearLayout.getId(), 3);
        keysMap.put(mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding.statusApprovedLinearLayout.getId(), 2);

        return keysMap.get(view.getId());
    }

    /**
     * Only true when this view's id equals the stored selection. String.valueOf of an int is never
     * empty, so it is always false when no box is selected.
     */
    private boolean boxStatusIsClicked(View view){
        return isClicked.equals(String.valueOf(view.getId()));
    }

    /**
     * Progress toggle. All boxes are reset first. A second tap on the selected progress box clears
     * the filter. Any other state selects progress, shows the progress layout and loads status 0.
     */
    private void verifyFilterProgressIsClicked(View view){

        setDefaultStatus();
        if (boxStatusIsClicked(view)) {

            loadServiceInspectionFormFilledByStatus(null);
            isClicked = "";
            mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding.serviceInspectionFormFilledProgressLayout.setVisibility(View.GONE);
        } else {

            // Selected look: the progress box takes its gray bar drawable as its shape and white
            // text.
            mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding
                    .setShapeProgress(
                            getResources().getDrawable(
                                    R.drawable.shape_gray_progress_status_bar));

            mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding.setTextColorProgress(getResources().getColor(R.color.white));
            mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding.serviceInspectionFormFilledProgressLayout.setVisibility(View.VISIBLE);
            isClicked = String.valueOf(view.getId());
            loadServiceInspectionFormFilledByStatus(0);
        }
    }

    /**
     * To-expire toggle, a sub-filter of progress. Unlike the top-level boxes it does not reset the
     * progress box when selecting. Example: progress is selected, and tapping to-expire keeps
     * progress gray and the progress layout visible, highlights to-expire, stores its id and loads
     * status 5. A later tap on progress then counts as a new selection and loads status 0 again.
     */
    private void verifyFilterToExpireIsClicked(View view){
        // A second tap on to-expire resets every box, including the progress highlight, hides the
        // progress layout and reloads with no filter.
        if (boxStatusIsClicked(view)) {

            setDefaultStatus();
            loadServiceInspectionFormFilledByStatus(null);

            isClicked = "";
        } else {
            
            setProgressSubMenuStatus();
            mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding
                    .setShapeToExpire(
                            getResources().getDrawable(
                                    R.drawable.shape_gray_to_expire_status_bar));

            mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding.setTextColorToExpire(getResources().getColor(R.color.white));
            mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding.serviceInspectionFormFilledProgressLayout.setVisibility(View.VISIBLE);
            isClicked = String.valueOf(view.getId());
            loadServiceInspectionFormFilledByStatus(5);
        }
    }

    private void verifyFilterExpiredIsClicked(View view){
        if (boxStatusIsClicked(view)) {

            setDefaultStatus();
            loadServiceInspectionFormFilledByStatus(null);

            isClicked = "";
        } else {

            // Resets every box except progress, so the progress highlight stays in place while
            // expired becomes the active filter with status 4.
            setProgressSubMenuStatus();
            mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding
                    .setShapeExpired(
                            getResources().getDrawable(
                                    R.drawable.shape_gray_expired_status_bar));

            mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding.setTextColorExpired(getResources().getColor(R.color.white));
            // The progress layout is made visible even if progress was not selected, because the
            // expired box sits inside it.
            mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding.serviceInspectionFormFilledProgressLayout.setVisibility(View.VISIBLE);

            isClicked = String.valueOf(view.getId());
            loadServiceInspectionFormFilledByStatus(4);
        }
    }

    /**
     * Submitted toggle. setDefaultStatus runs first, which also hides the progress layout and
     * clears any progress, to-expire or expired highlight before the submitted check.
     */
    private void verifyFilterSubmittedIsClicked(View view){
        setDefaultStatus();

        if (boxStatusIsClicked(view)) {

            loadServiceInspectionFormFilledByStatus(null);

            isClicked = "";
        } else {

            // Selected look: the submitted box takes its blue bar drawable as its shape and white
            // text. The progress layout stays hidden.
            mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding
                    .setShapeSubmitted(
                            getResources().getDrawable(
                                    R.drawable.shape_blue_submitted_status_bar));

            mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding.setTextColorSubmitted(getResources().getColor(R.color.white));

            isClicked = String.valueOf(view.getId());
            loadServiceInspectionFormFilledByStatus(3);
        }
    }

    /**
     * Finished toggle. It follows the submitted pattern: reset all, then either clear the filter
     * on a repeat tap or select finished and load status 1.
     */
    private void verifyFilterFinishedIsClicked(View view){
            setDefaultStatus();

        if (boxStatusIsClicked(view)) {

            loadServiceInspectionFormFilledByStatus(null);

            isClicked = "";
        } else {

            mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding
                    .setShapeFinished(
                            getResources().getDrawable(
                                    R.drawable.shape_yellow_finished_status_bar));

            mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding.setTextColorFinished(getResources().getColor(R.color.white));

            isClicked = String.valueOf(view.getId());
            loadServiceInspectionFormFilledByStatus(1);
        }
    }

    /**
     * Approved toggle. It follows the same reset-then-toggle pattern, loading status 2 when the
     * box is selected.
     */
    private void verifyFilterApprovedIsClicked(View view) {
        setDefaultStatus();
        if (boxStatusIsClicked(view)) {

            loadServiceInspectionFormFilledByStatus(null);

            isClicked = "";
        } else {

            mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding
                    .setShapeApproved(
                            getResources().getDrawable(
                                    R.drawable.shape_green_approve_status_bar));

            mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding.setTextColorApproved(getResources().getColor(R.color.white));

            isClicked = String.valueOf(view.getId());
            loadServiceInspectionFormFilledByStatus(2);
        }
    }

    /**
     * Hides the progress layout and returns all six boxes to their unselected look. Each box's
     * default sets four binding variables: shape, bar background, title and black text.
     */
    private void setDefaultStatus() {
        mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding.serviceInspectionFormFilledProgressLayout.setVisibility(View.GONE);

        setDefaultStatusInProgress();
        setDefaultStatusToExpire();
        setDefaultStatusExpired();
        setDefaultStatusFinished();
        setDefaultStatusSubmitted();
        setDefaultStatusApproved();
    }

    /**
     * Same reset as setDefaultStatus, minus the progress box and the progress layout's visibility.
     * This is what lets the to-expire and expired filters sit beneath an active progress
     * highlight.
     */
    private void setProgressSubMenuStatus(){
        setDefaultStatusToExpire();
        setDefaultStatusExpired();
        setDefaultStatusFinished();
        setDefaultStatusSubmitted();
        setDefaultStatusApproved();
    }

    /**
     * Unselected progress box: its own status shape, its gray bar as the bar background, its title
     * string and black text. The selected look above reuses the same gray bar drawable as its
     * shape.
     */
    private void setDefaultStatusInProgress() {
        mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding
                .setShapeProgress(
                        getResources().getDrawable(
                                R.drawable.shape_status_in_progress));

        mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding
                .setBgColorBarProgress(
                        getResources().getDrawable(
                                R.drawable.shape_gray_progress_status_bar));

        mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding
                .setTitleProgress(
                        getResources().getString(
                                R.string.service_inspections_form_filled_frag_status_progress_without_in));

        mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding
                .setTextColorProgress(
                        getResources().getColor(R.color.black));
    }

    /**
     * Unselected to-expire box. Its bar drawable is the same one the selected look uses as its
     * shape.
     */
    private void setDefaultStatusToExpire() {

        mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding
                .setShapeToExpire(
                        getResources().getDrawable(
                                R.drawable.shape_status_to_expire));

        mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding
                .setBgColorBarToExpire(
                        getResources().getDrawable(
                                R.drawable.shape_gray_to_expire_status_bar));

        mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding
                .setTitleToExpire(
                        getResources().getString(
                                R.string.service_inspections_form_filled_frag_status_to_expire));

        mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding
                .setTextColorToExpire(
                        getResources().getColor(R.color.black));
    }

    /**
     * Unselected expired box, built the same way from its own shape, gray bar, title and black
     * text.
     */
    private void setDefaultStatusExpired() {
        mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding
                .setShapeExpired(
                        getResources().getDrawable(
                                R.drawable.shape_status_expired));

        mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding
                .setBgColorBarExpired(
                        getResources().getDrawable(
                                R.drawable.shape_gray_expired_status_bar));

        mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding
                .setTitleExpired(
                        getResources().getString(
                                R.string.service_inspections_form_filled_frag_status_expired));

        mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding
                .setTextColorExpired(
                        getResources().getColor(R.color.black));
    }

    /**
     * Unselected finished box, whose bar is the yellow drawable the selected look also uses as its
     * shape.
     */
    private void setDefaultStatusFinished() {
        mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding
                .setShapeFinished(
                        getResources().getDrawable(
                                R.drawable.shape_status_in_finish));

        mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding
                .setBgColorBarFinished(
                        getResources().getDrawable(
                                R.drawable.shape_yellow_finished_status_bar));

        mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding
                .setTitleFinished(
                        getResources().getString(
                                R.string.service_inspections_form_filled_frag_status_finished));

        mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding
                .setTextColorFinished(
                        getResources().getColor(R.color.black));
    }

    /**
     * Unselected submitted box, whose bar is the blue drawable the selected look also uses as its
     * shape.
     */
    private void setDefaultStatusSubmitted() {

        mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding
                .setShapeSubmitted(
                        getResources().getDrawable(
                                R.drawable.shape_status_in_submitted));

        mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding
                .setBgColorBarSubmitted(
                        getResources().getDrawable(
                                R.drawable.shape_blue_submitted_status_bar));

        mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding
                .setTitleSubmitted(
                        getResources().getString(
                                R.string.service_inspections_form_filled_frag_status_submitted));

        mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding
                .setTextColorSubmitted(
                        getResources().getColor(R.color.black));
    }

    /**
     * Unselected approved box, whose bar is the green drawable the selected look also uses as its
     * shape.
     */
    private void setDefaultStatusApproved() {

        mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding
                .setShapeApproved(
                        getResources().getDrawable(
                                R.drawable.shape_status_in_approved));

        mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding
                .setBgColorBarApproved(
                        getResources().getDrawable(
                                R.drawable.shape_green_approve_status_bar));

        mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding
                .setTitleApproved(
                        getResources().getString(
                                R.string.service_inspections_form_filled_frag_status_approved));

        mServiceInspectionsFormFilledByCurrentUserAndConstructionSiteFragBinding
                .setTextColorApproved(
                        getResources().getColor(R.color.black));
    }

    /**
     * Single entry point for every load. It sends the session user guid, the site guid and the
     * status code, where null means no filter. It needs mPresenter to be set, and the site guid is
     * null if neither newInstance nor the restore in onCreate supplied it.
     */
    private void loadServiceInspectionFormFilledByStatus(Integer status) {
        mPresenter.loadServiceInspectionsFormFilledByCurrentUserAndConstructSiteAndStatus(currentUserPersonGuid, mConstructionSiteGuid, status);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // These keys must match the ones onCreate checks. The restore only happens when both are
        // present, which is why both values are always written here, even when null.
        outState.putString("construction_site_title", mConstructionSiteTitle);
        outState.putString("chosen_construction_site_guid", mConstructionSiteGuid);
    }
}
