/*
 * Holds application-wide values as static fields of one class that has no methods: a few boolean,
 * int and hex int literals, followed by a long run of String fields, each filled by calling
 * StringDecoder.decode while the class is initialized. The literal primitives are constant
 * expressions, so reading them neither runs that initializer nor depends on StringDecoder.
 * Touching any String field runs all the decode calls once, in the order they appear. Most fields
 * are final, but several String fields, the CLEAN_WHITE_LIST array and TIME_TO_CHECK_GARBAGE are
 * plain statics that any code can reassign, so their current values are shared, process-wide
 * state.
 */
package com.solroto.clean.tool.wechat.bean;

import app.text.StringDecoder;

/**
 * No constructor is declared, so the default public one lets callers create instances, even though
 * every member is static and an instance carries no state of its own.
 */
public class Constants {
    /**
     * This field is initialized with a literal, so it is a constant variable. Reading it does not
     * initialize Constants, and its value is copied into each class that reads it, so those
     * classes must be rebuilt after the literal changes.
     */
    public static final boolean IS_FORMAL = true;//代表是否是正式版本
    /**
     * This flag and PRIVATE_LOG_CONTROLER are both false literals and, like IS_FORMAL, are fixed
     * at build time; nothing at runtime can switch them on.
     */
    public static final boolean IS_LOG_CONTROLER = false;//代表的是否是需要给开发用的log打印日志
    public static final boolean PRIVATE_LOG_CONTROLER = false; //项目自己的log日志，主要用在测试人员可以观察的打印
    /**
     * Fixed at 3. This file only defines the number; every reader gets 3 as a constant, so
     * resizing means editing this literal and rebuilding the readers.
     */
    public static final int THREADPOOL_SIZE = 3;
    /**
     * This is an int constant expression, so it can serve as a switch case label, which none of
     * the String fields below can.
     */
    public static final int NOTIFY_PUSHDATA_CLICK_TO_BOUTIQUE = 38184;
    /**
     * This is the first String field. Its value is whatever StringDecoder.decode returns when
     * Constants is initialized. Because it comes from a method call, it is not a constant
     * expression and cannot be a switch case label or an annotation value.
     */
    public static final String ACTION_REQUEST_SERVICE_READY = StringDecoder.decode("");//请求辅助功能是否准备好的消息

    /**
     * Like every String field here, this one is assigned during class initialization in textual
     * order. A static initializer elsewhere that reads Constants on the same thread while
     * Constants is still initializing can see null for fields not yet reached.
     */
    public static final String ACTION_RECEIVER_ACC_CLEAN_ONE = StringDecoder.decode("");//请求清理一个的消息
    public static final String ACTION_RECEIVER_ACC_CLEAN_LAST_ONE = StringDecoder.decode("");//最后一个有关清理动作的消息
    /**
     * If any decode call throws, initialization of Constants fails with
     * ExceptionInInitializerError, and every later use of its String fields in that process fails
     * with NoClassDefFoundError.
     */
    public static final String ACTION_RECEIVER_ACC_RECORD_ACTIVITY = StringDecoder.decode("");//响应检测activity的返回数据的消息
    public static final String ACTION_RECEIVER_ACC_CLEAN_NEXT_IF_HAVE = StringDecoder.decode("");//请求显示下一个
    /**
     * This field has no note of its own. Its text, like that of its neighbours, is produced at
     * runtime and is not guaranteed to be an interned literal, so compare it with equals rather
     * than ==.
     */
    public static final String ACTION_RECEIVER_ACC_CLEAN_INTERCEPTER = StringDecoder.decode("");
    public static final String ACTION_RECEIVER_ACC_CLEAN_VIEW_NOT_FOUND = StringDecoder.decode("");//辅助功能找不到view时的消息
    public static final String ACTION_RECEIVER_ACC_CLEAN_BUTTON_NOT_FOUND = StringDecoder.decode("");//辅助功能找到view无法执行点击时的消息
    public static final String ACTION_RECEIVER_ACC_CLEAN_ERROR = StringDecoder.decode("");//辅助功能异常
    public static final String ACTION_RECEIVER_ACC_ALREADY = StringDecoder.decode("");//辅助功能已经ready的广播
    public static final String ACTION_RECEIVER_ACC_FINISH = StringDecoder.decode("");//辅助功能确认退出


    /**
     * Each of these hex literals has its highest bit set, so the int is negative; 0xFFD54801, for
     * example, is below zero. Compare these values with equality, never with < or >.
     */
    public static final int CLEAN_COLOR_CHANGE_BG_RED = 0xFFD54801;
    public static final int CLEAN_COLOR_CHANGE_BG_YELLOW = 0xFFFC9643;
    public static final int CLEAN_COLOR_CHANGE_BG_GREEN = 0xFF32BD7B;
    /**
     * The three network codes are 0, 1 and 2 and are all distinct. CLEAN_NO_NET is 0, the default
     * value of an int field, so an int that was never assigned equals CLEAN_NO_NET.
     */
    public static final int CLEAN_NET_WIFI = 1;//wifi的标记
    public static final int CLEAN_NET_LIULIANG = 2;//流量标记
    public static final int CLEAN_NO_NET = 0;//无网络
    /**
     * 标志启动辅助服务，让其清理全部流程
     */
    public static final String KEY_FLAG_START_TO_ACC_CLEAN_PROCESS = StringDecoder.decode("");
    /**
     * The KEY_ strings from here down to KEY_PS_ACC_PERMISSION_OPEN_BEFORE are interleaved with
     * two ACTION_TO_ACC_ fields. The grouping reflects position in the file only; nothing in the
     * class ties any key to an action.
     */
    public static final String KEY_ACC_SERVICE_BACK_VIEW_CLEAN_PROCESS_PKG = StringDecoder.decode("");
    public static final String KEY_ACC_PROGRESS_INFO = StringDecoder.decode("");
    /**
     * KEY_PARAM1 and KEY_PARAM2 are separate fields; whether their texts differ depends entirely
     * on what decode returns, and this class does not check it.
     */
    public static final String KEY_PARAM1 = StringDecoder.decode("");//这个是用于添加的参数1
    public static final String ACTION_TO_ACC_REQUEST_CALL_CLICK_BACK = StringDecoder.decode("");
    public static final String KEY_PARAM2 = StringDecoder.decode("");//这个是用于添加的参数2
    public static final String ACTION_TO_ACC_DOIT = StringDecoder.decode("");
    public static final String KEY_ACC_CLEAN_MEMORY_PERCENT = StringDecoder.decode("");
    public static final String KEY_PS_ACC_PERMISSION_OPEN_BEFORE = StringDecoder.decode("");

