/*
 * Lists 30 named int constants, 0x7f100242 through 0x7f10025f, each one more than the last and
 * sorted by name, so code elsewhere can name entries instead of writing numbers. Being static
 * final compile-time constants, the values are copied into every reading class at build time. A
 * change here therefore reaches those classes only after they are rebuilt.
 */
package com.solroto.adsdk;

public final class R$string {
    public static final int mbridge_cm_progress_status_descri_default = 0x7f100242;
    public static final int mbridge_cm_progress_status_descri_ins = 0x7f100243;
    public static final int mbridge_cm_progress_status_descri_open = 0x7f100244;
    public static final int mbridge_cm_progress_status_descri_pause = 0x7f100245;
    /**
     * mbridge_download_notify_continue and mbridge_download_notify_pause below share their names
     * with fields of R$id, which hold 0x7f0905a6 and 0x7f0905a9. The two sets differ in their
     * upper half, 0x7f10 against 0x7f09, so they can never be mistaken for each other by value.
     */
    public static final int mbridge_download_notify_cancel = 0x7f100246;
    public static final int mbridge_download_notify_continue = 0x7f100247;
    public static final int mbridge_download_notify_download_failed = 0x7f100248;
    public static final int mbridge_download_notify_download_finish_to_install = 0x7f100249;
    public static final int mbridge_download_notify_download_interrupt = 0x7f10024a;
    public static final int mbridge_download_notify_downloading = 0x7f10024b;
    public static final int mbridge_download_notify_ins = 0x7f10024c;
    public static final int mbridge_download_notify_ins_progress_des = 0x7f10024d;
    public static final int mbridge_download_notify_network_error = 0x7f10024e;
    public static final int mbridge_download_notify_open = 0x7f10024f;
    public static final int mbridge_download_notify_open_progress_des = 0x7f100250;
    public static final int mbridge_download_notify_pause = 0x7f100251;
    public static final int mbridge_download_notify_prefix_download = 0x7f100252;
    public static final int mbridge_download_notify_prefix_pause = 0x7f100253;
    public static final int mbridge_download_notify_start_download = 0x7f100254;
    public static final int mbridge_download_notify_update_finish_to_install = 0x7f100255;
    public static final int mbridge_download_notify_update_package = 0x7f100256;
    /**
     * The reward entries run 0x7f100257 to 0x7f10025c, six consecutive values following the 21 cm
     * and download_notify entries.
     */
    public static final int mbridge_reward_appdesc = 0x7f100257;
    public static final int mbridge_reward_apptitle = 0x7f100258;
    public static final int mbridge_reward_clickable_cta_btntext = 0x7f100259;
    public static final int mbridge_reward_endcard_ad = 0x7f10025a;
    public static final int mbridge_reward_endcard_vast_notice = 0x7f10025b;
    public static final int mbridge_reward_install = 0x7f10025c;
    /**
     * The three splash entries close the run at 0x7f10025d, 0x7f10025e and 0x7f10025f; the last
     * equals 0x7f100242 + 29.
     */
    public static final int mbridge_splash_count_time_can_skip = 0x7f10025d;
    public static final int mbridge_splash_count_time_can_skip_not = 0x7f10025e;
    public static final int mbridge_splash_count_time_can_skip_s = 0x7f10025f;
}
