/*
 * Forwards a click on the recommend bar to the bar's own recommend click listener, passing the
 * hint of the bar's current model.
 */
package app.security.home.listener;

import android.view.View;

import com.solroto.clean.ui.securitycenter.view.SecurityHomeFunctionGridView;
import com.solroto.clean.ui.securitycenter.view.SecurityHomeRecommendBarView;

import app.text.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

/**
 * 把推荐栏的点击转给推荐栏的点击监听
 */
public final class RecommendBarClickListener implements View.OnClickListener {
	public final SecurityHomeRecommendBarView bar;

	public RecommendBarClickListener(final SecurityHomeRecommendBarView view) {
		this.bar = view;
	}

	/**
	 * Does nothing when the bar has no listener. When the bar has no model the listener still runs
	 * and receives null, so listeners must accept a null hint.
	 */
	@Override
	public final void onClick(View view) {
		SecurityHomeRecommendBarView recommendBarView = this.bar;
		int defaultPosition = SecurityHomeRecommendBarView.defaultPosition;
		Intrinsics.checkNotNullParameter(recommendBarView, StringDecoder.decode(""));
		SecurityHomeRecommendBarView.RecommendClickListener recommendClickListener = recommendBarView.getListener();
		if (recommendClickListener != null) {
			SecurityHomeFunctionGridView.FunctionItem model = recommendBarView.getModel();
			recommendClickListener.onRecommendClick(model == null ? null : model.hint);
		}
	}
}
