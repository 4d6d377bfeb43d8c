package com.solroto.app;

public final class R {
  public static final class color {
    public static final int mbridge_black_alpha_50 = 2131099950;

    public static final int mbridge_common_white = 2131099951;

    public static final int mbridge_cpb_blue = 2131099952;

    public static final int mbridge_cpb_blue_dark = 2131099953;

    public static final int mbridge_cpb_complete_state_selector = 2131099954;

    public static final int mbridge_cpb_error_state_selector = 2131099955;

    public static final int mbridge_cpb_green = 2131099956;

    public static final int mbridge_cpb_green_dark = 2131099957;

    public static final int mbridge_cpb_grey = 2131099958;

    public static final int mbridge_cpb_idle_state_selector = 2131099959;

    public static final int mbridge_cpb_red = 2131099960;

    public static final int mbridge_cpb_red_dark = 2131099961;

    public static final int mbridge_cpb_white = 2131099962;

    public static final int mbridge_interstitial_black = 2131099963;

    public static final int mbridge_interstitial_white = 2131099964;

    public static final int mbridge_nativex_cta_txt_nor = 2131099965;

    public static final int mbridge_nativex_cta_txt_pre = 2131099966;

    public static final int mbridge_nativex_land_cta_bg_nor = 2131099967;

    public static final int mbridge_nativex_por_cta_bg_nor = 2131099968;

    public static final int mbridge_nativex_por_cta_bg_pre = 2131099969;

    public static final int mbridge_nativex_sound_bg = 2131099970;

    public static final int mbridge_reward_black = 2131099971;

    public static final int mbridge_reward_cta_bg = 2131099972;

    public static final int mbridge_reward_desc_textcolor = 2131099973;

    public static final int mbridge_reward_endcard_hor_bg = 2131099974;

    public static final int mbridge_reward_endcard_land_bg = 2131099975;

    public static final int mbridge_reward_endcard_line_bg = 2131099976;

    public static final int mbridge_reward_endcard_vast_bg = 2131099977;

    public static final int mbridge_reward_kiloo_background = 2131099978;

    public static final int mbridge_reward_minicard_bg = 2131099979;

    public static final int mbridge_reward_six_black_transparent = 2131099980;

    public static final int mbridge_reward_title_textcolor = 2131099981;

    public static final int mbridge_reward_white = 2131099982;

    public static final int mbridge_splash_count_time_skip_text_color = 2131099983;

    public static final int mbridge_video_common_alertview_bg = 2131099984;

    public static final int mbridge_video_common_alertview_cancel_button_bg_default = 2131099985;

    public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 2131099986;

    public static final int mbridge_video_common_alertview_cancel_button_textcolor = 2131099987;

    public static final int mbridge_video_common_alertview_confirm_button_bg_default = 2131099988;

    public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 2131099989;

    public static final int mbridge_video_common_alertview_confirm_button_textcolor = 2131099990;

    public static final int mbridge_video_common_alertview_content_textcolor = 2131099991;

    public static final int mbridge_video_common_alertview_title_textcolor = 2131099992;
  }

  public static final class id {
    public static final int mbridge_bt_container = 2131297698;

    public static final int mbridge_bt_container_root = 2131297699;

    public static final int mbridge_center_view = 2131297700;

    public static final int mbridge_cta_layout = 2131297701;

    public static final int mbridge_download_notify_continue = 2131297702;

    public static final int mbridge_download_notify_download_icon = 2131297703;

    public static final int mbridge_download_notify_parent_view = 2131297704;

    public static final int mbridge_download_notify_pause = 2131297705;

    public static final int mbridge_download_notify_progress = 2131297706;

    public static final int mbridge_download_notify_progress_progess = 2131297707;

    public static final int mbridge_download_notify_progress_status = 2131297708;

    public static final int mbridge_download_notify_target_icon = 2131297709;

    public static final int mbridge_download_notify_target_name = 2131297710;

    public static final int mbridge_fb_mediaview_layout = 2131297711;

    public static final int mbridge_full_animation_content = 2131297712;

    public static final int mbridge_full_animation_player = 2131297713;

    public static final int mbridge_full_iv_close = 2131297714;

    public static final int mbridge_full_pb_loading = 2131297715;

    public static final int mbridge_full_player_parent = 2131297716;

