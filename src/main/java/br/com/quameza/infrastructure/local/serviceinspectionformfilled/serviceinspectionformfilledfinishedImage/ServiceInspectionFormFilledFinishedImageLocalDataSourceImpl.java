/*
 * Reads and writes the finished-image rows that belong to filled service inspection forms, using
 * DBFlow queries against the entry table. Domain entities are turned into entries by the converter
 * before they are stored, and entries are turned back into entities after they are read. Most
 * deletes funnel through destroyMany, which removes rows by guid. The by-planning delete is the
 * one query that crosses tables: it joins to the filled-form table to reach planning_guid. Callers
 * get the instance through getInstance, because the constructor is private.
 */
package br.com.quameza.infrastructure.local.serviceinspectionformfilled.serviceinspectionformfilledfinishedImage;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledfinishedimages.ServiceInspectionFormFilledFinishedImage;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.ServiceInspectionFormFilledFinishedImageLocalDataSource;
import br.com.quameza.domain.utils.GuidGenerator;
import br.com.quameza.infrastructure.converters.ServiceInspectionFormFilledFinishedImageConverter;
import br.com.quameza.infrastructure.local.AppDatabase;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry_Table;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Join;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;

import java.util.ArrayList;
import java.util.List;

public class ServiceInspectionFormFilledFinishedImageLocalDataSourceImpl implements ServiceInspectionFormFilledFinishedImageLocalDataSource {

    /**
     * Holds the single instance; it stays null until getInstance is first called.
     */
    private static ServiceInspectionFormFilledFinishedImageLocalDataSourceImpl INSTANCE;

    private ServiceInspectionFormFilledFinishedImageLocalDataSourceImpl() {
    }

    public static ServiceInspectionFormFilledFinishedImageLocalDataSourceImpl getInstance() {
        // The instance is created lazily on the first call, and every later call returns that same
        // object.
        if (INSTANCE == null) {
            INSTANCE = new ServiceInspectionFormFilledFinishedImageLocalDataSourceImpl();
        }
        return INSTANCE;
    }

    @Override
    public ServiceInspectionFormFilledFinishedImage save(ServiceInspectionFormFilledFinishedImage finishedImage) {
        // The incoming entity is converted to an entry first, so the generated guid lands on the
        // entry that is actually persisted.
        ServiceInspectionFormFilledFinishedImageEntry entryFinishedImage = ServiceInspectionFormFilledFinishedImageConverter.convertEntityToEntry(finishedImage);

        // A guid that is already set is kept, so saving an existing image keeps its identity; only
        // a null guid gets a new one.
        if (entryFinishedImage.guid == null) {
            entryFinishedImage.guid = GuidGenerator.generate();
        }

        // The entry persists itself here, and the result is rebuilt from that entry so the caller
        // sees any guid generated above.
        entryFinishedImage.save();
        return ServiceInspectionFormFilledFinishedImageConverter.convertEntryToEntity(entryFinishedImage);
    }

    @Override
    public List<ServiceInspectionFormFilledFinishedImage> saveMany(List<ServiceInspectionFormFilledFinishedImage> imageList) {
        List<ServiceInspectionFormFilledFinishedImageEntry> entriesList = new ArrayList<>();

        // An empty list yields an empty transaction, and the input list is returned as given.
        for (ServiceInspectionFormFilledFinishedImage data : imageList) {
            entriesList.add(ServiceInspectionFormFilledFinishedImageConverter.convertEntityToEntry(data));
        }
        // All entries are written inside one database transaction, not one save call per entry.
        FlowManager.getDatabase(AppDatabase.class).executeTransaction(
                FastStoreModelTransaction.saveBuilder(
                        FlowManager.getModelAdapter(ServiceInspectionFormFilledFinishedImageEntry.class))
                        .addAll(entriesList).build());

        return imageList;
    }

