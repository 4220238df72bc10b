/*
 * Tracks a page counter that starts at 0, together with a list that grows as pages arrive.
 * nextPage increments before it returns, so the first call yields 1. Added items go into the same
 * list the constructor received, and that list is what getProblemsIdentified returns.
 */
package br.com.quameza.quameza;

import java.util.List;

/**
 * Class responsible to control the paginators.
 *
 * @param <T> List item Type
 */
public class QuamezaPaginator<T> {
    private int mActualPage = 0;
    private List<T> mList;

    public QuamezaPaginator(List<T> list) {
        mList = list;
    }

    public int nextPage() {
        return ++mActualPage;
    }

    public int getActualPage() {
        return mActualPage;
    }

    public int getListSize() {
        return mList.size();
    }

    public void addProblemsIdentified(List<T> problemsIdentified) {
        mList.addAll(problemsIdentified);
    }

    public List<T> getProblemsIdentified() {
        return mList;
    }
}
