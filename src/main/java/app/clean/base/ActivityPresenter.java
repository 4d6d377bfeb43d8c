/*
 * Base presenter type for activity screens; the constructor accepts an activity but stores nothing
 * from it.
 */
package app.clean.base;

import app.model.Placeholder;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class ActivityPresenter extends Placeholder {

    public ActivityPresenter(RxAppCompatActivity activity) {
    }
}
