/*
 * Contract for locally stored inspection-form items: saving one or many, deleting by guids
 * directly or with a callback, and listing the items of a filled inspection form.
 */
package br.com.quameza.domain.repository.serviceinspectionforms.item;

import br.com.quameza.domain.entity.serviceinspectionform.item.Item;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public interface ItemLocalDataSource extends BaseLocalDataSource {
    List<Item> saveMany(List<Item> items);

    Item save(Item item);

    void destroyMany(List<String> guids);

    void removeAllByGuids(List<String> guids, RemoveLocalDataCallback callback);

    List<Item> allByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid);

}
