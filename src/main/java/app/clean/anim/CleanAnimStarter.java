/*
 * Loads an animation and its image assets folder into the lottieView of the CleanAnimView held by
 * the owning CountAnimListener, then plays it. As a Runnable, it can be run later or posted.
 */
package app.clean.anim;

import app.text.StringDecoder;
import com.solroto.clean.ui.main.widget.CleanAnimView;

public final class CleanAnimStarter implements Runnable {
    public final CountAnimListener owner;

    public CleanAnimStarter(CountAnimListener wechatScanner) {
        owner = wechatScanner;
    }

    @Override
    public final void run() {
        CleanAnimView cleanAnimView = owner.animView;
        cleanAnimView.lottieView.setAnimation(StringDecoder.decode(""));
        cleanAnimView.lottieView.setImageAssetsFolder(StringDecoder.decode(""));
        cleanAnimView.lottieView.playAnimation();
    }
}
