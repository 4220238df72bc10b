/*
 * Tests CameraActivity when it is started with the extras that a card passes: the picture limit,
 * the count already on the card and three flags. takeOnePicture drives one capture from start to
 * finish. The take-picture click must start an ACTION_IMAGE_CAPTURE request. The test answers it
 * with a 16x16 bitmap, keeps the photo in the preview dialog and presses finish. The screen's
 * result intent then carries the taken images under EXTRA_TAKEN_IMAGES. The limit test shows that
 * with the count already at the limit, no capture starts, finish stays disabled and closing gives
 * RESULT_CANCELED.
 */
package br.com.quameza.libraries.cardshowviewtakenpicturesview.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import br.com.quameza.libraries.cardshowviewtakenpicturesview.R;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.domain.model.CardShowTakenImage;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.utils.ImageViewFileUtil;

/** J29: the camera screen of the card library takes a picture and hands it back to its card. */
@RunWith(RobolectricTestRunner.class)
public class CameraJobTest {

    /**
     * Runs the camera screen a card started: takes one picture (under Robolectric the camera app's
     * answer is the capture intent's result), keeps it in the preview and finishes. Returns the
     * screen's result.
     */
    public static Intent takeOnePicture(Intent cameraIntent) {
        // setup() takes the activity through create, start and resume, so its views can be
        // clicked.
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, cameraIntent).setup().get();
        camera.findViewById(R.id.camera_fragment_take_picture_text_view).performClick();
        // Taking the intent off the queue both proves a capture was requested and gives the
        // request to answer.
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());

        // "data" is the extra under which a camera app returns its bitmap for
        // ACTION_IMAGE_CAPTURE; a 16x16 image keeps the test small.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888));
        // The result goes to the activity's onActivityResult as if the camera app had answered
        // with RESULT_OK.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, photo);
        // The preview is taken to be the most recently shown dialog, so no other dialog may open
        // between the capture and this line.
        Dialog preview = ShadowDialog.getLatestDialog();
        preview.findViewById(R.id.camera_photo_preview_dialog_keep_text_view).performClick();
        // Finish is pressed only after the photo is kept, so the result holds exactly that one
        // picture.
        camera.findViewById(R.id.camera_fragment_finish_text_view).performClick();

        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        return shadowOf(camera).getResultIntent();
    }

    /**
     * limit and alreadyOnCard go into "limit_images" and "image_list_size"; the three boolean
     * extras are set to true in both tests.
     */
    private static Intent cameraIntent(int limit, int alreadyOnCard) {
        return new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class)
                .putExtra("limit_images", limit)
                .putExtra("image_list_size", alreadyOnCard)
                .putExtra("is_multiple_gallery_selection", true)
                .putExtra("drag_and_drop_mode", true)
                .putExtra("is_caption_enabled", true);
    }

    @Test
    public void aTakenPictureIsSavedAsAFileAndReturnedToTheCard() {
        // A limit of 100 with nothing on the card leaves room for the capture.
        Intent result = takeOnePicture(cameraIntent(100, 0));

        ArrayList<CardShowTakenImage> images = result.getParcelableArrayListExtra(CameraFragment.EXTRA_TAKEN_IMAGES);
        assertEquals(1, images.size());
        String fileName = images.get(0).getLocalImageFilename();
        // The returned name must match a file that was really written to the library's private
        // temp directory.
        assertTrue(new File(ImageViewFileUtil.getPrivateTempDirectory(RuntimeEnvironment.getApplication()), fileName).exists());
    }

    @Test
    public void aCardAtItsLimitGetsNoMorePicturesAndClosingDiscardsThem() {
        // Two of two pictures are already on the card, so the counter reads "2/2" before anything
        // is taken.
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, cameraIntent(2, 2)).setup().get();
        assertEquals("2/2", ((TextView) camera.findViewById(R.id.camera_fragment_photos_quantity_text_view)).getText().toString());
        camera.findViewById(R.id.camera_fragment_take_picture_text_view).performClick();
        // A null here means the click started no capture request.
        assertEquals(null, shadowOf(camera).getNextStartedActivityForResult());
        assertEquals(camera.getString(R.string.camera_limit_reached_message), ShadowToast.getTextOfLatestToast());
        assertFalse(camera.findViewById(R.id.camera_fragment_finish_text_view).isEnabled());

        // Closing the screen while it is at the limit finishes it with RESULT_CANCELED, so the
        // card gets no pictures back.
        camera.findViewById(R.id.camera_fragment_close_text_view).performClick();
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).getResultCode());
    }
}
