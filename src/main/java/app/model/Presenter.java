package app.model;

public interface Presenter<T extends PresenterModel, V extends Placeholder> {
    void attach(T model);

    void detach();
}
