/*
 * Full-screen picker that lets the user tick child places of one place and hands the ticked
 * descriptions back to the host fragment. The constructor inflates the layout and wires the save
 * and back controls, the select-all checkbox and the search filter. It then asks the presenter to
 * load the children of the given place in the current construction site. When the presenter calls
 * showChildrenPlaces, the descriptions are stored and an adapter is built over them; until then
 * the adapter field is null. The adapter reports each item tick back here so the select-all box
 * can follow the selection, and save passes the adapter's selected list to the fragment.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.dialog.selectplace;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.quameza.domain.entity.planning.PlanningPlaceDto;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.adapter.SelectPlaceChildrenAdapter;
import br.com.quameza.quameza.databinding.SelectPlaceChildrenDialogBinding;
import br.com.quameza.quameza.injections.InjectionUseCase;

import com.annimon.stream.Optional;

import java.util.ArrayList;
import java.util.List;

public class SelectPlaceChildrenDialog extends Dialog implements
        View.OnClickListener,
        SelectPlaceChildrenDialogContract.Dialog,
        SelectPlaceChildrenAdapter.OnPlaceChildrenClickCheckbox{

    private SelectPlaceChildrenDialogContract.Presenter mPresenter;
    private SelectPlaceChildrenDialogContract.Fragment mFragment;
    private SelectPlaceChildrenDialogBinding mSelectPlaceDialogBinding;
    /**
     * Full, unfiltered list of descriptions. Filtering always starts from it, so clearing the
     * search restores every item.
     */
    private ArrayList<String> mListPlaceChildrenDescription;
    /**
     * Null until the load result arrives; the select-all and filter handlers check for that.
     */
    private SelectPlaceChildrenAdapter mSelectPlaceChildrenAdapter;
    private FragmentActivity mFragmentActivity;
    private Context mContext;
    private String mPlaceGuid;

    public SelectPlaceChildrenDialog(FragmentActivity fragmentActivity, Context context, SelectPlaceChildrenDialogContract.Fragment fragment, String placeGuid){
        super(context, R.style.SelectQuantityDialogTheme);
        mContext = context;
        mPlaceGuid = placeGuid;
        mFragment = fragment;
        // The construction site is read from the application's current one at creation time, so
        // the list is scoped to it.
        mPresenter = new SelectPlaceChildrenPresenter(this, InjectionUseCase.provideGetPlaces(context), QuamezaApplication.currentConstructionSite().getGuid(), mPlaceGuid);
        mListPlaceChildrenDescription = new ArrayList<>();
        mSelectPlaceDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.select_place_children_dialog, null, false);
        mFragmentActivity = fragmentActivity;

        setContentView(mSelectPlaceDialogBinding.getRoot());
        setListenersInSelectPlaceChildrenDialog();
        configureWindowSelectPlaceChildrenDialog();
        configureSelectAllItemsCheckbox();
        addTextChangedListenerOnSearchEditText();
        // Started last, after views and listeners are set, because the result goes straight into
        // the RecyclerView.
        getPlaceChildren();
    }

    private void configureSelectAllItemsCheckbox(){
        // Runs when the user toggles the box, or when setChecked changes its state from code. It
        // updates the drawable and label, then checks or unchecks every item in the adapter.
        mSelectPlaceDialogBinding.selectPlaceChildrenDialogSelectAllCheckbox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if(isChecked) {
                setSelectAllCheckBoxEnable();
            }else {
                mSelectPlaceDialogBinding.selectPlaceChildrenDialogSelectAllCheckbox.setButtonDrawable(R.drawable.ic_selection_controls_checkbox_off_default);
                mSelectPlaceDialogBinding.selectPlaceChildrenDialogSelectAllTextView.setText(mContext.getString(R.string.select_place_children_select_all));
            }
            if(mSelectPlaceChildrenAdapter != null)
                mSelectPlaceChildrenAdapter.checkedOrUncheckedAllItems(isChecked);
        });
    }

    public void addTextChangedListenerOnSearchEditText(){
        mSelectPlaceDialogBinding.selectPlaceChildrenDialogFilterEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
               placeChildrenFilter(s.toString());
            }
        });
    }

    public void setSelectAllCheckBoxEnable(){
        // setChecked only fires the checked-change listener when the state actually changes.
        // Called from an item tick while the box is unchecked, the listener also runs and tells
        // the adapter to check all items; inside the listener itself it does nothing new.
        mSelectPlaceDialogBinding.selectPlaceChildrenDialogSelectAllCheckbox.setChecked(true);
        mSelectPlaceDialogBinding.selectPlaceChildrenDialogSelectAllTextView.setText(mContext.getString(R.string.select_place_children_deselect_all));
        mSelectPlaceDialogBinding.selectPlaceChildrenDialogSelectAllCheckbox.setButtonDrawable(R.drawable.ic_selection_controls_checkbox_selected_default);
    }

    public void placeChildrenFilter(String text){
        // Case-insensitive substring match: typing "bl" keeps "Block A" and "Table". An empty text
        // matches every item, since every string contains the empty string.
        ArrayList<String> filteredPlaceChildrenList = new ArrayList<>();

        for(String item : mListPlaceChildrenDescription){
            if(item.toLowerCase().contains(text.toLowerCase())){
                filteredPlaceChildrenList.add(item);
            }
        }
        if(mSelectPlaceChildrenAdapter != null)
            mSelectPlaceChildrenAdapter.filterByList(filteredPlaceChildrenList);
    }

    public void configureWindowSelectPlaceChildrenDialog(){
        // getWindow can be null, and then the resize is skipped. The current attributes are copied
        // first so only width and height change, making the dialog fill the screen.
        Optional.ofNullable(getWindow()).ifPresent(window -> {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(window.getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        });
    }

    public void setListenersInSelectPlaceChildrenDialog(){
        mSelectPlaceDialogBinding.selectPlaceChildrenDialogButtonSave.setOnClickListener(this);
        mSelectPlaceDialogBinding.selectPlaceChildrenDialogIcLeftImageView.setOnClickListener(this);
    }

    public void getPlaceChildren(){
        mPresenter.loadPlaces();
    }

    @Override
    public void showChildrenPlaces(List<PlanningPlaceDto> placeChildrenList) {
        // Descriptions are appended, not replaced, and a fresh adapter is then built over the
        // whole list.
        for(PlanningPlaceDto place : placeChildrenList)
            mListPlaceChildrenDescription.add(place.getPlace().getDescription());

        initSelectPlaceAdapter();
    }

    public void initSelectPlaceAdapter(){
        mSelectPlaceChildrenAdapter = new SelectPlaceChildrenAdapter();
        mSelectPlaceDialogBinding.selectPlaceChildrenDialogRecyclerView.setAdapter(mSelectPlaceChildrenAdapter);
        mSelectPlaceDialogBinding.selectPlaceChildrenDialogRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The dialog passes itself so the adapter can call
        // selectPlaceChildrenCheckboxClickListener on each tick.
        mSelectPlaceChildrenAdapter.submitList(mListPlaceChildrenDescription, this);
    }

    @Override
    public void setPresenter(SelectPlaceChildrenDialogContract.Presenter presenter) {
        // Replaces the presenter made in the constructor; the load already started there is not
        // repeated.
        mPresenter = presenter;
    }

    @Override
    public FragmentActivity getFragmentActivity(){
        return mFragmentActivity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.select_place_children_dialog_button_save:
                // The same selected list goes to the fragment twice, first as the result and then
                // for its empty check. The adapter's selection is cleared only after both calls,
                // and then the dialog is cancelled.
                mFragment.getPlaceChildrenList(mSelectPlaceChildrenAdapter.getListSelectedLocation());
                mFragment.checkEmptyListPlaceChildren(mSelectPlaceChildrenAdapter.getListSelectedLocation());
                mSelectPlaceChildrenAdapter.clearListSelected();
                cancel();
                break;
            case R.id.select_place_children_dialog_ic_left_image_view:
                // The back icon closes the dialog without passing anything to the fragment.
                cancel();
                break;
        }
    }

    @Override
    public void selectPlaceChildrenCheckboxClickListener(int position) {
        // Keeps the select-all box in step with the items. All ticked shows it checked and none
        // ticked unchecks it. A partial selection only swaps in a mixed-state drawable and leaves
        // its checked flag as it was.
        if(mSelectPlaceChildrenAdapter.verifiedAllCheckBoxIsChecked())
            setSelectAllCheckBoxEnable();
        else {
            if(mSelectPlaceChildrenAdapter.listSelectedIsEmpty()) {
                // If the box was checked, this fires its listener with false, which unchecks all
                // items in the adapter.
                mSelectPlaceDialogBinding.selectPlaceChildrenDialogSelectAllCheckbox.setChecked(false);
                mSelectPlaceDialogBinding.selectPlaceChildrenDialogSelectAllCheckbox.setButtonDrawable(R.drawable.ic_selection_controls_checkbox_off_default);
            }else {
                mSelectPlaceDialogBinding.selectPlaceChildrenDialogSelectAllCheckbox.setButtonDrawable(R.drawable.ic_unchecked_all);
            }
        }
    }

}
