/*
 * Reads, writes and deletes inspection data image rows in the local DBFlow database, converting
 * between the domain InspectionDataImage and the InspectionDataImageEntry row through
 * InspectionDataImageConverter. One shared instance is handed out by getInstance. Rows are keyed
 * by guid and tied to their inspection data by inspection_data_guid. Removal by inspection data
 * and by planning first collects the matching guids, then deletes them through destroyMany and
 * hands those guids back. The callback-based methods catch any exception and report it through
 * onError instead of throwing.
 */
package br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondataimage;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages.InspectionDataImageLocalDataSource;
import br.com.quameza.domain.utils.GuidGenerator;
import br.com.quameza.infrastructure.converters.InspectionDataImageConverter;
import br.com.quameza.infrastructure.local.AppDatabase;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.InspectionDataEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.InspectionDataEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.verifiedmethod.VerifiedMethodEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.verifiedmethod.VerifiedMethodEntry_Table;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Join;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;

import java.util.ArrayList;
import java.util.List;

public class InspectionDataImageLocalDataSourceImpl implements InspectionDataImageLocalDataSource {

    /**
     * Created lazily on the first getInstance call and reused after that; the private constructor
     * keeps other code from making more instances.
     */
    private static InspectionDataImageLocalDataSourceImpl INSTANCE;

    private InspectionDataImageLocalDataSourceImpl() {

    }

    public static InspectionDataImageLocalDataSourceImpl getInstance() {

        if (INSTANCE == null) {
            INSTANCE = new InspectionDataImageLocalDataSourceImpl();
        }

        return INSTANCE;
    }

    @Override
    public void updateImageUrlAndLocalImage(InspectionDataImage inspectionDataImage) {
        // Changes only the remote URL and the local file name of the row whose guid matches; other
        // columns keep their values, and a guid with no row updates nothing.
        SQLite.update(InspectionDataImageEntry.class)
                .set(InspectionDataImageEntry_Table.image_url.eq(inspectionDataImage.getImageUrl()), InspectionDataImageEntry_Table.local_image_filename.eq(inspectionDataImage.getLocalImage()))
                .where(InspectionDataImageEntry_Table.guid.eq(inspectionDataImage.getGuid()))
                .execute();
    }