    /**
     * The three message codes are 0, 1 and 2. MESSAGE_SUCCSUCE is 0, the default value of an int,
     * so an unset code compares equal to success.
     */
    public final static int MESSAGE_SUCCSUCE = 0;                    //成功消息
    public final static int MESSAGE_FAILE = 1;                        //失败消息
    public final static int MESSAGE_NODATA = 2;                    //无数据消息

    //    cpc点击重试次数
    public static final int MD5_FAIL_RELOAD_COUNT = 1;

    //成功广播
    public static final String ACTION_RECEIVER = StringDecoder.decode("");
    /**
     * The modifier order final static used here and the static final order used elsewhere mean the
     * same thing in Java. This field and the next differ only by REQUEST versus FORCE in their
     * names; both are ordinary decoded strings.
     */
    public final static String ACTION_TO_ACC_REQUEST_CANCEL_SERVICE = StringDecoder.decode("");//请求取消恢复系统默认的设置
    public final static String ACTION_TO_ACC_FORCE_CANCEL_SERVICE = StringDecoder.decode("");//请求强制取消恢复系统默认的设置
    public final static String ACTION_RECEIVER_ACC_REQUEST_FLOAT_PERMISSION = StringDecoder.decode("");
    public final static String ACTION_RECEIVER_AUTHORIZATION_FLOAT_PERMISSION_SUCCESS = StringDecoder.decode("");//在获得权限的界面点击授予获取权限后回传的广播信号
    public final static String ACTION_WINDOW_SERVICE_TO_VIEW_ANIM_SELF_FINISH = StringDecoder.decode("");


    /**
     * Each of these three is decoded separately, so two of them hold the same text only if decode
     * happens to return equal strings. Nothing in the class detects duplicate keys.
     */
    public static final String SPLASH_OPEN_AD_SWITCH = StringDecoder.decode("");             // 开屏广告SP key
    public static final String CLEAN_OPEN_SCREEN_AD_TIME_KEY = StringDecoder.decode("");     // 开屏广告时间SP key
    public static final String CLEAN_OPEN_SCREEN_AD_SWITCH = StringDecoder.decode("");       // 开屏广告开关

    public final static String ACTION_RECEIVER_ACC_PROCESS_HAVE_FINISH = StringDecoder.decode("");
    public final static String ACTION_RECEIVER_ACC_RESPONSE_FINISH = StringDecoder.decode("");//辅助功能的清理页面已经关闭

    /**
     * The fields from AGG_AD_SWITCH through ACTIVE_URL are final, so unlike the non-final strings
     * later in the class, no code can replace them after initialization.
     */
    public final static String AGG_AD_SWITCH =StringDecoder.decode("");
    public final static String BAIDU_APPID_FROM_NET =StringDecoder.decode("");
    public final static String GDT_APPID_FROM_NET =StringDecoder.decode("");
    public final static String TOUTIAO_APPID_FROM_NET =StringDecoder.decode("");
    public final static String ACTIVE_URL =StringDecoder.decode("");
    public final static String NEW_PUSH =StringDecoder.decode("");
    public final static String CHANGE_SELFUSER_MSG =StringDecoder.decode("");             // 切换账号
    public final static String CLEAN_MAIN_REQUEST_MINE_DATA_DAILY =StringDecoder.decode("");
    public final static String FLOATSERVICE_URL =StringDecoder.decode("");														// 弹泡url
    public final static String FLOATSERVICE_FLOATVIEW_Y =StringDecoder.decode("");
    public final static String FLOATSERVICE_FLOATVIEW_ISRIGHT =StringDecoder.decode("");
    public final static String FLOATSERVICE_SHOWDIALOGTIME =StringDecoder.decode("");
    /**
     * REPORT_BASE_URL, REPORT_BASE_NEW_URL and NEWREPORT_BASE_URL are three independent fields.
     * The class defines no fallback or precedence among them.
     */
    public final static String REPORT_BASE_URL =StringDecoder.decode("");

    public final static String REPORT_BASE_NEW_URL =StringDecoder.decode("");
    public final static String NEWREPORT_BASE_URL =StringDecoder.decode("");
    public final static String REPORT_CPM_DATA_URL =StringDecoder.decode("");
    public final static String REPORT_FINISH_PAGE_URL =StringDecoder.decode("");
    public final static String REPORT_SDCARD_ALL_PATH =StringDecoder.decode("");
    /**
     * HOST_URL is final and has no setter, so its text can change only by editing this
     * declaration.
     */
    public final static String HOST_URL =StringDecoder.decode("");
    public final static String URL_FROM_NETWORK =StringDecoder.decode("");
    public final static String UPLOAD_HEAI_IMG =StringDecoder.decode("");
    public final static String GET_SELF_USERINFO =StringDecoder.decode("");
    public final static String CLEANALIVESERVICE_ONE_HOUR_ACTION =StringDecoder.decode("");

