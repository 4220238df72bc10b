/*
 * Hosts the screen that shows one inspection record's details, creating the detail fragment from
 * the launching intent's extras on first start. After recreation it only looks up the fragment the
 * fragment manager restored into the content frame. The detail fragment saves its own state under
 * the same key strings, so it rebuilds its fields itself.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.standard;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.util.ActivityUtils;

import com.annimon.stream.Optional;

public class InspectionDataDetailActivity extends AppCompatActivity {

    /**
     * These key strings are the ones InspectionDataDetailDialogFragment writes in
     * onSaveInstanceState and reads back in onCreate.
     */
    public static final String KEY_INSPECTION_DATA_GUID = "KEY_GUID";
    public static final String KEY_INSPECTION_TYPE = "KEY_INSPECTION_TYPE";
    public static final String KEY_BLOCK_ACTIONS = "KEY_BLOCK_ACTIONS";

    protected static boolean edited;
    private InspectionDataDetailDialogFragment mInspectionDataDetailDialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        edited = false;
        setContentView(R.layout.inspection_data_detail_act);

        // A non-null saved state means the fragment manager has re-added the fragment. Creating
        // another one here would stack a second copy in the same frame.
        Optional<Bundle> possibleSaveInstance = Optional.ofNullable(savedInstanceState);

        possibleSaveInstance.ifPresentOrElse(
                savedState -> mInspectionDataDetailDialogFragment = (InspectionDataDetailDialogFragment)
                        getSupportFragmentManager()
                                .findFragmentById(R.id.inspection_data_detail_content_frame),
                () -> createNewFragmentInstance(getIntent().getExtras())
        );

    }

    /**
     * The intent must carry extras, since each read goes through the bundle directly. A missing
     * type reads as 0, a missing guid as null and both flags as false.
     */
    private void createNewFragmentInstance(final Bundle extras) {
        int inspectionType = extras.getInt(KEY_INSPECTION_TYPE);
        String guid = extras.getString(KEY_INSPECTION_DATA_GUID);
        boolean blockActions = extras.getBoolean(KEY_BLOCK_ACTIONS, false);
        boolean isUserAllowedToEdit = extras.getBoolean("is-user-allowed-to-edit");

        // The fragment is built and added only while the field is still empty, so a repeated call
        // adds nothing.
        Optional.ofNullable(mInspectionDataDetailDialogFragment).executeIfAbsent(() -> {
            mInspectionDataDetailDialogFragment = InspectionDataDetailDialogFragment.newInstance(inspectionType, guid, blockActions, isUserAllowedToEdit);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    mInspectionDataDetailDialogFragment, R.id.inspection_data_detail_content_frame);
        });
    }

}
