package br.com.quameza.quameza;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface BasePresenter {
}