    public final static String CLEAN_DB_VERSION =StringDecoder.decode("");
    public final static String CLEAN_SIGN_FUNC =StringDecoder.decode("");
    public final static String CLEAN_CLOSE_ACTIVE_KEY =StringDecoder.decode("");
    public final static String CLEAN_DELETE_DIALOG_SHOW =StringDecoder.decode("");
    public final static String CLEAN_UPDATE =StringDecoder.decode("");                   // 更新
    public final static String CLEAN_WX_GET_USERINFO =StringDecoder.decode(""); // 微信用户信息
    public final static String CLEAN_WX_GET_TOKEN =StringDecoder.decode(""); // 微信用户 token
    public final static String CLEAN_FIRST_ENTER_MIANACTIVITY =StringDecoder.decode("");//第一次进入首页
    /**
     * The eleven CLEAN_HTTP_COMMON_PARAM_ fields, from NCOID to INSTALLPATH, sit on consecutive
     * lines. Each is final and decoded independently, and no array or list collects them, so code
     * that needs all of them must name each one.
     */
    public final static String CLEAN_HTTP_COMMON_PARAM_NCOID = StringDecoder.decode("");
    public final static String CLEAN_HTTP_COMMON_PARAM_COID = StringDecoder.decode("");
    public final static String CLEAN_HTTP_COMMON_PARAM_DENSITY = StringDecoder.decode("");
    public final static String CLEAN_HTTP_COMMON_PARAM_SCREENW = StringDecoder.decode("");
    public final static String CLEAN_HTTP_COMMON_PARAM_SCREENH = StringDecoder.decode("");
    public final static String CLEAN_HTTP_COMMON_PARAM_UA = StringDecoder.decode("");
    public final static String CLEAN_HTTP_COMMON_PARAM_MACADDRESS = StringDecoder.decode("");
    public final static String CLEAN_HTTP_COMMON_PARAM_ANDROIDID = StringDecoder.decode("");
    public final static String CLEAN_HTTP_COMMON_PARAM_IMEI = StringDecoder.decode("");
    public final static String CLEAN_HTTP_COMMON_PARAM_ICCID = StringDecoder.decode("");
    public final static String CLEAN_HTTP_COMMON_PARAM_INSTALLPATH = StringDecoder.decode("");
    public final static String CLEAN_APP_MANAGER_GUIDE_SHOW =StringDecoder.decode("");
    public final static String CLEAN_CLEANED_IN_HALF_MINUTES =StringDecoder.decode("");  // 半分钟内执行过清理的记录
    public final static String CLEAN_FIRST_DONE_CLEAN_RECCOMMED_CLICK =StringDecoder.decode("");             // 深度清理完成页点击事件
    public final static String CLEAN_FIRST_NEWS_HOMEPAGE_HOTNEWS_CLICK =StringDecoder.decode("");
    public final static String CLEAN_FIRST_NOTIFY_CLEAN_ANIM_FIRST_BTN_CLICK =StringDecoder.decode("");
    public final static String CLEAN_FIRST_CLICK_CLEAN_BUTTOM =StringDecoder.decode("");                            // 第一次点击垃圾清理按钮
    public final static String CLEAN_FIRST_CLICK_WX_BUTTOM =StringDecoder.decode("");
    public final static String CLEAN_FIRST_NEWS_HOMEPAGE_NOTICEBOARDCLEAN_CLICK =StringDecoder.decode("");
    public final static String CLEAN_FIRST_CLICK_SPLASH_BTN_TIME =StringDecoder.decode("");                            //  第一次点击跳转按钮
    public final static String CLEAN_FIRST_DONE_CLEAN_RECCOMMED =StringDecoder.decode("");             // 第一次进入清理完成页
    public final static String CLEAN_FIRST_DONE_SPEED_RECCOMMED =StringDecoder.decode("");
    public final static String CLEAN_FIRST_DONE_CLEAN_PIC_CACHE_SHOW_RECOMMEND_AD =StringDecoder.decode("");
    public final static String CLEAN_HOTNEWS_CHECK_AD_REQUEST_KEY =StringDecoder.decode("");                  //热门新闻有关的检测广告是否已经请求的SharedPreferences的Key
    public final static String CLEAN_PRELOAD_HOTNEWS_AD_KEY =StringDecoder.decode("");                             //预加载新闻的广告与否标志
    public final static String CLEAN_FIRST_DONE_WX_RECCOMMED =StringDecoder.decode("");    //第一次进入微信清理完成页
    public final static String CLEAN_FIRST_DONE_WX_RECCOMMED_CLICK =StringDecoder.decode(""); // 用来代表用户点击完成页微信推荐的标志
    public final static String CLEAN_FIRST_DONE_QQ_RECCOMMED =StringDecoder.decode("");    //第一次进入QQ清理完成页
    public final static String CLEAN_FIRST_DONE_SPEED_NO_NET =StringDecoder.decode("");    //第一次进入加速完成页
    public final static String CLEAN_FIRST_DONE_CLEAN_NO_NET =StringDecoder.decode("");    //第一次进入清理完成页
    public final static String CLEAN_FIRST_DONE_SPEED_RECCOMMED_CLICK =StringDecoder.decode("");
    public final static String CLEAN_FIRST_DONE_NOTIFY_RECCOMMED =StringDecoder.decode("");    //第一次通知栏清理完成页
    public final static String CLEAN_FIRST_DONE_NOTIFY_RECCOMMED_CLICK =StringDecoder.decode("");
    /**
     * Two parallel sets begin here, one with HOTNEWS and one with WXCLEAN or WX in their names.
     * Each set has five fields: a switch, a success field, a quit-pop field, a pop-times field and
     * a time field. Nothing links the two sets, so an edit to one must be mirrored by hand in the
     * other.
     */
    public final static String CLEAN_EXIT_HOTNEWS_SEND_SHORTCUST_SWITCH =StringDecoder.decode("");
    public final static String CLEAN_8_SEND_HOTNEWS_SHORTCUST_SUCCESS =StringDecoder.decode("");
    public final static String CLEAN_8BELOW_HOTNEWS_QUIT_POP_SHORTCUT =StringDecoder.decode("");
    public final static String CLEAN_HOTNEWS_SHORTCUT_POP_TIMES =StringDecoder.decode("");
    public final static String CLEAN_8_SEND_HOTNEWS_SHORTCUST_TIME =StringDecoder.decode("");
    public final static String CLEAN_EXIT_WXCLEAN_SEND_SHORTCUST_SWITCH =StringDecoder.decode("");
    public final static String CLEAN_8_SEND_WXCLEAN_SHORTCUST_SUCCESS =StringDecoder.decode("");
    public final static String CLEAN_8BELOW_WXCLEAN_QUIT_POP_SHORTCUT =StringDecoder.decode("");
    public final static String CLEAN_WX_SHORTCUT_POP_TIMES =StringDecoder.decode("");
    public final static String CLEAN_8_SEND_WXCLEAN_SHORTCUST_TIME =StringDecoder.decode("");
    /**
     * CLEAN_8_SEND_SHORTCUST_WHO and CLEAN_8_SEND_SHORTCUST_TIME carry neither HOTNEWS nor WXCLEAN
     * in their names and stand apart from the two five-field sets above.
     */
    public final static String CLEAN_8_SEND_SHORTCUST_WHO =StringDecoder.decode("");
    public final static String CLEAN_8_SEND_SHORTCUST_TIME =StringDecoder.decode("");
    public final static String CLEAN_LAST_SHOW_SHORTCUT_DIALOG =StringDecoder.decode("");

    public final static String CLEAN_FIRST_NOTIFY_CLEAN_MAIN_ONKEY_CLEAN =StringDecoder.decode("");
    public final static String CLEAN_FIRST_NOTIFY_CLEAN_MAIN_IN =StringDecoder.decode("");
    public final static String CLEAN_USER_UNCHECKED_MEMORY =StringDecoder.decode("");
    public final static String CLEAN_USER_UNCHECKED_NOTIFY =StringDecoder.decode("");
    public final static String CLEAN_LAST_CLEANING_GARBAGE =StringDecoder.decode("");
    public final static String CLEAN_ONLINE_VIDEO_FIRST_KEY =StringDecoder.decode("");

    public final static String CLEAN_IS_GET_GIFT =StringDecoder.decode("");
    public final static String CLEAN_FIRST_IN_SHOW_NOTIFY_DOWN =StringDecoder.decode("");

    public final static String CLEAN_FIRST_LIVE_NOTIFY_CLEAN_BTN =StringDecoder.decode("");

