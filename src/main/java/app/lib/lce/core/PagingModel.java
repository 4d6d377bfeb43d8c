package app.lib.lce.core;

import app.lib.lce.data.LoadParams;
import app.lib.lce.data.PageResult;

/**
 * 一次分页加载的结果：一页数据，或错误和它的参数
 */
public class PagingModel {

    public final PageResult<?> result;

    public final Throwable error;

    public final LoadParams params;

    public PagingModel(PageResult<?> result, Throwable error, LoadParams params) {
        this.result = result;
        this.error = error;
        this.params = params;
    }
}
