package app.telbetor.task;

import com.solroto.clean.ui.telbetor.fragment.TelbeTorFragment;
import com.solroto.clean.ui.toolbox.adapter.TelbeTorAdapter;

import app.text.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateAdapterItemTask implements Runnable {

    public final TelbeTorFragment fragment;
    public final long itemPosition;

    public UpdateAdapterItemTask(TelbeTorFragment fragment, long itemPosition) {
        this.fragment = fragment;
        this.itemPosition = itemPosition;
    }

    @Override
    public final void run() {
        TelbeTorFragment fragment1 = fragment;
        long position = itemPosition;

        Intrinsics.checkNotNullParameter(fragment1, StringDecoder.decode(""));

        TelbeTorAdapter adapter = fragment1.getMAdapter();
        if (adapter != null) {
            adapter.updateItemSafe((int) position);
        }
    }

}