    /**
     * This field is not final, so any class may assign a new String here, and later readers in the
     * process see that value. There is no volatile or synchronization, so a write on one thread is
     * not guaranteed to be visible to another.
     */
    public static String CLEAN_MY_ACCOUNT_GAMEKEY =StringDecoder.decode("");
    public final static String CLEAN_DOWNLOAD_PAGE_SHOW_APPMARKET =StringDecoder.decode("");       // 下载完成页显示本地应用市场列表类型
    public final static String CLEAN_FAST_SPEED_FINISH_PAGE_FLOAT_POP_TIMES =StringDecoder.decode("");
    public final static String CLEAN_FLOAT_CLICK_TIME =StringDecoder.decode("");
    public final static String CLEAN_FLOAT_CLICK_MEMORY_SIZE_DISK =StringDecoder.decode("");
    public final static String CLEAN_DOWNLOAD_RMYY_CLASSCODE =StringDecoder.decode("");
    public final static String CLEAN_DOWNLOAD_CNXH_CLASSCODE =StringDecoder.decode("");
    public final static String CLEAN_OPEN_SHOW_VIDEO_MSG_BACK_ANIM =StringDecoder.decode("");
    public final static String CLEAN_JSFINISH_FLOAT_POINT =StringDecoder.decode("");
    public final static String CLEAN_FLOAT_DESKTOP =StringDecoder.decode("");
    public final static String CLEAN_IS_ONLY_SHOW_DESTOP_FLOAT =StringDecoder.decode("");
    public final static String CLEAN_FIRST_SCAN_CLEAN_BUTTOM =StringDecoder.decode("");                            // 第一次点击扫描按钮
    public final static String CLEAN_FIRST_TIME_FLOAT =StringDecoder.decode("");
    public final static String CLEAN_FLOAT_SHOW_DEFAULT_SWITCH =StringDecoder.decode("");
    public final static String CLEAN_FLOAT_SHOW_GO_DEFAULT_TIMES =StringDecoder.decode("");
    public final static String CLEAN_FIRST_TIME_MINE =StringDecoder.decode("");
    public final static String CLEAN_UNINSTALL_GARBAGE_KEY =StringDecoder.decode("");
    public final static String CLEAN_UNINSTALL_DIALOG_TIME =StringDecoder.decode("");
    public final static String CLEAN_UNINSTALL_AD_TIME =StringDecoder.decode("");
    public final static String CLEAN_UNINSTALL_GARBAGE_TIME =StringDecoder.decode("");                     // 记录最后一次卸载的时间
    public final static String PUSH_GET_ACTION_DAY =StringDecoder.decode("");                              // 记录获取push的天数限制
    /**
     * This field is final and decoded like its neighbours; its value cannot be swapped at runtime,
     * unlike CLEAN_MY_ACCOUNT_GAMEKEY above.
     */
    public static final String SELF_USERINFO_BEAN =StringDecoder.decode("");
    public final static String CLEAN_TODAY_TOTAL_CLEAN_GARBAGE =StringDecoder.decode("");
    public final static String CLEAN_LAST_CLICK_CLEAN_GARBAGE =StringDecoder.decode("");
    public final static String CLEAN_LAST_SEND_TOO_MUCH_GARBAGE =StringDecoder.decode("");
    public final static String CLEAN_LAST_SEND_TOO_MUCH_MEMORY =StringDecoder.decode("");                     // 记录最后一次通知栏发送内存高负荷提醒的时间
    public final static String CLEAN_LAST_SEND_TOO_MUCH_WX_GARBAGE =StringDecoder.decode("");                 // 微信垃圾较多的通知栏消息
    public final static String CLEAN_LAST_SEND_TOO_MUCH_WX_GARBAGE_NEW_USER =StringDecoder.decode("");
    public final static String CLEAN_LAST_SEND_TOO_MUCH_QQ_GARBAGE =StringDecoder.decode("");
    public final static String CLEAN_SEND_UPDATE_TO_NOTIFY =StringDecoder.decode("");
    public final static String CLEAN_LAST_SHOW_POPUPWINDOW_TIMES =StringDecoder.decode("");
    public final static String CLEAN_LAST_SEND_NOTIFY_PRESSION_NOTIFY =StringDecoder.decode("");
    public final static String CLEAN_LAST_SEND_NOTIFY_NOTIFY_CLEAN_FUNCTION =StringDecoder.decode("");
    public final static String CLEAN_LAST_RECORD_ERROR_LOG =StringDecoder.decode("");
    public final static String CLEAN_LAST_SKIN_URL =StringDecoder.decode("");
    /**
     * This field is also non-final. Reassigning it changes only this static reference; code that
     * copied the old value into its own variable keeps the old text.
     */
    public static String CACHE_SCANGARBAGE_LIST =StringDecoder.decode("");
    public final static String CLEAN_PIC_CACHE_COUNT =StringDecoder.decode("");
    public final static String CLEAN_PIC_CACHE_SIZE =StringDecoder.decode("");
    public final static String CLEAN_AUTO_SCAN_SWITCH =StringDecoder.decode("");
    /**
     * This field and the four after it, CLEAN_HOT_NEWS_DESKTOP_ICON_SWITCH through
     * CLEAN_WEBVIEW_NEWS_SWITCH, are non-final. Their value at any moment is whatever was last
     * assigned, starting from the decode result.
     */
    public static String CLEAN_HOT_NEWS_ICON_SWITCH_ONE =StringDecoder.decode(""); // 热门新闻显示开关
    public static String CLEAN_HOT_NEWS_DESKTOP_ICON_SWITCH =StringDecoder.decode("");// 热门新闻是否添加桌面开关
    public static String CLEAN_WX_CLEAN_ICON_SWITCH_ONE =StringDecoder.decode("");
    public static String CLEAN_FINISHDONE_NEWS_SWITCH =StringDecoder.decode("");
    public static String CLEAN_WEBVIEW_NEWS_SWITCH =StringDecoder.decode("");
    public final static String CLEAN_MESSAGE_RED_BUTTON_GONE =StringDecoder.decode("");
    public final static String CLEAN_THIRD_RED_BUTTON =StringDecoder.decode("");
    public final static String CLEAN_THIRD_RED_BUTTON_GONE =StringDecoder.decode("");
    public final static String CLEAN_FOURTH_RED_BUTTON_GONE =StringDecoder.decode("");
    public final static String CLEAN_SHOW_NATIVE_DOWN_VIDEO =StringDecoder.decode("");
    public final static String WX_CLEAN_DONE_FIRST_CLICK_SPEED_BTN =StringDecoder.decode("");
    public final static String CLEAN_NEW_USER_NOT_SACN_IN_AN_HOUR =StringDecoder.decode("");
    /**
     * This field is non-final like the switches above: decode sets its initial text once, and any
     * code may replace it afterwards.
     */
    public static String CLEAN_XFK_SWITCH =StringDecoder.decode("");
    public final static String CLEAN_MAIN_APP_UNINSTALL =StringDecoder.decode("");
    public final static String CLEAN_SETUP_CLOSE_BUBBLE =StringDecoder.decode("");
    public final static String CLEAN_MAIN_TOP_BUBBLE_DAY =StringDecoder.decode("");
    public final static String CLEAN_MAIN_TOP_BUBBLE_HOUR =StringDecoder.decode("");
    public final static String CLEAN_MAIN_TOP_FLOAT_DAY =StringDecoder.decode("");
    public final static String CLEAN_MAINPAGE_ACTIVE_SWITCH =StringDecoder.decode("");
    public final static String CLEAN_MINE_FRAGMENT_URL_KEY =StringDecoder.decode("");
    public final static String CLEAN_TEST_YIDONG_SHOULD_LIANTONG =StringDecoder.decode("");
    public final static String CLEAN_HAD_FLOAT_PERMISSION =StringDecoder.decode("");
    public final static String CLEAN_NOTIFY_ANIM_SHOW_DIALOG =StringDecoder.decode("");
    public final static String CLEAN_LIST_REPORT =StringDecoder.decode("");
    public final static String CLEAN_PIC_SCAN_FINISH_TIME =StringDecoder.decode("");
    public final static String CLEAN_CLEANED_PIC_CACHE_LAST_TIME =StringDecoder.decode("");                   // 清除了图库的时间
    public final static String CLEAN_INIT_PERMISSION_UPLOADED =StringDecoder.decode("");                           // 初始化参数标志位
    public final static String CLEAN_NOTIFY_SHOW_SETTING_NOTICE =StringDecoder.decode("");
    public final static String REPORT_GARBAGE_SCAN_RESULT =StringDecoder.decode("");
    public final static String REPORT_GARBAGE_CLEAN_RESULT =StringDecoder.decode("");
    public final static String CLEAN_NOTIFY_CLEAN_SWITCH =StringDecoder.decode("");
    public final static String CLEAN_DAY_REPORT =StringDecoder.decode("");                                 // 每日上报记录
    public final static String CLEAN_MEMORY_CLEAN_LAST =StringDecoder.decode("");
    public final static String CLEAN_MEMORY_RECORD =StringDecoder.decode("");
    public final static String CLEAN_WIFI_FIRST =StringDecoder.decode("");                                 // wifi首选
    public final static String CLEAN_NOTIFY_WHITE_LIST_ISADD =StringDecoder.decode("");  // 通知栏 添加白名单过
    public final static String CLEAN_QQ_AND_WX_ISADD =StringDecoder.decode("");
    public final static String CLEAN_CLICK_SCAN_GARBAGE_TIME =StringDecoder.decode("");
    public final static String CLEAN_CLICK_SPEED_BTN_TIME =StringDecoder.decode("");
    public final static String CLEAN_CLICK_DESKTOP_JURISDICTION =StringDecoder.decode("");
    public final static String CLEAN_FLOAT_LAST_SHOW_GARBAGE_TIME =StringDecoder.decode("");
    public final static String CLEAN_FLOAT_LAST_SHOW_MEMORY_TIME =StringDecoder.decode("");
    public final static String CLEAN_FLOAT_LAST_SHOW_QQ_EASY_TIME =StringDecoder.decode("");
    public final static String CLEAN_FLOAT_LAST_SHOW_CACHEVIDEO_TIME =StringDecoder.decode("");
    public final static String CLEAN_VIVO_FLOAT_PERMISSION_SPECIAL =StringDecoder.decode("");             // vivo 获取悬浮窗特殊情况
    public final static String CLEAN_SD_URI =StringDecoder.decode("");                             // SD卡权限
    /**
     * There are eight CLEAN_BIGGARBAGE_*_LAST_SHOT_SIZE fields, for APP, VIDEO, QQ, WX, FILE,
     * MUSIC, PKG and PHOTO, one per suffix. No array or map lists them, so adding a suffix means
     * adding a field here and updating every place that names them.
     */
    public final static String CLEAN_BIGGARBAGE_APP_LAST_SHOT_SIZE =StringDecoder.decode("");
    public final static String CLEAN_BIGGARBAGE_VIDEO_LAST_SHOT_SIZE =StringDecoder.decode("");   //视频可清理大小
    public final static String CLEAN_BIGGARBAGE_QQ_LAST_SHOT_SIZE =StringDecoder.decode("");   //QQ可清理大小
    public final static String CLEAN_BIGGARBAGE_WX_LAST_SHOT_SIZE =StringDecoder.decode("");   //微信可清理大小
    public final static String CLEAN_BIGGARBAGE_FILE_LAST_SHOT_SIZE =StringDecoder.decode("");
    public final static String CLEAN_BIGGARBAGE_MUSIC_LAST_SHOT_SIZE =StringDecoder.decode("");
    public final static String CLEAN_BIGGARBAGE_PKG_LAST_SHOT_SIZE =StringDecoder.decode("");
    public final static String CLEAN_BIGGARBAGE_PHOTO_LAST_SHOT_SIZE =StringDecoder.decode("");
    public final static String CLEAN_SCAN_IN_SECEND_PAGE =StringDecoder.decode("");             // 扫描完成进入第二页
    public final static String CLEAN_DAILY_SCAN_APP_CACHE_IN_SYSTEM =StringDecoder.decode("");          // 每日扫描应用缓存
    public final static String CLEAN_FIRST_OPEN_APP =StringDecoder.decode("");             // 第一次打开app
    public final static String CLEAN_DELAY_CLICK_FAST =StringDecoder.decode("");
    public final static String CLEAN_FIRST_CLICK_SPEED_BUTTOM =StringDecoder.decode("");
    public final static String CLEAN_DELAY_CLICK_FAST_1500 =StringDecoder.decode("");
    public final static String CLEAN_NEWUSER_FIRST_DAY_CLICK =StringDecoder.decode("");
    public final static String CLEAN_FLOAT_POP_CLICK_TIMES =StringDecoder.decode("");             // 记录用户点击悬浮窗弹框次数
    public final static String CLEAN_FLOAT_HIDE_TIME_AFTER_CLICK =StringDecoder.decode("");             // 点击悬浮窗弹框后的隐藏时间
    public final static String CLEAN_JSFINISH_STRONGER =StringDecoder.decode("");

