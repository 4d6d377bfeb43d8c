package app.lib.lce.data;

import java.util.List;

/**
 * 一页数据
 */
public class PageResult<T> {

    public final PagedLoadParams params;

    public final List<? extends T> data;

    /** 后面是否还有数据 */
    public final boolean hasMore;

    public PageResult(PagedLoadParams params, List<? extends T> data, boolean hasMore) {
        this.params = params;
        this.data = data;
        this.hasMore = hasMore;
    }
}
