/*
 * Test fixture that wires together a service for a construction site, a planning on that service,
 * and a service inspection form for the same site and service. It then creates a filled inspection
 * form linking the planning to that form.
 */
package br.com.quameza.infrastructure.factories.entryfactories;

import br.com.quameza.domain.entity.service.Service;

public class AccompanimentFactory {
    public static void createServiceInspectionFormFilledWithServicePlanningServiceInspectionForm(String planningGuid, String constructionSiteGuid) {
        // The service is created first because both the planning and the inspection form need its
        // guid.
        Service service = ServiceFactory.create(null, constructionSiteGuid);
        PlanningFactory.create(planningGuid, service.getGuid());
        ServiceInspectionFormFilledFactory.createWithPlannigAndServiceInspectionForm(null, planningGuid,
                ServiceInspectionFormFactory.create(null, constructionSiteGuid, service.getGuid()).getGuid());
    }
}
