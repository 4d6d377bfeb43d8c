/*
 * Immutable holder for one process's name, process id and user id, all fixed at construction.
 */
package app.system.process.model.info;

/**
 * 一个运行中的进程
 */
public class ProcessEntry {
    public final String processName;
    public final int pid;
    public final int uid;

    public ProcessEntry(String processName, int pid, int uid) {
        this.processName = processName;
        this.pid = pid;
        this.uid = uid;
    }
}
