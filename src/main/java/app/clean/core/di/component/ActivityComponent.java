/*
 * Builds presenters by hand: each inject method creates a new presenter for one activity type and
 * stores it in that activity's mPresenter field. Every presenter except DorveLiaPresenter is
 * constructed with the RxAppCompatActivity held here, not with the target passed in. The
 * injectInto overloads are chosen by the target's static type at compile time, while three targets
 * have their own named methods. Calling a method again replaces the earlier presenter with a new
 * one.
 */
package app.clean.core.di.component;

import com.solroto.clean.tool.gifmaker.activity.GifShowActivity;
import com.solroto.clean.tool.tiktok.activity.TikTokCleanActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanAudActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanFileActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanHomeActivity;
import com.solroto.clean.ui.toolbox.CameraScanActivity;
import com.solroto.clean.ui.toolbox.PayEnvironmentActivity;
import com.solroto.clean.ui.toolbox.VirusLibraryUpdateActivity;
import com.solroto.clean.ui.dorvelia.NewCleanDorveLiaPlusActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.clean.core.tool.scan.presenter.ScanPresenter;
import app.dorvelia.DorveLiaPresenter;
import app.clean.core.ui.toolbox.presenter.CameraScanPresenter;
import app.clean.core.ui.toolbox.presenter.PayEnvironmentPresenter;
import app.clean.core.ui.toolbox.presenter.VirusLibraryUpdatePresenter;
import app.clean.ui.animation.RotationAnimator;
import app.clean.wechat.scan.WechatAudPresenter;
import app.clean.wechat.scan.WechatFilePresenter;
import app.clean.wechat.scan.WechatScanner;

/**
 * Gives each activity its presenter (what the dependency injection of the activity scope did).
 */
public class ActivityComponent {
    /**
     * Passed to the presenter constructors; the targets come in as separate arguments.
     */
    public final RxAppCompatActivity activity;

    public ActivityComponent(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    public void injectInto(TikTokCleanActivity target) {
        target.mPresenter = new RotationAnimator(activity);
    }

    /**
     * Named injectActivity, not injectInto. ScanPresenter's constructor does not keep the activity
     * it is given.
     */
    public void injectActivity(GifShowActivity target) {
        target.mPresenter = new ScanPresenter(activity);
    }

    public void injectInto(WechatCleanHomeActivity target) {
        target.mPresenter = new WechatScanner(activity);
    }

    public void injectInto(WechatCleanAudActivity target) {
        target.mPresenter = new WechatAudPresenter(activity);
    }

    public void injectInto(WechatCleanFileActivity target) {
        target.mPresenter = new WechatFilePresenter(activity);
    }

    public void injectVirusLibraryUpdateActivity(VirusLibraryUpdateActivity target) {
        target.mPresenter = new VirusLibraryUpdatePresenter(activity);
    }

    public void injectCameraScanActivity(CameraScanActivity target) {
        target.mPresenter = new CameraScanPresenter(activity);
    }

    public void injectPayEnvironmentActivity(PayEnvironmentActivity target) {
        target.mPresenter = new PayEnvironmentPresenter(activity);
    }

    /**
     * DorveLiaPresenter is the one presenter built without the activity.
     */
    public void injectInto(NewCleanDorveLiaPlusActivity target) {
        target.mPresenter = new DorveLiaPresenter();
    }
}
