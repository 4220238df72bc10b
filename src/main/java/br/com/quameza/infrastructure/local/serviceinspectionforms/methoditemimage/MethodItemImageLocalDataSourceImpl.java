/*
 * Stores and reads method item images in the local DBFlow table, converting between domain
 * MethodItemImage objects and MethodItemImageEntry rows through MethodItemImageConverter. Writes
 * go row by row through BaseModel save, deletes issue one DELETE per guid, and reads filter on
 * method_item_guid. A single lazily created instance is shared through getInstance.
 */
package br.com.quameza.infrastructure.local.serviceinspectionforms.methoditemimage;

import br.com.quameza.domain.entity.serviceinspectionforms.methoditemimages.MethodItemImage;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditemimages.MethodItemImageLocalDataSource;
import br.com.quameza.infrastructure.converters.MethodItemImageConverter;

import com.annimon.stream.Stream;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

public class MethodItemImageLocalDataSourceImpl implements MethodItemImageLocalDataSource {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static MethodItemImageLocalDataSource INSTANCE;

    public static MethodItemImageLocalDataSource getInstance() {
        if (INSTANCE == null)
            INSTANCE = new MethodItemImageLocalDataSourceImpl();
        return INSTANCE;
    }

    @Override
    public List<String> saveMany(List<MethodItemImage> methodItemImages) {
        final List<String> methodItemImageGuidList = new ArrayList<>(0);

        // Each converted entry is saved in turn, so the returned guids follow the input order; an
        // empty input returns an empty list.
        Stream.of(MethodItemImageConverter.convertEntitiesToEntries(methodItemImages))
                .forEach(methodItemImageEntry -> methodItemImageGuidList.add(save(methodItemImageEntry)));

        return methodItemImageGuidList;
    }

    private String save(MethodItemImageEntry methodItemImageEntry) {
        // save inserts a new row or updates the one with the same guid.
        methodItemImageEntry.save();
        return methodItemImageEntry.guid;
    }

    @Override
    public void deleteMany(List<String> methodItemImageGuidList) {
        // A guid with no matching row deletes nothing and raises no error.
        Stream.of(methodItemImageGuidList)
                .forEach(this::deleteMethodItemImageByGuid);
    }

    private void deleteMethodItemImageByGuid(String methodItemImageGuid) {
        SQLite.delete()
                .from(MethodItemImageEntry.class)
                .where(MethodItemImageEntry_Table.guid.eq(methodItemImageGuid))
                .execute();
    }

    @Override
    public List<MethodItemImage> allByMethodItemGuid(String methodItemGuid) {
        // No ORDER BY is applied, so rows come back in whatever order SQLite returns them.
        List<MethodItemImageEntry> methodItemImageEntryList = SQLite.select()
                .from(MethodItemImageEntry.class)
                .where(MethodItemImageEntry_Table.method_item_guid.eq(methodItemGuid))
                .queryList();

        return MethodItemImageConverter.convertEntriesToEntities(methodItemImageEntryList);
    }

    @Override
    public void cleanLocalDatabase() {
        // With no WHERE clause this removes every row of method_item_images but no other table.
        SQLite.delete()
                .from(MethodItemImageEntry.class)
                .execute();
    }
}
