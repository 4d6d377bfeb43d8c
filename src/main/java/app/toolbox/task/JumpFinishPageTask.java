/*
 * Runnable that, when run, tells the pay-environment fragment to jump to its finish page.
 */
package app.toolbox.task;

import app.text.StringDecoder;

import com.solroto.clean.ui.toolbox.PayEnvironmentFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * 跳转安全监测完成页
 */
public final class JumpFinishPageTask implements Runnable {
    public final PayEnvironmentFragment fragment;

    public JumpFinishPageTask(PayEnvironmentFragment payEnvironmentFragment) {
        this.fragment = payEnvironmentFragment;
    }

    @Override
    public final void run() {
        PayEnvironmentFragment payEnvironmentFragment = this.fragment;
        // The fragment is checked only here, so a null passed to the constructor fails when the
        // task runs.
        Intrinsics.checkNotNullParameter(payEnvironmentFragment, StringDecoder.decode(""));
        payEnvironmentFragment.jumpFinishPage();
    }
}
