/*
 * Fluent holder for one page of results and the callbacks to run on it. The caller registers
 * callbacks, supplies a page with responseResult, then calls execute. execute hands the list to
 * the always callback. Then, if a next page number was given, it moves currentPage to that number
 * and fires nextPage; otherwise it fires noNextPage.
 */
package br.com.quameza.domain.repository;

import java.util.List;

/**
 *  Class for handling pagination callbacks.
 */
public class PagedResponseResult<T> {
    public interface NextPageCallback<B> {
        void nextPage();
    }

    public interface NoNextPageCallback<B> {
        void noNextPage();
    }

    public interface AlwaysCallback<B> {
        void always(List<B> result);
    }

    /**
     * Starts at 1 and changes only when execute sees a non-null next page number.
     */
    private Integer currentPage = 1;
    private Integer nextPage;
    /**
     * The no-op defaults let execute run when only always was registered; alwaysCallback has no
     * default and must be set before execute.
     */
    private NextPageCallback<T> nextPageCallback = () -> {};
    private NoNextPageCallback<T> noNextPageCallback = () -> {};
    private AlwaysCallback alwaysCallback;
    private List<T> result;

    public Integer getCurrentPage() {
        return currentPage;
    }

    private void executeAfterAlways() {
        if (nextPage == null)
            noNextPageCallback.noNextPage();
        else {
            // currentPage is updated before the callback runs, so the callback reads the new value
            // via getCurrentPage, e.g. 2 after responseResult(list, 2).
            currentPage = nextPage;
            nextPageCallback.nextPage();
        }
    }

    public PagedResponseResult<T> nextPage(NextPageCallback<T> nextPageCallback) {
        this.nextPageCallback = nextPageCallback;
        return this;
    }

    public PagedResponseResult<T> noNextPage(NoNextPageCallback<T> noNextPageCallback) {
        this.noNextPageCallback = noNextPageCallback;
        return this;
    }

    public PagedResponseResult<T> always(AlwaysCallback alwaysCallback) {
        this.alwaysCallback = alwaysCallback;
        return this;
    }

    public PagedResponseResult<T> responseResult(List<T> result, Integer nextPage) {
        this.result = result;
        this.nextPage = nextPage;
        return this;
    }

    public void execute() {
        alwaysCallback.always(result);
        executeAfterAlways();
    }

}
