/*
 * Sends a construction site's locally pending objects through a chain of send templates, one
 * template per object class. The constructor builds a map, once, from each objectable class name
 * to a template that wraps that class's repository. runStandardSyncsToSend asks the object-to-sync
 * repository which class names have pending objects on the selected site. It keeps the names that
 * have a template, links those templates in the returned order, sets the session's company and
 * site GUIDs and the caller's callback on the head, and starts it.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.standardsynconconstructionsite;

import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.repository.agreement.AgreementRepository;
import br.com.quameza.domain.repository.dynamicvalueimage.DynamicValueImageRepository;
import br.com.quameza.domain.repository.objecttosync.ObjectToSyncRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.InspectionDataRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages.InspectionDataImageRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.ServiceInspectionFormFilledFinishedImageRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPersonRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatusRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.VerifiedMethodRepository;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.agreement.SendAgreementStandardSync;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.dynamicvalueimage.SendDynamicValueImageStandardSync;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.inspectiondata.SendInspectionDataStandardSync;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.inspectiondataimage.SendInspectionDataImageStandardSync;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.serviceinspectionformfilled.SendServiceInspectionFormFilledStandardSync;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.serviceinspectionformfilledfinishedimage.SendServiceInspectionFormFilledFinishedImageStandardSync;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.serviceinspectionformfilledperson.SendServiceInspectionFormFilledPersonStandardSync;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.serviceinspectionformfilledstatus.SendServiceInspectionFormFilledStatusStandardSync;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.verifiedmethod.SendVerifiedMethodStandardSync;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.templates.SendStandardSyncTemplate;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SendObjectsToSyncByConstructionSite {

    private final SessionRepository mSessionRepository;
    private final ObjectToSyncRepository mObjectToSyncRepository;

    private final ServiceInspectionFormFilledRepository mServiceInspectionFormFilledRepository;
    private final ServiceInspectionFormFilledPersonRepository mServiceInspectionFormFilledPersonRepository;
    private final ServiceInspectionFormFilledFinishedImageRepository mServiceInspectionFormFilledFinishedImageRepository;
    private final AgreementRepository mAgreementRepository;
    private final ServiceInspectionFormFilledStatusRepository mServiceInspectionFormFilledStatusRepository;
    private final VerifiedMethodRepository mVerifiedMethodRepository;
    private final InspectionDataRepository mInspectionDataRepository;
    private final InspectionDataImageRepository mInspectionDataImageRepository;
    private final DynamicValueImageRepository mDynamicValueImageRepository;

    /**
     * Keyed by ObjectableClassEnum value strings and built once in the constructor, so the same
     * template objects are reused on every run; newInstance resets their per-run state before they
     * are chained again.
     */
    private final Map<String, SendStandardSyncTemplate> mSendStandardSyncOnConstructionSiteMap;

    /**
     * Every repository field is assigned before the map is built, because
     * getSendStandardSyncOnConstructionSiteMap reads these fields; building the map first would
     * hand null repositories to every template.
     */
    public SendObjectsToSyncByConstructionSite(
            SessionRepository sessionRepository,
            ObjectToSyncRepository objectToSyncRepository,
            ServiceInspectionFormFilledRepository serviceInspectionFormFilledRepository,
            ServiceInspectionFormFilledPersonRepository serviceInspectionFormFilledPersonRepository,
            ServiceInspectionFormFilledFinishedImageRepository formFilledFinishedImageRepository,
            AgreementRepository agreementRepository,
            ServiceInspectionFormFilledStatusRepository formFilledStatusRepository,
            VerifiedMethodRepository verifiedMethodRepository,
            InspectionDataRepository inspectionDataRepository,
            InspectionDataImageRepository inspectionDataImageRepository,
            DynamicValueImageRepository dynamicValueImageRepository
    ) {

        mSessionRepository = sessionRepository;
        mObjectToSyncRepository = objectToSyncRepository;

        mServiceInspectionFormFilledRepository = serviceInspectionFormFilledRepository;
        mServiceInspectionFormFilledPersonRepository = serviceInspectionFormFilledPersonRepository;
        mServiceInspectionFormFilledFinishedImageRepository = formFilledFinishedImageRepository;
        mAgreementRepository = agreementRepository;
        mServiceInspectionFormFilledStatusRepository = formFilledStatusRepository;
        mVerifiedMethodRepository = verifiedMethodRepository;
        mInspectionDataRepository = inspectionDataRepository;
        mInspectionDataImageRepository = inspectionDataImageRepository;
        mDynamicValueImageRepository = dynamicValueImageRepository;

        mSendStandardSyncOnConstructionSiteMap = getSendStandardSyncOnConstructionSiteMap();
    }

    /**
     * Runs one send pass for the current session. When no pending class name has a template, the
     * callback gets onSuccess at once; otherwise the callback goes to the head template, which
     * ends the pass. Example: if the repository returns [A, X, B] and only A and B have templates,
     * the chain is A then B and X is ignored.
     */
    public void runStandardSyncsToSend(UseCaseBase.UseCaseSyncCallback callback) {

        final String userCompanyGuid = mSessionRepository.getUserSession().getCompanyGuid();

        final String selectedConstructionSiteGuid = getSelectedConstructionSiteGuid();

        // The chain keeps this list's order, so the order the repository returns is the order in
        // which the classes are sent.
        List<String> objectableClassNamesToSync = mObjectToSyncRepository.getAllObjectableClassNamesToSync(getSelectedConstructionSiteGuid());

        List<SendStandardSyncTemplate> orderdSyncs = getStandardSyncTemplatesFromobjectableClassNames(objectableClassNamesToSync);
        if (orderdSyncs.isEmpty()) {
            callback.onSuccess();
        } else {
            // Chains the templates so each one runs the next when it finishes
            SendStandardSyncTemplate syncs = (SendStandardSyncTemplate) orderdSyncs.get(0).newInstance();
            // Each newInstance call clears the template's earlier next link, GUIDs, callback and
            // attempt count and returns the same object, so a template reused from an earlier run
            // starts unlinked. setNextSync then walks to the tail and appends, leaving the head
            // linked to every template in list order.
            for (int i = 1; i < orderdSyncs.size(); i++) {
                syncs.setNextSync(orderdSyncs.get(i).newInstance());
            }
            // Only the head gets the GUIDs and callback here; each template passes them on through
            // setDependentGuidsToNextSync when it hands over to the next.
            syncs.setCompanyGuid(userCompanyGuid);
            syncs.setConstructionSiteGuid(selectedConstructionSiteGuid);
            syncs.setUseCaseCallback(callback);
            syncs.runStandardSync();
        }
    }

    /**
     * The site GUID is read from the session on each call and is not cached in this object.
     */
    private String getSelectedConstructionSiteGuid() {
        return mSessionRepository.getConstructionSiteGuid();
    }

    /**
     * Maps each class name to its template and drops names with no entry, keeping the input order.
     * An empty or fully unknown list yields an empty result, which the caller treats as nothing to
     * send.
     */
    private List<SendStandardSyncTemplate> getStandardSyncTemplatesFromobjectableClassNames(List<String> objectableClassNamesToSync) {
        return Stream.of(objectableClassNamesToSync)
                .map(className -> mSendStandardSyncOnConstructionSiteMap.get(className))
                .filter(template -> template != null)
                .collect(Collectors.toList());
    }

    /**
     * Registers one send template per supported objectable class, each bound to the repository
     * field for that class. HashMap.put replaces on an equal key, so two entries with the same
     * value string would leave only the later template.
     */
    private Map<String, SendStandardSyncTemplate> getSendStandardSyncOnConstructionSiteMap() {
        Map<String, SendStandardSyncTemplate> sendStandardSyncOnConstructionSiteMap = new HashMap<>();

        sendStandardSyncOnConstructionSiteMap.put(ObjectableClassEnum.ServiceInspectionFormFilledClass.getValue(),
                new SendServiceInspectionFormFilledStandardSync(mServiceInspectionFormFilledRepository));

        sendStandardSyncOnConstructionSiteMap.put(ObjectableClassEnum.ServiceInspectionFormFilledPersonClass.getValue(),
                new SendServiceInspectionFormFilledPersonStandardSync(mServiceInspectionFormFilledPersonRepository));

        sendStandardSyncOnConstructionSiteMap.put(ObjectableClassEnum.ServiceInspectionFormFilledFinishedImageClass.getValue(),
                new SendServiceInspectionFormFilledFinishedImageStandardSync(mServiceInspectionFormFilledFinishedImageRepository));

        sendStandardSyncOnConstructionSiteMap.put(ObjectableClassEnum.AgreementClass.getValue(),
                new SendAgreementStandardSync(mAgreementRepository));

        sendStandardSyncOnConstructionSiteMap.put(ObjectableClassEnum.ServiceInspectionFormFilledStatusClass.getValue(),
                new SendServiceInspectionFormFilledStatusStandardSync(mServiceInspectionFormFilledStatusRepository));

        sendStandardSyncOnConstructionSiteMap.put(ObjectableClassEnum.VerifiedMethodClass.getValue(),
                new SendVerifiedMethodStandardSync(mVerifiedMethodRepository));

        sendStandardSyncOnConstructionSiteMap.put(ObjectableClassEnum.InspectionDataClass.getValue(),
                new SendInspectionDataStandardSync(mInspectionDataRepository));

        sendStandardSyncOnConstructionSiteMap.put(ObjectableClassEnum.InspectionDataImageClass.getValue(),
                new SendInspectionDataImageStandardSync(mInspectionDataImageRepository));

        sendStandardSyncOnConstructionSiteMap.put(ObjectableClassEnum.DynamicValueImageClass.getValue(),
                new SendDynamicValueImageStandardSync(mDynamicValueImageRepository));

        return sendStandardSyncOnConstructionSiteMap;
    }
}
