package br.com.quameza.domain.repository.objecttosync;

import br.com.quameza.domain.entity.synchronization.ObjectToSync;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.repository.PolicyBase;

import java.util.List;

/**
 * Repository of objects queued for synchronization. ObjectToSyncRepositoryImpl forwards each call
 * unchanged to the registered policy. This interface does not extend BaseLocalDataSource, so
 * cleanLocalDatabase is declared here explicitly. Argument order matters.
 * allGuidsByTypePaginatedByConstructionSite takes company before page and construction site,
 * unlike the other queries. checkIfExistObjectToSync takes the objectable guid before the class
 * name.
 */
public interface ObjectToSyncRepository extends PolicyBase<ObjectToSyncRepository> {

    /**
     * Save a specific object to be synchronized
     * @param objectToSync class to be saved
     * @param callback Callback for when is saved
     */
    void save(ObjectToSync objectToSync, SavedObjectToSyncCallback callback);

    /**
     * update the date of an object that is already being synced or has already been synced
     * @param objectToSync class to have the date updated
     */
    void updateDate(ObjectToSync objectToSync);

    /**
     * Save a lsit of objects to be synchronized
     * @param forSync list to be saved
     * @param callback Callback for when is saved
     */
    void saveMany(List<ObjectToSync> forSync, SavedObjectToSyncCallback callback);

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
     * @param classType ObjectableClassEnum of the object that will be removed from the synchronization process
     * @param guids Unique identification of the object
     */
    void removeAllRemovedCreatedUpdatedByGuidsAndObjectableClass(ObjectableClassEnum classType, List<String> guids);

    /**
     * Remove Objects from synchronization process based on the objectableGuids
     */
    void removeByObjectableGuids(List<String> objectableGuids);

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

    /**
     * Clean all data from the local database
     */
    void cleanLocalDatabase();

    /**
     * Callback to the synchronization data is saved in the local database.
     */
    interface SavedObjectToSyncCallback{
        /**
         * Each save or saveMany call gets one callback. Which of its two methods fires is decided
         * by the local data source.
         */
        void onSavedObject();
        void onErrorObject();
    }
}
