/*
 * Converts verified-method records, which tie a method item to a filled service inspection form
 * with a not-applicable flag, between the local entry, the domain VerifiedMethod and the remote
 * response. The single-item converters return null for null input. The list converters return an
 * empty list for a null list and skip null elements. The response list converter strips nulls by
 * modifying the list it receives, while the entry list converter leaves its input untouched.
 */
package br.com.quameza.infrastructure.converters;

import br.com.quameza.domain.entity.serviceinspectionformfilled.verifiedmethod.VerifiedMethod;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.verifiedmethod.VerifiedMethodEntry;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.verifiedmethod.dto.VerifiedMethodResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VerifiedMethodConverter {

    public static VerifiedMethod convertEntryToEntity(final VerifiedMethodEntry entry) {
        if (entry == null) {
            return null;
        }
        // Constructor order is guid, filled-form guid, method item guid, not-applicable flag; the
        // response converter passes the same order.
        final VerifiedMethod entity = new VerifiedMethod(
                entry.guid,
                entry.service_inspection_form_filled_guid,
                entry.method_item_guid,
                entry.not_applicable
        );

        return entity;
    }

    public static VerifiedMethodEntry convertEntityToEntry(final VerifiedMethod entity) {
        if (entity == null) {
            return null;
        }

        final VerifiedMethodEntry entry = new VerifiedMethodEntry();
        entry.guid = entity.getGuid();
        entry.not_applicable = entity.getNotApplicable();
        entry.method_item_guid = entity.getMethodItemGuid();
        entry.service_inspection_form_filled_guid = entity.getServiceInspectionFormFilledGuid();

        return entry;
    }

    public static List<VerifiedMethod> convertResponsesToEntities(final List<VerifiedMethodResponse> responses) {
        if (responses == null) {
            return new ArrayList<VerifiedMethod>();
        } else {
            final List<VerifiedMethod> entities = new ArrayList<VerifiedMethod>();
            // Removes every null element from the caller's own list, so the list passed in must be
            // modifiable and shrinks for the caller too, e.g. [r1, null, r2] becomes [r1, r2].
            responses.removeAll(Collections.singleton(null));
            for (final VerifiedMethodResponse response : responses) {
                VerifiedMethod entity = convertResponseToEntity(response);
                if (entity != null) {
                    entities.add(entity);
                }
            }
            return entities;
        }
    }

    public static VerifiedMethod convertResponseToEntity(final VerifiedMethodResponse response) {
        if (response == null) {
            return null;
        } else {
            final VerifiedMethod entity = new VerifiedMethod(
                    response.getGuid(),
                    response.getServiceInspectionFormFilledGuid(),
                    response.getMethodItemGuid(),
                    response.getNotApplicable()
            );

            return entity;
        }
    }

    /**
     * Null entries are skipped through the null check rather than removed, so the caller's list is
     * not modified.
     */
    public static List<VerifiedMethod> convertEntriesToEntities(final List<VerifiedMethodEntry> entries) {
        if (entries == null) {
            return new ArrayList<VerifiedMethod>();
        } else {
            final List<VerifiedMethod> entities = new ArrayList<VerifiedMethod>();
            for (VerifiedMethodEntry entry : entries) {
                VerifiedMethod entity = convertEntryToEntity(entry);
                if (entity != null) {
                    entities.add(entity);
                }
            }
            return entities;
        }
    }
}
