package br.com.quameza.domain.repository.objecttosync;

import br.com.quameza.domain.entity.synchronization.ObjectToSync;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

/**
 * Local store of the objects queued for synchronization. Queries filter by objectable class name,
 * company and construction site. Argument order differs between methods.
 * allGuidsByTypePaginatedByConstructionSite takes company before page and construction site, while
 * the other queries put construction site before company. checkIfExistObjectToSync takes the
 * objectable guid first and the class name second. removeById and
 * allGuidsByTypeAndConstructionSiteOrNull exist only here and have no counterpart in
 * ObjectToSyncRepository. Code going through the repository cannot reach them. removeById uses the
 * local primary key, not a guid. save and saveMany return nothing, so their outcome is known only
 * through the callback.
 */
public interface ObjectToSyncLocalDataSource extends BaseLocalDataSource {

    /**
     * Save a specific object to be synchronized
     * @param objectToSync class to be saved
     * @param callback Callback for when is saved
     */
    void save(ObjectToSync objectToSync, ObjectToSyncRepository.SavedObjectToSyncCallback callback);

    /**
     * update the date of an object that is already being synced or has already been synced
     * @param objectToSync class to have the date updated
     */
    void updateDate(ObjectToSync objectToSync);

    /**
     * Save a lsit of objects to be synchronized
     * @param objectToSync list to be saved
     * @param callback Callback for when is saved
     */
    void saveMany(List<ObjectToSync> objectToSync, ObjectToSyncRepository.SavedObjectToSyncCallback callback);

    /**
     * Remove Objects from synchronization process based on the company, construction Site, Objectable class and its guids
     * @param company Company of the users
     * @param classType Java class of the object that will be removed from the synchronization process
     * @param guids Unique identification of the object
     */
    void removeByGuids(String company, String classType, List<String> guids);

    /**
     * Remove objects that are flagged as new, removed or updated from synchronization process based on the
     * Objectable class and its guids
     * @param objectableClassEnum ObjectableClassEnum of the object that will be removed from the synchronization process
     * @param guids Unique identification of the object
     */
    void removeAllRemovedCreatedUpdatedByGuidsAndObjectableClass(ObjectableClassEnum objectableClassEnum, List<String> guids);

    /**
     * Remove Objects from synchronization process based on the objectableGuids
     */
    void removeByObjectableGuids(List<String> objectableGuids);

    /**
     * Remove Objects from synchronization process based on the primary key
     * @param id Local database id of the object
     */
    void removeById(long id);

    /**
     * Get all java object that are going to synchronized that have the same class and have the same company and
     * construction site
     * @param classType Class of the objects to get
     * @param constructionSite ConstructionSite of the objects to get
     * @param company Company of the objects to get
     */
    List<ObjectToSync> allByClassTypeAndConstructionSite(String classType, String constructionSite, String company);

    /**
     * Get all java object guids that are going to synchronized that have the same class and have the same company and
     * construction site
     * @param classType Class of the objects to get
     * @param constructionSite ConstructionSite of the objects to get
     * @param company Company of the objects to get
     */
    List<String> allGuidsByTypeAndConstructionSite(String classType, String constructionSite, String company);

    /**
     * Get all java object that are going to synchronized that have the same class
     * and does not have a construction site or
     * have the same company and construction site
     * @param classType Class of the objects to get
     * @param constructionSite ConstructionSite of the objects to get
     * @param company Company of the objects to get
     */
    List<ObjectToSync> allGuidsByTypeAndConstructionSiteOrNull(String classType, String constructionSite, String company);

    /**
     * Get all java object that are going to synchronized that have the same class and have the same company
     * @param classType Class of the objects to get
     * @param company Company of the objects to get
     * @param page Page Number
     * @param constructionSite ConstructionSite of the objects to get
     */
    List<String> allGuidsByTypePaginatedByConstructionSite(String classType, String company, int page, String constructionSite);

    /**
     * Check if a object to synchronization process exist
     *
     * @param localCompleteClassName Local Complete class name to the object
     * @param objectableGuids Unique identification of the object using the guid
     */
    boolean checkIfExistObjectToSync(String objectableGuids, String localCompleteClassName);

    /**
     * Find all java class name that are going to be synchronized
     * @param companyGuids Company of the objects to get
     * @return List of java class name of all object that are going to be synchronized
     */
    List<String> getAllObjectableClassNamesToSync(String companyGuids);
}
