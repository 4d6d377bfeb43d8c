package app.clean.task;

import k.a.ObservableEmitter;
import k.a.ObservableOnSubscribe;

public class PlaceholderOnSubscribe
        implements ObservableOnSubscribe<String> {

    public PlaceholderOnSubscribe(PreviewPresenter presenter) {
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        emitter.onNext("");
    }
}