    public final static String CLEAN_LAST_SHOW_FLOAT_PERMISSION_TIME =StringDecoder.decode("");             // 上次显示权限悬浮框时间

    public final static String CLEAN_FIRST_IN_MAIN_DONT_SHOW_TEXT_COLOR =StringDecoder.decode("");
    public final static String CLEAN_REQUEST_LOCATION_PERMISSION_TIME =StringDecoder.decode("");
    public final static String CLEAN_REQUEST_LOCATION_PERMISSION_COUNT =StringDecoder.decode("");
    public final static String CLEAN_SHOW_VIDEO_MSG_BACKTO_MAIN =StringDecoder.decode("");
    public final static String MEMORY_IS_CLEANED =StringDecoder.decode("");
    public final static String CLEAN_CLICK_MAIN_FASTCLEAN_TIME =StringDecoder.decode("");
    public final static String CLEAN_MARKETACTIVITY_ONCE =StringDecoder.decode("");                                       // 显示营销活动
    public final static String CLEAN_MARKETACTIVITY_SWITCH =StringDecoder.decode("");
    public final static String CLEAN_CLICK_AGREEMENT_BTN_TIME =StringDecoder.decode("");
    /**
     * Unlike SPLASH_OPEN_AD_SWITCH and CLEAN_OPEN_SCREEN_AD_SWITCH near the top, this field is not
     * final and can be reassigned at runtime.
     */
    public static String CLEAN_SPLASH_AD_SWITCH =StringDecoder.decode("");
    public final static String HOME_CDN_HOST =StringDecoder.decode("");
    public final static String UPGRADELISTJSON =StringDecoder.decode("");                     // 更新数据接口
    public final static String CLEAN_SAVE_LOG_TO_DISK =StringDecoder.decode("");
    public final static String NOTIFY_GARB_TIME =StringDecoder.decode("");                     // 通知栏通知
    public final static String CLEAN_PICTURE_RECYLER_SHOWED_TOUR =StringDecoder.decode("");                //回收站提示
    public final static String CLEAN_WIFI_URL_SWITCH =StringDecoder.decode("");                //wifi url跳转
    public final static String CLEAN_OPEN_PHOTO_RECYCLER =StringDecoder.decode("");                // 开启回收站
    public final static String CLEAN_OPEN_FIRST_PHOTO_RECYCLER =StringDecoder.decode("");
    public final static String CLEAN_PICTURE_RECYLER_FILE_SUFFIX =StringDecoder.decode("");        // 回收站文件后缀
    public final static String CLEAN_PICTURE_RECYLER_PATH =StringDecoder.decode("");        // 回收站配置文件路径
    public final static String CLEAN_SEND_WX_SHORTCUST_SWITCH =StringDecoder.decode("");        // 是否发送微信快捷方式
    public static final String CLEAN_SEND_DESK2DESK_SWITCH =StringDecoder.decode("");        // 发送快捷方式的开启开关
    public static final String CLEAN_SEND_DESK2DESK_ONCE =StringDecoder.decode("");        // 发送快捷方式第一次发送的时间
    public static final String CLEAN_SHORT_VIDEO_FIRST_GUIDE =StringDecoder.decode("");      // 小视频是否第一次引导使用
    public static final String CLEAN_SHORT_VIDEO_MOST_GARBAGE =StringDecoder.decode("");
    public static final String CLEAN_FLOAT_SMALL_PIC =StringDecoder.decode("");
    public static final String CLEAN_FLOAT_BIG_PIC =StringDecoder.decode("");
    public static final String CLEAN_SHOW_VIDEO_NEW =StringDecoder.decode("");
    public static final String CLEAN_SWITCH_SETTING_DOWNLOAD_MANAGER =StringDecoder.decode("");
    public static final String CLEAN_SHORTVIDEO_FULLSCREEN =StringDecoder.decode("");


