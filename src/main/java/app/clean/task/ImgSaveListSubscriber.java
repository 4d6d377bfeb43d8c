/*
 * On each emission it recomputes group sizes on the presenter's titles and hands that list to the
 * view. Errors and completion are ignored.
 */
package app.clean.task;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class ImgSaveListSubscriber implements Subscriber<String> {

    public final WxImgSavePresenter presenter;

    public ImgSaveListSubscriber(WxImgSavePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(String s) {
        presenter.computeGroupSizes(presenter.titles);
        presenter.view.updateImgSaveList(presenter.titles);
    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Subscription s) {
        // Long.MAX_VALUE signals unbounded demand in Reactive Streams, so the source can emit
        // without waiting for further requests.
        s.request(Long.MAX_VALUE);
    }
}
