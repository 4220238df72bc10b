/*
 * Describes one image attached to an inspection record. It links back through inspectionDataGuid
 * and carries a remote URL, a local image reference and a caption. Every field is final except
 * order, which the shorter constructor leaves null and setOrder can fill later.
 */
package br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata;

import java.io.Serializable;
import java.util.Date;

public class InspectionDataImage implements Serializable {

    private final String guid;
    private final String inspectionDataGuid;
    private final String imageUrl;
    private final String localImage;
    /**
     * Display position and the only mutable field; it is null when the image is built by the
     * seven-argument constructor.
     */
    private Integer order;
    private final Date createdAt;
    private final Date updatedAt;
    private final String caption;

    /**
     * Leaves order null; use setOrder or the eight-argument form to set it.
     */
    public InspectionDataImage(String guid, String inspectionDataGuid, String imageUrl, String localImage, Date createdAt, Date updatedAt, String caption) {
        this.guid = guid;
        this.inspectionDataGuid = inspectionDataGuid;
        this.imageUrl = imageUrl;
        this.localImage = localImage;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.caption = caption;
    }

    public InspectionDataImage(String guid, String inspectionDataGuid, String imageUrl, String localImage, Integer order, Date createdAt, Date updatedAt, String caption) {
        this.guid = guid;
        this.inspectionDataGuid = inspectionDataGuid;
        this.imageUrl = imageUrl;
        this.localImage = localImage;
        this.order = order;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.caption = caption;
    }

    public String getGuid() {
        return guid;
    }

    public String getInspectionDataGuid() {
        return inspectionDataGuid;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLocalImage() {
        return localImage;
    }

    /**
     * Returns the stored Date reference, not a copy; the same holds for getUpdatedAt.
     */
    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public String getCaption() {
        return caption;
    }
}
