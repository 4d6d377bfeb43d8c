/*
 * Adds the originating request to the library result's data and error, keeping its refresh flag at
 * hand.
 */
package app.ui.state.data;

/**
 * 加载结果，并带着发起它的请求
 */
public class LoadResult<T> extends lib.ui.state.result.LoadResult<T> {

    public final LoadRequest request;

    public LoadResult(T data, Throwable error, LoadRequest request) {
        super(data, error);
        this.request = request;
    }
}