    public static final int mbridge_full_rl_close = 2131297717;

    public static final int mbridge_full_rl_playcontainer = 2131297718;

    public static final int mbridge_full_tv_display_content = 2131297719;

    public static final int mbridge_full_tv_display_description = 2131297720;

    public static final int mbridge_full_tv_display_icon = 2131297721;

    public static final int mbridge_full_tv_display_title = 2131297722;

    public static final int mbridge_full_tv_feeds_star = 2131297723;

    public static final int mbridge_full_tv_install = 2131297724;

    public static final int mbridge_interstitial_iv_close = 2131297725;

    public static final int mbridge_interstitial_pb = 2131297726;

    public static final int mbridge_interstitial_wv = 2131297727;

    public static final int mbridge_iv_adbanner = 2131297728;

    public static final int mbridge_iv_adbanner_bg = 2131297729;

    public static final int mbridge_iv_appicon = 2131297730;

    public static final int mbridge_iv_close = 2131297731;

    public static final int mbridge_iv_flag = 2131297732;

    public static final int mbridge_iv_icon = 2131297733;

    public static final int mbridge_iv_iconbg = 2131297734;

    public static final int mbridge_iv_link = 2131297735;

    public static final int mbridge_iv_logo = 2131297736;

    public static final int mbridge_iv_pause = 2131297737;

    public static final int mbridge_iv_play = 2131297738;

    public static final int mbridge_iv_playend_pic = 2131297739;

    public static final int mbridge_iv_sound = 2131297740;

    public static final int mbridge_iv_sound_animation = 2131297741;

    public static final int mbridge_iv_vastclose = 2131297742;

    public static final int mbridge_iv_vastok = 2131297743;

    public static final int mbridge_jscommon_checkBox = 2131297744;

    public static final int mbridge_jscommon_okbutton = 2131297745;

    public static final int mbridge_jscommon_webcontent = 2131297746;

    public static final int mbridge_ll_loading = 2131297747;

    public static final int mbridge_ll_playerview_container = 2131297748;

    public static final int mbridge_my_big_img = 2131297749;

    public static final int mbridge_native_ec_controller = 2131297750;

    public static final int mbridge_native_ec_layout = 2131297751;

    public static final int mbridge_native_pb = 2131297752;

    public static final int mbridge_native_rl_root = 2131297753;

    public static final int mbridge_nativex_webview_layout = 2131297754;

    public static final int mbridge_nativex_webview_layout_webview = 2131297755;

    public static final int mbridge_playercommon_ll_loading = 2131297756;

    public static final int mbridge_playercommon_ll_sur_container = 2131297757;

    public static final int mbridge_playercommon_rl_root = 2131297758;

    public static final int mbridge_progress = 2131297759;

    public static final int mbridge_rl_content = 2131297760;

    public static final int mbridge_rl_mediaview_root = 2131297761;

    public static final int mbridge_rl_playing_close = 2131297762;

    public static final int mbridge_same_download_mbprogress_progress = 2131297763;

    public static final int mbridge_same_download_mbprogress_status_desc = 2131297764;

    public static final int mbridge_same_download_mbprogress_status_icon = 2131297765;

    public static final int mbridge_same_download_mbprogress_status_layout = 2131297766;

    public static final int mbridge_sound_switch = 2131297767;

    public static final int mbridge_sv_starlevel = 2131297768;

    public static final int mbridge_temp_container = 2131297769;

    public static final int mbridge_textureview = 2131297770;

    public static final int mbridge_title_layout = 2131297771;

    public static final int mbridge_top_control = 2131297772;

    public static final int mbridge_tv_appdesc = 2131297773;

    public static final int mbridge_tv_apptitle = 2131297774;

    public static final int mbridge_tv_count = 2131297775;

    public static final int mbridge_tv_cta = 2131297776;

    public static final int mbridge_tv_desc = 2131297777;

    public static final int mbridge_tv_install = 2131297778;

    public static final int mbridge_tv_number = 2131297779;

    public static final int mbridge_tv_number_layout = 2131297780;

    public static final int mbridge_tv_vasttag = 2131297781;

    public static final int mbridge_tv_vasttitle = 2131297782;

    public static final int mbridge_vfpv = 2131297783;

    public static final int mbridge_video_common_alertview_cancel_button = 2131297784;

