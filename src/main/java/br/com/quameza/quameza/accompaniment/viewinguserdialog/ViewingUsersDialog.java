/*
 * A dialog that lists viewing users in a RecyclerView, with a search box that filters the list by
 * user name and a close button that passes the adapter's team members to the presenter before
 * dismissing. The constructor gets its presenter from InjectionUseCase, then init inflates the
 * layout and wires the adapter before the search listener, because the listener and
 * setViewingUsers both write to the adapter. The full list arrives through setViewingUsers and is
 * kept as the source of every search, while the adapter holds only the rows now shown. show clears
 * the search box, so the filter runs again with empty text and, since every name contains the
 * empty string, the full list is restored.
 */
package br.com.quameza.quameza.accompaniment.viewinguserdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.injections.InjectionUseCase;

import java.util.ArrayList;
import java.util.List;

public class ViewingUsersDialog extends Dialog implements ViewingUsersDialogViewContract{

    /**
     * Created in configureViewingUsersAdapter; holds the rows shown and the team-member state read
     * when the close button is pressed.
     */
    private ViewingUsersDialogAdapter mViewingUsersDialogAdapter;
    /**
     * Unfiltered list from setViewingUsers; null until that call, and while null the search does
     * nothing.
     */
    private List<ViewingUserDto> viewingUsersDto;
    private Context context;
    private EditText selectTeam;

    private final ViewingUsersDialogPresenter viewingUsersDialogPresenter;

    public ViewingUsersDialog(Context context) {
        super(context);
        this.viewingUsersDialogPresenter = InjectionUseCase.provideGetViewingUsersDialogPresenter(context);
        this.context = context;
        init();
    }

    private void init(){
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.viewing_users_dialog,
                null,
                false));

        // A transparent window background lets the inflated layout's own background show in place
        // of the dialog's default frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The adapter must exist before the search listener or setViewingUsers can call
        // replaceData.
        configureViewingUsersAdapter();
        setDialogGravity();
        configureImageViewCloseDialog();
        configureButtonClose();
        configureSelectTeamSearch();
    }

    private void configureSelectTeamSearch() {
        selectTeam = findViewById(R.id.viewing_users_dialog_select_team_search_edit_text);
        selectTeam.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                List<ViewingUserDto> selectedSearch = new ArrayList<>();

                if(viewingUsersDto != null){
                    for(ViewingUserDto viewingUserDto : viewingUsersDto){
                        // contains is case-sensitive, so "ana" does not match "Ana".
                        if(viewingUserDto.getUserName().contains(charSequence)){
                            selectedSearch.add(viewingUserDto);
                        }
                    }

                    // An empty result shows a toast and still replaces the data, so the list is
                    // cleared instead of keeping the previous rows.
                    if(selectedSearch.isEmpty()){
                        Toast.makeText(context,
                                R.string.viewing_users_dialog_search_for_members_toast_there_are_no_results_for_your_search,
                                Toast.LENGTH_SHORT).show();
                    }

                    mViewingUsersDialogAdapter.replaceData(selectedSearch);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void configureButtonClose(){
        Button btnClose = findViewById(R.id.viewing_users_dialog_btn_members_close_dialog);

        btnClose.setOnClickListener((view) -> {

            // Only this button saves: the members are read from the adapter and passed to the
            // presenter before the dialog is dismissed.
            final List<ViewingUserDto> selectedList = mViewingUsersDialogAdapter.getTeamMembers();
            viewingUsersDialogPresenter.update(selectedList);
            this.closeDialog(view);
        });

    }

    @Override
    public void setViewingUsers(List<ViewingUserDto> viewingUserDtos) {
        // Keeping the reference gives the search its unfiltered source; the adapter receives the
        // same list unfiltered.
        viewingUsersDto = viewingUserDtos;
        mViewingUsersDialogAdapter.replaceData(viewingUserDtos);
    }

    @Override
    public void closeDialog(View view) {
        this.dismiss();
    }

    @Override
    public void approved(Boolean isApproved) {
        mViewingUsersDialogAdapter.approved(isApproved);
    }

    @Override
    public void show() {
        super.show();
        // Cleared after super.show so the watcher re-filters with empty text each time the dialog
        // opens.
        selectTeam.setText(null);
    }

    private void configureViewingUsersAdapter(){
        final RecyclerView rv = findViewById(R.id.viewing_users_dialog_recycler);
        final List<ViewingUserDto> viewingUserDtos = new ArrayList<>(0);
        mViewingUsersDialogAdapter = new ViewingUsersDialogAdapter(getContext(),
                viewingUserDtos, this);
        rv.setAdapter(mViewingUsersDialogAdapter);
    }

    private void setDialogGravity() {
        Window window = this.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Anchors the dialog window to the top of the screen instead of the default center.
        wlp.gravity = Gravity.TOP;
        window.setAttributes(wlp);
    }

    private void configureImageViewCloseDialog() {
        final ImageView closeDialogImageView = findViewById(R.id.viewing_users_dialog_close_members_dialog_image_view);
        // The close icon only dismisses; unlike the button it does not send the team members to
        // the presenter.
        closeDialogImageView.setOnClickListener(this::closeDialog);
    }

}
