/*
 * Runnable that, when run, sets the flag field of the given AdFlagHolder to true.
 */
package ads.sdk.express;

public final class FlagSetTask implements Runnable {
    public final AdFlagHolder owner;

    @Override
    public final void run() {
        this.owner.flag = true;
    }

    public FlagSetTask(AdFlagHolder adFlagHolder) {
        this.owner = adFlagHolder;
    }
}
