/*
 * Holds three fixed recommendation items and walks them in order to find the next one worth
 * showing. Each slot pairs an item with a checked flag, and next skips a slot that is checked or
 * whose ScanPrefs due test is false. The presenter keeps one shared instance in the static
 * instance field and resets index to -1 before each walk.
 */
package app.security.home.model;

import app.clean.util.ScanPrefs;
import app.text.StringDecoder;

import com.solroto.clean.ui.securitycenter.view.SecurityHomeFunctionGridView;
import com.together.yyfc.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RecommendQueue {

	public static final Companion Companion = new Companion(null);
	public static volatile RecommendQueue instance = null;

	public static final class Companion {

		public Companion(DefaultConstructorMarker marker) {
		}

	}

	/**
	 * Slot order matters: slots 0, 1 and 2 are tied to isSyncDue, isPollDue and isUpdateDue in
	 * next, and to the checked entries the presenter sets.
	 */
	public SecurityHomeFunctionGridView.FunctionItem[] items;
	public Boolean[] checked;
	/**
	 * Starts at -1 so the first call to next lands on slot 0.
	 */
	public int index;

	public RecommendQueue(DefaultConstructorMarker marker) {
		this.items = new SecurityHomeFunctionGridView.FunctionItem[]{new SecurityHomeFunctionGridView.FunctionItem(StringDecoder.decode(""), R.drawable.icon_security_rcmd_account_detection, "", StringDecoder.decode("")),
				new SecurityHomeFunctionGridView.FunctionItem(StringDecoder.decode(""), R.drawable.icon_security_rcmd_pay_detection, "", StringDecoder.decode("")),
				new SecurityHomeFunctionGridView.FunctionItem(StringDecoder.decode(""), R.drawable.icon_security_rcmd_wifi_detection, "", StringDecoder.decode(""))};
		this.checked = new Boolean[]{Boolean.FALSE, Boolean.FALSE, Boolean.FALSE};
		this.index = -1;
	}

	/**
	 * Advances index first, then either returns the item there or recurses to the next slot. For
	 * example, with slot 0 checked and slot 1 due, the call moves to 0, skips it, recurses to 1
	 * and returns item 1. Once index reaches 3, calls return null until index is reset.
	 */
	public final SecurityHomeFunctionGridView.FunctionItem next() {
		this.index++;
		if (this.index >= this.items.length) {
			return null;
		}
		if (!this.checked[this.index]) {
			int i = this.index;
			boolean due = false;
			if (i == 0) {
				due = ScanPrefs.isSyncDue();
			} else if (i == 1) {
				due = ScanPrefs.isPollDue();
			} else if (i == 2) {
				due = ScanPrefs.isUpdateDue();
			}
			if (due) {
				return this.items[this.index];
			}
		}
		return next();
	}
}
