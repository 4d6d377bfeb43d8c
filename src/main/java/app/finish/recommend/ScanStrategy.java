/*
 * Picks the configuration object for a scan from a numeric key and keeps it in a public field. The
 * constructor switches on strategyKey and hands one new ConfigMarker subtype to setStrategy, so
 * strategy is set once construction ends. Keys with no case, such as 9 or 103, get a
 * DefaultConfig.
 */
package app.finish.recommend;

import app.clean.util.TelbeTorConfig;
import app.clean.util.BatteryCheckConfig;
import app.clean.util.CameraScanConfig;
import app.clean.util.ChatClearConfig;
import app.clean.util.ConfigMarker;
import app.clean.util.DefaultConfig;
import app.clean.util.NetworkQuickenConfig;
import app.clean.util.NotificationCleanConfig;
import app.clean.util.OneKeyCleanConfig;
import app.clean.util.OneKeySpeedConfig;
import app.clean.util.OverallVirusKillConfig;
import app.clean.util.PayEnvironmentConfig;
import app.clean.util.PhoneCoolingConfig;
import app.clean.util.PowerSavingConfig;
import app.clean.util.SoftCheckConfig;
import app.clean.util.VirusKillConfig;
import app.clean.util.VirusLibraryUpdateConfig;

import app.text.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ScanStrategy {
	public ConfigMarker strategy;

	/**
	 * The key string must be non-null or the Kotlin check throws before any config is built; the
	 * choice itself rests on strategyKey.
	 */
	public ScanStrategy(String key, final int strategyKey) {
		Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
		switch (strategyKey) {
			case 1: {
				setStrategy(new OneKeyCleanConfig());
				break;
			}
			case 2: {
				setStrategy(new OneKeySpeedConfig());
				break;
			}
			case 3: {
				setStrategy(new VirusKillConfig());
				break;
			}
			case 4: {
				setStrategy(new PowerSavingConfig());
				break;
			}
			case 5: {
				setStrategy(new ChatClearConfig());
				break;
			}
			case 6: {
				setStrategy(new PhoneCoolingConfig());
				break;
			}
			case 7: {
				setStrategy(new NotificationCleanConfig());
				break;
			}
			case 8: {
				setStrategy(new NetworkQuickenConfig());
				break;
			}
			// Keys from 101 upward form a second range in which 103 and 105 have no case, so they
			// fall to the default.
			case 101: {
				setStrategy(new TelbeTorConfig());
				break;
			}
			case 102: {
				setStrategy(new PayEnvironmentConfig());
				break;
			}
			case 104: {
				setStrategy(new SoftCheckConfig());
				break;
			}
			case 106: {
				setStrategy(new VirusLibraryUpdateConfig());
				break;
			}
			case 107: {
				setStrategy(new OverallVirusKillConfig());
				break;
			}
			case 108: {
				setStrategy(new CameraScanConfig());
				break;
			}
			case 109: {
				setStrategy(new BatteryCheckConfig());
				break;
			}
			default: {
				setStrategy(new DefaultConfig());
				break;
			}
		}
	}

	/**
	 * Rejects null through the Kotlin check, so this setter never stores null, and it replaces any
	 * config set earlier.
	 */
	public final void setStrategy(ConfigMarker configMarker) {
		Intrinsics.checkNotNullParameter(configMarker, StringDecoder.decode(""));
		this.strategy = configMarker;
	}
}
