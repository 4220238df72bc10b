/*
 * Lists the local storage operations for method items that the two method item policies call. It
 * covers lookups by item GUID, by form and by single GUID, removal by GUID reported through a
 * callback, and a bulk save whose returned list the remote-first policy hands on to its callers.
 */
package br.com.quameza.domain.repository.serviceinspectionforms.methoditem;

import br.com.quameza.domain.entity.serviceinspectionforms.methoditem.MethodItem;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public interface MethodItemLocalDataSource extends BaseLocalDataSource {
    void removeAllByGuids(List<String> listGuid, RemoveLocalDataCallback callback);

    List<MethodItem> findMethodsItemByItemGuid(String itemGuid);

    List<MethodItem> allByServiceInspectionForm(String serviceInspectionForm);

    MethodItem getMethodItemByGuid(String guid);

    void destroyMany(List<String> listGuid);

    List<MethodItem> save(List<MethodItem> methodItems);
}
