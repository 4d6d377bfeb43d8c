/*
 * Immutable request; the refresh flag is fixed when it is built.
 */
package app.ui.state.data;

/**
 * 一次数据加载的请求
 */
public class LoadRequest {

    /** 是否由下拉刷新发起 */
    public final boolean refresh;

    public LoadRequest(boolean refresh) {
        this.refresh = refresh;
    }
}
