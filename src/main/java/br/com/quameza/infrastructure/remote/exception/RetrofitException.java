/*
 * Wraps failures of Retrofit calls in one unchecked exception tagged with a Kind. HTTP errors keep
 * the response, its status line and a copy of the error body, while network and unexpected errors
 * keep only the cause. Callers turn it into a domain Response through getErrorBodyAs. That method
 * converts the error body with the same Retrofit instance or, when there is no response, builds an
 * empty instance. Each conversion path reports to Crashlytics along the way and skips 401
 * responses.
 */
package br.com.quameza.infrastructure.remote.exception;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Objects;

import okhttp3.ResponseBody;
import okio.BufferedSource;

import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RetrofitException extends RuntimeException {

    /**
     * Same text passed to super; it is kept so the Crashlytics report can include it.
     */
    private final String message;
    private final String errorMessage;
    private final String url;
    private final Response response;
    private final Kind kind;
    private final Throwable exception;
    private final Retrofit retrofit;

    /**
     * Builds the message from the status line, so code 404 with message Not Found gives "404 Not
     * Found". If the body cannot be read, errorMessage is left null.
     */
    public static RetrofitException httpError(String url, Response response, Retrofit retrofit) {
        String message = response.code() + " " + response.message();
        String errorMessage;
        try {
            BufferedSource source = response.errorBody().source();
            // Requesting Long.MAX_VALUE buffers the whole error body. Reading from a clone of the
            // buffer leaves the original bytes in place, so getErrorBodyAs can still convert the
            // same body later.
            source.request(Long.MAX_VALUE);
            errorMessage = source.buffer().clone().readUtf8();
        } catch (IOException e) {
            errorMessage = null;
        }

        return new RetrofitException(message, errorMessage, url, response, Kind.HTTP, null, retrofit);
    }

    /**
     * Network and unexpected errors carry no url, response or Retrofit, so getErrorBodyAs takes
     * its fallback path for them.
     */
    public static RetrofitException networkError(IOException exception) {
        return new RetrofitException(exception.getMessage(), null, null, null, Kind.NETWORK, exception, null);
    }

    public static RetrofitException unexpectedError(Throwable exception) {
        return new RetrofitException(exception.getMessage(), null, null, null, Kind.UNEXPECTED, exception, null);
    }

    RetrofitException(String message, String errorMessage, String url, Response response, Kind kind, Throwable exception, Retrofit retrofit) {
        super(message, exception);
        this.message = message;
        this.errorMessage = errorMessage;
        this.url = url;
        this.response = response;
        this.kind = kind;
        this.exception = exception;
        this.retrofit = retrofit;
    }

    /**
     * Logs one JSON line of context, then records the throwable. If building the JSON throws, it
     * logs the throwable and the JSON error instead and records the JSON error.
     */
    private void registerToCrashlytics(Throwable throwable) {

        // Unauthorized responses are not reported
        if (response != null && Objects.equals(response.code(), 401))
            return;

        try {
            JSONObject json = new JSONObject();
            json.put("message", message);
            json.put("url", url);
            json.put("object", errorMessage);
            if (response != null) {
                json.put("method", response.raw().request().method());
            }
            json.put("kind", kind);
            json.put("exception", exception);
            FirebaseCrashlytics.getInstance().log(json.toString());
            FirebaseCrashlytics.getInstance().recordException(throwable);
        } catch (Exception jsonException) {
            FirebaseCrashlytics.getInstance().log(throwable.toString());
            FirebaseCrashlytics.getInstance().log(jsonException.toString());
            FirebaseCrashlytics.getInstance().recordException(jsonException);
        }
    }

    public String getUrl() {
        return url;
    }

    public Response getResponse() {
        return response;
    }

    public Kind getKind() {
        return kind;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public enum Kind {
        NETWORK,
        HTTP,
        UNEXPECTED
    }

    /**
     * Converts the HTTP error body into the requested domain Response and stamps it with the
     * status code, the status-line message and the url.
     */
    public <T extends br.com.quameza.domain.repository.Response> T getErrorBodyAs(Class<T> type) {
        // Without a response or error body, only a direct subclass of Response gets an empty
        // instance; any other type yields null.
        if (getResponse() == null || getResponse().errorBody() == null ) {
            return (T) buildRemoteResponseByException(type);
        }

        T remoteResponse = null;
        ResponseBody errorBody = getResponse().errorBody();
        Converter<ResponseBody, T> converter =
                getRetrofit().responseBodyConverter(type, new Annotation[0]);
        try {
            remoteResponse = converter.convert(errorBody);
            remoteResponse.setCode(getResponse().code());
            remoteResponse.setDetailMessage(getMessage());
            // Reported even though parsing succeeded, so every non-401 conversion reaches
            // Crashlytics.
            registerToCrashlytics(this);
        } catch (IOException e) {
            // The error body could not be parsed: fall back to an empty instance with a generic message
            try {
                // Requires a no-argument constructor.
                remoteResponse = type.newInstance();
                remoteResponse.setDetailMessage("Ocorreu um erro inesperado. Caso persista o problema entrar em contato com o Suporte");
                registerToCrashlytics(e);
            } catch (Exception exception) {
                registerToCrashlytics(exception);
            }
        }
        remoteResponse.setUrl(getUrl());
        return remoteResponse;
    }

    private <T extends br.com.quameza.domain.repository.Response> T buildRemoteResponseByException(Class<T> type) {
        // Compares only the immediate superclass, so a type that extends Response through another
        // class is not instantiated.
        if (type.getSuperclass() == br.com.quameza.domain.repository.Response.class) {
            try {
                T response = type.newInstance();
                response.setUrl(getUrl());
                registerToCrashlytics(exception);
                return response;
            } catch (Exception exception) {
                registerToCrashlytics(exception);
                exception.printStackTrace();
            }
        }

        return null;
    }
}
