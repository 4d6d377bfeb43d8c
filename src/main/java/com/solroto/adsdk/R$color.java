/*
 * Holds a fixed table of named int constants so that code elsewhere can refer to colors by name
 * instead of by raw number. Nothing here runs: the class has no methods, and its fields are static
 * final compile-time constants. javac therefore copies each value into every class that reads it,
 * and a changed value only takes effect once those readers are recompiled. Fields run in name
 * order, and each value is one more than the one before.
 */
package com.solroto.adsdk;

/**
 * Every member is static, so fields are read as R$color.name with no instance; the class holds no
 * per-object state.
 */
public final class R$color {
    /**
     * Values start at 0x7f06012e, and all 43 share the upper half 0x7f06. No other class here uses
     * that upper half (the others use 0x7f09, 0x7f0c and 0x7f10), so a color constant never equals
     * an id, layout or string constant from these tables.
     */
    public static final int mbridge_black_alpha_50 = 0x7f06012e;
    public static final int mbridge_common_white = 0x7f06012f;
    public static final int mbridge_cpb_blue = 0x7f060130;
    public static final int mbridge_cpb_blue_dark = 0x7f060131;
    public static final int mbridge_cpb_complete_state_selector = 0x7f060132;
    public static final int mbridge_cpb_error_state_selector = 0x7f060133;
    public static final int mbridge_cpb_green = 0x7f060134;
    public static final int mbridge_cpb_green_dark = 0x7f060135;
    public static final int mbridge_cpb_grey = 0x7f060136;
    public static final int mbridge_cpb_idle_state_selector = 0x7f060137;
    public static final int mbridge_cpb_red = 0x7f060138;
    public static final int mbridge_cpb_red_dark = 0x7f060139;
    public static final int mbridge_cpb_white = 0x7f06013a;
    /**
     * The interstitial, nativex, reward, splash and video groups that follow keep the same step of
     * one, so the block position alone fixes each value: mbridge_interstitial_black is 0x7f06012e
     * + 13 = 0x7f06013b.
     */
    public static final int mbridge_interstitial_black = 0x7f06013b;
    public static final int mbridge_interstitial_white = 0x7f06013c;
    public static final int mbridge_nativex_cta_txt_nor = 0x7f06013d;
    public static final int mbridge_nativex_cta_txt_pre = 0x7f06013e;
    public static final int mbridge_nativex_land_cta_bg_nor = 0x7f06013f;
    public static final int mbridge_nativex_por_cta_bg_nor = 0x7f060140;
    public static final int mbridge_nativex_por_cta_bg_pre = 0x7f060141;
    public static final int mbridge_nativex_sound_bg = 0x7f060142;
    public static final int mbridge_reward_black = 0x7f060143;
    public static final int mbridge_reward_cta_bg = 0x7f060144;
    public static final int mbridge_reward_desc_textcolor = 0x7f060145;
    public static final int mbridge_reward_endcard_hor_bg = 0x7f060146;
    public static final int mbridge_reward_endcard_land_bg = 0x7f060147;
    public static final int mbridge_reward_endcard_line_bg = 0x7f060148;
    public static final int mbridge_reward_endcard_vast_bg = 0x7f060149;
    public static final int mbridge_reward_kiloo_background = 0x7f06014a;
    public static final int mbridge_reward_minicard_bg = 0x7f06014b;
    public static final int mbridge_reward_six_black_transparent = 0x7f06014c;
    public static final int mbridge_reward_title_textcolor = 0x7f06014d;
    public static final int mbridge_reward_white = 0x7f06014e;
    public static final int mbridge_splash_count_time_skip_text_color = 0x7f06014f;
    public static final int mbridge_video_common_alertview_bg = 0x7f060150;
    public static final int mbridge_video_common_alertview_cancel_button_bg_default = 0x7f060151;
    public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 0x7f060152;
    public static final int mbridge_video_common_alertview_cancel_button_textcolor = 0x7f060153;
    public static final int mbridge_video_common_alertview_confirm_button_bg_default = 0x7f060154;
    public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 0x7f060155;
    public static final int mbridge_video_common_alertview_confirm_button_textcolor = 0x7f060156;
    public static final int mbridge_video_common_alertview_content_textcolor = 0x7f060157;
    /**
     * Last value is 0x7f06012e + 42 = 0x7f060158, which accounts for all 43 fields with no gaps or
     * repeats.
     */
    public static final int mbridge_video_common_alertview_title_textcolor = 0x7f060158;
}
