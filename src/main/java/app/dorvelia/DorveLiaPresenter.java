/*
 * Presenter that only remembers the activity it is attached to: attach casts and stores the view,
 * and getActivity returns it, so attach must run before getActivity.
 */
package app.dorvelia;

import app.model.Presenter;
import app.model.PresenterModel;
import app.finish.source.ScanStep;
import app.text.StringDecoder;

import com.solroto.clean.ui.dorvelia.NewCleanDorveLiaPlusActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DorveLiaPresenter implements Presenter {

    public ScanStep model;

    public NewCleanDorveLiaPlusActivity activity;

    public DorveLiaPresenter() {
    }

    @Override
    public void attach(PresenterModel view) {
        // A view of any other type throws ClassCastException here; a null view passes the cast and
        // is then rejected by the null check below.
        NewCleanDorveLiaPlusActivity newCleanDorveLiaPlusActivity = (NewCleanDorveLiaPlusActivity) view;
        Intrinsics.checkNotNullParameter(newCleanDorveLiaPlusActivity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(newCleanDorveLiaPlusActivity, StringDecoder.decode(""));
        this.activity = newCleanDorveLiaPlusActivity;
    }

    public final NewCleanDorveLiaPlusActivity getActivity() {
        NewCleanDorveLiaPlusActivity newCleanDorveLiaPlusActivity = this.activity;
        if (newCleanDorveLiaPlusActivity != null) {
            return newCleanDorveLiaPlusActivity;
        }
        // Reached while the field is still null, as before the first attach; the Kotlin helper
        // always throws, so the throw null line is never reached and only gives Java its required
        // exit.
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        throw null;
    }

    /**
     * Leaves the stored activity in place, so getActivity keeps returning it after detach.
     */
    @Override
    public void detach() {
    }

}
