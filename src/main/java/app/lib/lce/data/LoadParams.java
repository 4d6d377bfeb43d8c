package app.lib.lce.data;

import app.ui.state.data.ViewModelLoadRequest;

/**
 * 列表加载的参数
 */
public class LoadParams extends ViewModelLoadRequest {

    public LoadParams(boolean refresh) {
        super(refresh);
    }
}
