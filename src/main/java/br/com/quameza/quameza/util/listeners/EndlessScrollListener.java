package br.com.quameza.quameza.util.listeners;

/**
 * A scroll listener that asks for the next page near the end of a list. resetState forgets the
 * pages seen, for when the list is cleared (a new search or filter).
 */
public interface EndlessScrollListener {

    void resetState();

    /**
     * page is the page to load (the first page is 0, so the first call asks for 1);
     * totalItemsCount is how many items the list holds now.
     */
    void onLoadMore(int page, int totalItemsCount);
}
