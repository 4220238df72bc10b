package br.com.quameza.libraries.uilibrary.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads an image URL into an ImageView with Glide, resized to size pixels (a number given as
 * text). The holder shows while loading, on failure and when there is no URL.
 */
public class ImageBinding {
    public static void loadImage(ImageView view, String url, String size, Drawable holder) {
        if (url == null || url.isEmpty()) {
            view.setImageDrawable(holder);
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(holder)
                .error(holder)
                .override(Integer.parseInt(size));
        Glide.with(view.getContext())
                .load(url)
                .apply(options)
                .into(view);
    }
}
