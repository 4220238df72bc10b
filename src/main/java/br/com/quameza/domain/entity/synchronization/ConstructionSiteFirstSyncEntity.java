/*
 * Pairs a construction site guid with an ObjectableClassEnum value and an active flag, all fixed
 * in the constructor. Unlike CompanyFirstSync, it names the object type with the enum rather than
 * a string. Its constructor takes a primitive boolean, so no null can reach the flag.
 */
package br.com.quameza.domain.entity.synchronization;

import br.com.quameza.domain.enums.ObjectableClassEnum;

public class ConstructionSiteFirstSyncEntity {

    private final String mConstructionSiteGuid;
    private final ObjectableClassEnum mObjectSynchronized;
    private final boolean mIsActive;

    public ConstructionSiteFirstSyncEntity(String constructionSiteGuid, ObjectableClassEnum objectSynchronized, boolean isActive) {
        mConstructionSiteGuid = constructionSiteGuid;
        mObjectSynchronized = objectSynchronized;
        mIsActive = isActive;
    }

    public String getConstructionSiteGuid() {
        return mConstructionSiteGuid;
    }

    public ObjectableClassEnum getObjectSynchronized() {
        return mObjectSynchronized;
    }

    public boolean getIsActive() {
        return mIsActive;
    }
}
