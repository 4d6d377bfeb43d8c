/*
 * Success is decided by error alone, so a null error counts as success even when data is null too.
 */
package lib.ui.state.result;

/**
 * 加载结果：成功时带数据，失败时带错误
 */
public class LoadResult<T> {

    public final T data;

    public final Throwable error;

    public LoadResult(T data, Throwable error) {
        this.data = data;
        this.error = error;
    }

    public boolean isSuccess() {
        return error == null;
    }

    public boolean isFailure() {
        return error != null;
    }
}
