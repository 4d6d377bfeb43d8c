/*
 * Gson type token that captures List<AutoVirusBean> for generic deserialization.
 */
package app.clean.util;

import com.solroto.clean.ui.autov.model.AutoVirusBean;

import java.util.List;

public class AutoVirusListType extends com.google.gson.reflect.TypeToken<List<AutoVirusBean>> {
}