    /**
     * The eight final fields from IMEICODE through ACTIVE_THIRD_APP_URL are decoded like the rest.
     * The class offers no way to supply them from outside at runtime.
     */
    public static final String IMEICODE =StringDecoder.decode("");
    public static final String WX_APP_ID =StringDecoder.decode("");
    public static final String WX_APPSECRET =StringDecoder.decode("");
    public static final String UPDATE_URL =StringDecoder.decode("");
    public static final String USERINFO_SYNCHRONIZE =StringDecoder.decode("");
    public static final String WX_USERINFO_BEAN =StringDecoder.decode("");
    public static final String WX_TOKEN_BEAN =StringDecoder.decode("");
    public static final String ACTIVE_THIRD_APP_URL =StringDecoder.decode("");

    /**
     * FROM_SPLASH, TO_MAIN_MSG and DELETE_REFRESH are non-final, so their values hold only until
     * some code assigns them. Readers should not assume they still contain the decoded text.
     */
    public static String FROM_SPLASH = StringDecoder.decode("");
    public static String TO_MAIN_MSG = StringDecoder.decode("");
    public static String DELETE_REFRESH = StringDecoder.decode("");
    public static final String PREFS_CONNETTING_PUSHDATA_LONG =StringDecoder.decode("");
    public static final String TIME_TO_GET_PUSH_MESSAGE =StringDecoder.decode("");
    public static final String NOTIFY_PUSHDATA_LAST_ID =StringDecoder.decode("");
    public static final String NOTIFICATION_FLAG =StringDecoder.decode("");
    /**
     * CLEAN_SHORT_VIDEO_GET_DATA and STATAS_OK are int literals. Unlike the String fields around
     * them, they can be switch case labels and can be read without initializing the class. The
     * value 200 also equals the standard HTTP success status.
     */
    public static final int CLEAN_SHORT_VIDEO_GET_DATA = 100;
    public static final int STATAS_OK = 200;
    public static final String STATISTICS_URL_LIST =StringDecoder.decode("");

    /**
     * This field is non-final, like FROM_SPLASH and its two neighbours above.
     */
    public static String TO_MAIN_ME = StringDecoder.decode("");
    public static final String HAS_BIG_VERSION =StringDecoder.decode("");
    /**
     * Both SPLASH_GET_SWITCH_LIMIT_TIME fields are non-final. Either can be reassigned without the
     * other, so any pairing between them is kept only by the code that sets them.
     */
    public static String SPLASH_GET_SWITCH_LIMIT_TIME =StringDecoder.decode("");
    public static String SPLASH_GET_SWITCH_LIMIT_TIME_CURRENT =StringDecoder.decode("");
    public static final String CLEAN_CLICK_SACN_BTN =StringDecoder.decode("");
    public static final String CLEAN_CLICK_SACN_BTN_NUMBER =StringDecoder.decode("");
    public static final String GET_PUSH_DATA_SWITCH =StringDecoder.decode("");
    public static final String GET_HOTKEYS =StringDecoder.decode("");
    public static final String CLEAN_BROWSER_NEED_WX_LOGIN =StringDecoder.decode("");
    public static final String CLEAN_BROWSER_TITLE =StringDecoder.decode("");
    public static final String CLEAN_BROWSER_IS_MAIN_RUNNING =StringDecoder.decode("");
    /** 用来做http请求的key */
    public static final String APP_TOKEN =StringDecoder.decode("");

