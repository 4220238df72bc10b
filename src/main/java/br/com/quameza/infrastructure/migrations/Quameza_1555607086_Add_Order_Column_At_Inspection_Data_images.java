/*
 * Adds an integer order column to inspection_data_images and backfills it with each image's
 * position among its inspection's images. migrate runs the ALTER TABLE before the backfill,
 * because the updates write to the new column. The backfill reads the guid of every inspection and
 * loads that inspection's images oldest first. It then issues one UPDATE per image through the
 * same wrapper.
 */
package br.com.quameza.infrastructure.migrations;

import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.InspectionDataEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.InspectionDataEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondataimage.InspectionDataImageEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondataimage.InspectionDataImageEntry_Table;

import com.annimon.stream.IntStream;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.List;

public class Quameza_1555607086_Add_Order_Column_At_Inspection_Data_images extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper wrapper) {
        addOrderColumnToInspectionDataImagesTable(wrapper);
        updateInspectionDataImagesOrder(wrapper);
    }

    private void addOrderColumnToInspectionDataImagesTable(DatabaseWrapper wrapper) {
        // ORDER is an SQL keyword, so the column name is quoted. If the column already exists, the
        // statement fails and nothing here catches it.
        wrapper.execSQL("ALTER TABLE inspection_data_images ADD COLUMN 'order' INTEGER;");
    }

    private void updateInspectionDataImagesOrder(DatabaseWrapper wrapper) {
        // Only the guid column is selected, so each loaded entry carries nothing but its guid.
        List<InspectionDataEntry> inspections =
                SQLite.select(InspectionDataEntry_Table.guid)
                .from(InspectionDataEntry.class)
                .queryList(wrapper);

        for (InspectionDataEntry inspection : inspections) {
            List<InspectionDataImageEntry> images = SQLite.select()
                    .from(InspectionDataImageEntry.class)
                    .where(InspectionDataImageEntry_Table.inspection_data_guid.withTable().eq(inspection.guid))
                    .orderBy(InspectionDataImageEntry_Table.created_at.withTable(), true)
                    .queryList(wrapper);

            // Number the images of each inspection by creation date
            IntStream.range(0, images.size()).forEach(position -> {
                        InspectionDataImageEntry image = images.get(position);

                        // Example: images created at 10:00, 10:05 and 10:20 get order 0, 1 and 2.
                        // An inspection with no images gets no updates.
                        SQLite.update(InspectionDataImageEntry.class)
                                .set(InspectionDataImageEntry_Table.order.eq(position))
                                .where(InspectionDataImageEntry_Table.guid.withTable().eq(image.guid))
                                .execute(wrapper);
                    });
        }
    }
}
