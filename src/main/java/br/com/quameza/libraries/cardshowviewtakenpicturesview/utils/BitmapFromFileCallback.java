package br.com.quameza.libraries.cardshowviewtakenpicturesview.utils;

import android.graphics.Bitmap;

import java.io.IOException;

/**
 * Answer of {@link ImageDecoder#getBitmapFromFile}: exactly one of the two methods is called.
 */
public interface BitmapFromFileCallback {

    void onBitmapDecoded(Bitmap bitmap) throws IOException;

    void fileNotFound();
}
