/*
 * Launches an Intent for a result from a ResultHost by adding a new TransparentFragment to the
 * host's activity and giving it a request code, the Intent and a callback. getActivity resolves
 * the host to a FragmentActivity. Any other host yields null, and then startForResult does nothing
 * and onResult is never called. Request codes come from the shared
 * RequestCodeGenerator.requestCode counter, which each launch moves forward. On a result, the
 * callback passes the returned Intent to onResult and then removes the fragment.
 */
package app.activityresult;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.text.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import resultapi.RequestCodeGenerator;
import resultapi.TransparentFragment;

public final class IntentLauncher {

    public static final void startForResult(
            ResultHost _this_,
            Intent intent,
            Function1<? super Intent, Unit> onResult) {
        Intrinsics.checkNotNullParameter(_this_, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(intent, StringDecoder.decode(""));
        final Activity activity = getActivity(_this_);

        if (activity != null) {
            final TransparentFragment fTag =
                    new TransparentFragment();
            // next request code, wrapping back to 1 before Integer.MAX_VALUE
            int code = 1;
            // For example, a counter of 5 gives 6, while a counter of Integer.MAX_VALUE - 1 makes
            // next equal MAX_VALUE, fails the test and leaves code at 1.
            int next = RequestCodeGenerator.requestCode + 1;
            if (next < Integer.MAX_VALUE) {
                code = next;
            }
            RequestCodeGenerator.requestCode = code;
            final Function1 cb = onResult;

            class ResultCallback extends Lambda implements Function1 {
                @Override
                public Object invoke(Object result) {
                    Intent data = (Intent) result;

                    if (cb != null) {
                        cb.invoke(data);
                    }

                    // The fragment is removed through the same platform fragment manager that
                    // added it; commitAllowingStateLoss lets this commit run even after the
                    // activity has saved its state.
                    activity.getFragmentManager().beginTransaction()
                            .remove(fTag)
                            .commitAllowingStateLoss();
                    return Unit.INSTANCE;
                }

                ResultCallback() {
                    super(1);
                }
            }

            // The fragment gets its code, Intent and callback before it is added under its simple
            // class name as tag.
            fTag.startForResult(code, intent, new ResultCallback());
            activity.getFragmentManager().beginTransaction()
                    .add(fTag, TransparentFragment.class.getSimpleName())
                    .commitAllowingStateLoss();
        }

    }

    public static final FragmentActivity getActivity(ResultHost _this_) {
        Intrinsics.checkNotNullParameter(_this_, StringDecoder.decode(""));
        // A Fragment host goes through requireActivity, which throws if the fragment is not
        // attached.
        return _this_ instanceof FragmentActivity
                ? (FragmentActivity) _this_
                : (_this_ instanceof Fragment
                ? ((Fragment) _this_).requireActivity()
                : (FragmentActivity) null);
    }
}
