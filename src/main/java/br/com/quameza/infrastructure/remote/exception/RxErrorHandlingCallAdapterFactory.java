/*
 * Decorates RxJava 1's Retrofit call adapter. get asks the stock factory for an adapter and, when
 * one is returned, wraps it. Each Observable the wrapped adapter produces then passes its error
 * through asRetrofitException before any subscriber sees it. Successful values pass through
 * untouched. Any non-Observable result is returned exactly as the wrapped adapter produced it,
 * without error mapping.
 */
package br.com.quameza.infrastructure.remote.exception;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;

/**
 * Wraps RxJava 1's call adapter so that a failed call reaches its subscriber as a RetrofitException:
 * HTTP for an error status, NETWORK for an I/O failure, UNEXPECTED for anything else.
 */
public class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

    /**
     * The stock factory every lookup is delegated to; it is created once per factory instance.
     */
    private final RxJavaCallAdapterFactory mOriginal;

    private RxErrorHandlingCallAdapterFactory() {
        mOriginal = RxJavaCallAdapterFactory.create();
    }

    public static CallAdapter.Factory create() {
        return new RxErrorHandlingCallAdapterFactory();
    }

    /**
     * Return types RxJava's adapter does not handle (such as Call) get null, so Retrofit falls back
     * to its built-in adapter.
     */
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        CallAdapter<?, ?> wrapped = mOriginal.get(returnType, annotations, retrofit);
        if (wrapped == null) {
            return null;
        }
        return new RxCallAdapterWrapper<>(retrofit, wrapped);
    }

    /**
     * R is the wrapped adapter's response type; the output is Object because the Rx type it
     * returns varies.
     */
    private static class RxCallAdapterWrapper<R> implements CallAdapter<R, Object> {
        private final Retrofit mRetrofit;
        private final CallAdapter<R, ?> mWrapped;

        @SuppressWarnings("unchecked")
        RxCallAdapterWrapper(Retrofit retrofit, CallAdapter<?, ?> wrapped) {
            mRetrofit = retrofit;
            // The unchecked cast only fixes the response type parameter so adapt can hand its
            // Call<R> on.
            mWrapped = (CallAdapter<R, ?>) wrapped;
        }

        @Override
        public Type responseType() {
            return mWrapped.responseType();
        }

        @Override
        public Object adapt(Call<R> call) {
            Object adapted = mWrapped.adapt(call);
            if (adapted instanceof Observable) {
                // onErrorResumeNext swaps in an error Observable, so the stream still ends in
                // onError, only with the mapped exception.
                return ((Observable<?>) adapted).onErrorResumeNext(throwable -> Observable.error(asRetrofitException(throwable)));
            }
            return adapted;
        }

        private RetrofitException asRetrofitException(Throwable throwable) {
            // An error that is already mapped is returned as is, so mapping never nests one
            // RetrofitException inside another.
            if (throwable instanceof RetrofitException) {
                return (RetrofitException) throwable;
            }
            if (throwable instanceof HttpException) {
                // The URL comes from the request of the raw OkHttp response, the request that
                // actually got this status.
                Response<?> response = ((HttpException) throwable).response();
                return RetrofitException.httpError(response.raw().request().url().toString(), response, mRetrofit);
            }
            if (throwable instanceof IOException) {
                return RetrofitException.networkError((IOException) throwable);
            }
            return RetrofitException.unexpectedError(throwable);
        }
    }
}
