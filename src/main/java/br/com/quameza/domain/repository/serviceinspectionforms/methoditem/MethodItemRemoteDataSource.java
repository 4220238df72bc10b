/*
 * Declares the two remote fetches for method items: a company-wide first sync requested page by
 * page, and a lookup by a list of GUIDs. Both report through RemoteDataSourceBase callbacks rather
 * than return values.
 */
package br.com.quameza.domain.repository.serviceinspectionforms.methoditem;

import br.com.quameza.domain.entity.serviceinspectionforms.methoditem.MethodItem;
import br.com.quameza.domain.repository.RemoteDataSourceBase;

import java.util.List;

public interface MethodItemRemoteDataSource extends RemoteDataSourceBase {
    void allFirstSyncByCompany(Integer page, LoadDataPagedCallback<MethodItem> callback);

    void allByGuidsFromApi(List<String> guids, LoadDataCallback<MethodItem> callback);

    void destroyInstance();
}
