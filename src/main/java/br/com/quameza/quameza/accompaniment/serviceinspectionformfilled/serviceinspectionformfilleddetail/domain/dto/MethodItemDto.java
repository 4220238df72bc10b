/*
 * Carries one method item of a filled service inspection form: its verified method,
 * attachment/inspection/reinspection flags, ordering and dynamic fields. The status reported
 * outward is derived rather than stored. getStatusEnum, and through it getStatus, replaces a
 * stored APPROVED with SUBMITTED when the site type is MULTISITE and the form's status code is 0,
 * 1 or 3. changeStatus and setStatus both overwrite only the stored status, so that override still
 * applies on the next read.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto;

import br.com.quameza.domain.entity.serviceinspectionformfilled.verifiedmethod.VerifiedMethod;
import br.com.quameza.domain.entity.serviceinspectionforms.dynamicfield.DynamicField;
import br.com.quameza.domain.enums.constructionsite.ConstructionSiteTypeEnum;
import br.com.quameza.domain.enums.serviceinspectionformfilled.MethodItemOnServiceInspectionFormFilledStatusEnum;
import br.com.quameza.domain.enums.serviceinspectionformfilled.ServiceInspectionFormFilledStatusEnum;

import java.util.List;

public class MethodItemDto {
    private String mGuid;
    private String mDescription;
    private boolean mHaveAttachment;
    private boolean mHaveInspection;
    private boolean mHaveReinspection;
    /**
     * Must be non-null before getVerifiedMethodGuid or getVerifiedMethodIsNotApplicableState is
     * called, as both dereference it.
     */
    private VerifiedMethod mVerifiedMethod;
    /**
     * Raw stored status. Read it through getStatusEnum to get the effective value.
     */
    private MethodItemOnServiceInspectionFormFilledStatusEnum mStatusEnum;
    private ConstructionSiteTypeEnum mConstructionSiteType;
    private ServiceInspectionFormFilledStatusEnum mServiceInspectionFormFilledStatusEnum;
    private String mOrder;
    /**
     * Kept apart from mOrder. setOrder changes only the string order, never this value.
     */
    private Integer mApiOrder;
    private List<DynamicField> mDynamicFields;

    public MethodItemDto(String guid, String description, VerifiedMethod verifiedMethod, MethodItemOnServiceInspectionFormFilledStatusEnum statusEnum, boolean haveAttachment, boolean haveInspection, boolean haveReinspection, ConstructionSiteTypeEnum constructionSiteType, ServiceInspectionFormFilledStatusEnum serviceInspectionFormFilledStatusEnum, String order, List<DynamicField> dynamicFields, Integer apiOrder) {
        mGuid = guid;
        mDescription = description;
        mHaveAttachment = haveAttachment;
        mHaveInspection = haveInspection;
        mHaveReinspection = haveReinspection;
        mVerifiedMethod = verifiedMethod;
        mStatusEnum = statusEnum;
        mConstructionSiteType = constructionSiteType;
        mServiceInspectionFormFilledStatusEnum = serviceInspectionFormFilledStatusEnum;
        mOrder = order;
        mDynamicFields = dynamicFields;
        mApiOrder = apiOrder;
    }

    public String getGuid() {
        return mGuid;
    }

    /**
     * Example: MULTISITE, stored APPROVED and form status code 1 gives SUBMITTED. The same item on
     * any other site type stays APPROVED.
     */
    public MethodItemOnServiceInspectionFormFilledStatusEnum getStatusEnum() {

        if (isSubmited()) {
            return MethodItemOnServiceInspectionFormFilledStatusEnum.SUBMITTED;
        }
        return mStatusEnum;
    }

    private boolean isSubmited() {


        // The && operators short-circuit, so the form status enum is only read, and only needs to
        // be non-null, when the site is MULTISITE and the stored status is APPROVED.
        return mConstructionSiteType == ConstructionSiteTypeEnum.MULTISITE
                && mStatusEnum == MethodItemOnServiceInspectionFormFilledStatusEnum.APPROVED
                && isServiceInspectionFormFilledProgressFinishedOrSubmitted();
    }

    /**
     * Compares the numeric codes from getStatus(). Any other code, such as 2, leaves the stored
     * status in place.
     */
    private boolean isServiceInspectionFormFilledProgressFinishedOrSubmitted() {
        return mServiceInspectionFormFilledStatusEnum.getStatus() == 0 ||
                mServiceInspectionFormFilledStatusEnum.getStatus() == 1 ||
                mServiceInspectionFormFilledStatusEnum.getStatus() == 3;
    }


    /**
     * Same effect as setStatus. Both replace the stored value that getStatusEnum may still
     * override.
     */
    public void changeStatus(MethodItemOnServiceInspectionFormFilledStatusEnum statusEnum) {
        mStatusEnum = statusEnum;
    }

    /**
     * Goes through getStatusEnum, so the SUBMITTED override is reflected in the number too. A null
     * stored status with no override throws here.
     */
    public int getStatus() {
        return getStatusEnum().getValue();
    }

    public String getDescription() {

        return mDescription;
    }

    public boolean haveInspection() {
        return mHaveInspection;
    }

    public boolean haveReInspection() {
        return mHaveReinspection;
    }

    public boolean haveAttachment() {
        return mHaveAttachment;
    }

    public String getVerifiedMethodGuid() {
        return mVerifiedMethod.getGuid();
    }

    public VerifiedMethod getVerifiedMethod() {
        return mVerifiedMethod;
    }

    public boolean getVerifiedMethodIsNotApplicableState() {
        return mVerifiedMethod.isNotApplicable();
    }

    public ConstructionSiteTypeEnum getConstructionSiteType() {
        return mConstructionSiteType;
    }

    public ServiceInspectionFormFilledStatusEnum getServiceInspectionFormFilledStatusEnum() {
        return mServiceInspectionFormFilledStatusEnum;
    }

    public String getOrder() {
        return mOrder;
    }

    public Integer getApiOrder() {
        return mApiOrder;
    }

    public List<DynamicField> getDynamicFields() {
        return mDynamicFields;
    }

    public void setOrder(String order) {
        this.mOrder = order;
    }

    public void setStatus(MethodItemOnServiceInspectionFormFilledStatusEnum statusEnum) {
        this.mStatusEnum = statusEnum;
    }
}
