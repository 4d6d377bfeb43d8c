/*
 * Turns the two kinds of scan result into view updates. A Long is stored in the presenter's
 * totalSize and shown, and a List is wrapped in a FirstLevelEntity together with that stored total
 * and shown as the list.
 */
package app.clean.task;

import com.solroto.clean.ui.main.bean.FirstLevelEntity;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Receives the total size first and then the list of groups.
 */
public final class BigFileResultConsumer implements Consumer<Object> {

    public final JunkScanPresenter model;

    public BigFileResultConsumer(JunkScanPresenter model) {
        this.model = model;
    }

    @Override
    public final void accept(Object o) {
        JunkScanPresenter model = this.model;
        FirstLevelEntity firstLevelEntity = new FirstLevelEntity();
        if (o instanceof List) {
            firstLevelEntity.setChildNode((List) o);
            firstLevelEntity.setTotal(model.totalSize);
            model.view.showList(firstLevelEntity);
        } else {
            // Any item that is not a List is unboxed as a Long, so an item of another type throws
            // ClassCastException here.
            long totalSize = (Long) o;
            model.totalSize = totalSize;
            model.view.showTotal(totalSize);
        }
    }
}
