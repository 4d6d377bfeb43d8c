/*
 * Shows hot-search items as ranked list rows. getView inflates a new row for each position and
 * fills in the title, the rank and an optional heat value. It colors the top three ranks, shows
 * their hot icon and reports an impression. A click first reports to the item. If a listener is
 * set, it then hides the keyboard, logs an event and opens the channel page for that hot word.
 */
package ad.cpu.hotword;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.ad.util.ScreenUtils;

import app.common.AppConfig2;
import app.text.StringDecoder;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.solroto.adsdk.news.HRActivity;
import com.together.yyfc.R;

import java.util.List;

public class HotWordAdapter extends BaseAdapter {

    /**
     * Assigned directly by the owner; while it is null getCount returns 0, so no row is built.
     */
    public List<IBasicCPUData> items;

    /**
     * The click handler casts this to HRActivity.HotWordClickListener, so any other implementation
     * throws on click.
     */
    public HotWordListener listener;

    public Context context;

    public LayoutInflater inflater;

    public HotWordAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int index) {
        return items.get(index);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final IBasicCPUData item = items.get(position);
        // convertView is never reused; a fresh row is inflated on every call, so colors and
        // visibility start from the layout defaults.
        convertView = inflater.inflate(R.layout.mad_cpu_hot_item,
                parent, false);
        TextView itemTitle = convertView
                .findViewById(R.id.item_title);
        ImageView icon = convertView
                .findViewById(R.id.item_hot_icon);
        TextView rankTV = convertView.findViewById(R.id.item_rank);
        TextView hotTV = convertView
                .findViewById(R.id.item_hotlevel);
        if (item != null) {
            if (item.getScore() > 0.0) {
                hotTV.setVisibility(View.VISIBLE);
                // The score is scaled by one million and rounded: 0.0123 gives 12300.0, shown as
                // 12300 plus a decoded suffix.
                double hotNum = item.getScore() * 1E06;
                hotTV.setText(Math.round(hotNum) + StringDecoder.decode(""));
            } else {
                hotTV.setVisibility(View.GONE);
            }

            // The rank shown starts at 1, so position 0 displays 1.
            rankTV.setText(String.valueOf(position + 1));
            itemTitle.setText(item.getHotWord());
            if (context != null) {
                // Positions 0, 1 and 2 get red, dark orange and khaki rank text and show the hot
                // icon. Later rows hide the icon and keep the layout's text color.
                if (position == 0) {
                    rankTV.setTextColor(context.getResources().getColor(
                            R.color.red));
                    icon.setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    rankTV.setTextColor(context.getResources().getColor(
                            R.color.darkorange));
                    icon.setVisibility(View.VISIBLE);
                } else if (position == 2) {
                    rankTV.setTextColor(context.getResources().getColor(
                            R.color.khaki));
                    icon.setVisibility(View.VISIBLE);
                } else {
                    icon.setVisibility(View.GONE);
                }
            }
            // Reported each time the row is bound, including rebinds of the same position.
            item.onImpression(convertView);
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item != null) {
                    item.clickHotItem(view);
                }
                if (listener != null) {
                    // The listener supplies the activity used both to hide the keyboard and to
                    // open the channel page.
                    HRActivity.HotWordClickListener clickListener = (HRActivity.HotWordClickListener) listener;
                    ScreenUtils.hideKeyboard(clickListener.activity);
                    if (item != null) {
                        AppConfig2.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""));
                        String hotWord = item.getHotWord();
                        clickListener.activity.jumpChannelPage(hotWord, false);
                    }
                }
            }
        });

        return convertView;
    }

    /**
     * Has no methods; it is only used by being cast to HRActivity.HotWordClickListener.
     */
    public interface HotWordListener {}//点击回调

}
