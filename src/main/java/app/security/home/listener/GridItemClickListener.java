/*
 * Forwards a tap on a function grid cell to the grid's own item click listener, passing the hint
 * of the item behind the tapped cell.
 */
package app.security.home.listener;

import android.view.View;
import android.widget.AdapterView;

import app.text.StringDecoder;

import com.solroto.clean.ui.securitycenter.view.SecurityHomeFunctionGridView;

import kotlin.jvm.internal.Intrinsics;

/**
 * 把功能宫格的点击转给宫格的点击监听
 */
public final class GridItemClickListener implements AdapterView.OnItemClickListener {
	public final SecurityHomeFunctionGridView grid;

	public GridItemClickListener(final SecurityHomeFunctionGridView gridView) {
		this.grid = gridView;
	}

	/**
	 * The cell is looked up by position in itemViews before the listener check, so a position
	 * outside that array throws even when no listener is set. With no listener the tap is ignored.
	 */
	@Override
	public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
		SecurityHomeFunctionGridView gridView = this.grid;
		int defaultPosition = SecurityHomeFunctionGridView.defaultPosition;
		Intrinsics.checkNotNullParameter(gridView, StringDecoder.decode(""));
		SecurityHomeFunctionGridView.FunctionItemView itemView = gridView.itemViews[position];
		SecurityHomeFunctionGridView.ItemClickListener itemClickListener = gridView.getOnItemClickListener();
		if (itemClickListener != null) {
			itemClickListener.onItemClick(itemView.item.hint);
		}
	}
}
