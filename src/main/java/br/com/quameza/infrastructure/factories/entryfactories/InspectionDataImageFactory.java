/*
 * Creates InspectionDataImageEntry rows tied to an inspection data guid, each holding either a
 * fixed remote image URL or a local file name. It saves them and converts them with
 * InspectionDataImageConverter. build() instead returns an InspectionDataImage entity that is
 * never saved. Unlike InspectionDataFactory, a non-null guid is used as given, without trimming.
 */
package br.com.quameza.infrastructure.factories.entryfactories;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.domain.utils.GuidGenerator;
import br.com.quameza.infrastructure.converters.InspectionDataImageConverter;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondataimage.InspectionDataImageEntry;
import br.com.quameza.infrastructure.utils.SQLUtils;

import java.util.Date;

public class InspectionDataImageFactory {
  public static InspectionDataImage createWithInspectionData(String guid, String inspection_data_guid) {
    String entryGuid = guid == null ? GuidGenerator.generate() : guid;

    InspectionDataImageEntry entry = new InspectionDataImageEntry();

    entry.guid = entryGuid;
    entry.inspection_data_guid = inspection_data_guid;
    // Fixed remote image address; local_image_filename is left unassigned on this path.
    entry.image_url =
        "http://images.example/wp-content/uploads/2016/09/Construction-Site.jpg";
    // created_at and updated_at each come from their own FactoryUtils.getDate() call, converted to
    // an SQL date.
    entry.created_at = SQLUtils.toSqlDate(FactoryUtils.getDate());
    entry.updated_at = SQLUtils.toSqlDate(FactoryUtils.getDate());

    entry.save();

    return InspectionDataImageConverter.convertEntryToEntity(entry);
  }

  public static InspectionDataImage build() {
    // Nothing is saved here. The entity is constructed directly with a new guid, fixed inspection
    // data guid and caption strings, and two null arguments.
    return new InspectionDataImage(GuidGenerator.generate(), "inspection-data-guid",
        "http://images.example/wp-content/uploads/2016/09/Construction-Site.jpg", null, null,
        new Date(), new Date(), "inspection-data-caption");
  }

  /**
   * Local-file variant: it sets local_image_filename and leaves image_url unassigned.
   */
  public static InspectionDataImage createWithInspectionDataAndLocalImage(String guid,
      String inspection_data_guid, String local_image_filename) {
    String entryGuid = guid == null ? GuidGenerator.generate() : guid;

    InspectionDataImageEntry entry = new InspectionDataImageEntry();

    entry.guid = entryGuid;
    entry.inspection_data_guid = inspection_data_guid;
    entry.local_image_filename = local_image_filename;
    entry.created_at = SQLUtils.toSqlDate(FactoryUtils.getDate());
    entry.updated_at = SQLUtils.toSqlDate(FactoryUtils.getDate());

    entry.save();

    return InspectionDataImageConverter.convertEntryToEntity(entry);
  }
}
