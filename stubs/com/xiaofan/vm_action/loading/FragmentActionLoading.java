// Stand-in for the unserved com.xiaofan vm_action library's FragmentActionLoading: a fragment that covers
// the given container with a progress spinner while an action runs.
package com.xiaofan.vm_action.loading;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Map;
import java.util.WeakHashMap;

public class FragmentActionLoading extends Fragment {

    private static final String TAG = "FragmentActionLoading";

    public static final Companion Companion = new Companion();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        layout.setClickable(true);
        layout.addView(new ProgressBar(inflater.getContext()), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return layout;
    }

    public static final class Companion {

        /** The loading fragment added to each manager (its transaction may still be pending). */
        private static final Map<FragmentManager, Fragment> SHOWN = new WeakHashMap<>();

        private Companion() {
        }

        /** Shows the loading over containerId (layoutId and mask: Kotlin default-argument call). */
        public static void show$default(Companion companion, FragmentManager manager, int containerId, int layoutId, int mask) {
            if (SHOWN.get(manager) != null) return;
            Fragment fragment = new FragmentActionLoading();
            SHOWN.put(manager, fragment);
            manager.beginTransaction().add(containerId, fragment, TAG).commitAllowingStateLoss();
        }

        public void hide(FragmentManager manager) {
            Fragment fragment = SHOWN.remove(manager);
            if (fragment != null) {
                manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        }
    }
}
