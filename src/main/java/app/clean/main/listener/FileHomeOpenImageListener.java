/*
 * Opens the image screen from the file home screen. On click it clears the selection flag on each
 * FileEntity in the given list, publishes the list through the static FileSizeUtil.imageList, and
 * starts ImageActivity.
 */
package app.clean.main.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.clean.util.FileSizeUtil;

import com.solroto.clean.ui.main.activity.FileHomeActivity;
import com.solroto.clean.ui.main.activity.ImageActivity;
import com.solroto.clean.ui.main.bean.FileEntity;

import java.util.List;

public final class FileHomeOpenImageListener implements View.OnClickListener {
    public final FileHomeActivity activity;
    public final List files;

    public FileHomeOpenImageListener(FileHomeActivity activity, List files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public final void onClick(View it) {
        Activity activity = this.activity;
        List files = this.files;
        Intent intent = new Intent(activity, ImageActivity.class);
        // Every element must be a FileEntity, or this loop throws ClassCastException; clearing the
        // flags first means the image screen starts with nothing selected.
        for (FileEntity entity : (List<FileEntity>) files) {
            entity.setIsSelect(false);
        }
        // hand the list over to the image page
        FileSizeUtil.imageList = files;
        // The static field holds this same list object, so later changes made through it also show
        // in this listener's list.
        activity.startActivity(intent);
    }

}
