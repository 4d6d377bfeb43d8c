/*
 * Screen contract the home presenter calls. It fills or hides the recommend bar and exposes the
 * host Activity and a camera detection entry.
 */
package app.security.home.view;

import android.app.Activity;

import app.model.PresenterModel;

import com.solroto.clean.ui.securitycenter.view.SecurityHomeFunctionGridView;

public interface SecurityHomeView extends PresenterModel {

	Activity getActivity();

	void setRecommendBarViewData(SecurityHomeFunctionGridView.FunctionItem item);

	void inVisibleRecommendBarView();
	
	void goCameraDetectionView();
}
