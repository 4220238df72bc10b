package br.com.quameza.libraries.cardshowviewtakenpicturesview.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;

public class ImageDecoder {

    /**
     * Decodes directory/imageName, downsampled by sampleSize (null or less than 1 means full
     * size). A missing or undecodable file is reported through fileNotFound.
     */
    public static void getBitmapFromFile(File directory, String imageName, Integer sampleSize, BitmapFromFileCallback callback) {
        File file = new File(directory, imageName);
        Bitmap bitmap = null;
        if (file.isFile()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize == null || sampleSize < 1 ? 1 : sampleSize;
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        }
        if (bitmap == null) {
            callback.fileNotFound();
            return;
        }
        try {
            callback.onBitmapDecoded(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
