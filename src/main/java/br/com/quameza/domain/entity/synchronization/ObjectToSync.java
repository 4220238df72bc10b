/*
 * Describes one queued synchronization entry: the user and company it belongs to, the guid and
 * class name of the object concerned, a sync type string and timestamps. It can also carry a
 * construction site guid and a JSON payload string. Every field except id is final and no setter
 * exists. The three constructors differ only in which of id, construction site guid and JSON they
 * fill.
 */
package br.com.quameza.domain.entity.synchronization;

import java.util.Date;

public class ObjectToSync {
    /**
     * Neither final nor private, so classes in this package can assign it directly. Otherwise it
     * holds whatever the constructor gave it, null in the first two constructors.
     */
    Long id;
    private final String userGuid;
    private final String companyGuid;
    private final String objectableGuid;
    private final String objectableClass;
    private final String syncType;
    private final Date createdAt;
    private final Date updatedAt;
    private final String constructionSiteGuid;
    private final String jsonObject;

    /**
     * For entries with no construction site or payload: getId, getConstructionSiteGuid and
     * getJsonObject all return null afterwards.
     */
    public ObjectToSync(String userGuid, String companyGuid, String objectableGuid, String objectableClass, String syncType,
                        Date createdAt, Date updatedAt) {
        this.id = null;
        this.userGuid = userGuid;
        this.companyGuid = companyGuid;
        this.objectableGuid = objectableGuid;
        this.objectableClass = objectableClass;
        this.syncType = syncType;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.constructionSiteGuid = null;
        this.jsonObject = null;
    }

    /**
     * Fills every value except id, which stays null until assigned from within the package.
     */
    public ObjectToSync(String userGuid, String companyGuid, String objectableGuid, String objectableClass, String syncType,
                        Date createdAt, Date updatedAt, String constructionSiteGuid, String jsonObject) {
        this.id = null;
        this.userGuid = userGuid;
        this.companyGuid = companyGuid;
        this.objectableGuid = objectableGuid;
        this.objectableClass = objectableClass;
        this.syncType = syncType;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.constructionSiteGuid = constructionSiteGuid;
        this.jsonObject = jsonObject;
    }

    /**
     * Takes the id along with everything else. Passing null as id gives the same state as the
     * nine-argument constructor.
     */
    public ObjectToSync(Long id, String userGuid, String companyGuid, String objectableGuid, String objectableClass, String syncType,
                        Date createdAt, Date updatedAt, String constructionSiteGuid, String jsonObject) {
        this.id = id;
        this.userGuid = userGuid;
        this.companyGuid = companyGuid;
        this.objectableGuid = objectableGuid;
        this.objectableClass = objectableClass;
        this.syncType = syncType;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.constructionSiteGuid = constructionSiteGuid;
        this.jsonObject = jsonObject;
    }

    public Long getId() {
        return id;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public String getCompanyGuid() {
        return companyGuid;
    }

    public String getObjectableGuid() {
        return objectableGuid;
    }

    public String getObjectableClass() {
        return objectableClass;
    }

    public String getSyncType() {
        return syncType;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Returns the payload string exactly as stored; nothing in this class parses or checks it.
     */
    public String getJsonObject() {
        return jsonObject;
    }

    public String getConstructionSiteGuid() {
        return constructionSiteGuid;
    }
}
