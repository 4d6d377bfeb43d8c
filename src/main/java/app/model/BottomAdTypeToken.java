/*
 * Subclasses Gson's TypeToken so that the generic type List<BottoomAdList.DataBean> survives
 * erasure when Gson parses JSON.
 */
package app.model;

import com.solroto.clean.ui.main.bean.BottoomAdList;

import java.util.List;

public class BottomAdTypeToken extends com.google.gson.reflect.TypeToken<List<BottoomAdList.DataBean>> {
}
