package app.ui.callback;

import android.widget.AbsListView;

import com.solroto.clean.ui.main.fragment.WXImgChatFragment;

public class WXChatScrollListener implements AbsListView.OnScrollListener {

    public final WXImgChatFragment fragment;

    /**
     * Turns the string pair described below into UI: a used/total text for the phone-space label,
     * a ring animation to the used percentage, and a full or not-full message chosen by a 75% used
     * ratio. It expects the array layout MemoryStatsEmitter produces, free space first and total
     * second. Each numeric value is parsed again at each use, as a Double for the text and ratio
     * and through NumberUtils.parseRoundedFloat for the percentage.
     */
    public final int position;

    public WXChatScrollListener(WXImgChatFragment cleanIMGFragment, int n) {
        this.fragment = cleanIMGFragment;
        this.position = n;
    }


    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // 列表已滑到底部
        boolean atBottom = firstVisibleItem + visibleItemCount == totalItemCount;
        if (atBottom) {
            fragment.mOfferY = 1;
        } else {
            fragment.mOfferY = -1;
        }
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                if (fragment.mOfferY > 0) {
                    fragment.scollPage(this.position);
                }
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                break;
        }
    }
}
