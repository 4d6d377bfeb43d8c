/*
 * LOADING is not done, SUCCESS is done with no message, and error states are done with a message.
 * error turns a null exception message into the text null, so isError stays true for it.
 */
package lib.ui.state.loading;

/**
 * 数据加载状态：加载中、成功、失败(带消息)
 */
public final class DataLoadingState {

    public static final DataLoadingState LOADING = new DataLoadingState(false, null);

    public static final DataLoadingState SUCCESS = new DataLoadingState(true, null);

    public final boolean done;

    public final String message;

    private DataLoadingState(boolean done, String message) {
        this.done = done;
        this.message = message;
    }

    public static DataLoadingState error(Throwable error) {
        return new DataLoadingState(true, String.valueOf(error.getMessage()));
    }

    public boolean isError() {
        return message != null;
    }
}
