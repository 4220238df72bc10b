package br.com.quameza.libraries.cardshowviewtakenpicturesview.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * One picture on the card. A picture taken on this device has a local file name (in the private
 * temp directory) and no identifier yet; a stored one keeps its identifier and remote url.
 */
public class CardShowTakenImage implements Parcelable {

    private final String identifier;
    private final String remoteImageUrl;
    private final String localImageFilename;
    private final Date createdAt;
    private final Date updatedAt;
    private String caption;

    public CardShowTakenImage(String identifier, String remoteImageUrl, String localImageFilename, Date createdAt, Date updatedAt, String caption) {
        this.identifier = identifier;
        this.remoteImageUrl = remoteImageUrl;
        this.localImageFilename = localImageFilename;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.caption = caption;
    }

    protected CardShowTakenImage(Parcel in) {
        identifier = in.readString();
        remoteImageUrl = in.readString();
        localImageFilename = in.readString();
        long created = in.readLong();
        createdAt = created == -1 ? null : new Date(created);
        long updated = in.readLong();
        updatedAt = updated == -1 ? null : new Date(updated);
        caption = in.readString();
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getRemoteImageUrl() {
        return remoteImageUrl;
    }

    public String getLocalImageFilename() {
        return localImageFilename;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identifier);
        dest.writeString(remoteImageUrl);
        dest.writeString(localImageFilename);
        dest.writeLong(createdAt == null ? -1 : createdAt.getTime());
        dest.writeLong(updatedAt == null ? -1 : updatedAt.getTime());
        dest.writeString(caption);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CardShowTakenImage> CREATOR = new Creator<CardShowTakenImage>() {
        @Override
        public CardShowTakenImage createFromParcel(Parcel in) {
            return new CardShowTakenImage(in);
        }

        @Override
        public CardShowTakenImage[] newArray(int size) {
            return new CardShowTakenImage[size];
        }
    };
}
