/*
 * Binds the finish screen to a presenter. attach casts the given model to the finish activity and
 * stores it, fetches the shared CardProvider instance, and builds a CardSelector from the
 * activity's function title. requireActivity hands back the stored activity, or throws if attach
 * has not run yet.
 */
package app.clean.finish;

import app.model.Presenter;
import app.model.PresenterModel;
import app.text.StringDecoder;
import clean.ui.main.card.CardProvider;
import clean.ui.main.card.CardSelector;

import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishPresenter implements Presenter {

    public NewCleanFinishPlusActivity activity;

    public CardProvider    model;

    @Override
    public void attach(PresenterModel mv) {
        // Passing any PresenterModel other than the finish activity throws ClassCastException
        // here.
        activity = (NewCleanFinishPlusActivity) mv;

        model = CardProvider.companion.getInstance();
        String functionTitle = activity.getFunctionTitle();
        new CardSelector(functionTitle);
    }

    public final NewCleanFinishPlusActivity requireActivity() {
        NewCleanFinishPlusActivity instance = activity;
        if (instance != null) {
            return instance;
        } else {
            // the activity is only set once attachView has run
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
    }

    @Override
    public void detach() {
    }

}