    /**
     * If this text is passed to java.util.regex.Pattern.compile, the pattern is built from
     * whatever decode returned at initialization. An invalid pattern would raise
     * PatternSyntaxException at that call, not here.
     */
    public static final String REGEX_EMAIL =StringDecoder.decode("");

    /**
     * These three codes are 13, 14 and 17. They differ from each other and from the 0 to 2 of the
     * MESSAGE_ codes above, so a single switch can handle both sets without clashing.
     */
    public static final int MESSAGE_FLOARSERVICE_UPDATE_UNGUARDNUM = 13;//代表更新未防护项
    public static final int MESSAGE_FLOATSERVICE_FLOAT_STATUS = 14;//代表更新浮动球状态
    public static final int MESSAGE_FLOATSERVICE_CHANGE_ADPIC = 17;

    /**
     * -首页-推荐标记
     */
    public static final int CLEAN_TYPE_ITEM_LIST = 0x02;
    /**
     * Together with CLEAN_TYPE_ITEM_LIST above, the five type codes are 0, 1, 2, 11 and 12,
     * written as 0x00, 0x01, 0x02, 0x0B and 0x0C. All of them differ, so they can share one
     * switch. CLEAN_TYPE_ITEM_PIC is 0, the default value of an unset int.
     */
    public static final int CLEAN_TYPE_ITEM_PIC = 0x00;
    public static final int CLEAN_TYPE_FOUR_ITEM_LIST = 0x0C;
    public static final int CLEAN_TYPE_FOUR_ITEM_PIC = 0x0B;
    public static final int CLEAN_TYPE_HEAD =0x01 ;

    /**
     * 五分钟
     */
    public static final String FIVE_MINUTES_PAST =StringDecoder.decode("");
    public static final String EXIT_APP =StringDecoder.decode("");
    public static final String ISHOME =StringDecoder.decode("");
    public static final String ISHOMETIME =StringDecoder.decode("");
    public static final String ISPRESSHOMEKEY = StringDecoder.decode("");
    public static final String HOT_KEY =StringDecoder.decode("");
    /**
     * EXIT_TIME is non-final, although EXIT_APP and the other fields around it cannot be
     * reassigned.
     */
    public static String EXIT_TIME =StringDecoder.decode("");
    public static final String USER_AGREEMENT =StringDecoder.decode("");
    /**
     * 通知栏缓存下载相关
     */
    public static final String NOTIFY_DOWNLOAD_CACHE =StringDecoder.decode("");
    public static final String NOTIFY_DOWNSUCCESS =StringDecoder.decode("");

    public static final String FLOAT_SETTING =StringDecoder.decode("");

    public static final String IS_TIME_TO_SHOW_DIALOG =StringDecoder.decode("");
    public static final String IS_TIME_TO_CHECKUPDATE =StringDecoder.decode("");
    public static final String FLOAT_NEWS_CACHE =StringDecoder.decode("");
    public static final String FLOAT_NEWS_HTTP_TIME =StringDecoder.decode("");
    public static final String FLOAT_NEWS_HTTP_ID =StringDecoder.decode("");
    public static final String NEWS_LIST_CACHE =StringDecoder.decode("");
    public static final String PLACE_ID_CLEAN_FINISH=StringDecoder.decode("");
    public static final String PLACE_ID_XIHAYIKE=StringDecoder.decode("");
    public static final String BROWSER_RESARCH_URL=StringDecoder.decode("");
    /**
     * MOVE_AD, LAST_CLEAN, BACK_TO_NO_SCAN and AD_CACHE are non-final, while
     * AD_DAILY_CLEAR_SHOW_TIME between them is final.
     */
    public static String MOVE_AD =StringDecoder.decode("");
    public static String LAST_CLEAN =StringDecoder.decode("");
    public static String BACK_TO_NO_SCAN =StringDecoder.decode("");
    public static final String AD_DAILY_CLEAR_SHOW_TIME =StringDecoder.decode("");
    public static String AD_CACHE =StringDecoder.decode("");
    public static final String AD_STATISTICS_URL =StringDecoder.decode("");
    public static final String USER_OPERATE_REPORT =StringDecoder.decode("");
    public static final String USER_OPERATE_TIME_REPORT =StringDecoder.decode("");
    public static final String WX_2_SELF =StringDecoder.decode("");
    public static final String CLEAN_MAIN_TAB_CACHE =StringDecoder.decode("");
    public static final String CLEAN_MAIN_FUN =StringDecoder.decode("");
    public static final String CLEAN_MAIN_AD_SWITCH =StringDecoder.decode("");
    public static final String BAIDU_SHOW_CLEANUP_INFORMATION_PLACE =StringDecoder.decode("");
    public static final String BAIDU_SHOW_CLEANUP_APPS_PLACE =StringDecoder.decode("");
    public static final String CLEAN_MAIN_MARKET_ICON_SWITCH =StringDecoder.decode("");
    public static final String CLEAN_MAIN_TOP_MARKET_ICON =StringDecoder.decode("");
    public static final String CLEAN_VERSION_DELETE_DB_26700 = StringDecoder.decode("");
    public static final String CLEAN_FINISH_TOPBAR_AD_CLEANMAIN_SWITCH = StringDecoder.decode("");
    public static final String CLEAN_FINISH_TOPBAR_AD_SPEED_SWITCH = StringDecoder.decode("");
    public static final String CLEAN_FINISH_TOPBAR_AD_WX_SWITCH = StringDecoder.decode("");
    public static final String CLEAN_FINISH_TOPBAR_AD_NOTIFY_SWITCH = StringDecoder.decode("");
    /**
     * This field is non-final, unlike the CLEAN_FINISH_ fields on either side of it.
     */
    public static String CLEAN_FINISH_AMOUNT =StringDecoder.decode("");
    public static final String CLEAN_FINISH_LIST_AD_ICON_SHOW =StringDecoder.decode("");
    public static final String CLEAN_FINISH_RECOMMEND_ONE_AD_ICON_SHOW =StringDecoder.decode("");
    public static final String CLEAN_FINISH_RECOMMEND_TWO_AD_ICON_SHOW =StringDecoder.decode("");
    public static final String CLEAN_MEMORY_LIST_REPORT =StringDecoder.decode("");
    public static final String CLEAN_DONE_CLEAN_PIC_CACHE_SHOW_RECOMMEND_AD =StringDecoder.decode("");
    public static final String CLEAN_WX_FINISH_FUNC_KEY =StringDecoder.decode("");
    public static final String CLEAN_WX_CACHE_GARBAGE_ONCE_ADAY =StringDecoder.decode("");
    public static final String CLEAN_QQ_CACHE_GARBAGE_ONCE_ADAY =StringDecoder.decode("");
    /**
     * This field is non-final, so code can replace its text at runtime, unlike the final WX_ and
     * QQ_ fields after it.
     */
    public static String CLEAN_ACCOUNT_REDDOT_LIMIT_TIME =StringDecoder.decode("");
    public static final String WX_PAGE_FIRST_CLICK_CLEAN_BTN =StringDecoder.decode("");
    public static final String QQ_PAGE_FIRST_CLICK_CLEAN_BTN =StringDecoder.decode("");

