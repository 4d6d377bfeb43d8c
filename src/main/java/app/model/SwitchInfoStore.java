/*
 * Singleton built lazily through Holder. It reads a JSON string from a multi-process MMKV store
 * and parses it with Gson into a SwitchInfoList.
 */
package app.model;

import com.google.gson.Gson;
import com.solroto.clean.ui.main.bean.SwitchInfoList;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;

import app.text.StringDecoder;

public class SwitchInfoStore {
    public String key = StringDecoder.decode("");

    private SwitchInfoStore() {
        StringDecoder.decode("");
        new HashMap<>();
    }

    public static class Holder {
        /**
         * Created on first access to Holder.instance, because a nested class initializes only on
         * first use.
         */
        public static SwitchInfoStore instance = new SwitchInfoStore();
    }

    public SwitchInfoList loadSwitchInfo() {
        Gson gson = new Gson();
        MMKV mmkv = MMKV.mmkvWithID(StringDecoder.decode(""), MMKV.MULTI_PROCESS_MODE);
        String switchInfoJsonString = mmkv.decodeString(StringDecoder.decode(""));
        return gson.fromJson(switchInfoJsonString, SwitchInfoList.class);
    }

}
