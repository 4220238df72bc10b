/*
 * Hosts one CameraFragment, built from the launching intent's extras and placed in the
 * camera_content_frame container of the camera_activity layout.
 */
package br.com.quameza.libraries.cardshowviewtakenpicturesview.camera;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import br.com.quameza.libraries.cardshowviewtakenpicturesview.R;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.domain.model.SaveOnlyMode;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.utils.ActivityUtils;

public class CameraActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera_activity);
        // Missing extras fall back to -1 for the image limit, 0 for the image list size and false
        // for each flag, while an absent save_only_mode reaches the fragment as null.
        CameraFragment cameraFragment = CameraFragment.newInstance(getIntent().getIntExtra("limit_images", -1), getIntent().getIntExtra("image_list_size", 0), getIntent().getBooleanExtra("is_multiple_gallery_selection", false), (SaveOnlyMode)getIntent().getParcelableExtra("save_only_mode"), getIntent().getBooleanExtra("drag_and_drop_mode", false), getIntent().getBooleanExtra("is_caption_enabled", false));
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), cameraFragment, R.id.camera_content_frame);
    }
}
