package app.dialog.callback;

/**
 * The two answers of a clean confirmation dialog.
 */
public interface CleanAction {

    void onConfirm();

    void onCancel();
}
