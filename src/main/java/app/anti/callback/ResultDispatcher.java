package app.anti.callback;

import com.solroto.anti.AntiSdk;
import com.solroto.anti.AntiSpamCallback;

public final class ResultDispatcher implements Runnable {
    public final AntiSpamCallback callback;
    public final int resultCode;

    public ResultDispatcher(AntiSpamCallback callback, int resultCode) {
        this.callback = callback;
        this.resultCode = resultCode;
    }

    @Override
    public void run() {
        // 读取 AntiSdk 的静态字段，使其类先被初始化
        int status = AntiSdk.status;
        callback.onResult(resultCode);
    }
}
