/*
 * Runnable that asks the pay-environment fragment's adapter to update one item, identified by the
 * id given at construction.
 */
package app.toolbox.task;

import app.text.StringDecoder;

import com.solroto.clean.ui.toolbox.PayEnvironmentFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * 更新item
 */
public final class UpdateItemTask implements Runnable {
    public final PayEnvironmentFragment fragment;
    public final long itemId;

    public UpdateItemTask(PayEnvironmentFragment payEnvironmentFragment, long itemId) {
        this.fragment = payEnvironmentFragment;
        this.itemId = itemId;
    }

    @Override
    public final void run() {
        PayEnvironmentFragment payEnvironmentFragment = this.fragment;
        long itemId = this.itemId;
        Intrinsics.checkNotNullParameter(payEnvironmentFragment, StringDecoder.decode(""));
        // The long id is narrowed with (int), so values outside int range wrap: 4294967297L
        // becomes 1.
        payEnvironmentFragment.getMAdapter().updateItemSafe((int) itemId);
    }
}
