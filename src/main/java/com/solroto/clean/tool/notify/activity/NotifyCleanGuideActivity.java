/*
 * Guides the user to grant notification access for NotificationCleanService, and moves on to
 * NotifyCleanDetailActivity as soon as that access is detected. The check runs in onResume, so
 * returning from system settings with access granted opens the list and closes this screen. The
 * button either opens the list right away or sends the user to the settings screen.
 */
package com.solroto.clean.tool.notify.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solroto.clean.tool.notify.service.NotificationCleanService;
import com.together.yyfc.R;

/**
 * Asks for the notification access that notification clean needs, then opens the clean list.
 */
public class NotifyCleanGuideActivity extends AppCompatActivity {

    /** Whether the user gave this app's listener service notification access. */
    public static boolean isListenerEnabled(Context context) {
        // The secure setting is a colon-separated list of flattened component names. Each one is
        // parsed back and compared with this app's service component, so a match on the package
        // name alone does not count.
        String enabled = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (TextUtils.isEmpty(enabled)) return false;
        ComponentName self = new ComponentName(context, NotificationCleanService.class);
        for (String name : enabled.split(":")) {
            ComponentName component = ComponentName.unflattenFromString(name);
            // unflattenFromString gives null for a malformed entry, and equals with null is false,
            // so such entries are skipped.
            if (self.equals(component)) return true;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifaction_clean_guide);
        ((TextView) findViewById(R.id.tv_title_name)).setText(R.string.notify_clean_title);
        findViewById(R.id.img_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btn_open).setOnClickListener(v -> {
            if (isListenerEnabled(this)) {
                openCleanList();
            } else {
                try {
                    // Some devices may not offer this settings screen. The catch logs the failure
                    // and the user stays on this screen.
                    startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on first launch, so a user who granted access earlier goes straight to the
        // list.
        if (isListenerEnabled(this)) {
            openCleanList();
        }
    }

    private void openCleanList() {
        NotifyCleanDetailActivity.startNotificationCleanActivity(this);
        // Without finish, coming back to this screen would pass the onResume check again and
        // reopen the list.
        finish();
    }
}
