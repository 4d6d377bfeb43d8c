/*
 * Holds a list of IBasicCPUData items and shows them in a RecyclerView, giving each item a video,
 * three-picture or one-picture row. The owning screen calls refreshData to replace the list,
 * loadMoreData to append to it, and removeBaiDuAdItem to drop one row. getItemViewType inspects an
 * item to pick a layout constant. onCreateViewHolder then inflates the matching holder, and
 * onBindViewHolder fills it, reports an impression and sends clicks back to the item.
 */
package com.solroto.adsdk.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.text.StringDecoder;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.solroto.adsdk.news.holder.AbstractViewHolder;
import com.solroto.adsdk.news.holder.OnePicViewHolder;
import com.solroto.adsdk.news.holder.ThreePicsViewHolder;
import com.solroto.adsdk.news.holder.VideoViewHolder;
import com.together.yyfc.R;

import lib.sdk.stats.EventLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * 在RecyclerView上展示从百度拉取的cpu广告
 */
public class MadNewsBdAdapter extends RecyclerView.Adapter<AbstractViewHolder> {

    public LayoutInflater inflater;

    /* 适配器支持展示三种广告：组图广告、视频广告、单图广告 */
    public static final int THREE_PIC_LAYOUT = 0;
    public static final int VIDEO_LAYOUT = 1;
    public static final int ONE_PIC_LAYOUT = 2;

    /* RecyclerView的数据-List<IBasicCPUData>，用来存储从api返回的广告数据 */
    private final List<IBasicCPUData> nrAdList = new ArrayList<>();

    public MadNewsBdAdapter(Context context) {
        /* 从上下文中获取LayoutInflater */
        inflater = (LayoutInflater) context.getSystemService(StringDecoder.decode(""));
    }

    @Override
    public int getItemCount() {
        return nrAdList.size();
    }

    /**
     * 重写方法，用来判断该位置的item是哪一种类型的广告
     */
    @Override
    public int getItemViewType(int position) {
        /* 根据不同的广告类型返回给adapter */
        IBasicCPUData basicCPUData = nrAdList.get(position);
        String type = basicCPUData.getType();
        List<String> imageUrls = basicCPUData.getImageUrls();
        List<String> images = basicCPUData.getSmallImageUrls();
        // The type check comes first, so an item whose type matches the decoded string is shown as
        // video however many images it has. && binds tighter than ||, so either image list alone
        // can qualify: 2 small images and 3 full images gives THREE_PIC_LAYOUT.
        if (type.equals(StringDecoder.decode(""))) {
            return VIDEO_LAYOUT;
        } else if (images != null && images.size() >= 3 || imageUrls != null && imageUrls.size() >= 3) {
            return THREE_PIC_LAYOUT;
        } else if (images != null && images.size() == 1 || imageUrls != null && imageUrls.size() == 1) {
            return ONE_PIC_LAYOUT;
        }
        // Reached when neither list has exactly one or at least three entries, for example two of
        // each; onCreateViewHolder sends -1 to its default branch, so such items still get a
        // one-picture row.
        return -1;
    }

    /**
     * Null or empty input is ignored, so a page with no items leaves the current rows untouched.
     */
    public void loadMoreData(List<IBasicCPUData> datas) {
        if (datas != null && datas.size() > 0) {
            nrAdList.addAll(datas);
            notifyDataSetChanged();
        }
    }

    /**
     * Same guard as loadMoreData: an empty result never clears the list, so the old rows stay
     * visible.
     */
    public void refreshData(List<IBasicCPUData> datas) {
        if (datas != null && datas.size() > 0) {
            nrAdList.clear();
            nrAdList.addAll(datas);
            notifyDataSetChanged();
        }
    }

    /**
     * position must lie within the current list or List.remove throws; only that row is animated
     * out instead of rebinding everything.
     */
    public void removeBaiDuAdItem(int position) {
        nrAdList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onBindViewHolder(@NonNull final AbstractViewHolder holder, int position) {
        IBasicCPUData nrAd = nrAdList.get(position);
        /* 将数据绑定到自定义的控件中 */
        holder.initWidgetWithData(nrAd);
        int width = -1;
        int height = 18;
        holder.setAttribute(width, height);
        /* 使用onImpression上报广告展现 */
        nrAd.onImpression(holder.itemView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time can be stale after rows are removed, so the
                // item is looked up from the holder's current adapter position; a negative value
                // means the holder no longer stands for an item, and the click is ignored.
                if (holder.getAdapterPosition() < 0) {
                    return;
                }
                IBasicCPUData nrAd = nrAdList.get(holder.getAdapterPosition());

                /* 使用handleClick处理广告点击 */
                nrAd.handleClick(v);

                EventLogger.INSTANCE.logEvent(StringDecoder.decode(""));
            }
        });

    }

    @NonNull
    @Override
    public AbstractViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewItem;
        /* 根据不同的layout创建对应的view，并new不同的控件Holder传入 */
        switch (viewType) {
            case VIDEO_LAYOUT:
                viewItem = inflater.inflate(R.layout.mad_cpu_item_video2, parent, false);
                return new VideoViewHolder(viewItem);
            case THREE_PIC_LAYOUT:
                viewItem = inflater.inflate(R.layout.mad_cpu_item_threepics, parent, false);
                return new ThreePicsViewHolder(viewItem);
            case ONE_PIC_LAYOUT:
            default:
                viewItem = inflater.inflate(R.layout.mad_cpu_item_onepic, parent, false);
                return new OnePicViewHolder(viewItem);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift whenever a row before them is removed.
        return position;
    }

}
