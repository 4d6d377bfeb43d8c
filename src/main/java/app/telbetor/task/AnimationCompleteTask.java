package app.telbetor.task;

import com.solroto.clean.ui.telbetor.fragment.TelbeTorFragment;

import app.text.StringDecoder;

import m.t.c.j_2;

public final class AnimationCompleteTask implements Runnable {

    public final TelbeTorFragment fragment;

    public AnimationCompleteTask(TelbeTorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        TelbeTorFragment fragment1 = fragment;

        j_2.e(fragment1,  StringDecoder.decode(""));

        fragment1.onAnimationComplete();
    }

}
