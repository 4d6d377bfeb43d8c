/*
 * An expandable list adapter: each FileTitleEntity in titles is a group, and the entries in its
 * lists field are the children. Group rows show a title, total size, an expand arrow and a check
 * that selects or clears all children. Child rows show name, size, a thumbnail, a play button for
 * fileType 1 and their own check. Taps go to the optional Listener with group and child positions.
 * Thumbnails are decoded on bind and shared by all instances through two static caches keyed by
 * path.
 */
package app.clean.core.ui.files.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.clean.util.FileUtils;

import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.together.yyfc.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 按分组（时间）显示文件，可勾选、预览、播放
 */
public class FileTitleAdapter extends BaseExpandableListAdapter {

    /**
     * In onCheckChanged, a currentPosition of -1 means the whole group was toggled.
     */
    public interface Listener {
        void onCheckChanged(int parentPosition, int currentPosition, boolean checked);

        void onItemPlay(int parentPosition, int currentPosition);

        void onImageClick(int groupPosition, int childPosition);
    }

    /**
     * sizeOf is not overridden, so the limit of 64 counts bitmaps, not bytes.
     */
    private static final LruCache<String, Bitmap> THUMBS = new LruCache<>(64);
    /**
     * Paths that produced no bitmap are kept here and never decoded again while the class stays
     * loaded.
     */
    private static final Set<String> NO_THUMB = new HashSet<>();

    public final Context context;
    public List<FileTitleEntity> titles = new ArrayList<>();
    public Listener listener;

    public FileTitleAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<FileTitleEntity> data) {
        // When the caller passes titles itself, clearing it would also empty the argument before
        // addAll. In that case the copy is skipped and only a refresh happens.
        if (data != titles) {
            titles.clear();
            titles.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return titles.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return titles.get(groupPosition).lists.size();
    }

    @Override
    public FileTitleEntity getGroup(int groupPosition) {
        return titles.get(groupPosition);
    }

    @Override
    public FileChildEntity getChild(int groupPosition, int childPosition) {
        return titles.get(groupPosition).lists.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions, which shift when data changes; this matches hasStableIds returning
        // false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_wx_file_title, parent, false);
        }
        FileTitleEntity title = titles.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.txt_title)).setText(title.title);
        ((TextView) convertView.findViewById(R.id.txt_size)).setText(FileUtils.formatSize(title.size));
        ((TextView) convertView.findViewById(R.id.txt_arrow)).setText(isExpanded ? "\u25B2" : "\u25BC");
        ImageView check = convertView.findViewById(R.id.img_check);
        check.setSelected(title.isSelect);
        // The handler is rebuilt on every bind because convertView is reused for other groups. Its
        // captured title and groupPosition must belong to the current row. For example, tapping an
        // unselected group of three selects all three, redraws their checks, and reports (group,
        // -1, true).
        check.setOnClickListener(v -> {
            boolean checked = !title.isSelect;
            title.isSelect = checked;
            for (FileChildEntity child : title.lists) {
                child.isSelect = checked;
            }
            // A full refresh is needed so the child rows redraw with the new isSelect value.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onCheckChanged(groupPosition, -1, checked);
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_wx_file_child, parent, false);
        }
        FileChildEntity child = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.txt_name)).setText(child.name);
        ((TextView) convertView.findViewById(R.id.txt_size)).setText(FileUtils.formatSize(child.size));
        ImageView thumb = convertView.findViewById(R.id.img_thumb);
        Bitmap bitmap = thumbnail(child);
        if (bitmap != null) {
            thumb.setImageBitmap(bitmap);
        } else {
            thumb.setImageResource(R.drawable.wx_files_thumb);
        }
        thumb.setOnClickListener(v -> {
            if (listener != null) {
                listener.onImageClick(groupPosition, childPosition);
            }
        });
        View play = convertView.findViewById(R.id.img_play);
        // Only fileType 1 gets a play button; thumbnail treats the same type as video.
        play.setVisibility(child.fileType == 1 ? View.VISIBLE : View.GONE);
        play.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemPlay(groupPosition, childPosition);
            }
        });
        ImageView check = convertView.findViewById(R.id.img_check);
        check.setSelected(child.isSelect);
        // Flips only this child and its check view; the group's isSelect is left as it is.
        check.setOnClickListener(v -> {
            child.isSelect = !child.isSelect;
            check.setSelected(child.isSelect);
            if (listener != null) {
                listener.onCheckChanged(groupPosition, childPosition, child.isSelect);
            }
        });
        return convertView;
    }

    /**
     * Looks in the two caches first. On a miss it decodes once, either a video frame or a
     * scaled-down image, then records the outcome in one of the caches so the same path is not
     * decoded again.
     */
    private static Bitmap thumbnail(FileChildEntity child) {
        if (child.path == null) {
            return null;
        }
        Bitmap bitmap = THUMBS.get(child.path);
        // Returns early with a cached bitmap, or with null for a path known to have failed.
        if (bitmap != null || NO_THUMB.contains(child.path)) {
            return bitmap;
        }
        try {
            if (child.fileType == 1) {
                bitmap = ThumbnailUtils.createVideoThumbnail(child.path, MediaStore.Images.Thumbnails.MICRO_KIND);
            } else {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // A bounds-only decode fills outWidth and outHeight without allocating pixels.
                // Both are -1 for an unreadable file, so the loop below does not run.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(child.path, options);
                int sample = 1;
                // The sample doubles while halving it again still leaves both sides at least 96.
                // For example, 1000x800 goes to 2, 4 and then 8, because 1000/16 = 62 stops the
                // loop, giving about 125x100.
                while (options.outWidth / (sample * 2) >= 96 && options.outHeight / (sample * 2) >= 96) {
                    sample *= 2;
                }
                options.inJustDecodeBounds = false;
                options.inSampleSize = sample;
                bitmap = BitmapFactory.decodeFile(child.path, options);
            }
        } catch (Throwable e) {
            bitmap = null;
        }
        if (bitmap != null) {
            THUMBS.put(child.path, bitmap);
        } else {
            // A null result from the decoder, not only an exception, puts the path in NO_THUMB.
            NO_THUMB.add(child.path);
        }
        return bitmap;
    }
}
