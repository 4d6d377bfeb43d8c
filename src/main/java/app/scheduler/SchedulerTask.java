package app.scheduler;

/**
 * The delayed background task of the scheduler; it has nothing to run unless the remote config asks.
 */
public final class SchedulerTask implements Runnable {
    public final Scheduler scheduler;

    public SchedulerTask(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
    }
}
