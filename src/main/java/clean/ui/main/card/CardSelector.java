/*
 * Chooses a ConfigMarker configuration for a card key when a selector is built. The constructor
 * stores the key, matches it by hash and then equality against twelve cases, and sets the matching
 * config through setState. Several of these hashes are the same ones CardProvider.nextCard
 * switches on. Three different keys map to OneKeyCleanConfig, and any key that matches no case
 * ends with DefaultConfig.
 */
package clean.ui.main.card;

import app.clean.util.AccelerateConfig;
import app.clean.util.AdditionalConfig;
import app.clean.util.AlternateConfig;
import app.clean.util.ConfigMarker;
import app.clean.util.CoolDownConfig;
import app.clean.util.DefaultConfig;
import app.clean.util.NoticeConfig;
import app.clean.util.OneKeyCleanConfig;
import app.clean.util.PowerSaveConfig;
import app.clean.util.SpecialConfig;
import app.clean.util.SupplementaryConfig;
import app.clean.util.VirusConfig;
import app.text.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class CardSelector {

    public String key;
    public ConfigMarker state;

    /**
     * A null key makes checkNotNullParameter throw before anything is stored.
     */
    public CardSelector(String key) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));

        this.key = key;
        // Keys are decoded at runtime, so they are matched by hash first and then by equality
        switch (key.hashCode()) {
            case 632259885:
                if (key.equals(StringDecoder.decode(""))) {
                    setState(new AccelerateConfig());
                    // Each match returns at once, so the DefaultConfig assignment at the end runs
                    // only when no case matched.
                    return;
                }
                // A key that only shares this hash fails the equality test, breaks out of the
                // switch and gets DefaultConfig.
                break;
            case 632470095:
                if (key.equals(StringDecoder.decode(""))) {
                    setState(new OneKeyCleanConfig());
                    return;
                }
                break;
            case 649829381:
                if (key.equals(StringDecoder.decode(""))) {
                    setState(new NoticeConfig());
                    return;
                }
                break;
            case 750000005:
                if (key.equals(StringDecoder.decode(""))) {
                    setState(new SpecialConfig());
                    return;
                }
                break;
            case 756347410:
                if (key.equals(StringDecoder.decode(""))) {
                    setState(new AlternateConfig());
                    return;
                }
                break;
            case 759604629:
                if (key.equals(StringDecoder.decode(""))) {
                    setState(new OneKeyCleanConfig());
                    return;
                }
                break;
            case 776247307:
                if (key.equals(StringDecoder.decode(""))) {
                    setState(new CoolDownConfig());
                    return;
                }
                break;
            case 789894959:
                if (key.equals(StringDecoder.decode(""))) {
                    setState(new AdditionalConfig());
                    return;
                }
                break;
            case 925545320:
                if (key.equals(StringDecoder.decode(""))) {
                    setState(new VirusConfig());
                    return;
                }
                break;
            case 957912745:
                if (key.equals(StringDecoder.decode(""))) {
                    setState(new OneKeyCleanConfig());
                    return;
                }
                break;
            case 1002880106:
                if (key.equals(StringDecoder.decode(""))) {
                    setState(new SupplementaryConfig());
                    return;
                }
                break;
            case 1103699817:
                if (key.equals(StringDecoder.decode(""))) {
                    setState(new PowerSaveConfig());
                    return;
                }
                break;
            default:
                break;
        }
        setState(new DefaultConfig());
    }

    /**
     * Replaces the current config and rejects null, so state is non-null once the constructor has
     * finished.
     */
    public final void setState(ConfigMarker state) {
        Intrinsics.checkNotNullParameter(state, StringDecoder.decode(""));
        this.state = state;
    }
}
