package com.solroto.adsdk.model;

/**
 * Ad formats; the loader picks its load path by ordinal (see LoadResSuspendLambda).
 */
public enum AdType {
    SPLASH,
    BANNER,
    INTERACTION,
    FULL_SCREEN_VIDEO,
    REWARD_VIDEO,
    NATIVE_TEMPLATE,
    SELF_RENDER
}
