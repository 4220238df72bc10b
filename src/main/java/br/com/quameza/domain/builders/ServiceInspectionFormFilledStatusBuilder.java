/*
 * Produces ready-made ServiceInspectionFormFilledStatus objects through static factory methods,
 * each of which builds the status at once and stores it in the builder. The private constructor
 * means a builder exists only through those factories, and build() just returns the stored object.
 * The three factories differ only in which identifiers the caller supplies and which are generated
 * with GuidGenerator. Every one uses status codes 0 and 1 and today's date from DateUtils.
 */
package br.com.quameza.domain.builders;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatus;
import br.com.quameza.domain.enums.serviceinspectionformfilled.ServiceInspectionFormFilledStatusEnum;
import br.com.quameza.domain.utils.DateUtils;
import br.com.quameza.domain.utils.GuidGenerator;

import java.util.Date;

import org.threeten.bp.LocalDate;

public class ServiceInspectionFormFilledStatusBuilder {
    private String guid;
    private String serviceInspectionFormFilledGuid;
    private String personGuid;
    private LocalDate actionDate;
    private LocalDate createdAt;
    private Integer status;

    private ServiceInspectionFormFilledStatus serviceInspectionFormFilledStatus;

    private ServiceInspectionFormFilledStatusBuilder() {}

    /**
     * The caller supplies the first identifier; the fourth and fifth constructor arguments come
     * from two separate GuidGenerator.generate() calls.
     */
    public static ServiceInspectionFormFilledStatusBuilder oneServiceInspectionFormFilledStatusWithStatusWithGuid(String guid) {
        Date date = DateUtils.getTodayAsDate();
        ServiceInspectionFormFilledStatusBuilder serviceInspectionFormFilledStatusBuilder = new ServiceInspectionFormFilledStatusBuilder();
        serviceInspectionFormFilledStatusBuilder.serviceInspectionFormFilledStatus = new ServiceInspectionFormFilledStatus(guid, new ServiceInspectionFormFilledStatusEnum(0), new ServiceInspectionFormFilledStatusEnum(1), GuidGenerator.generate(), GuidGenerator.generate(), date);
        return serviceInspectionFormFilledStatusBuilder;
    }

    /**
     * Same as the factory above, except the fifth constructor argument is the given
     * serviceInspectionFormFilledGuid, so the caller fixes that value while the fourth stays
     * generated.
     */
    public static ServiceInspectionFormFilledStatusBuilder OneServiceInspectionFormFilledStatusWithGuidStatusAndServiceInspectionFormFilledGuid(String guid, String serviceInspectionFormFilledGuid) {
        Date date = DateUtils.getTodayAsDate();
        ServiceInspectionFormFilledStatusBuilder serviceInspectionFormFilledStatusBuilder = new ServiceInspectionFormFilledStatusBuilder();
        serviceInspectionFormFilledStatusBuilder.serviceInspectionFormFilledStatus = new ServiceInspectionFormFilledStatus(guid, new ServiceInspectionFormFilledStatusEnum(0), new ServiceInspectionFormFilledStatusEnum(1), GuidGenerator.generate(), serviceInspectionFormFilledGuid, date);
        return serviceInspectionFormFilledStatusBuilder;
    }

    /**
     * All three identifiers are generated, so two calls yield statuses with different guids but
     * the same status codes.
     */
    public static ServiceInspectionFormFilledStatusBuilder oneServiceInspectionFormFilledStatusWithStatus() {
        Date date = DateUtils.getTodayAsDate();
        ServiceInspectionFormFilledStatusBuilder serviceInspectionFormFilledStatusBuilder = new ServiceInspectionFormFilledStatusBuilder();
        serviceInspectionFormFilledStatusBuilder.serviceInspectionFormFilledStatus = new ServiceInspectionFormFilledStatus(GuidGenerator.generate(), new ServiceInspectionFormFilledStatusEnum(0), new ServiceInspectionFormFilledStatusEnum(1), GuidGenerator.generate(), GuidGenerator.generate(), date);
        return serviceInspectionFormFilledStatusBuilder;
    }

    /**
     * Returns the stored instance itself on every call, so repeated calls on one builder give the
     * identical object, not separate copies.
     */
    public ServiceInspectionFormFilledStatus build() {
        return serviceInspectionFormFilledStatus;
    }
}
