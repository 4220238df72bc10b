/*
 * Holds three immutable quantity indicators of a planning: planned, running and remaining. It is
 * built either from raw values or directly from a Planning.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.domain.dto;

import br.com.quameza.domain.entity.planning.Planning;

import java.io.Serializable;

public final class ServiceInspectionsFormFilledIndicatorsDto implements Serializable {

    private final double mPlannedQuantity;
    private final double mRunningQuantiy;
    private final double mQuantityRemaining;

    public ServiceInspectionsFormFilledIndicatorsDto(double plannedQuantity, double runningQuantiy, double quantityRemaining) {
        mPlannedQuantity = plannedQuantity;
        mRunningQuantiy = runningQuantiy;
        mQuantityRemaining = quantityRemaining;
    }

    public ServiceInspectionsFormFilledIndicatorsDto(Planning planning) {
        mPlannedQuantity = planning.getQuantity();
        // Derived rather than read: a planning with quantity 100 and 30 remaining gives a running
        // quantity of 70.
        mRunningQuantiy = planning.getQuantity() - planning.getQuantityRemaining();
        mQuantityRemaining = planning.getQuantityRemaining();
    }

    public double getPlannedQuantity() {
        return mPlannedQuantity;
    }

    public double getRunningQuantiy() {
        return mRunningQuantiy;
    }

    public double getQuantityRemaining() {
        return mQuantityRemaining;
    }

    public boolean hasQuantityRemaining() {
        // Only a strictly positive remainder counts, so a remainder of 0 or a negative one both
        // give false.
        return mQuantityRemaining > 0;
    }
}