    public static final String HOST_IMG =StringDecoder.decode("");
    /**
     * There are five CLEAN_WX_*_CHECKED fields here and five CLEAN_QQ_*_CHECKED fields below, each
     * declared on its own with no shared collection. Code that walks all of them must name each
     * field.
     */
    public static final String CLEAN_WX_TOTAL_SIZE =StringDecoder.decode("");
    public static final String CLEAN_WX_FRIENDS_CACHE_CHECKED =StringDecoder.decode("");
    public static final String CLEAN_WX_FACE_CACHE_CHECKED =StringDecoder.decode("");
    public static final String CLEAN_WX_SMALLAPP_CACHE_CHECKED =StringDecoder.decode("");
    public static final String CLEAN_WX_OTHERS_CACHE_CHECKED =StringDecoder.decode("");
    public static final String CLEAN_WX_GARBAGE_FILES_CHECKED =StringDecoder.decode("");
    public static final String CLEAN_VIDEO_TOTAL_SIZE =StringDecoder.decode("");
    public static final String CLEAN_QQ_TOTAL_SIZE =StringDecoder.decode("");
    public static final String CLEAN_QQ_TEMP_CACHE_CHECKED =StringDecoder.decode("");
    public static final String CLEAN_QQ_SPACE_CACHE_CHECKED =StringDecoder.decode("");
    public static final String CLEAN_QQ_SHORT_VIDEO_CHECKED =StringDecoder.decode("");
    public static final String CLEAN_QQ_HEAD_CACHE_CHECKED =StringDecoder.decode("");
    public static final String CLEAN_QQ_GARBAGE_FILES_CHECKED =StringDecoder.decode("");
    /**
     * The five CLEAN_QQ_DEEP_ fields, EMOJI, PIC, TALK, VIDEO and FILE, are likewise independent
     * final strings with no enclosing list.
     */
    public static final String CLEAN_QQ_DEEP_EMOJI =StringDecoder.decode("");
    public static final String CLEAN_QQ_DEEP_PIC =StringDecoder.decode("");
    public static final String CLEAN_QQ_DEEP_TALK =StringDecoder.decode("");
    public static final String CLEAN_QQ_DEEP_VIDEO =StringDecoder.decode("");
    public static final String CLEAN_QQ_DEEP_FILE =StringDecoder.decode("");
    public static final String REPORT_SCAN_PIC_INFO =StringDecoder.decode("");
    public static final String CLEAN_SPECIAL_SUB_NEWS_URL =StringDecoder.decode("");
    public static final String CLEAN_QQ_TO_CLEANDONE_DATA =StringDecoder.decode("");
    public static final String CLEAN_WX_TO_CLEANDONE_DATA =StringDecoder.decode("");
    /**
     * This field is non-final and can be reassigned by any code.
     */
    public static String CLEAN_UPDATE_DB_TIME =StringDecoder.decode("");
    /**
     * These two final fields use lowercase names. The naming differs from the rest, but they are
     * ordinary String fields decoded like the others.
     */
    public static final String clean_wx_deep_clean_show_red_point =StringDecoder.decode("");
    public static final String clean_wx_deep_clean_show_yellow_waring =StringDecoder.decode("");

    /**
     * This is a non-final array of six elements, each decoded while Constants is initialized. Both
     * the reference and the contents can change: any code may assign a new array or overwrite one
     * slot, and because the array is shared, every reader sees the change. Indexes run from 0 to
     * 5, and index 6 throws ArrayIndexOutOfBoundsException.
     */
    public static String[] CLEAN_WHITE_LIST = {StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};

    /**
     * This field starts at 60 but is neither final nor a constant expression. Reading it
     * initializes the class and returns whatever value was last stored, which may no longer be 60.
     */
    public static int TIME_TO_CHECK_GARBAGE = 60;
    public static final String CLEAN_FINISH_SPEED_APP_SWITCH =StringDecoder.decode("");
    public static final String CLEAN_FINISH_SCAN_APP_SWITCH =StringDecoder.decode("");
    public static final String CLEAN_FINISH_APP_GROUPNAME =StringDecoder.decode("");
    /**
     * The HOTNEWS_ and XIHAYIKE_ report fields are four non-final strings in SHOW and CLICK pairs;
     * each can be reassigned on its own.
     */
    public static String HOTNEWS_REPORT_SHOW =StringDecoder.decode("");
    public static String HOTNEWS_REPORT_CLICK =StringDecoder.decode("");
    public static String XIHAYIKE_REPORT_SHOW =StringDecoder.decode("");
    public static String XIHAYIKE_REPORT_CLICK =StringDecoder.decode("");
    public static final String APKLIST_BY_RANK =StringDecoder.decode("");
    public static final String APK_DETAIL =StringDecoder.decode("");
    public static final String STATE_CLEANIF_HOST =StringDecoder.decode("");
    /**
     * Like FIVE_MINUTES_PAST, this field is a String, not a duration. This class never computes
     * the time span its name suggests.
     */
    public static final String S_30_MINUTES_PAST =StringDecoder.decode("");
    public static final String ICON_AD =StringDecoder.decode("");
    public static final String CLEAN_FINISH_RANK =StringDecoder.decode("");
    public static final String CLEAN_FINISH_RANK_CACHE =StringDecoder.decode("");
    /**
     * CLEAN_ACCOUNT_WEBURL_NEW_26900 and CLEAN_ACCOUNT_WEBURL_NEW are two distinct final fields.
     * The suffix is part of the name only and has no effect on the value, which still comes from
     * decode.
     */
    public static final String CLEAN_ACCOUNT_WEBURL_NEW_26900 = StringDecoder.decode("");
    public static final String CLEAN_ACCOUNT_WEBURL_NEW = StringDecoder.decode("");
    /**
     * This is the last field. Its decode call runs at the end of class initialization, after every
     * other field has been assigned.
     */
    public static final String CLEAN_FIRST_TIME_SETTING = StringDecoder.decode("");

}
