/*
 * Base presenter that keeps whatever attach receives in the public view field, so subclasses can
 * read it.
 */
package app.model;

public class BasePresenter<T extends PresenterModel, V extends Placeholder> implements Presenter<T, V> {
    public T view;

    @Override
    public void attach(T view) {
        this.view = view;
    }

    @Override
    public void detach() {

    }

}
