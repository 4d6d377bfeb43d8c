/*
 * Shows the main bottom-tab screen: onCreate filters the view model's default tabs by remote
 * config switches and uses that one filtered list for both the tab strip and the ViewPager2
 * adapter, so tab index and page position match. Selecting a tab may log an event and then
 * switches the page. A method-channel handler, registered after the views exist and removed on
 * destroy, selects a tab by id. Back opens an exit dialog instead of closing the screen.
 */
package com.solroto.app.ui.main;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import lib.sdk.stats.EventLogger;

import app.ad.interaction.InteractionAdManager;
import app.ad.util.AppStorage;
import app.ads.dialog.ExitDialog;
import app.tabs.model.TabItem;
import app.text.StringDecoder;
import app.widget.BottomTabView;

import cn.solroto.config.ConfigManager;

import com.solroto.app.databinding.ActivityMainBinding;
import com.solroto.base.binding.BindingActivity;
import com.solroto.methodchannel.MethodCall;
import com.solroto.methodchannel.MethodChannel;
import com.solroto.methodchannel.Result;
import com.tencent.mmkv.MMKV;
import com.together.yyfc.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public final class MainActivity extends BindingActivity<ActivityMainBinding> {

    /**
     * Nothing is created when this is built. The first getValue call resolves the activity's view
     * model store and default factory through the two helper lambdas.
     */
    private final Lazy viewModel;
    private final MethodChannel methodChannel;
    /**
     * Both this and the navigation controller are assigned in initView and read by the channel
     * handler, so the handler must not run before onCreate has built the views.
     */
    private MainTabAdapter adapter;
    private NavigationController navigationController;
    // Selects the bottom tab whose id is passed as the call argument.
    private final Function2<MethodCall, Function1<? super Result, Unit>, Unit> methodCallHandler = new Function2<MethodCall, Function1<? super Result, Unit>, Unit>() {

        @Override
        public Unit invoke(final MethodCall call, final Function1<? super Result, Unit> result) {
            // A call with any other method name falls through and returns without answering the
            // result callback.
            if (Objects.equals(call.getMethod(), StringDecoder.decode(""))) {
                Object arguments = call.getArguments();
                Integer value = null;

                if (arguments instanceof Integer) {
                    value = (Integer) arguments;
                }

                // A missing or non-Integer argument returns early, also without replying.
                if (value == null) {
                    return Unit.INSTANCE;
                }

                int titleRes = value;
                List<TabItem> list = MainActivity.this.adapter.getList();
                // Linear search for the first tab whose titleRes equals the argument. The index
                // ends as that tab's position, or -1 when none matches. With ids 1, 6 and 7 left
                // after filtering, an argument of 6 stops at index 1.
                Iterator iterator = list.iterator();
                int index = 0;

                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }

                    TabItem tabItem = (TabItem) iterator.next();
                    if (tabItem.titleRes == titleRes) {
                        break;
                    }

                    ++index;
                }

                // The adapter's list is the same filtered list the navigation was built from, so a
                // list index is also a valid tab index.
                if (index >= 0) {
                    NavigationController controller = MainActivity.this.navigationController;
                    controller.setSelect(index);
                }

                // Success is reported even when no tab matched and nothing was selected.
                result.invoke(new Result.Success(true));
            }

            return Unit.INSTANCE;
        }
    };

    public MainActivity() {
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreGetter(this), new ViewModelFactory(this));
        this.methodChannel = new MethodChannel(StringDecoder.decode(""));
    }

    private final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModel.getValue();
    }

    private final void initData() {
        // Runs after initView, so the handler already has an adapter and a navigation controller
        // to use.
        this.methodChannel.addMethodCallHandler(this.methodCallHandler);
    }

    private final void initView() {
        this.getWindow().setStatusBarColor(0);
        // Lay the content out behind a transparent status bar.
        this.getWindow().getDecorView().setSystemUiVisibility(1280);
        final List<TabItem> defaultBottomTabs = new ArrayList<>();
        for (TabItem it : this.getViewModel().getDefaultBottomTabs()) {
            boolean visible;
            // Ids 4 and 5 are kept only when their config switch equals 1, and 4 also needs the
            // total-open flag. Every other id is kept, so the default ids 1, 6 and 7 all pass.
            switch (it.titleRes) {
                case 4:
                    if (ConfigManager.INSTANCE.getAppConfig().getTotalOpen() && ConfigManager.INSTANCE.getAppConfig().getSwitch().getInfo_tab() == 1) {
                        visible = true;
                    } else {
                        visible = false;
                    }
                    break;
                case 5:
                    visible = ConfigManager.INSTANCE.getAppConfig().getSwitch().getClean_tab() == 1;
                    break;
                default:
                    visible = true;
            }

            if (visible) {
                defaultBottomTabs.add(it);
            }
        }

        PageNavigationView navTab = this.getBinding().navTab;
        PageNavigationView.CustomBuilder builder = navTab.custom();
        // Tab views are added in list order, and the adapter below gets the same list object the
        // listener indexes into, so tab N is page N.
        for (TabItem tab : defaultBottomTabs) {
            BottomTabView tabView = new BottomTabView(this, null, 0, 6);
            tabView.defaultDrawable = ContextCompat.getDrawable(tabView.getContext(), tab.iconRes);
            tabView.selectedDrawable = ContextCompat.getDrawable(tabView.getContext(), tab.selectedIconRes);
            tabView.titleView.setText(tab.title);
            builder.addItem(tabView);
        }
        this.navigationController = builder.build();

        this.adapter = new MainTabAdapter(this, defaultBottomTabs);
        ViewPager2 viewPager = this.getBinding().viewPager;
        viewPager.setAdapter(this.adapter);
        this.getBinding().viewPager.setOffscreenPageLimit(4);
        // Swiping is disabled, so pages change only through the tab listener.
        this.getBinding().viewPager.setUserInputEnabled(false);

        this.navigationController.addSimpleTabItemSelectedListener((index, old) -> {
            TabItem tab = defaultBottomTabs.get(index);
            // Ids 1, 2, 4 and 5 each log one event. Id 3 and any other id, including the default 6
            // and 7, log nothing.
            switch (tab.titleRes) {
                case 1:
                    EventLogger.INSTANCE.logEvent(StringDecoder.decode(""));
                    break;
                case 2:
                    EventLogger.INSTANCE.logEvent(StringDecoder.decode(""));
                    break;
                case 3:
                default:
                    break;
                case 4:
                    EventLogger.INSTANCE.logEvent(StringDecoder.decode(""));
                    break;
                case 5:
                    EventLogger.INSTANCE.logEvent(StringDecoder.decode(""));
            }

            this.getBinding().viewPager.setCurrentItem(index, false);
        });

        InteractionAdManager.INSTANCE.start();
    }

    @Override
    public void onBackPressed() {
        // When the switch is on, a stored boolean is read. notSet is true if the key is absent or
        // holds false, and in that case a flag is written as true.
        if (ConfigManager.INSTANCE.getAppConfig().getSwitch().getExit_wp_setting() == 1) {
            String key = StringDecoder.decode("");
            String mmkvId = AppStorage.MMKV_ID;
            MMKV mmkv = MMKV.mmkvWithID(mmkvId, 2);
            boolean notSet = mmkv.containsKey(key) ? !mmkv.decodeBool(key) : true;
            if (notSet) {
                String flagKey = StringDecoder.decode("");
                MMKV.mmkvWithID(mmkvId, 2).encode(flagKey, true);
            }
        }

        String message = this.getString(R.string.ad_app_back);
        // super.onBackPressed is never called, so back never closes the activity directly. The
        // dialog is skipped while the activity is already finishing.
        if (!this.isFinishing()) {
            new ExitDialog(this, message).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initView();
        this.initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the handler added in initData so the channel stops dispatching calls to this
        // destroyed activity.
        this.methodChannel.removeMethodCallHandler(this.methodCallHandler);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Overwrites the stored timestamp with the current epoch milliseconds on every resume.
        AppStorage.putLong(StringDecoder.decode(""), System.currentTimeMillis());
    }
}
