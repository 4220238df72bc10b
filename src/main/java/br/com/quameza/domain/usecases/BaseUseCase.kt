/*
 * Shared callback contract through which use cases report a nullable result or an error message.
 */
package br.com.quameza.domain.usecases

interface BaseUseCase {
    interface UseCaseCallback<T> {
        fun onSuccess(result: T?)
        fun onError(message: String)
    }
}
