package app.toolbox.task;

import app.text.StringDecoder;

import com.solroto.clean.ui.toolbox.PayEnvironmentFragment;

import m.t.c.j_2;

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
        j_2.e(payEnvironmentFragment, StringDecoder.decode(""));
        payEnvironmentFragment.jumpFinishPage();
    }
}
