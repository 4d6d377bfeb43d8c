/*
 * Binds a list of AutoVirusBean entries, each an hour, a minute and an on/off flag, to rows of
 * item_auto_virus. Each row shows a 12-hour time, a label chosen by before or after noon, and a
 * switch. Switched-on rows also show the time left until that hour:minute next comes round.
 * onCreateViewHolder inflates a row and InnerHolder finds its views once; onBindViewHolder fills
 * them and sends switch changes to the ItemToggleCallback through onItemSwitchChanged. The
 * countdown is worked out only at bind time, through getCountdown, getPreSetTimeStamp and
 * countTimer.
 */
package com.solroto.clean.ui.autov.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.data.append.text.AdEventDispatcher;
import base.module.app.config.AppConfig2;
import app.text.StringDecoder;
import app.callback.ItemToggleCallback;

import com.solroto.clean.ui.autov.model.AutoVirusBean;
import com.together.yyfc.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class AutoVirusAdapter extends RecyclerView.Adapter<AutoVirusAdapter.InnerHolder> {
    /**
     * Rows are indexed by adapter position; the list reference is kept as passed in, so rows
     * change only when the list is edited and the adapter is notified.
     */
    private final List<AutoVirusBean> data;
    private final Context context;
    /**
     * Receives the position and the new checked state for each switch change a user makes.
     */
    private final ItemToggleCallback click;

    public AutoVirusAdapter(List<AutoVirusBean> data, Context context,
                            ItemToggleCallback click) {
        super();
        this.data = data;
        this.context = context;
        this.click = click;
    }

    public final ItemToggleCallback getClick() {
        return this.click;
    }

    public final Context getContext() {
        return this.context;
    }

    public final List<AutoVirusBean> getData() {
        return this.data;
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    /**
     * Maps a 24-hour value to 12-hour display by subtracting 12 above 12: 15 gives 3, 12 stays 12
     * and 0 stays 0.
     */
    private final int convertHour(int hour) {
        return hour > 12 ? hour - 12 : hour;
    }

    @SuppressLint("")
    private final void countTimer(long countdown, TextView
            tvShowCountdown) {
        // Splits the milliseconds into days, hours, minutes and seconds by division and remainder,
        // then drops the days. For 5,430,000 ms: 0 days, 1 hour, 1,830,000 left gives 30 minutes,
        // 30,000 left gives 30 seconds.
        long countdown2 = countdown / (long) 86400000;
        long countdown3 = countdown - ((long) 86400000)
                * countdown2;
        long hour = countdown3 / (long) 3600000;
        long countdown4 = countdown3 - ((long) 3600000) * hour;
        long minutes = countdown4 / (long) 60000;
        long seconds = (countdown4 - ((long) 60000) * minutes) / (long) 1000;
        tvShowCountdown.setVisibility(View.VISIBLE);
        // With hours or minutes left, the text joins hours, minutes and seconds; with under a
        // minute, only the seconds are shown.
        if (hour > 0) {
            tvShowCountdown.setText(hour + StringDecoder.decode(""
            ) + minutes + StringDecoder.decode("")
                    + seconds + "");
        } else if (minutes > 0) {
            tvShowCountdown.setText(hour + StringDecoder.decode(""
            ) + minutes + StringDecoder.decode("")
                    + seconds + "");
        } else {
            tvShowCountdown.setText(seconds + "");
        }
    }

    /**
     * Returns the milliseconds until the next occurrence of hour:minute. With now at 22:00 and a
     * target of 07:30, 14.5 hours have passed since today's target, so the result is 86,400,000 −
     * 52,200,000 = 34,200,000 ms (9.5 hours). A target equal to now gives a full day.
     */
    private final long getCountdown(int hour, int minute) {
        long currentMillis = getPreSetTimeStamp(hour, minute);
        long now = System.currentTimeMillis();
        if (currentMillis > now) {
            return currentMillis - now;
        }
        return 86400000 - (now - currentMillis);
    }

    @Override
    public InnerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(""));
        View inflate = LayoutInflater.from(this.context)
                .inflate(R.layout.item_auto_virus, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return new InnerHolder(inflate);
    }

    @Override
    @SuppressLint("")
    public void onBindViewHolder(InnerHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
        // Minutes below 10 get a decoded prefix; other minutes are their plain number.
        String minutes = data.get(position).getMinute() < 10 ? Intrinsics.stringPlus(
                StringDecoder.decode(""), data.get(position).getMinute()
        ) : String.valueOf(data.get(position).getMinute());
        // The listener is cleared before setChecked, so restoring a recycled row's state doesn't
        // fire the callback bound for its previous position.
        holder.getItemSwitch().setOnCheckedChangeListener(null);
        holder.getItemTime().setText((convertHour(data.get(position).getHour())) + ""
                + minutes);
        holder.getItemSection().setText(getSection(data.get(position).getHour()));
        // Recycled holders may still show an old countdown, so it is hidden first and countTimer
        // shows it again only for switched-on rows.
        holder.getItemCountdown().setVisibility(View.GONE);
        holder.getItemSwitch().setChecked(data.get(position).getSwitch());
        // Whether the user can tap the switch depends on AppConfig2.isSwitchEnabled for this
        // context.
        holder.getItemSwitch().setClickable(AppConfig2.isSwitchEnabled(context));
        // The lambda captures the position at bind time, and that value is what reaches the
        // callback.
        holder.getItemSwitch().setOnCheckedChangeListener((compoundButton, isChecked) ->
                onItemSwitchChanged(this, position, compoundButton, isChecked));
        if (data.get(position).getSwitch()) {
            countTimer(getCountdown(data.get(position).getHour(), data.get(position).getMinute())
                    , holder.getItemCountdown());
        }
    }

    /**
     * Builds a "year-month-day-hour-minute" string from today's date, parses it with the decoded
     * pattern in Locale.CHINA and returns its epoch milliseconds. The month gets +1 because
     * Calendar months start at 0. A ParseException is rethrown unchecked through sneakyThrow.
     */
    private final long getPreSetTimeStamp(int hour, int minute) {
        try {
            Calendar now = Calendar.getInstance();
            int year = now.get(Calendar.YEAR);
            int month = now.get(Calendar.MONTH) + 1;
            int day = now.get(Calendar.DAY_OF_MONTH);
            String preSetTime = AdEventDispatcher.appendAndToString("", new StringBuilder().append(year).append('-')
                    .append(month).append('-').append(day).append('-').append(hour).append('-').append(minute));
            Date preSetDate = new SimpleDateFormat(StringDecoder.decode(""
            ), Locale.CHINA).parse(preSetTime);
            long now1 = preSetDate.getTime();
            return now1;
        } catch (ParseException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without wrapping or declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception leaves unchanged; the
        // RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }

    private final String getSection(int hour) {
        // Hours 0 to 11 get the first decoded label; 12 to 23 get the second.
        return hour < 12 ? StringDecoder.decode("") : StringDecoder.decode("");
    }

    private static final void onItemSwitchChanged(
            AutoVirusAdapter adapter, int position, CompoundButton compoundButton, boolean isChecked) {
        // Switch changes arrive here with the adapter passed in, and only the position and checked
        // state go on to the callback.
        Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode(""));
        adapter.getClick().onItemToggled(position, isChecked);
    }

    /**
     * Caches a row's time, label, countdown and switch views, so binding does no view lookups.
     */
    public static final class InnerHolder extends RecyclerView.ViewHolder {
        private TextView itemTime;
        private TextView itemSection;
        private TextView itemCountdown;
        private Switch itemSwitch;

        public final TextView getItemCountdown() {
            return this.itemCountdown;
        }

        public final void setItemCountdown(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, StringDecoder.decode(""));
            this.itemCountdown = textView;
        }

        public final TextView getItemSection() {
            return this.itemSection;
        }

        public final void setItemSection(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, StringDecoder.decode(""));
            this.itemSection = textView;
        }

        public final Switch getItemSwitch() {
            return this.itemSwitch;
        }

        public final void setItemSwitch(Switch sw) {
            Intrinsics.checkNotNullParameter(sw, StringDecoder.decode(""));
            this.itemSwitch = sw;
        }

        public final TextView getItemTime() {
            return this.itemTime;
        }

        public final void setItemTime(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, StringDecoder.decode(""));
            this.itemTime = textView;
        }

        /**
         * Each lookup is checked for null before the cast, so a layout missing one of these ids
         * fails when the holder is created.
         */
        public InnerHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, StringDecoder.decode(""));
            View findViewById = itemView.findViewById(R.id.tv_time);
            Intrinsics.checkNotNullExpressionValue(findViewById, StringDecoder.decode(""));
            this.itemTime = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(
                    R.id.tv_section);
            Intrinsics.checkNotNullExpressionValue(findViewById2, StringDecoder.decode(""));
            this.itemSection = (TextView) findViewById2;
            View findViewById3 = itemView.findViewById(
                    R.id.tv_countdown);
            Intrinsics.checkNotNullExpressionValue(findViewById3, StringDecoder.decode(""));
            this.itemCountdown = (TextView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.sw_switch);
            Intrinsics.checkNotNullExpressionValue(findViewById4, StringDecoder.decode(""));
            this.itemSwitch = (Switch) findViewById4;
        }
    }
}
