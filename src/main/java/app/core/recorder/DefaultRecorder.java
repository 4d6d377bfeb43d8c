package app.core.recorder;

import app.lib.clean.core.di.component.Recorder;

/**
 * The application-wide component; it holds no state of its own.
 */
public final class DefaultRecorder implements Recorder {

    public DefaultRecorder(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
