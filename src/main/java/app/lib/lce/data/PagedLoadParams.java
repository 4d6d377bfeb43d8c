package app.lib.lce.data;

/**
 * 分页加载的参数：第几页、每页几条
 */
public class PagedLoadParams extends LoadParams {

    public final int page;

    public final int pageSize;

    public PagedLoadParams(boolean refresh, int page, int pageSize) {
        super(refresh);
        this.page = page;
        this.pageSize = pageSize;
    }
}
