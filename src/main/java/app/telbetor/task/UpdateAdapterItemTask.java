/*
 * Updates the item at the stored position in the fragment's adapter when run, looking the adapter
 * up at that moment; a null adapter makes the run a no-op. Its run body matches
 * UpdateAdapterItemSafeTask's.
 */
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
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));

        TelbeTorAdapter adapter = fragment.getMAdapter();
        if (adapter != null) {
            // Narrowing to int drops the high bits of the long, so only positions within int range
            // map to the same row.
            adapter.updateItemSafe((int) itemPosition);
        }
    }

}
