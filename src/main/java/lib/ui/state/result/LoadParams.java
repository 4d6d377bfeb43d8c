/*
 * Passes the refresh flag straight to LoadRequest and adds nothing else.
 */
package lib.ui.state.result;

import app.ui.state.data.LoadRequest;

/**
 * ViewModel加载数据时收到的参数
 */
public class LoadParams extends LoadRequest {

    public LoadParams(boolean refresh) {
        super(refresh);
    }
}
