/*
 * Adds horizontal spacing around each RecyclerView item: 16dp on the left of the item at adapter
 * position 0 only, and 27dp on the right of every item, so the row starts with an indent.
 */
package com.solroto.clean.ui.main.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.clean.task.ListUtils;

/**
 * 创建用来设置RecyclerView左右间距的自定义类
 */
public class CustomerSpaceDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view); //获取view对应的位置

        if(pos == 0){ //当position为第一个时，在左边添加间隔
            outRect.left = ListUtils.dp2px(16.0F);
        }else{
            outRect.left = 0;
        }

        // Applied to every item, including the last, so the row also ends with 27dp of trailing
        // space.
        outRect.right = ListUtils.dp2px(27.0F);
    }
}
