/*
 * Hosts the item-method inspection detail screen in a single fragment container. On a fresh start
 * it builds the fragment from the launching intent's extras, read with the public KEY_ constants;
 * after recreation it takes the fragment the fragment manager already restored in that container
 * instead of adding another.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.util.ActivityUtils;

import com.annimon.stream.Optional;

public class ItemMethodInspectionDetailActivity extends AppCompatActivity {

    public static final String KEY_VERIFIED_METHOD_GUID = "KEY_VERIFIED_METHOD_GUID";
    public static final String KEY_ACTIONS_BLOCKED = "KEY_ACTIONS_BLOCKED";
    public static final String KEY_IS_USER_ALLOWED_TO_EDIT = "KEY_IS_USER_ALLOWED_TO_EDIT";
    public static final String KEY_SERVICE_INSPECTION_FORM_FILLED_STATUS = "KEY_SERVICE_INSPECTION_FORM_FILLED_STATUS";

    public static final int ITEM_METHOD_DETAIL = 1;
    private ItemMethodInspectionDetailFragment mItemMethodInspectionFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_method_detail_activity);

        // A non-null saved state means the fragment came back with the activity, so adding a new
        // one here would put a second fragment into the same frame.
        Optional.ofNullable(savedInstanceState).ifPresentOrElse( (savedActivityInstance) ->{
            mItemMethodInspectionFragment = (ItemMethodInspectionDetailFragment) getSupportFragmentManager().findFragmentById(R.id.item_method_content_frame);
        }, () -> {
            createNewFragmentInstance(getIntent().getExtras());
        });

    }

    @Override
    public void onBackPressed() {
        // Back always reports RESULT_OK to the caller, whatever happened on the screen.
        setResult(RESULT_OK);
        finish();
    }

    private void createNewFragmentInstance(Bundle bundle) {
        // The launching intent must carry an extras bundle; missing keys fall back to a null guid,
        // false flags and status 0.
        String verifiedMethodGuid = bundle.getString(KEY_VERIFIED_METHOD_GUID);
        boolean blockActions = bundle.getBoolean(KEY_ACTIONS_BLOCKED, false);
        int formStatus = bundle.getInt(KEY_SERVICE_INSPECTION_FORM_FILLED_STATUS, 0);
        boolean canUserAddVerifiedMethodImages = bundle.getBoolean(KEY_IS_USER_ALLOWED_TO_EDIT, false);

        // The fragment is created and added only when none is held yet.
        Optional.ofNullable(mItemMethodInspectionFragment).executeIfAbsent(() -> {
            mItemMethodInspectionFragment = ItemMethodInspectionDetailFragment.newInstance(verifiedMethodGuid, blockActions, formStatus, canUserAddVerifiedMethodImages);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), mItemMethodInspectionFragment, R.id.item_method_content_frame);
        });
    }
}
