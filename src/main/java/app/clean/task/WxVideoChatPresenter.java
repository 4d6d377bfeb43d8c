package app.clean.task;

import com.solroto.clean.ui.main.fragment.WXVideoChatFragment;

import app.clean.base.FragmentPresenter;
import app.model.BasePresenter;

/**
 * 微信聊天视频页的Presenter：删除交给 ChatFileDeleteOnSubscribe
 */
public class WxVideoChatPresenter extends BasePresenter<WXVideoChatFragment, FragmentPresenter> {
}
