/*
 * Hosts the inspection-data dialog fragment. On a fresh start it creates the fragment from the
 * launching intent's extras. After recreation it reattaches to the copy the fragment manager
 * restored. The public keys name the bundle entries that the fragment reads. The activity also
 * requests portrait orientation below Android O and sets a "do not ask again" flag when a
 * permission is permanently denied.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import br.com.quameza.quameza.AppPermissions;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.util.ActivityUtils;

import com.annimon.stream.Optional;

public class AddInspectionDataActivity extends AppCompatActivity {
    public static final String KEY_INSPECTION_DATA_BUNDLE = "KEY_INSPECTION_DATA_BUNDLE";
    public static final String KEY_VERIFIED_METHOD_GUID = "KEY_VERIFIED_METHOD_GUID";
    /**
     * Holds the same string as KEY_GUID, so both constants address one bundle entry, and writing
     * either one replaces the other.
     */
    public static final String KEY_INSPECTION_DATA_GUID = "KEY_GUID";
    public static final String KEY_SITUATION_INSPECTION = "KEY_SITUATION_INSPECTION";
    public static final String KEY_HAS_INSPECTION = "KEY_HAS_INSPECTION";
    public static final String KEY_HAS_DISAPPROVED = "KEY_HAS_DISAPPROVED";
    public static final String KEY_TYPE_INSPECTION = "KEY_TYPE_INSPECTION";
    public static final String KEY_EDIT_ACTION = "KEY_EDIT_ACTION";
    public static final String KEY_GUID = "KEY_GUID";

    public static final String KEY_SERVICE_INSPECTION_FORM_FILLED_STATUS = "KEY_SERVICE_INSPECTION_FORM_FILLED_STATUS";

    public static final int ADD_INSPECTION_DIALOG = 1;
    public static final int DETAIL_INSPECTION_DIALOG = 2;

    private AddInspectionDataDialogFragment addInspectionDataDialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.inspection_data_act);

        setPortraitOnActivity();

        // With saved state, the fragment manager has already re-added the fragment, so only the
        // reference is looked up in the content frame. Creating one here as well would add a
        // second copy. On a first start, the intent extras are handed to the new fragment.
        Optional.ofNullable(savedInstanceState).ifPresentOrElse(
                (savedInstance) ->
                        addInspectionDataDialogFragment = (AddInspectionDataDialogFragment)
                                getSupportFragmentManager().findFragmentById(R.id.item_method_inspection_content_frame),
                () ->
                        createNewInstanceInspectionDataDialogFragment(getIntent().getExtras())
        );
    }

    private void setPortraitOnActivity() {
        // Portrait is requested only on devices before O. On O and later, this method requests no
        // orientation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == AppPermissions.PERMISSIONS_CODE) {
            for (int i = 0, len = permissions.length; i < len; i++) {
                String permission = permissions[i];

                // grantResults is indexed in step with permissions. A denial with no rationale to
                // show means the user asked not to be prompted again, so the flag is set for each
                // such permission.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED && !shouldShowRequestPermissionRationale(permission)) {
                    AppPermissions.setDoNotAskAsChecked();
                }
            }
        }
    }

    private void createNewInstanceInspectionDataDialogFragment(Bundle bundle) {
        // Runs only while the field is null, so this activity instance adds at most one fragment.
        Optional.ofNullable(addInspectionDataDialogFragment).executeIfAbsent(() -> {
            addInspectionDataDialogFragment = AddInspectionDataDialogFragment.newInstance(bundle);
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(),
                    addInspectionDataDialogFragment,
                    R.id.item_method_inspection_content_frame
            );
        });
    }
}
