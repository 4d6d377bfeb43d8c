/*
 * Turns a numeric tool key into its display name from string resources. getToolName switches on
 * the key and reads each name through getString, which asks the Context's Resources for the text
 * and null-checks it. A null context, a null key or a key with no case returns the decoded default
 * name unchanged.
 */
package app.finish.recommend;

import android.content.Context;

import com.together.yyfc.R;

import app.text.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ToolNames {
	/**
	 * Throws through the Kotlin check if the lookup yields null; an unknown resId makes Resources
	 * throw its own not-found exception first.
	 */
	public static final String getString(Context context, int resId) {
		String string = context.getResources().getString(resId);
		Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
		return string;
	}

	public static final String getToolName(Context context, Integer num) {
		String name = StringDecoder.decode("");
		if (context == null || num == null) {
			return name;
		}
		// Keys match those in ScanStrategy and add 9, 103 and 105. For example, 103 yields a name
		// here while ScanStrategy maps 103 to its default config.
		switch (num.intValue()) {
			case 1: {
				name = getString(context, R.string.tool_one_key_clean);
				break;
			}
			case 2: {
				name = getString(context, R.string.tool_one_key_speed);
				break;
			}
			case 3: {
				name = getString(context, R.string.virus_kill);
				break;
			}
			case 4: {
				name = getString(context, R.string.tool_super_power_saving);
				break;
			}
			case 5: {
				name = getString(context, R.string.tool_chat_clear);
				break;
			}
			case 6: {
				name = getString(context, R.string.tool_phone_temperature_low);
				break;
			}
			case 7: {
				name = getString(context, R.string.tool_notification_clean);
				break;
			}
			case 8: {
				name = getString(context, R.string.network_quicken);
				break;
			}
			case 9: {
				name = getString(context, R.string.big_file_clean);
				break;
			}
			case 101: {
				name = getString(context, R.string.tool_account_detection);
				break;
			}
			case 102: {
				name = getString(context, R.string.title_pay_environment);
				break;
			}
			case 103: {
				name = getString(context, R.string.tool_automatic_virus);
				break;
			}
			case 104: {
				name = getString(context, R.string.tool_soft_check);
				break;
			}
			case 105: {
				name = getString(context, R.string.title_wifi_safe);
				break;
			}
			case 106: {
				name = getString(context, R.string.title_virus_library_update);
				break;
			}
			case 107: {
				name = getString(context, R.string.tool_kill_virus_overall);
				break;
			}
			case 108: {
				name = getString(context, R.string.title_camera_scan);
				break;
			}
			case 109: {
				name = getString(context, R.string.tool_battery_check);
				break;
			}
		}
		return name;
	}

}
