/*
 * Builds ObjectToSync records and hands them to ObjectToSyncRepository. Each record is stamped
 * with the session's user, company and selected construction site guids and with the current time.
 * The variants that take a callback save one record, or a list of them, and then report either
 * success with the records they built or an error through UseCaseBase.UseCaseCallback. The variant
 * without a callback passes its record to updateDate instead. Session values are read when each
 * record is built, so a record reflects the session at the moment of the call.
 */
package br.com.quameza.quameza.objecttosyncusecase;

import br.com.quameza.domain.entity.synchronization.ObjectToSync;
import br.com.quameza.domain.entity.user.UserSession;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.synchronization.SendSynchronizationTypeEnum;
import br.com.quameza.domain.repository.objecttosync.ObjectToSyncRepository;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.quameza.UseCaseBase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ObjectToSyncUseCase {

    private final ObjectToSyncRepository mObjectToSyncRepository;
    private final SessionRepository mSessionRepository;

    public ObjectToSyncUseCase(ObjectToSyncRepository objectToSyncRepository, SessionRepository sessionRepository) {
        this.mObjectToSyncRepository = objectToSyncRepository;
        this.mSessionRepository = sessionRepository;
    }

    /**
     * Saves one record with no related object guid. On success the callback gets the same
     * ObjectToSync instance built here, not a value returned by the repository.
     */
    public void createSync(SendSynchronizationTypeEnum sste, String objectGuid, String objectableClass, UseCaseBase.UseCaseCallback caseCallback) {
        final ObjectToSync objectToSync = buildObjectToSync(null, objectGuid, objectableClass, sste);

        mObjectToSyncRepository.save(objectToSync, new ObjectToSyncRepository.SavedObjectToSyncCallback() {
            @Override
            public void onSavedObject() {
                caseCallback.onSuccess(objectToSync);
            }

            @Override
            public void onErrorObject() {
                caseCallback.onError();
            }
        });
    }

    /**
     * Same flow as the overload above, except that relatedObjectGuid is stored on the record
     * instead of null.
     */
    public void createSync(String relatedObjectGuid, SendSynchronizationTypeEnum sste, String objectGuid, String objectableClass, UseCaseBase.UseCaseCallback caseCallback) {
        final ObjectToSync objectToSync = buildObjectToSync(relatedObjectGuid, objectGuid, objectableClass, sste);

        mObjectToSyncRepository.save(objectToSync, new ObjectToSyncRepository.SavedObjectToSyncCallback() {
            @Override
            public void onSavedObject() {
                caseCallback.onSuccess(objectToSync);
            }

            @Override
            public void onErrorObject() {
                caseCallback.onError();
            }
        });
    }

    /**
     * Goes to updateDate rather than save and takes no callback, so the caller is told neither of
     * success nor of failure.
     */
    public void createSync(String relatedObjectGuid, SendSynchronizationTypeEnum sste, String objectGuid, String objectableClass) {
        final ObjectToSync objectToSync = buildObjectToSync(relatedObjectGuid, objectGuid, objectableClass, sste);

        mObjectToSyncRepository.updateDate(objectToSync);
    }

    /**
     * Builds one record per guid, in list order, and saves them in one saveMany call. An empty
     * list still reaches saveMany with an empty list. The callback fires once for the whole list,
     * never once per record.
     */
    public void createManySyncs(SendSynchronizationTypeEnum sste, List<String> guidStringsList, String objectableClass, UseCaseBase.UseCaseCallback caseCallback) {
        List<ObjectToSync> objectToSyncList = new ArrayList<>();

        for (String guidString : guidStringsList) {
            ObjectToSync objectToSync = buildObjectToSync(null, guidString, objectableClass, sste);
            objectToSyncList.add(objectToSync);
        }

        mObjectToSyncRepository.saveMany(objectToSyncList, new ObjectToSyncRepository.SavedObjectToSyncCallback() {
            @Override
            public void onSavedObject() {
                caseCallback.onSuccess(objectToSyncList);
            }

            @Override
            public void onErrorObject() {
                caseCallback.onError();
            }
        });
    }

    /**
     * A null sste throws NullPointerException at sste.getValue() before anything is saved.
     * getUserSession is called twice, once for the user guid and once for the company guid.
     */
    private ObjectToSync buildObjectToSync(String relatedObjectGuid, String objectGuid, String objectableClass, SendSynchronizationTypeEnum sste) {
        // One Date object is passed for both date arguments, so both timestamps hold the same
        // instant when the record is built.
        Date date = new Date();

        return new ObjectToSync(
            userSession().getUserGuid(),
            userSession().getCompanyGuid(),
            objectGuid,
            objectableClass,
            sste.getValue(),
            date,
            date,
            getSelectedConstructionSiteGuid(),
            relatedObjectGuid
        );
    }

    /**
     * Plain delegation: the enum and the guid list go to the repository unchanged.
     */
    public void removeAllRemovedCreatedUpdatedByGuidsAndObjectableClass(ObjectableClassEnum osce, List<String> objectGuidList) {
        mObjectToSyncRepository.removeAllRemovedCreatedUpdatedByGuidsAndObjectableClass(osce, objectGuidList);
    }

    private UserSession userSession() {
        return mSessionRepository.getUserSession();
    }

    private String getSelectedConstructionSiteGuid() {
        return mSessionRepository.getConstructionSiteGuid();
    }

    /**
     * Builds and saves exactly as createManySyncs does, through saveMany. The records differ only
     * in the sste value passed in.
     */
    public void updateManySyncs(SendSynchronizationTypeEnum sste, List<String> guidStringsList, String objectableClass, UseCaseBase.UseCaseCallback caseCallback) {
        List<ObjectToSync> objectToSyncList = new ArrayList<>();

        for (String guidString : guidStringsList) {
            ObjectToSync objectToSync = buildObjectToSync(null, guidString, objectableClass, sste);
            objectToSyncList.add(objectToSync);
        }

        mObjectToSyncRepository.saveMany(objectToSyncList, new ObjectToSyncRepository.SavedObjectToSyncCallback() {
            @Override
            public void onSavedObject() {
                caseCallback.onSuccess(objectToSyncList);
            }

            @Override
            public void onErrorObject() {
                caseCallback.onError();
            }
        });
    }
}
