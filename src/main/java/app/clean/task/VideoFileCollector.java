/*
 * Builds the date-grouped video list for the management screen. Each non-empty file from the given
 * paths is added to the presenter's files, and their formatted modification dates are collected
 * into a set sorted in reverse string order. For each date, a header entry and then every file
 * from that date are appended to model.videos. Finally one item is emitted and the stream
 * completes.
 */
package app.clean.task;

import com.solroto.clean.ui.main.bean.VideoFileCollenctionBean;
import com.solroto.clean.ui.main.bean.VideoInfoBean;

import app.clean.util.DateUtil;
import app.text.StringDecoder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

public class VideoFileCollector implements ObservableOnSubscribe<String> {
    public final VideoManagePresenter model;
    public final Set paths;

    public VideoFileCollector(VideoManagePresenter presenter, Set paths) {
        this.model = presenter;
        this.paths = paths;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        if (paths.size() > 0) {
            Iterator it = paths.iterator();
            while (it.hasNext()) {
                File file = new File((String) it.next());
                // File.length() returns 0 for a missing path as well as an empty file, so both are
                // dropped.
                if (file.length() > 0) {
                    model.files.add(file);
                }
            }
        }
        ArrayList videoFileCollenctionList = new ArrayList();
        // The set removes duplicate dates and returns them in descending string order. Dates for
        // the 3rd, the 1st and the 3rd again produce two headers: the 3rd, then the 1st.
        TreeSet dates = new TreeSet(ReverseStringComparator.INSTANCE);
        Iterator ite = model.files.iterator();
        while (ite.hasNext()) {
            File file = (File) ite.next();

            String datetime = DateUtil.formatDate(file.lastModified(), StringDecoder.decode(""));
            dates.add(datetime);
        }
        Iterator itee = dates.iterator();
        while (itee.hasNext()) {
            String date = (String) itee.next();
            VideoFileCollenctionBean videoFileCollenction = new VideoFileCollenctionBean();
            videoFileCollenctionList.add(videoFileCollenction);
            // The header entry carries only its date and keeps the default item type, unlike file
            // entries, which use type 1.
            VideoInfoBean bean1 = new VideoInfoBean();
            bean1.date = date;
            model.videos.add(bean1);
            // Every date rescans the whole file list, so the work grows as dates times files.
            Iterator iteee = model.files.iterator();
            while (iteee.hasNext()) {
                File file = (File) iteee.next();
                String datetime = DateUtil.formatDate(file.lastModified(), StringDecoder.decode(""));
                if (datetime.equals(date)) {
                    VideoInfoBean bean = new VideoInfoBean();
                    bean.path = file.getPath();
                    bean.name = file.getName();
                    bean.date = datetime;
                    bean.packageSize = file.length();
                    bean.itemType = 1;
                    videoFileCollenction.lists.add(bean);
                    model.videos.add(bean);
                }
            }
        }
        emitter.onNext("");
        emitter.onComplete();
    }
}
