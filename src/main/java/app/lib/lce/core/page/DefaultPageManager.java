package app.lib.lce.core.page;

import app.lib.lce.core.LceView;

/**
 * 默认分页：从pageStart开始，每页pageSize条
 */
public class DefaultPageManager<T> implements PageManager<T> {

    private final LceView<T> view;

    private final int pageSize;

    private final int pageStart;

    private int pageIndex;

    public DefaultPageManager(LceView<T> view, int pageSize, int pageStart) {
        this.view = view;
        this.pageSize = pageSize;
        this.pageStart = pageStart;
        this.pageIndex = pageStart;
    }

    @Override
    public int pageIndex() {
        return pageIndex;
    }

    @Override
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public int pageSize() {
        return pageSize;
    }

    @Override
    public int pageStart() {
        return pageStart;
    }
}
