package app.dorvelia;

import app.model.Presenter;
import app.model.PresenterModel;
import app.finish.source.ScanStep;
import app.text.StringDecoder;

import com.solroto.clean.ui.dorvelia.NewCleanDorveLiaPlusActivity;

import m.t.c.j_2;

public final class DorveLiaPresenter implements Presenter {

    public ScanStep model;

    public NewCleanDorveLiaPlusActivity activity;

    public DorveLiaPresenter() {
    }

    @Override
    public void attach(PresenterModel view) {
        NewCleanDorveLiaPlusActivity newCleanDorveLiaPlusActivity = (NewCleanDorveLiaPlusActivity) view;
        j_2.e(newCleanDorveLiaPlusActivity, StringDecoder.decode(""));
        j_2.e(newCleanDorveLiaPlusActivity, StringDecoder.decode(""));
        this.activity = newCleanDorveLiaPlusActivity;
    }

    public final NewCleanDorveLiaPlusActivity getActivity() {
        NewCleanDorveLiaPlusActivity newCleanDorveLiaPlusActivity = this.activity;
        if (newCleanDorveLiaPlusActivity != null) {
            return newCleanDorveLiaPlusActivity;
        }
        j_2.m(StringDecoder.decode(""));
        throw null;
    }

    @Override
    public void detach() {
    }

}
