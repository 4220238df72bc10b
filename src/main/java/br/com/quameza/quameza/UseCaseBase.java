/*
 * Groups the callback interfaces that use cases report through; the class itself holds no state.
 * The variants differ in two ways. Success may carry a typed result or nothing. Failure may carry
 * nothing, an int code or a RemoteErrorResponse. LoadUseCaseCallback treats an empty result as its
 * own outcome, not as an error.
 */
package br.com.quameza.quameza;

import br.com.quameza.domain.repository.RemoteErrorResponse;

public class UseCaseBase {
    public interface UseCaseSimpleCallback {
        void onSuccess();

        void onError();
    }

    public interface UseCaseCallback<R> {
        void onSuccess(R response);

        void onError();
    }

    public interface UseCaseSyncCallback {
        void onSuccess();

        /**
         * Takes a resource id for the message, so the receiver resolves the text itself.
         */
        void showMessage(int messageResource);

        void onError(RemoteErrorResponse remoteErrorResponse);
    }

    public interface LoadUseCaseCallback<R> {
        void onLoaded(R response);

        void onEmptyData();
    }

    public interface UseCaseFirstSyncCallback<R> {
        void onSuccess(R response);

        void onError(RemoteErrorResponse remoteErrorResponse);
    }

    public interface UseCaseAddSyncObjectCallback<R> {
        void onSuccess(R response);

        /**
         * Failure is reported as a bare int, not as a RemoteErrorResponse.
         */
        void onError(int error);
    }

    public interface SimpleRemoteUseCaseCallback {
        void onSuccess();

        void onError(RemoteErrorResponse remoteErrorResponse);
    }

    public interface SendToApiCallback {
        void onSendSuccess();

        void onSendFailed(RemoteErrorResponse remoteErrorResponse);
    }

    public interface LoadFromApiCallback {
        void onLoadedSuccess();

        void onFailed(RemoteErrorResponse remoteErrorResponse);
    }
}
