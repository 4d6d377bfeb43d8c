package app.clean.util;

import com.solroto.clean.ui.autov.model.AutoVirusBean;

import java.util.List;

public class AutoVirusListType extends b.l.b.c.a<List<AutoVirusBean>> {
}
