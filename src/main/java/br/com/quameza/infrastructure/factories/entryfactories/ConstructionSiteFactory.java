/*
 * Test fixtures that fill a ConstructionSiteEntry with fixed placeholder values and convert it
 * through ConstructionSiteConverter. Every method except build saves the entry first. The variants
 * differ in title, company, image, status and whether the construction-site type is set. Where a
 * guid parameter is null, a new one comes from GuidGenerator; otherwise the given guid is used as
 * is, so tests can refer to a known id.
 */
package br.com.quameza.infrastructure.factories.entryfactories;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.domain.enums.constructionsite.ConstructionSiteStatusEnum;
import br.com.quameza.domain.enums.constructionsite.ConstructionSiteTypeEnum;
import br.com.quameza.domain.utils.GuidGenerator;
import br.com.quameza.infrastructure.converters.ConstructionSiteConverter;
import br.com.quameza.infrastructure.local.constructionsite.ConstructionSiteEntry;

public class ConstructionSiteFactory {
    public static ConstructionSite create() {
        // Passes a null guid so a new one is generated.
        return create(null);
    }

    public static ConstructionSite create(String guid) {
        guid = guid == null ? GuidGenerator.generate() : guid;
        ConstructionSiteEntry entry = new ConstructionSiteEntry();
        entry.guid = guid;
        entry.address = "Street";
        entry.address_complement = "none";
        entry.company_guid = "company-guid-1";
        entry.title = "Fake building";
        entry.project_image = null;
        entry.construction_site_type = ConstructionSiteTypeEnum.STANDARD.getValue();
        entry.status = ConstructionSiteStatusEnum.PROGRESS.getValue();
        // Saves before converting, so the returned entity matches a stored row; the converter
        // reads the same entry object.
        entry.save();
        return ConstructionSiteConverter.converterFromEntry(entry);
    }

    /**
     * Same as create(String) except the type is MULTISITE and the title differs.
     */
    public static ConstructionSite createMultisite(String guid) {
        guid = guid == null ? GuidGenerator.generate() : guid;
        ConstructionSiteEntry entry = new ConstructionSiteEntry();
        entry.guid = guid;
        entry.address = "Street";
        entry.address_complement = "none";
        entry.company_guid = "company-guid-1";
        entry.title = "Fake multisite building";
        entry.project_image = null;
        entry.construction_site_type = ConstructionSiteTypeEnum.MULTISITE.getValue();
        entry.status = ConstructionSiteStatusEnum.PROGRESS.getValue();
        entry.save();
        return ConstructionSiteConverter.converterFromEntry(entry);
    }

    /**
     * Takes the company guid from the caller instead of the fixed placeholder company.
     */
    public static ConstructionSite createWithCompany(String guid, String company_guid) {
        guid = guid == null ? GuidGenerator.generate() : guid;
        ConstructionSiteEntry entry = new ConstructionSiteEntry();
        entry.guid = guid;
        entry.address = "Street";
        entry.address_complement = "none";
        entry.company_guid = company_guid;
        entry.title = "Fake building";
        entry.project_image = null;
        entry.status = ConstructionSiteStatusEnum.PROGRESS.getValue();
        entry.construction_site_type = ConstructionSiteTypeEnum.STANDARD.getValue();
        entry.save();
        return ConstructionSiteConverter.converterFromEntry(entry);
    }

    /**
     * Takes the image from the caller and uses its own title. construction_site_type is never
     * assigned here, so it keeps the entry's default.
     */
    public static ConstructionSite create(String guid, String project_image) {
        guid = guid == null ? GuidGenerator.generate() : guid;
        ConstructionSiteEntry entry = new ConstructionSiteEntry();
        entry.guid = guid;
        entry.address = "Street";
        entry.address_complement = "none";
        entry.company_guid = "company-guid-1";
        entry.title = "Building test with pic";
        entry.project_image = project_image;
        entry.status = ConstructionSiteStatusEnum.PROGRESS.getValue();
        entry.save();
        return ConstructionSiteConverter.converterFromEntry(entry);
    }

    /**
     * Uses the caller's title; neither project_image nor construction_site_type is assigned.
     */
    public static ConstructionSite createWithName(String guid, String title) {
        guid = guid == null ? GuidGenerator.generate() : guid;
        ConstructionSiteEntry entry = new ConstructionSiteEntry();
        entry.guid = guid;
        entry.address = "Street";
        entry.address_complement = "none";
        entry.company_guid = "company-guid-1";
        entry.title = title;
        entry.status = ConstructionSiteStatusEnum.PROGRESS.getValue();
        entry.save();
        return ConstructionSiteConverter.converterFromEntry(entry);
    }

    /**
     * Always generates a new guid and sets FINISH status with a non-null image; the type is left
     * unassigned.
     */
    public static ConstructionSite createWithStatusFinish() {
        ConstructionSiteEntry entry = new ConstructionSiteEntry();
        entry.guid = GuidGenerator.generate();
        entry.address = "Finish";
        entry.address_complement = "none";
        entry.company_guid = "company-guid-1";
        entry.title = "Building test with status finish";
        entry.project_image = "http://images.example/uploads/building-photo.jpg";
        entry.status = ConstructionSiteStatusEnum.FINISH.getValue();
        entry.save();
        return ConstructionSiteConverter.converterFromEntry(entry);
    }

    /**
     * Never calls save, so the site exists only in memory; the guid is always generated and the
     * type is unassigned.
     */
    public static ConstructionSite build() {
        ConstructionSiteEntry entry = new ConstructionSiteEntry();
        entry.guid = GuidGenerator.generate();
        entry.address = "Street";
        entry.address_complement = "none";
        entry.company_guid = "company-guid-1";
        entry.title = "Fake building";
        entry.project_image = null;
        entry.status = ConstructionSiteStatusEnum.PROGRESS.getValue();
        return ConstructionSiteConverter.converterFromEntry(entry);
    }
}
