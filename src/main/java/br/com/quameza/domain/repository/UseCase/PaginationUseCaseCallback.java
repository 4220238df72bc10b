/*
 * Callback that receives a use case's result on success, or only a failure signal.
 */
package br.com.quameza.domain.repository.UseCase;

public interface PaginationUseCaseCallback<R> {
    void onSuccess(R object);
    void onError();
}
