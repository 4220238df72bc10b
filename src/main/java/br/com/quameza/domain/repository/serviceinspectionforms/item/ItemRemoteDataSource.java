/*
 * Contract for fetching items remotely: a paged first sync for a company id, a fetch by guids, and
 * release of the shared instance.
 */
package br.com.quameza.domain.repository.serviceinspectionforms.item;

import br.com.quameza.domain.entity.serviceinspectionform.item.Item;
import br.com.quameza.domain.repository.RemoteDataSourceBase;

import java.util.List;

public interface ItemRemoteDataSource extends RemoteDataSourceBase {

    void allFirstSyncByCompany(Integer companyId, LoadDataPagedCallback<Item> callback);

    void destroyInstance();

    void allByGuidsFromApi(List<String> guids, LoadDataCallback<Item> callback);

}
