/*
 * Decodes and deletes image files, looking first in the app's private temp directory and then in a
 * legacy folder on external storage. getBitmapFromFile asks the image decoder for the private
 * file. Only when the decoder reports it missing does it retry in the legacy folder. The caller's
 * callback gets the bitmap from whichever lookup succeeds, or a single fileNotFound when neither
 * folder has the file.
 */
package br.com.quameza.quameza.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import br.com.quameza.libraries.cardshowviewtakenpicturesview.utils.BitmapFromFileCallback;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.utils.ImageDecoder;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.utils.ImageViewFileUtil;

import java.io.File;
import java.io.IOException;

public class FileUtils {
    /**
     * Folder below the external storage root that both legacy lookups use.
     */
    private static final String legacyPath = "/<br.com.quameza>/temp";

    public static File getPrivateTempDirectory(Context context){
        return ImageViewFileUtil.getPrivateTempDirectory(context);
    }

    public static void getBitmapFromFile(final Context context, final String imageName,
                                         final Integer sampleSize, final BitmapFromFileCallback callback){
        File tempDirectory = getPrivateTempDirectory(context);

        ImageDecoder.getBitmapFromFile(tempDirectory, imageName, sampleSize, new BitmapFromFileCallback() {
            @Override
            public void onBitmapDecoded(Bitmap bitmap) throws IOException {
                callback.onBitmapDecoded(bitmap);
            }

            @Override
            public void fileNotFound() {
                // The private lookup's not-found result is not passed on. Instead it starts the
                // legacy lookup, which reports to the same caller callback.
                getLegacyBitmapFromFile(imageName, sampleSize, callback);
            }
        });
    }

    private static void getLegacyBitmapFromFile(final String imageName,
                                                final Integer sampleSize, final BitmapFromFileCallback callback){
        File baseDir;

        baseDir = new File(Environment.getExternalStorageDirectory(), legacyPath);

        ImageDecoder.getBitmapFromFile(baseDir, imageName, sampleSize, new BitmapFromFileCallback() {
            @Override
            public void onBitmapDecoded(Bitmap bitmap) throws IOException {
                callback.onBitmapDecoded(bitmap);
            }

            @Override
            public void fileNotFound() {
                callback.fileNotFound();
            }
        });
    }

    public static boolean deleteFile(Context context, String imageName){
        // Because || short-circuits, the legacy copy is deleted only when the private delete
        // returns false. True means one of the two deletes reported success.
        boolean deletion = ImageViewFileUtil.deleteFile(context, imageName) || deleteLegacyFile(imageName);
        return deletion;
    }

    private static boolean deleteLegacyFile(String imageName){
        File baseDir;

        baseDir = new File(Environment.getExternalStorageDirectory(), legacyPath);

        File fileToDelete = new File(baseDir.getAbsolutePath() + File.separator + imageName);

        // A missing file gives false, so deleteFile returns false when neither copy existed.
        if(fileToDelete.exists())
            return fileToDelete.delete();
        return false;
    }
}