    @Override
    public List<ServiceInspectionFormFilledFinishedImage> allByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid) {
        // This selects every image whose service_inspection_form_filled_guid matches the argument;
        // when nothing matches, it returns an empty list.
        List<ServiceInspectionFormFilledFinishedImageEntry> entryImages = SQLite.select()
                .from(ServiceInspectionFormFilledFinishedImageEntry.class)
                .where(ServiceInspectionFormFilledFinishedImageEntry_Table.service_inspection_form_filled_guid
                        .eq(serviceInspectionFormFilledGuid))
                .queryList();

        List<ServiceInspectionFormFilledFinishedImage> images = new ArrayList<>();
        for (ServiceInspectionFormFilledFinishedImageEntry entry : entryImages) {
            // Entities are built here with the constructor directly, passing the guid, parent
            // guid, image, local image, created and updated values in that order.
            images.add(new ServiceInspectionFormFilledFinishedImage(
                    entry.guid, entry.service_inspection_form_filled_guid,
                    entry.image,
                    entry.local_image,
                    entry.created_at,
                    entry.updated_at));
        }

        return images;
    }

    @Override
    public List<String> removeAllByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid) {
        // This reads the matching rows first so their guids can be returned, then deletes by guid
        // through destroyMany.
        List<ServiceInspectionFormFilledFinishedImage> images = getAllServiceInspectionFormFilled(serviceInspectionFormFilledGuid);
        List<String> imagesGuids = getGuids(images);
        destroyMany(imagesGuids);
        return imagesGuids;
    }

    @Override
    public void destroyManyByPlanningGuids(List<String> planningGuids, BaseLocalDataSource.RemoveLocalObjectsCallback callback) {
        // Any exception from the query, from the delete or from onRemoved itself lands in the
        // catch, so onError can follow an onRemoved call.
        try {
            // withTable qualifies each column because both joined tables have a guid column.
            // distinct keeps each image guid once even if the join repeats a row.
            List<String> serviceInspectionFormFilledFinishedImageGuids = Stream.of(
                    SQLite.select(ServiceInspectionFormFilledFinishedImageEntry_Table.guid
                            .withTable())
                            .distinct()
                            .from(ServiceInspectionFormFilledFinishedImageEntry.class)
                            .join(ServiceInspectionFormFilledEntry.class, Join.JoinType.INNER)
                            .on(ServiceInspectionFormFilledEntry_Table.guid.withTable()
                                    .eq(ServiceInspectionFormFilledFinishedImageEntry_Table.service_inspection_form_filled_guid.withTable()))
                            .where(ServiceInspectionFormFilledEntry_Table.planning_guid.withTable()
                                    .in(planningGuids))
                            .queryList())
                    .map(entry -> entry.guid)
                    .collect(Collectors.toList());
            // Rows are deleted only after their guids are collected, and the callback then
            // receives exactly the guids that were selected.
            destroyMany(serviceInspectionFormFilledFinishedImageGuids);
            callback.onRemoved(serviceInspectionFormFilledFinishedImageGuids);
        } catch (Exception e) {
            callback.onError();
        }
    }

    @Override
    public List<String> destroyMany(List<String> guids) {
        // The list that was passed in is returned unchanged, whether or not any rows matched.
        SQLite.delete().from(ServiceInspectionFormFilledFinishedImageEntry.class)
                .where(ServiceInspectionFormFilledFinishedImageEntry_Table.guid.in(guids)).execute();
        return guids;
    }

    @Override
    public List<ServiceInspectionFormFilledFinishedImage> allByGuids(List<String> guids) {
        // A null list returns an empty result without querying.
        if (guids == null) {
            return new ArrayList<>();
        }
        List<ServiceInspectionFormFilledFinishedImageEntry> entryImages = SQLite.select()
                .from(ServiceInspectionFormFilledFinishedImageEntry.class)
                .where(ServiceInspectionFormFilledFinishedImageEntry_Table.guid
                        .in(guids))
                .queryList();

        return ServiceInspectionFormFilledFinishedImageConverter.convertEntriesToEntities(entryImages);
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        try {
            // Unlike destroyMany, this reports through the callback, and onRemoved carries no
            // guids.
            SQLite.delete().from(ServiceInspectionFormFilledFinishedImageEntry.class)
                    .where(ServiceInspectionFormFilledFinishedImageEntry_Table.guid
                            .in(guids))
                    .execute();
            callback.onRemoved();
        } catch (Exception e) {
            callback.onError();
        }
    }

    @Override
    public void updateImageUrlAndLocalImage(ServiceInspectionFormFilledFinishedImage imageEntity) {
        // Only the image and local_image columns change. The row is found by the entity's guid, so
        // an unknown guid updates nothing.
        SQLite.update(ServiceInspectionFormFilledFinishedImageEntry.class)
                .set(
                        ServiceInspectionFormFilledFinishedImageEntry_Table.image.eq(imageEntity.getImage()),
                        ServiceInspectionFormFilledFinishedImageEntry_Table.local_image.eq(imageEntity.getLocalImage())
                )
                .where(ServiceInspectionFormFilledFinishedImageEntry_Table.guid.eq(imageEntity.getGuid()))
                .execute();
    }

    private List<ServiceInspectionFormFilledFinishedImage> getAllServiceInspectionFormFilled(String serviceInspectionFormFilledGuid) {
        List<ServiceInspectionFormFilledFinishedImageEntry> entryImages = SQLite.select()
                .from(ServiceInspectionFormFilledFinishedImageEntry.class)
                .where(ServiceInspectionFormFilledFinishedImageEntry_Table.service_inspection_form_filled_guid.eq(serviceInspectionFormFilledGuid))
                .queryList();

        return ServiceInspectionFormFilledFinishedImageConverter.convertEntriesToEntities(entryImages);
    }

    /**
     * Guids are collected in the same order as the images that were passed in.
     */
    private List<String> getGuids(List<ServiceInspectionFormFilledFinishedImage> images) {
        List<String> guids = new ArrayList<>();
        for (ServiceInspectionFormFilledFinishedImage image : images) {
            guids.add(image.getGuid());
        }
        return guids;
    }

    @Override
    public void cleanLocalDatabase() {
        // This deletes every row of the finished-image table and leaves other tables untouched.
        SQLite.delete().from(ServiceInspectionFormFilledFinishedImageEntry.class).execute();
    }
}
