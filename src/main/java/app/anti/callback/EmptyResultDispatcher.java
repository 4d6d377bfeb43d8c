package app.anti.callback;

import com.solroto.anti.AntiSdk;
import com.solroto.anti.AntiSpamCallback;

public final class EmptyResultDispatcher implements Runnable {
    public final AntiSpamCallback callback;

    public EmptyResultDispatcher(AntiSpamCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // 读取 AntiSdk 的静态字段，使其类先被初始化
        int status = AntiSdk.status;
        callback.onResult(0);
    }
}
