/*
 * Gives callers a success signal for loading a service inspection form, taking a non-null form
 * repository at construction.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions;

import br.com.quameza.domain.repository.serviceinspectionforms.ServiceInspectionFormRepository;
import br.com.quameza.quameza.UseCaseBase.UseCaseCallback;

import com.google.common.base.Preconditions;

public class GetServiceInspectionForm {
    private ServiceInspectionFormRepository serviceInspectionFormRepository;

    public GetServiceInspectionForm(ServiceInspectionFormRepository serviceInspectionFormRepository){
        this.serviceInspectionFormRepository = Preconditions.checkNotNull(serviceInspectionFormRepository);
    }

    public void loadServiceInspectionForm(UseCaseCallback useCaseCallback) {
        // Reports success at once with the Boolean true, so the caller receives a completion
        // signal rather than form data.
        useCaseCallback.onSuccess(true);
    }
}
