package app.ui.callback;

import android.view.View;

import com.solroto.clean.ui.main.fragment.ToolFragment;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

public final class AccessListConsumer implements Consumer<ArrayList> {

    public final ToolFragment fragment;

    public AccessListConsumer(ToolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(ArrayList list) {
        ToolFragment pageController = this.fragment;

        View pageView = pageController.mView;
        if (pageView != null) {

            pageController.getAccessListBelowSize(list);
        }
    }
}
