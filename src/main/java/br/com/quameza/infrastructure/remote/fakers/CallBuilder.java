package br.com.quameza.infrastructure.remote.fakers;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Request;
import okio.Timeout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Base of the fake API sources: the fake itself is the retrofit2.Call a paged endpoint returns.
 * The endpoint stores the page it was asked for (setPage); the call then answers at once with the
 * fake's list as the body and, while pages remain, a Next-Page header naming the next one, as the
 * server does.
 */
public abstract class CallBuilder<T> implements Call<T> {

    private static final String NEXT_PAGE_HEADER = "Next-Page";

    private final Retrofit mRetrofit;
    private final Integer mTotalPages;
    private final boolean mHasNextPage;
    /**
     * The page the last paged endpoint was asked for.
     */
    protected Integer page;
    private boolean mExecuted = false;
    private boolean mCanceled = false;

    /**
     * A single page: no Next-Page header is ever sent.
     */
    public CallBuilder(Retrofit retrofit) {
        this(retrofit, null, false);
    }

    /**
     * With hasNextPage, pages 1 to totalPages are served; each one but the last names the next.
     */
    public CallBuilder(Retrofit retrofit, Integer totalPages, boolean hasNextPage) {
        mRetrofit = retrofit;
        mTotalPages = totalPages;
        mHasNextPage = hasNextPage;
    }

    protected abstract T getList();

    protected void setPage(Integer page) {
        this.page = page;
    }

    private Integer getNextPage() {
        int current = page == null ? 1 : page;
        if (mHasNextPage && (mTotalPages == null || current < mTotalPages)) {
            return current + 1;
        }
        return null;
    }

    @Override
    public Response<T> execute() throws IOException {
        mExecuted = true;
        Integer nextPage = getNextPage();
        Headers headers = nextPage == null
                ? Headers.of()
                : Headers.of(NEXT_PAGE_HEADER, String.valueOf(nextPage));
        return Response.success(getList(), headers);
    }

    /**
     * Answers on the calling thread, before enqueue returns.
     */
    @Override
    public void enqueue(Callback<T> callback) {
        Response<T> response;
        try {
            response = execute();
        } catch (IOException e) {
            callback.onFailure(this, e);
            return;
        }
        callback.onResponse(this, response);
    }

    @Override
    public boolean isExecuted() {
        return mExecuted;
    }

    @Override
    public void cancel() {
        mCanceled = true;
    }

    @Override
    public boolean isCanceled() {
        return mCanceled;
    }

    /**
     * The fake keeps its page state in itself, so the clone is the same call.
     */
    @Override
    public Call<T> clone() {
        return this;
    }

    @Override
    public Request request() {
        return new Request.Builder().url(mRetrofit.baseUrl()).build();
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }
}
