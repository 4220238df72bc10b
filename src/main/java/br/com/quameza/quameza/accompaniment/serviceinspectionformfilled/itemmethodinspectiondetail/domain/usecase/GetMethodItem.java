/*
 * Looks up a method item by guid through a repository and passes the result straight to the
 * callback's onSuccess on the calling thread. A null repository is rejected with
 * NullPointerException at construction, so every later call has one.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.domain.usecase;

import br.com.quameza.domain.entity.serviceinspectionforms.methoditem.MethodItem;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditem.MethodItemRepository;
import br.com.quameza.quameza.UseCaseBase;

import com.google.common.base.Preconditions;

public class GetMethodItem {

    private final MethodItemRepository mMethodItemRepository;

    public GetMethodItem(MethodItemRepository methodItemRepository) {
        this.mMethodItemRepository = Preconditions.checkNotNull(methodItemRepository);
    }

    public void findByGuid(String guid, final UseCaseBase.UseCaseCallback<MethodItem> callback) {
        callback.onSuccess(mMethodItemRepository.getMethodItemByGuid(guid));
    }
}
