/*
 * A FrameLayout with only a context constructor, so it is built in code to stack the state views.
 */
package app.ui.state.stateful;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * 叠放内容、加载中和错误视图的容器
 */
public class StatefulView extends FrameLayout {

    public StatefulView(Context context) {
        super(context);
    }
}
