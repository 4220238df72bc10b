/*
 * Contract for choosing a repository policy, plus callback interfaces for repository work.
 * Executors receive the selected implementation. Separate callbacks report the outcome of local
 * reads, local saves, API sends and API loads.
 */
package br.com.quameza.domain.repository;

import br.com.quameza.domain.enums.PolicyEnum;

import java.util.List;

public interface PolicyBase<P> {
    PolicyEnum policyType();
    P withPolicy(PolicyEnum policyType);

    interface PolicyExecuter<P> {
        void execute(P policy);
    }

    interface PolicyExecuterWithReturn<P> {
        /**
         * The result is untyped; BaseRepository.onPolicyWithResult casts it to whatever type its
         * caller expects.
         */
        Object execute(P policy);
    }

    interface GetLocalDataCallback<T> {
        void onSuccess(List<T> data);
        void onError(String error);
    }

    interface SaveLocalDataCallback {
        void onSuccess(List<String> localSyncId);
        void onError(String error);
    }

    interface SendDataToApiCallback {
        void onSendSuccess();
        void onError(RemoteErrorResponse error);
    }

    interface LoadDataFromApiCallback<R> {
        void onDataLoaded(List<R> result);
        void onEmptyData();
        void onFailed(RemoteErrorResponse errorResponse);
    }
}
