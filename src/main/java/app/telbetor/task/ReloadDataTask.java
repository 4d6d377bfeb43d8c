/*
 * Runnable that triggers the fragment's loadData2 when run, after checking the held fragment is
 * non-null and throwing if it is not; the reload happens on whatever thread runs the task.
 */
package app.telbetor.task;

import com.solroto.clean.ui.telbetor.fragment.TelbeTorFragment;

import app.text.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * 重新加载数据
 */
public final class ReloadDataTask implements Runnable {

    public final TelbeTorFragment fragment;

    public ReloadDataTask(TelbeTorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));

        fragment.loadData2();
    }

}
