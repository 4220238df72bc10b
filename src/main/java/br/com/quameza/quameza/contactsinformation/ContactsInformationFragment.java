/*
 * Shows the contacts of the current construction site as a list, with an empty-state text when
 * there are none and a detail dialog for one contact. onCreate builds the adapter, the loader and
 * a presenter, which registers itself back through setPresenter. onCreateView then binds the
 * layout, sets up the toolbar and list, and asks the presenter to load. Loaded Person values
 * become ContactPersonDto rows, with role titles looked up through the presenter. The company guid
 * is written to and read from saved state so it survives recreation.
 */
package br.com.quameza.quameza.contactsinformation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.quameza.domain.entity.person.Person;
import br.com.quameza.domain.entity.role.Role;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.contactsinformation.contactsinformationdetaildialog.ContactInformationDetailDialog;
import br.com.quameza.quameza.contactsinformation.dto.ContactPersonDto;
import br.com.quameza.quameza.databinding.ContactsInformationFragBinding;
import br.com.quameza.quameza.injections.InjectionUseCase;
import br.com.quameza.quameza.localrequestloader.LocalRequestLoader;
import br.com.quameza.quameza.util.FragmentUtils;
import br.com.quameza.quameza.util.StringUtils;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class ContactsInformationFragment extends Fragment implements ContactsInformationContract.View {

    private ContactsInformationFragBinding mContactsInformationFragBinding;
    private ContactsInformationAdapter mContactsInformationAdapter;
    private ContactsInformationContract.Presenter mPresenter;
    private ContactInformationDetailDialog mContactInformationDetailDialog;
    private LocalRequestLoader mLocalRequestLoader;
    private String companyGuid;
    /**
     * Static and replaced on every newInstance call, so getInstance returns the last one created,
     * or null before any.
     */
    private static ContactsInformationFragment frag;


    public static ContactsInformationFragment newInstance(String companyGuid) {
        frag = new ContactsInformationFragment();
        frag.companyGuid = companyGuid;
        return frag;
    }

    public static ContactsInformationFragment getInstance() {
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        mContactsInformationAdapter = new ContactsInformationAdapter(new ArrayList<>(0), this);
        mLocalRequestLoader = new LocalRequestLoader(getContext());

        // Saved state takes precedence over the newInstance value, because a recreated fragment is
        // built without newInstance and the field would otherwise be null.
        if (FragmentUtils.bundleContainsKeys(savedInstanceState, ContactsInformationActivity.KEY_COMPANY_GUID)) {
            companyGuid = savedInstanceState.getString(ContactsInformationActivity.KEY_COMPANY_GUID);
        }
        // The presenter's constructor calls setPresenter on this fragment, so mPresenter is
        // assigned here even though the new object is not stored. onCreateView relies on it being
        // set.
        new ContactsInformationPresenter(this, InjectionUseCase.provideGetContactInformation(QuamezaApplication.getAppContext()),
                InjectionUseCase.provideGetRole(QuamezaApplication.getAppContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mContactsInformationFragBinding = DataBindingUtil.inflate(inflater, R.layout.contacts_information_frag, container, false);
        mContactsInformationFragBinding.setHandler(this);
        setHasOptionsMenu(true);

        // The toolbar binding is null-checked, so layouts without it skip the action bar setup.
        if (mContactsInformationFragBinding.contactsInformationBackSearchToolbar != null) {
            backPressConfiguration();
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mContactsInformationFragBinding.contactsInformationListRecyclerView.setLayoutManager(linearLayoutManager);

        mContactsInformationFragBinding.contactsInformationListRecyclerView.setNestedScrollingEnabled(false);
        mContactsInformationFragBinding.contactsInformationListRecyclerView.setFocusable(false);
        mContactsInformationFragBinding.contactsInformationListRecyclerView.setAdapter(mContactsInformationAdapter);

        // Loading starts on every view creation, after the adapter is attached, so results have a
        // list to land in.
        mPresenter.loadContactsInformation();

        configScreenDialogs();

        return mContactsInformationFragBinding.getRoot();
    }

    @Override
    public void showContactsInformation(List<Person> persons) {
        mContactsInformationFragBinding.contactsInformationListRecyclerView.setVisibility(View.VISIBLE);
        mContactsInformationFragBinding.contactsInformationNoContactsTextView.setVisibility(View.GONE);
        mContactsInformationAdapter.replaceData(mapperPersonDto(persons));
    }

    /**
     * Builds one row per person, in list order. The description is the role title when the
     * person's guid is non-empty and findRole returns a role; otherwise it is an empty string. For
     * example, a person with a guid whose role is titled Engineer becomes a row described
     * Engineer. A person with a null guid gets an empty description and no role lookup. Cell
     * phone, phone and email pass through setStringToEmptyIfValueIsNull, and the full name is used
     * as is.
     */
    private List<ContactPersonDto> mapperPersonDto(List<Person> persons) {
        List<ContactPersonDto> contactPersonList = new ArrayList<>();
        String description;

        for (Person person : persons) {
            if (isGuidNotEmpty(person)) {
                Role role = mPresenter.findRole(person.getRoleGuid());
                if (role != null)
                    description = role.getTitle();
                else
                    description = "";
            } else {
                description = "";
            }
            contactPersonList.add(new ContactPersonDto(person.getFullName(), description,
                    StringUtils.setStringToEmptyIfValueIsNull(person.getCellPhone()),
                    StringUtils.setStringToEmptyIfValueIsNull(person.getPhone()), StringUtils.setStringToEmptyIfValueIsNull(person.getEmail())));
        }
        return contactPersonList;
    }

    /**
     * Makes the binding's toolbar the activity's action bar, with the up arrow shown and the title
     * hidden, and routes its navigation tap to the activity's back handling. The activity must be
     * an AppCompatActivity.
     */
    private void backPressConfiguration() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(mContactsInformationFragBinding.contactsInformationBackSearchToolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        mContactsInformationFragBinding.contactsInformationBackSearchToolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_left));
        mContactsInformationFragBinding.contactsInformationBackSearchToolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }

    /**
     * True only when the guid is present and not the empty string.
     */
    private boolean isGuidNotEmpty(Person person) {
        return person.getGuid() != null && !person.getGuid().equals("");
    }


    @Override
    public void showNoContactsInformation() {
        mContactsInformationFragBinding.contactsInformationListRecyclerView.setVisibility(View.GONE);
        mContactsInformationFragBinding.contactsInformationNoContactsTextView.setVisibility(View.VISIBLE);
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
    public void setPresenter(ContactsInformationContract.Presenter presenter) {
        // A null presenter fails here rather than at the first load.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public FragmentActivity getActivityFragment() {
        return getActivity();
    }

    @Override
    public void showContactInformationDetailDialog(ContactPersonDto contactPersonDto) {
        // Requires configScreenDialogs to have run, which onCreateView does.
        mContactInformationDetailDialog.setContactsInformation(contactPersonDto);
        mContactInformationDetailDialog.show();
    }

    public void configScreenDialogs() {
        mContactInformationDetailDialog = new ContactInformationDetailDialog(getContext());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ContactsInformationActivity.KEY_COMPANY_GUID, companyGuid);
    }
}
