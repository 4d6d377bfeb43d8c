/*
 * Asks AppUtils.getRandomUserApps for user apps with a count of 20, using the presenter view's
 * base context. It emits that list once through onNext and does not call onComplete.
 */
package app.clean.task;

import com.solroto.clean.ui.main.bean.FirstJunkInfo;

import app.clean.util.AppUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;

/*
 * 加载垃圾信息列表
 * */
public final class JunkInfoLoader implements ObservableOnSubscribe {
    public final PhoneCleanPresenter presenter;

    public JunkInfoLoader(PhoneCleanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        ArrayList<FirstJunkInfo> list = AppUtils.getRandomUserApps(presenter.view.getBaseContext(), 20);
        emitter.onNext(list);
    }
}
