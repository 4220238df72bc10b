/*
 * Operations a filled-form item card offers: bind a filled-form DTO, set the unit of measurement
 * text, and reveal the title, place and date sections.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.views.serviceinspectionformfilleditemcard;

import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDto;

public interface ServiceInspectionFormFilledItemCardContract {

    void setServiceInspectionFormFilled(ServiceInspectionFormFilledDto serviceInspectionFormFilledDto);

    void setUnitMeasurement(String unitMeasurementDto);

    void showServiceTitlePlaceDescriptionAndDates();

}
