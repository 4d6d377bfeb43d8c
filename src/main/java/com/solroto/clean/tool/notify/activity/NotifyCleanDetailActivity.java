/*
 * Shows the notifications held in Scheduler's shared list and keeps the screen in step through
 * EventBus. onCreate registers the screen and fills the list, each NotificationChangedEvent
 * rebuilds it, and onDestroy unregisters. Tapping a row removes that entry from the shared list,
 * fires its PendingIntent and posts an update event and a changed event. The clean button clears
 * the shared list, posts the same two events, opens the finish page only if something was removed,
 * and then closes the screen.
 */
package com.solroto.clean.tool.notify.activity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clean.notify.event.NotificationChangedEvent;
import app.clean.notify.event.UpdateNotificationEvent;
import app.clean.notify.manager.Scheduler;

import com.solroto.clean.tool.notify.bean.NotificationInfo;
import com.solroto.clean.ui.dorvelia.NewCleanDorveLiaPlusActivity;
import com.together.yyfc.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the notifications that the clean service took out of the status bar; a tap opens one, the button clears all.
 */
public class NotifyCleanDetailActivity extends AppCompatActivity {

    /** Function id of notification clean on the finish page. */
    public static final int FUNCTION_NOTIFY_CLEAN = 7;

    /**
     * Local snapshot of Scheduler's list that the adapter reads. refresh replaces it whole, so
     * changes to this list never reach the shared one.
     */
    private final List<NotificationInfo> items = new ArrayList<>();
    private NotifyAdapter adapter;

    public static void startNotificationCleanActivity(Context context) {
        Intent intent = new Intent(context, NotifyCleanDetailActivity.class);
        // Starting an activity from a context that is not an Activity, such as a service, requires
        // FLAG_ACTIVITY_NEW_TASK. Without it the platform throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifaction_clean);
        ((TextView) findViewById(R.id.tv_title_name)).setText(R.string.notify_clean_title);
        findViewById(R.id.img_back).setOnClickListener(v -> onBackPressed());
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NotifyAdapter();
        recyclerView.setAdapter(adapter);
        findViewById(R.id.btn_clean).setOnClickListener(v -> cleanAll());
        // Paired with the unregister in onDestroy. Without that unregister, EventBus would keep a
        // reference to the destroyed activity.
        EventBus.getDefault().register(this);
        refresh();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, which refresh needs because it touches views. openItem posts
     * this same event, so its removal comes back here as a redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationChanged(NotificationChangedEvent event) {
        refresh();
    }

    private void refresh() {
        // Copying the shared list instead of sharing it means the adapter's count changes only in
        // this method, right before notifyDataSetChanged.
        items.clear();
        items.addAll(Scheduler.getInstance().notifications);
        adapter.notifyDataSetChanged();
        // The count is the format argument of the summary string; for example, 3 entries are
        // passed as 3. When the count is 0 the empty view is shown as well.
        int count = items.size();
        ((TextView) findViewById(R.id.tv_notify_count)).setText(getString(R.string.notify_clean_summary, count));
        findViewById(R.id.tv_empty).setVisibility(count == 0 ? View.VISIBLE : View.GONE);
    }

    /** Opens what the notification would have opened, and takes it off the list. */
    private void openItem(NotificationInfo info) {
        // Removed before sending, so the entry disappears from the list even when the
        // PendingIntent was cancelled and send throws.
        Scheduler.getInstance().notifications.remove(info);
        if (info.intent != null) {
            try {
                // A cancelled intent is only logged. The removal above and the events below still
                // take place.
                info.intent.send();
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
            }
        }
        // Both events are posted after the removal, so their subscribers see the list without this
        // entry. The changed event is what makes this screen refresh.
        EventBus.getDefault().post(new UpdateNotificationEvent());
        EventBus.getDefault().post(new NotificationChangedEvent());
    }

    private void cleanAll() {
        // Read before clearing, because the list is always empty afterwards. With nothing to
        // clear, the finish page is skipped and the screen simply closes.
        boolean hadAny = !Scheduler.getInstance().notifications.isEmpty();
        Scheduler.getInstance().clearNotifications();
        EventBus.getDefault().post(new UpdateNotificationEvent());
        EventBus.getDefault().post(new NotificationChangedEvent());
        if (hadAny) {
            NewCleanDorveLiaPlusActivity.Companion.start(this, FUNCTION_NOTIFY_CLEAN, false);
        }
        // The screen closes in both cases, so the events posted above are not needed to redraw
        // this list.
        finish();
    }

    private final class NotifyAdapter extends RecyclerView.Adapter<NotifyHolder> {

        @NonNull
        @Override
        public NotifyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NotifyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notify_clean, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull NotifyHolder holder, int position) {
            // Reads the local snapshot, whose size is what getItemCount reports.
            NotificationInfo info = items.get(position);
            if (info.icon != null) {
                holder.icon.setImageBitmap(info.icon);
            } else {
                // Used when the stored icon is null.
                holder.icon.setImageResource(R.mipmap.applogo);
            }
            holder.title.setText(info.title);
            holder.content.setText(info.content);
            // time is in epoch milliseconds and is shown as a 24-hour hour and minute; for
            // example, a notification posted at 9:05 in the evening shows 21:05.
            holder.time.setText(DateFormat.format("HH:mm", info.time));
            // The lambda captures this row's NotificationInfo. Each bind installs a new listener,
            // so a recycled row never opens the entry it showed before.
            holder.itemView.setOnClickListener(v -> openItem(info));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * Looks up the row's four views once so that binding does not search the view tree each time.
     */
    private static final class NotifyHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView content;
        final TextView time;

        NotifyHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            title = itemView.findViewById(R.id.tv_title);
            content = itemView.findViewById(R.id.tv_content);
            time = itemView.findViewById(R.id.tv_time);
        }
    }
}
