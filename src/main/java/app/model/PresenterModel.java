package app.model;

public interface PresenterModel {
}
