package app.ui.callback;

import app.clean.util.JunkScanner;

import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.fragment.ToolFragment;

import java.util.ArrayList;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 垃圾扫描器
 */
public final class JunkScanEmitter implements ObservableOnSubscribe<Object> {

    public final ToolFragment fragment;

    public JunkScanEmitter(ToolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void subscribe(ObservableEmitter<Object> emitter) {
        JunkScanner junkScanner = new JunkScanner();
        junkScanner.listener = new EmptyJunkCallback(this.fragment);
        ArrayList<FirstJunkInfo> junkList = junkScanner.scanAppMemory();

        emitter.onNext(junkList);
    }
}
