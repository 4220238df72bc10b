/*
 * Callback interfaces for remote calls: plain loads and paged loads each report data, empty data
 * or failure, and single-object sends report success or failure.
 */
package br.com.quameza.domain.repository;

import java.util.List;

public interface RemoteDataSourceBase {
    interface LoadDataCallback<T> {
        void onDataLoaded(List<T> responseResult);
        void onEmptyData();
        void onFailed(RemoteErrorResponse errorResponse);
    }

    interface LoadDataPagedCallback<T> {
        /**
         * nextPage is a nullable Integer; when it is passed into
         * PagedResponseResult.responseResult, null means there is no further page.
         */
        void onDataLoaded(List<T> responseResult, Integer nextPage);
        void onEmptyData();
        void onFailed(RemoteErrorResponse errorResponse);
    }

    interface SendObjectCallback<E> {
        void onSuccess(E response);
        void onFailed(RemoteErrorResponse errorResponse);
    }
}
