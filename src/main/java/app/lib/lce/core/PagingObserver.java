package app.lib.lce.core;

import androidx.lifecycle.Observer;

/**
 * 把分页加载结果交给列表界面
 */
public final class PagingObserver implements Observer<PagingModel> {

    private final LceView view;

    public PagingObserver(LceView<?> view) {
        this.view = view;
    }

    @Override
    public void onChanged(PagingModel model) {
        if (model == null) return;
        if (model.error == null) {
            view.onLoadDataSuccess(model.result);
        } else {
            view.onLoadDataFailed(model.error, model.params);
        }
    }
}
