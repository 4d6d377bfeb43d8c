package com.solroto.clean.ui.toolbox;

import android.animation.AnimatorListenerAdapter;

/**
 * Listener of the WiFi check's looping animation: the check itself is driven by its timers.
 */
public final class WiFiAnimationListener extends AnimatorListenerAdapter {
}
