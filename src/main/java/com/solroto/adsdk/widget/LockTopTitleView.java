package com.solroto.adsdk.widget;

import android.content.Context;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ad.util.DateUtils;
import app.text.StringDecoder;

import com.together.yyfc.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class LockTopTitleView extends ConstraintLayout {

    private TextView mTimeTv;
    private TextView mDateTv;
    private TextView mWeekTv;

    private SimpleDateFormat weekFormat = new SimpleDateFormat(
            StringDecoder.decode(""), Locale.getDefault());
    private SimpleDateFormat monthFormat = new SimpleDateFormat(
            StringDecoder.decode(""), Locale.getDefault());


    public LockTopTitleView(Context context) {
        this(context, null);
    }

    public LockTopTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LockTopTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.mad_lock_top_title_view, this);
        mTimeTv = findViewById(R.id.midas_lock_time_tv);
        mDateTv = findViewById(R.id.midas_lock_date_tv);
        mWeekTv = findViewById(R.id.midas_lock_week_tv);

    }

    public void update() {
        try {
            Context context = getContext();
            if(context == null){
                return;
            }
            //更新时间
            if (mTimeTv != null) {
                long timeInMillis = System.currentTimeMillis();
                String time;
                String string = Settings.System.getString(context.getContentResolver(), StringDecoder.decode(""));
                if (StringDecoder.decode("").equals(string)) {
                    try {
                        time = DateUtils.timeFormat.format(timeInMillis);
                    } catch (Exception e) {
                        time = DateUtils.dateFormat.format(timeInMillis);
                    }
                } else {
                    time = DateUtils.dateFormat.format(timeInMillis);
                }

                mTimeTv.setText(time);
            }
            //更新日期。
            if (mDateTv != null) {
                Date date = GregorianCalendar.getInstance().getTime();
                mDateTv.setText(monthFormat.format(date));
            }

            if (mWeekTv != null) {
                Date date = GregorianCalendar.getInstance().getTime();
                mWeekTv.setText(weekFormat.format(date));
            }
        } catch (Exception e) {

        }
    }
}