    public static final int mbridge_video_common_alertview_confirm_button = 2131297785;

    public static final int mbridge_video_common_alertview_contentview = 2131297786;

    public static final int mbridge_video_common_alertview_titleview = 2131297787;

    public static final int mbridge_video_templete_container = 2131297788;

    public static final int mbridge_video_templete_progressbar = 2131297789;

    public static final int mbridge_video_templete_videoview = 2131297790;

    public static final int mbridge_video_templete_webview_parent = 2131297791;

    public static final int mbridge_view_cover = 2131297792;

    public static final int mbridge_viewgroup_ctaroot = 2131297793;

    public static final int mbridge_windwv_close = 2131297794;

    public static final int mbridge_windwv_content_rl = 2131297795;
  }

  public static final class layout {
    public static final int mbridge_bt_container = 2131493427;

    public static final int mbridge_cm_alertview = 2131493428;

    public static final int mbridge_download_notify_layout = 2131493429;

    public static final int mbridge_interstitial_activity = 2131493430;

    public static final int mbridge_jscommon_authoritylayout = 2131493431;

    public static final int mbridge_more_offer_activity = 2131493432;

    public static final int mbridge_nativex_fullbasescreen = 2131493433;

    public static final int mbridge_nativex_fullscreen_top = 2131493434;

    public static final int mbridge_nativex_mbmediaview = 2131493435;

    public static final int mbridge_nativex_playerview = 2131493436;

    public static final int mbridge_playercommon_player_view = 2131493437;

    public static final int mbridge_reward_activity_video_templete = 2131493438;

    public static final int mbridge_reward_activity_video_templete_transparent = 2131493439;

    public static final int mbridge_reward_clickable_cta = 2131493440;

    public static final int mbridge_reward_endcard_h5 = 2131493441;

    public static final int mbridge_reward_endcard_native_hor = 2131493442;

    public static final int mbridge_reward_endcard_native_land = 2131493443;

    public static final int mbridge_reward_endcard_vast = 2131493444;

    public static final int mbridge_reward_videoview_item = 2131493445;

    public static final int mbridge_same_download_progress_bar_layout = 2131493446;
  }

  public static final class string {
    public static final int mbridge_cm_progress_status_descri_default = 2131755586;

    public static final int mbridge_cm_progress_status_descri_ins = 2131755587;

    public static final int mbridge_cm_progress_status_descri_open = 2131755588;

    public static final int mbridge_cm_progress_status_descri_pause = 2131755589;

    public static final int mbridge_download_notify_cancel = 2131755590;

    public static final int mbridge_download_notify_continue = 2131755591;

    public static final int mbridge_download_notify_download_failed = 2131755592;

    public static final int mbridge_download_notify_download_finish_to_install = 2131755593;

    public static final int mbridge_download_notify_download_interrupt = 2131755594;

    public static final int mbridge_download_notify_downloading = 2131755595;

    public static final int mbridge_download_notify_ins = 2131755596;

    public static final int mbridge_download_notify_ins_progress_des = 2131755597;

    public static final int mbridge_download_notify_network_error = 2131755598;

    public static final int mbridge_download_notify_open = 2131755599;

    public static final int mbridge_download_notify_open_progress_des = 2131755600;

    public static final int mbridge_download_notify_pause = 2131755601;

    public static final int mbridge_download_notify_prefix_download = 2131755602;

    public static final int mbridge_download_notify_prefix_pause = 2131755603;

    public static final int mbridge_download_notify_start_download = 2131755604;

    public static final int mbridge_download_notify_update_finish_to_install = 2131755605;

    public static final int mbridge_download_notify_update_package = 2131755606;

    public static final int mbridge_reward_appdesc = 2131755607;

    public static final int mbridge_reward_apptitle = 2131755608;

    public static final int mbridge_reward_clickable_cta_btntext = 2131755609;

    public static final int mbridge_reward_endcard_ad = 2131755610;

    public static final int mbridge_reward_endcard_vast_notice = 2131755611;

    public static final int mbridge_reward_install = 2131755612;

    public static final int mbridge_splash_count_time_can_skip = 2131755613;

    public static final int mbridge_splash_count_time_can_skip_not = 2131755614;

    public static final int mbridge_splash_count_time_can_skip_s = 2131755615;
  }
}
