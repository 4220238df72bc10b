/*
 * Wraps an item repository to hand every item of one filled inspection form to a use-case
 * callback.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions;

import br.com.quameza.domain.repository.serviceinspectionforms.item.ItemRepository;
import br.com.quameza.quameza.UseCaseBase.UseCaseCallback;

import com.google.common.base.Preconditions;

public class GetItem {
    private ItemRepository mItemRepository;

    public GetItem(ItemRepository itemRepository){
        // A null repository fails here with a NullPointerException, not later on first use.
        mItemRepository = Preconditions.checkNotNull(itemRepository);
    }

    public void allByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid, UseCaseCallback useCaseCallback){
        // Calls onSuccess synchronously with whatever the repository returns; onError is never
        // called from here.
        useCaseCallback.onSuccess(mItemRepository.allByServiceInspectionFormFilled(serviceInspectionFormFilledGuid));
    }
}
