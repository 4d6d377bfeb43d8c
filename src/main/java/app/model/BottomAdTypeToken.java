package app.model;

import com.solroto.clean.ui.main.bean.BottoomAdList;

import java.util.List;

public class BottomAdTypeToken extends b.l.b.c.a<List<BottoomAdList.DataBean>> {
}
