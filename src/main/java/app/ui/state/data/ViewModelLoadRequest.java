/*
 * Hands the refresh flag to LoadParams; DefaultStatefulDelegate builds one for each reload.
 */
package app.ui.state.data;

import lib.ui.state.result.LoadParams;

/**
 * 交给ViewModel执行的加载请求
 */
public class ViewModelLoadRequest extends LoadParams {

    public ViewModelLoadRequest(boolean refresh) {
        super(refresh);
    }
}