    @Override
    public void cleanLocalDatabase() {

        // Deletes every image row with no filter, whatever inspection data it belongs to.
        SQLite.delete().from(InspectionDataImageEntry.class)
                .execute();
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {

        // Any exception from the delete becomes onError, so callers learn the outcome only through
        // the callback.
        try {
            SQLite.delete().from(InspectionDataImageEntry.class)
                    .where(InspectionDataImageEntry_Table.guid.in(guids))
                    .execute();
            callback.onRemoved();
        } catch (Exception ex) {
            callback.onError();
        }
    }

    public InspectionDataImage find(String guid) {
        InspectionDataImageEntry entry = SQLite.select()
                .from(InspectionDataImageEntry.class)
                .where(InspectionDataImageEntry_Table.guid.eq(guid))
                .querySingle();

        return InspectionDataImageConverter.convertEntryToEntity(entry);
    }

    @Override
    public List<InspectionDataImage> saveMany(List<InspectionDataImage> inspectionDataImages) {

        List<InspectionDataImageEntry> entries = new ArrayList<>();

        for (InspectionDataImage inspectionDataImage : inspectionDataImages) {
            // Each image is converted as it is; unlike save, no guid is filled in here.
            entries.add(InspectionDataImageConverter.convertEntityToEntry(inspectionDataImage));
        }

        // All entries are stored in a single transaction on AppDatabase with the fast save
        // builder, which inserts or updates each model by its primary key.
        FlowManager.getDatabase(AppDatabase.class)
                .executeTransaction(FastStoreModelTransaction
                        .saveBuilder(FlowManager.getModelAdapter(InspectionDataImageEntry.class))
                        .addAll(entries).build());

        // Returns the input list itself, not copies converted back from the stored entries.
        return inspectionDataImages;
    }

    @Override
    public InspectionDataImage save(InspectionDataImage inspectionDataImage) {

        InspectionDataImageEntry entryToSave = InspectionDataImageConverter.convertEntityToEntry(inspectionDataImage);

        // A missing guid gets a fresh one so the row has a primary key; converting the saved entry
        // back hands that guid to the caller.
        if (entryToSave.guid == null) {
            entryToSave.guid = GuidGenerator.generate();
        }

        entryToSave.save();

        return InspectionDataImageConverter.convertEntryToEntity(entryToSave);
    }

    @Override
    public List<InspectionDataImage> allByInspectionData(String inspectionDataGuid) {

        // Sorts by the order column ascending, with created_at ascending breaking ties; for
        // example, orders 2, 1, 1 created at t3, t2, t1 come back as (1,t1), (1,t2), (2,t3).
        List<InspectionDataImageEntry> entries = SQLite.select()
                .from(InspectionDataImageEntry.class)
                .where(InspectionDataImageEntry_Table.inspection_data_guid.eq(inspectionDataGuid))
                .orderBy(InspectionDataImageEntry_Table.order.withTable(), true)
                .orderBy(InspectionDataImageEntry_Table.created_at.withTable(), true)
                .queryList();

        return InspectionDataImageConverter.convertEntriesToEntities(entries);
    }

    @Override
    public List<String> removeAllByInspectionData(String inspectionDataGuid) {

        // Uses the unsorted private query, since only the guids are needed for the delete.
        List<InspectionDataImage> oldImages = getAllByInspectionData(inspectionDataGuid);
        List<String> oldImagesGuids = getGuids(oldImages);
        destroyMany(oldImagesGuids);
        // The returned guids are those that existed before the delete, so the caller can act on
        // the removed images.
        return oldImagesGuids;
    }

    @Override
    public void destroyManyByPlanningGuids(List<String> guids, BaseLocalDataSource.RemoveLocalObjectsCallback callback) {

        try {
            // Inner joins walk image to inspection data to verified method to filled service
            // inspection form, keeping images whose form has a planning guid in the list. Only the
            // image guid column is selected and distinct drops repeats, so each entry carries just
            // its guid.
            List<InspectionDataImageEntry> entriesToRemove = SQLite.select(InspectionDataImageEntry_Table.guid.withTable())
                    .distinct()
                    .from(InspectionDataImageEntry.class)
                    .join(InspectionDataEntry.class, Join.JoinType.INNER)
                    .on(InspectionDataEntry_Table.guid.withTable().eq(InspectionDataImageEntry_Table.inspection_data_guid.withTable()))
                    .join(VerifiedMethodEntry.class, Join.JoinType.INNER)
                    .on(VerifiedMethodEntry_Table.guid.withTable().eq(InspectionDataEntry_Table.verified_method_guid.withTable()))
                    .join(ServiceInspectionFormFilledEntry.class, Join.JoinType.INNER)
                    .on(ServiceInspectionFormFilledEntry_Table.guid.withTable().eq(VerifiedMethodEntry_Table.service_inspection_form_filled_guid.withTable()))
                    .where(ServiceInspectionFormFilledEntry_Table.planning_guid.withTable().in(guids))
                    .queryList();

            List<String> entryGuids = Stream.of(entriesToRemove)
                    .map(entry -> entry.guid)
                    .collect(Collectors.toList());

            // Reuses the guid IN delete of destroyMany; a failure in either the query or the
            // delete goes to onError, and onRemoved is then not called.
            destroyMany(entryGuids);

            callback.onRemoved(entryGuids);
        } catch (Exception ex) {
            callback.onError();
        }
    }

    @Override
    public List<String> destroyMany(List<String> guids) {

        // Deletes the rows whose guid is in the list and returns that same list, whether or not
        // each guid had a row.
        SQLite.delete().from(InspectionDataImageEntry.class)
                .where(InspectionDataImageEntry_Table.guid.in(guids))
                .execute();

        return guids;
    }

    @Override
    public List<InspectionDataImage> allByGuids(List<String> guids) {

        // A null list short-circuits to an empty result without running a query.
        if (guids == null) {
            return new ArrayList<>();
        }

        List<InspectionDataImageEntry> entries = SQLite.select()
                .from(InspectionDataImageEntry.class)
                .where(InspectionDataImageEntry_Table.guid.in(guids))
                .queryList();

        return InspectionDataImageConverter.convertEntriesToEntities(entries);
    }

    private List<InspectionDataImage> getAllByInspectionData(String inspectionDataGuid) {

        List<InspectionDataImageEntry> entries = SQLite.select()
                .from(InspectionDataImageEntry.class)
                .where(InspectionDataImageEntry_Table.inspection_data_guid.eq(inspectionDataGuid))
                .queryList();

        return InspectionDataImageConverter.convertEntriesToEntities(entries);
    }

    /**
     * Keeps the input order and includes null guids as they are.
     */
    private List<String> getGuids(List<InspectionDataImage> images) {

        List<String> guids = new ArrayList<>();

        for (InspectionDataImage image : images) {
            guids.add(image.getGuid());
        }

        return guids;
    }
}
