/*
 * Raw javax.inject Provider that returns the Fragment kept in a FragmentHolder.
 */
package lifecycle.providers;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import javax.inject.Provider;

import app.text.StringDecoder;

public final class FragmentProvider implements Provider {

    public final FragmentHolder holder;

    public FragmentProvider(FragmentHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        Fragment fragment = this.holder.fragment;
        // The field is read on each call, and a null value at that moment raises
        // NullPointerException instead of returning null.
        Objects.requireNonNull(fragment, StringDecoder.decode(""));
        return fragment;
    }
}
