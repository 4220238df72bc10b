package br.com.quameza.quameza;

/**
 * Interface base para visualização
 *
 * @param <T> tipo de presenter.
 */
public interface BaseView<T extends BasePresenter> {

    /**
     * Define o presenter a ser utilizado.
     *
     * @param presenter presenter.
     */
    public void setPresenter(T presenter);

    /**
     * Exibir o loader local
     */
    void showLocalLoader();

    /**
     * Esconder o loader local
     */
    void hideLocalLoader();
}
