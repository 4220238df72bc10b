package br.com.quameza.libraries.cardshowviewtakenpicturesview.domain.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The camera's save-only switch as the card's caller set it up: an icon and a snackbar message
 * for each side. The icons travel to CameraActivity as bitmaps. While the mode is on, each taken
 * picture is kept at once, without the preview step.
 */
public class SaveOnlyMode implements Parcelable {

    private static final int DEFAULT_ICON_SIZE_PX = 48;

    private final Bitmap enabledIcon;
    private final String enabledSnackbarMessage;
    private final Bitmap disabledIcon;
    private final String disabledSnackbarMessage;

    public SaveOnlyMode(Drawable enabledIcon, String enabledSnackbarMessage, Drawable disabledIcon, String disabledSnackbarMessage) {
        this.enabledIcon = toBitmap(enabledIcon);
        this.enabledSnackbarMessage = enabledSnackbarMessage;
        this.disabledIcon = toBitmap(disabledIcon);
        this.disabledSnackbarMessage = disabledSnackbarMessage;
    }

    protected SaveOnlyMode(Parcel in) {
        enabledIcon = in.readParcelable(Bitmap.class.getClassLoader());
        enabledSnackbarMessage = in.readString();
        disabledIcon = in.readParcelable(Bitmap.class.getClassLoader());
        disabledSnackbarMessage = in.readString();
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) return null;
        if (drawable instanceof BitmapDrawable) return ((BitmapDrawable) drawable).getBitmap();
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : DEFAULT_ICON_SIZE_PX;
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : DEFAULT_ICON_SIZE_PX;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public Bitmap getEnabledIcon() {
        return enabledIcon;
    }

    public String getEnabledSnackbarMessage() {
        return enabledSnackbarMessage;
    }

    public Bitmap getDisabledIcon() {
        return disabledIcon;
    }

    public String getDisabledSnackbarMessage() {
        return disabledSnackbarMessage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(enabledIcon, flags);
        dest.writeString(enabledSnackbarMessage);
        dest.writeParcelable(disabledIcon, flags);
        dest.writeString(disabledSnackbarMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SaveOnlyMode> CREATOR = new Creator<SaveOnlyMode>() {
        @Override
        public SaveOnlyMode createFromParcel(Parcel in) {
            return new SaveOnlyMode(in);
        }

        @Override
        public SaveOnlyMode[] newArray(int size) {
            return new SaveOnlyMode[size];
        }
    };
}
