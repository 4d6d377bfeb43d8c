package app.clean.util;

import com.solroto.clean.ui.main.bean.PathData;

import java.util.List;

// List<PathData> 的泛型类型标记
public class PathListType extends com.google.gson.reflect.TypeToken<List<PathData>> {}
