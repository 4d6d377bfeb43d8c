package app.lib.lce.core.page;

/**
 * 记录分页加载到了第几页
 */
public interface PageManager<T> {

    int pageIndex();

    void setPageIndex(int pageIndex);

    int pageSize();

    int pageStart();
}
