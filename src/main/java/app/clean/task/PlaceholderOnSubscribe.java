/*
 * Observable source that emits one empty string and nothing more: it does no work, sends no
 * completion and does not keep the presenter it receives.
 */
package app.clean.task;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class PlaceholderOnSubscribe
        implements ObservableOnSubscribe<String> {

    public PlaceholderOnSubscribe(PreviewPresenter presenter) {
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        emitter.onNext("");
    }
}
