/*
 * Drives the big-file page: five SecondLevelEntity groups are created up front and kept in
 * secondLevelList, scanBigFiles runs ScanOnSubscribe through a transformer built from the view and
 * hands results to BigFileResultConsumer, and deleteClickListener builds the dialog's delete
 * handler. totalSize is public state shared with the classes that work on this presenter.
 */
package app.clean.task;

import android.app.Dialog;

import com.solroto.clean.ui.main.activity.CleanBigFileActivity;
import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.bean.SecondLevelEntity;

import java.util.ArrayList;
import java.util.List;

import app.clean.base.ActivityPresenter;
import app.clean.util.ObservableLifecycleTransformer;
import app.model.BasePresenter;
import io.reactivex.Observable;

/**
 * 大文件扫描：按类别（五组）收集 10 MB 以上的文件，删除选中的文件
 */
public class JunkScanPresenter extends BasePresenter<CleanBigFileActivity, ActivityPresenter> {

    public long totalSize;
    public final SecondLevelEntity firstGroup = new SecondLevelEntity();
    public final SecondLevelEntity secondGroup = new SecondLevelEntity();
    public final SecondLevelEntity thirdGroup = new SecondLevelEntity();
    public final SecondLevelEntity fourthGroup = new SecondLevelEntity();
    public final SecondLevelEntity fifthGroup = new SecondLevelEntity();
    /**
     * The constructor fixes the order: index 0 is firstGroup through index 4, fifthGroup.
     */
    public final List<SecondLevelEntity> secondLevelList = new ArrayList<>();

    public JunkScanPresenter() {
        secondLevelList.add(firstGroup);
        secondLevelList.add(secondGroup);
        secondLevelList.add(thirdGroup);
        secondLevelList.add(fourthGroup);
        secondLevelList.add(fifthGroup);
    }

    /** 扫描大文件：先交出总大小，再交出非空的类别 */
    public void scanBigFiles() {
        Observable.create(new ScanOnSubscribe(this))
                .compose(new ObservableLifecycleTransformer(view))
                .subscribe(new BigFileResultConsumer(this));
    }

    /** 确认对话框的删除按钮：关闭对话框，播放清理动画，删除选中的文件 */
    public BigFileDeleteClickListener deleteClickListener(Dialog dialog, CountEntity countEntity, List fileList) {
        // The timestamp is taken when this listener is built, that is when the dialog is set up,
        // not when the button is pressed.
        return new BigFileDeleteClickListener(this, dialog, countEntity, fileList, System.currentTimeMillis());
    }
}
