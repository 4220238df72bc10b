/*
 * Creates Step objects from the defaults in build(). Each one is converted to a StepEntry with
 * StepConverter, its guid, name or construction site guid is overridden, save() is called, and the
 * entry is converted back. The variants differ in where the construction site comes from. It may
 * be a new site made through ConstructionSiteFactory, a site made with a guid the caller chooses,
 * or just a guid the caller passes with no site created.
 */
package br.com.quameza.infrastructure.factories.entryfactories;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.domain.entity.planning.Step;
import br.com.quameza.domain.utils.GuidGenerator;
import br.com.quameza.infrastructure.converters.StepConverter;
import br.com.quameza.infrastructure.local.planning.step.StepEntry;

public class StepFactory {
    public static Step create(String step_guid) {

        step_guid = step_guid == null ? GuidGenerator.generate(): step_guid;
        // A new construction site with a generated guid is made on each call, so steps from
        // separate calls never share a site.
        ConstructionSite constructionSite = ConstructionSiteFactory.create(null);
        StepEntry stepEntry = StepConverter.convertEntityToEntry(build());
        stepEntry.guid = step_guid;
        stepEntry.construction_site_guid = constructionSite.getGuid();
        stepEntry.save();

        return StepConverter.convertFromEntry(stepEntry);
    }

    public static Step create(String step_guid, String name) {

        step_guid = step_guid == null ? GuidGenerator.generate(): step_guid;

        ConstructionSite constructionSite = ConstructionSiteFactory.create(null);
        StepEntry stepEntry = StepConverter.convertEntityToEntry(build());
        stepEntry.guid = step_guid;
        stepEntry.name = name;
        stepEntry.construction_site_guid = constructionSite.getGuid();
        stepEntry.save();

        return StepConverter.convertFromEntry(stepEntry);
    }

    /**
     * No construction site is created here; the step references construction_site_guid exactly as
     * given.
     */
    public static Step create(String step_guid, String construction_site_guid, String name) {

        step_guid = step_guid == null ? GuidGenerator.generate(): step_guid;
        StepEntry stepEntry = StepConverter.convertEntityToEntry(build());
        stepEntry.guid = step_guid;
        stepEntry.name = name;
        stepEntry.construction_site_guid = construction_site_guid;
        stepEntry.save();

        return StepConverter.convertFromEntry(stepEntry);
    }

    public static Step createForAConstructionSite(String step_guid, String construction_site_guid) {

        // The site returned here is discarded. The step stores the construction_site_guid argument
        // rather than reading back the created site's guid.
        ConstructionSiteFactory.create(construction_site_guid);

        step_guid = step_guid == null ? GuidGenerator.generate(): step_guid;
        StepEntry stepEntry = StepConverter.convertEntityToEntry(build());
        stepEntry.guid = step_guid;
        stepEntry.construction_site_guid = construction_site_guid;
        stepEntry.save();

        return StepConverter.convertFromEntry(stepEntry);
    }

    /**
     * The entry is never saved, and its construction_site_guid is a fixed string. Every create
     * variant above overwrites that field before calling save().
     */
    public static Step build() {
        StepEntry stepEntry = new StepEntry();

        stepEntry.guid = GuidGenerator.generate();
        stepEntry.name = "Step Builded";
        stepEntry.construction_site_guid = "constructionSiteGuid";
        stepEntry.created_at = FactoryUtils.getSqlDate();
        stepEntry.updated_at = FactoryUtils.getSqlDate();

        return StepConverter.convertFromEntry(stepEntry);
    }
}
