/*
 * Drives the recommend bar on the security home screen. Each instance binds to the shared
 * RecommendQueue when created and to its view in attach. refreshRecommendBar rewinds the queue and
 * either shows the first due item or hides the bar. handleAction marks a slot as checked from an
 * action string before refreshing. attach must run before either method, since both reach the view
 * through getView.
 */
package app.security.home.presenter;

import app.model.Presenter;
import app.model.PresenterModel;
import app.security.home.model.RecommendQueue;
import app.security.home.view.SecurityHomeView;
import app.text.StringDecoder;

import com.solroto.clean.ui.securitycenter.SecurityHomeFragment;
import com.solroto.clean.ui.securitycenter.view.SecurityHomeFunctionGridView;

import kotlin.jvm.internal.Intrinsics;

public final class SecurityHomePresenter implements Presenter {
	public RecommendQueue queue;
	{
		RecommendQueue.Companion companion;
		RecommendQueue recommendQueue;
		companion = RecommendQueue.Companion;
		recommendQueue = RecommendQueue.instance;
		if (recommendQueue == null) {
			synchronized (companion) {
				recommendQueue = RecommendQueue.instance;
				if (recommendQueue == null) {
					recommendQueue = new RecommendQueue(null);
					RecommendQueue.instance = recommendQueue;
				}

			}

		}
		this.queue = recommendQueue;
	}
	public SecurityHomeView view;

	public SecurityHomePresenter() {
	}

	/**
	 * Throws the Kotlin uninitialized property exception while attach has not yet set the view.
	 */
	public final SecurityHomeView getView() {
		SecurityHomeView homeView = this.view;
		if (homeView != null) {
			return homeView;
		}
		Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
		throw null;
	}

	@Override
	public void attach(final PresenterModel presenterModel) {
		// The cast throws ClassCastException for any PresenterModel that is not a
		// SecurityHomeFragment.
		SecurityHomeFragment securityHomeFragment = (SecurityHomeFragment) presenterModel;
		Intrinsics.checkNotNullParameter(securityHomeFragment, StringDecoder.decode(""));
		this.view = securityHomeFragment;
	}

	@Override
	public void detach() {
	}

	public void refreshRecommendBar() {
		RecommendQueue recommendQueue;
		SecurityHomeFunctionGridView.FunctionItem item;
		recommendQueue = this.queue;
		// Resetting to -1 makes each walk start from slot 0, so a slot whose due state has changed
		// is found again.
		recommendQueue.index = -1;
		item = recommendQueue.next();
		if (item != null) {
			getView().setRecommendBarViewData(item);
		} else {
			getView().inVisibleRecommendBarView();
		}
	}

	public void handleAction(final String action) {
		Intrinsics.checkNotNullParameter(action, StringDecoder.decode(""));
		// The string's hash picks a case and equals confirms it, since different strings can share
		// a hash. Two actions map to each of slots 0, 1 and 2, and an unknown action marks nothing
		// but still refreshes the bar.
		switch (action.hashCode()) {
			case -2141069119: {
				if (action.equals(StringDecoder.decode(""))) {
					this.queue.checked[2] = Boolean.TRUE;
					break;
				}
				break;
			}
			case -1914501948: {
				if (action.equals(StringDecoder.decode(""))) {
					this.queue.checked[2] = Boolean.TRUE;
					break;
				}
				break;
			}
			case -338859751: {
				if (action.equals(StringDecoder.decode(""))) {
					this.queue.checked[1] = Boolean.TRUE;
					break;
				}
				break;
			}
			case -281304546: {
				if (action.equals(StringDecoder.decode(""))) {
					this.queue.checked[0] = Boolean.TRUE;
					break;
				}
				break;
			}
			case 1177852284: {
				if (action.equals(StringDecoder.decode(""))) {
					this.queue.checked[1] = Boolean.TRUE;
					break;
				}
				break;
			}
			case 1744693505: {
				if (action.equals(StringDecoder.decode(""))) {
					this.queue.checked[0] = Boolean.TRUE;
					break;
				}
				break;
			}
		}
		refreshRecommendBar();
	}
}
