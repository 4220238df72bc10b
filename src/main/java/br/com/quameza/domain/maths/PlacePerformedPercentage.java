/*
 * Converts between a planned quantity and the percentage of it that has been performed.
 */
package br.com.quameza.domain.maths;

public class PlacePerformedPercentage {
    public double getQuantityPercentageOfServiceInspectionFormFilledByPlanningQuantity(double planningQuantity, double quantity) {
        // For example, planning 200 and quantity 50 give 25.0; a planning of 0 gives Infinity or
        // NaN under double division rather than an exception.
        return (quantity * 100) / planningQuantity;
    }

    public double getRealServiceInspectionFormFilledPerformedPercentageInPlanning(double planningQuantity, double percentagePerformed) {
        // Inverse of the method above: planning 200 at 25 percent gives 50.0.
        return (planningQuantity * percentagePerformed) / 100;
    }
}
