/*
 * Maps method items between the domain MethodItem, the local MethodItemEntry row and the server
 * MethodItemResponse. Only the response path carries dynamic fields, each converted through
 * DynamicFieldConverter.convertResponseToEntity; the local path passes null for them, and entity
 * to entry writes no dynamic fields to the row. Every path that builds a MethodItem passes the
 * order value twice, in the third and last constructor positions. The list conversions skip null
 * elements and return an empty list for a null input.
 */
package br.com.quameza.infrastructure.converters;

import br.com.quameza.domain.entity.serviceinspectionforms.methoditem.MethodItem;
import br.com.quameza.infrastructure.local.serviceinspectionforms.methoditem.MethodItemEntry;
import br.com.quameza.infrastructure.remote.serviceinspectionform.methoditem.dto.MethodItemResponse;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import static br.com.quameza.infrastructure.utils.SQLUtils.toSqlDate;

public class MethodItemConverter {

    public static MethodItem convertEntryToEntity(MethodItemEntry methodEntry) {
        if(methodEntry == null) return null;
        // The local row holds no dynamic fields, so null fills their slot, and the single order
        // column fills both order positions of the constructor.
        return new MethodItem(
                methodEntry.guid,
                methodEntry.description,
                methodEntry.order,
                methodEntry.item_guid,
                methodEntry.created_at,
                methodEntry.updated_at,
                null,
                methodEntry.order

        );
    }

    public static MethodItemEntry convertEntityToEntry(MethodItem methodEntity) {
        if(methodEntity == null) return null;

        MethodItemEntry methodItemEntry = new MethodItemEntry();
        methodItemEntry.guid = methodEntity.getGuid();
        methodItemEntry.description = methodEntity.getDescription();
        methodItemEntry.item_guid = methodEntity.getItemGuid();
        methodItemEntry.order = methodEntity.getOrder();
        // Only guid, description, parent item guid, order and the two timestamps are stored, with
        // the timestamps turned into SQL dates; any dynamic fields the entity holds are not
        // written here.
        methodItemEntry.created_at = toSqlDate(methodEntity.getCreatedAt());
        methodItemEntry.updated_at = toSqlDate(methodEntity.getUpdatedAt());

        return methodItemEntry;
    }

    public static List<MethodItem> convertResponsesToEntities(List<MethodItemResponse> responses) {
        if (responses == null) return new ArrayList<>();
        List<MethodItem> entities = new ArrayList<>();
        for (MethodItemResponse response : responses) {
            MethodItem entity = convertResponseToEntity(response);
            if (entity != null) {
                entities.add(entity);
            }
        }
        return entities;
    }

    public static MethodItem convertResponseToEntity(MethodItemResponse methodItemResponse) {
        if(methodItemResponse == null) return null;
        List fields;
        // When the response has no dynamic fields the entity gets null rather than an empty list,
        // which matches what convertEntryToEntity produces for local rows.
        if(methodItemResponse.getDynamicFields() == null) {
            return new MethodItem(
                    methodItemResponse.getGuid(),
                    methodItemResponse.getDescription(),
                    methodItemResponse.getOrder(),
                    methodItemResponse.getItemGuid(),
                    methodItemResponse.getCreateAt(),
                    methodItemResponse.getUpdatedAt(),
                    null,
                    methodItemResponse.getOrder()
            );
        }

        // Each dynamic field response is converted on its own by DynamicFieldConverter, and the
        // collected list keeps the order in which the response listed them.
        fields = Stream.of(methodItemResponse.getDynamicFields())
                .map(DynamicFieldConverter::convertResponseToEntity)
                .collect(Collectors.toList());
        return new MethodItem(
                methodItemResponse.getGuid(),
                methodItemResponse.getDescription(),
                methodItemResponse.getOrder(),
                methodItemResponse.getItemGuid(),
                methodItemResponse.getCreateAt(),
                methodItemResponse.getUpdatedAt(),
                fields,
                methodItemResponse.getOrder()
        );
    }

    public static List<MethodItem> convertEntriesToEntities(List<MethodItemEntry> entries) {
        if (entries == null) return new ArrayList<>();
        List<MethodItem> entities = new ArrayList<>();
        for (MethodItemEntry entry : entries) {
            // A null entry gives null and is skipped, so the result holds only converted rows.
            MethodItem entity = convertEntryToEntity(entry);
            if (entity != null) {
                entities.add(entity);
            }
        }
        return entities;
    }
}
