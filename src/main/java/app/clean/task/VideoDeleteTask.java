/*
 * Deletes the file at each VideoInfoBean's path, then emits one string and completes, so a
 * subscriber learns when the batch is done. Each raw list element is cast to VideoInfoBean, and a
 * ClassCastException ends the stream through onError.
 */
package app.clean.task;

import com.solroto.clean.ui.main.bean.VideoInfoBean;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.List;

/*
 * 视频删除任务
 * */
public class VideoDeleteTask implements ObservableOnSubscribe<String> {
    public final List videos;

    public VideoDeleteTask(VideoManagePresenter presenter, List videos) {
        this.videos = videos;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        for (Object object : videos) {
            VideoInfoBean video = (VideoInfoBean) object;
            File file = new File(video.path);
            file.delete();
        }
        emitter.onNext("");
        emitter.onComplete();
    }
}
