/*
 * Shows grouped saved videos by reusing FileTitleAdapter and turning its Listener callbacks into
 * the smaller OnItemActionListener that the owning screen sets. Play, image click and check
 * changes are forwarded with their group and child positions unchanged.
 */
package app.clean.core.ui.main.adapter;

import android.content.Context;

import app.clean.core.ui.files.adapter.FileTitleAdapter;

import com.solroto.clean.ui.main.bean.FileTitleEntity;

import java.util.List;

/**
 * 已保存视频的分组列表
 */
public class WxVideoSaveAdapter extends FileTitleAdapter {

    public interface OnItemActionListener {
        void onPlay(int groupPosition, int childPosition);

        void onPreview(int groupPosition, int childPosition);

        void onCheckChanged(int groupPosition, int position, boolean check);
    }

    /**
     * Field initializers run after the super constructor returns, so groups refers to the same
     * list object that titles holds at that point; adding to either changes both.
     */
    public final List<FileTitleEntity> groups = titles;
    public OnItemActionListener onItemActionListener;

    public WxVideoSaveAdapter(Context context) {
        super(context);
        // Each callback checks for null, so events that arrive before onItemActionListener is set
        // are dropped instead of throwing.
        listener = new Listener() {
            @Override
            public void onCheckChanged(int parentPosition, int currentPosition, boolean checked) {
                if (onItemActionListener != null) {
                    onItemActionListener.onCheckChanged(parentPosition, currentPosition, checked);
                }
            }

            @Override
            public void onItemPlay(int parentPosition, int currentPosition) {
                if (onItemActionListener != null) {
                    onItemActionListener.onPlay(parentPosition, currentPosition);
                }
            }

            @Override
            public void onImageClick(int groupPosition, int childPosition) {
                if (onItemActionListener != null) {
                    onItemActionListener.onPreview(groupPosition, childPosition);
                }
            }
        };
    }
}
