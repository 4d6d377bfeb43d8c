package app.lib.clean.core.di.component;

import lifecycle.providers.FragmentHolder;

/**
 * The fragment-scope component: the fragment (through its holder) and the application-wide component.
 */
public final class FragmentComponent implements FragmentInjector {

    public final FragmentHolder fragmentHolder;
    public final Recorder recorder;

    public FragmentComponent(FragmentHolder fragmentHolder, Recorder recorder, Object unused) {
        this.fragmentHolder = fragmentHolder;
        this.recorder = recorder;
    }
}
