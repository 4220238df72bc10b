/*
 * Splits a list of GUIDs into pages of 100 and hands them to a callback over up to five parallel
 * lanes. initRequest starts one page per lane. Each lane calls getNextPage again when its page is
 * done and takes the next unclaimed page. Once every lane has asked for a page past the end, the
 * callback's onSuccess fires.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.templates;

import com.annimon.stream.Optional;

import java.util.List;

public class PaginatedRequest {

    /**
     * Shared cursor across lanes: each page handed out advances it, so no two lanes receive the
     * same page.
     */
    private Integer currentPage = 0;
    private final Integer guidsPerPage = 100;
    private final Integer requestsInParallel = 5;
    private final List<String> mRequestGuids;
    private PaginatedRequestCallback mPaginatedRequestCallback;
    private int activeLanes = 0;
    private int finishedLanes = 0;

    public PaginatedRequest(List<String> requestGuids) {
        mRequestGuids = requestGuids;
    }

    public void initRequest(PaginatedRequestCallback paginatedRequestCallback) {

        mPaginatedRequestCallback = paginatedRequestCallback;

        // An empty list gives 1 page, so one lane starts, finds no page and calls onSuccess at
        // once; 250 GUIDs give ceil(2.5) = 3 pages.
        int totalPages = getTotalPages(guidsPerPage, mRequestGuids.size());

        // Starts up to requestsInParallel pages at once
        int initPages = getInitPages(totalPages, requestsInParallel);
        activeLanes = initPages;
        finishedLanes = 0;

        for (int i = 0; i < initPages; i++) {
            getNextPage();
        }
    }

    public void getNextPage() {
        Optional.ofNullable(getCurrentPageGuids())
                .ifPresentOrElse(
                        guids -> mPaginatedRequestCallback.getCurrentPageGuids(guids),
                        () -> {
                            finishedLanes++;
                            if (finishedLanes == activeLanes) {
                                mPaginatedRequestCallback.onSuccess();
                            }
                        }
                );
    }


    private List<String> getCurrentPageGuids() {
        int offset = guidsPerPage * currentPage;
        int offsetLimit = guidsPerPage + offset;

        if (offset >= mRequestGuids.size()) {
            return null;
        }

        // The last page is cut at the list size: with 250 GUIDs, page index 2 spans positions 200
        // to 250.
        int limit = (mRequestGuids.size() < offsetLimit) ? mRequestGuids.size() : offsetLimit;

        currentPage++;

        // subList returns a view backed by the request list, not a copy.
        return mRequestGuids.subList(offset, limit);
    }

    private int getTotalPages(int guidsPerPage, int currentSizeArray) {

        if (currentSizeArray <= guidsPerPage) {
            return 1;
        }

        return (int) Math.ceil((double) currentSizeArray / guidsPerPage);
    }

    private int getInitPages(int totalPages, int requestsInParallel) {
        return Math.min(totalPages, requestsInParallel);
    }

    interface PaginatedRequestCallback {
        void getCurrentPageGuids(final List<String> guids);

        void onSuccess();
    }
}
