package app.lib.clean.core.di.component;

/**
 * What a fragment's inject(...) receives to set up its presenter.
 */
public interface FragmentInjector {

    /** What the injected component provided; presenters are created by the fragments themselves. */
    default void provideDependencies() {
    }
}
