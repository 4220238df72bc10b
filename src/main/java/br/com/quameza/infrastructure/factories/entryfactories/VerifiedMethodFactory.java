/*
 * Builds verified method entries, saves them and returns them as entities through the converter.
 * The one-argument create first makes its own dependencies in order: a planning, a filled form
 * linked to that planning, and a method item. It then links the new entry to that form and item.
 * The four-argument create skips this setup and stores the links the caller passes.
 */
package br.com.quameza.infrastructure.factories.entryfactories;

import br.com.quameza.domain.entity.planning.Planning;
import br.com.quameza.domain.entity.serviceinspectionformfilled.verifiedmethod.VerifiedMethod;
import br.com.quameza.domain.entity.serviceinspectionforms.methoditem.MethodItem;
import br.com.quameza.domain.utils.GuidGenerator;
import br.com.quameza.infrastructure.converters.VerifiedMethodConverter;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.verifiedmethod.VerifiedMethodEntry;

public class VerifiedMethodFactory {

    public static VerifiedMethod create (String guid){

        if (guid == null){
            guid = GuidGenerator.generate();
        }
        Planning planning = PlanningFactory.create(null);

        // The form guid is generated here and not read back from the form factory, so the same
        // value goes to both the form and the entry's link.
        String guidForm = GuidGenerator.generate();
        ServiceInspectionFormFilledFactory.createWithPlanning(guidForm,planning.getGuid());

        MethodItem methodItem = MethodItemFactory.create(null);

        VerifiedMethodEntry verifiedMethodEntry = new VerifiedMethodEntry();
        verifiedMethodEntry.guid = guid;
        verifiedMethodEntry.not_applicable = 0;
        verifiedMethodEntry.service_inspection_form_filled_guid = guidForm;
        verifiedMethodEntry.method_item_guid = methodItem.getGuid();
        verifiedMethodEntry.save();

        return VerifiedMethodConverter.convertEntryToEntity(verifiedMethodEntry);


    }

    /**
     * A null guid becomes a generated one, and the other arguments are stored as given, with no
     * check that they refer to existing records.
     */
    public static VerifiedMethod create (String guid, String service_inspection_form_filled_guid, int notApplicable, String methodItemGuid){
        if(guid ==null)
            guid = GuidGenerator.generate();

        VerifiedMethodEntry verifiedMethodEntry = new VerifiedMethodEntry();
        verifiedMethodEntry.guid = guid;
        verifiedMethodEntry.service_inspection_form_filled_guid = service_inspection_form_filled_guid;
        verifiedMethodEntry.method_item_guid = methodItemGuid;
        verifiedMethodEntry.not_applicable = notApplicable;
        verifiedMethodEntry.save();

        return VerifiedMethodConverter.convertEntryToEntity(verifiedMethodEntry);

    }



}
