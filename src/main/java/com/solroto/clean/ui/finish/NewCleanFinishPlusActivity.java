/*
 * Builds the finish page on the shared tool layout: the title of the finished function, a fixed
 * done message, and one list line per card from the presenter's card provider. The presenter is
 * created and attached first. The provider's cursor is then set, and cards are taken until none is
 * left.
 */
package com.solroto.clean.ui.finish;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.clean.finish.FinishPresenter;
import app.model.PresenterModel;
import app.text.StringDecoder;

import clean.ui.main.card.CardItem;
import clean.ui.main.card.CardProvider;

import com.solroto.clean.ui.main.activity.CleanToolActivity;
import com.solroto.clean.ui.main.adapter.ToolLineAdapter;
import com.together.yyfc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 完成页：做完的功能及其结果，下面是推荐的其他功能卡片
 */
public class NewCleanFinishPlusActivity extends CleanToolActivity implements PresenterModel {

    public FinishPresenter mPresenter;

    @Override
    public int titleRes() {
        return R.string.clean_finish_title;
    }

    /** The title of the function that has just been done, as the caller passed it. */
    public String getFunctionTitle() {
        // The extra's key comes from StringDecoder. A missing extra gives an empty string, never
        // null.
        String title = getIntent().getStringExtra(StringDecoder.decode(""));
        return title == null ? "" : title;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new FinishPresenter();
        mPresenter.attach(this);
        String title = getFunctionTitle();
        // When the title is empty, the title set from titleRes in the base onCreate stays.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        tvResult.setText(R.string.clean_finish_done);
        CardProvider provider = mPresenter.model;
        // Set to -1 before the walk; the loop then calls nextCard until it returns null.
        provider.cursor = -1;
        List<ToolLineAdapter.Line> lines = new ArrayList<>();
        for (CardItem card = provider.nextCard(); card != null; card = provider.nextCard()) {
            // Each line keeps its card as data and shows summary and detail joined by one space.
            lines.add(new ToolLineAdapter.Line(getResources().getDrawable(card.iconRes), card.title,
                    card.summary + " " + card.detail, card));
        }
        lineAdapter.setLines(lines);
    }
}
