package cn.solroto.wifi

import android.content.Context
import android.content.ContextWrapper

/** The WiFi module, created by the application with itself as context. */
class WifiModule(base: Context) : ContextWrapper(base)
