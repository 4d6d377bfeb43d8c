/*
 * Single-method callback that receives one integer progress value per report.
 */
package app.listeners;

public interface ProgressListener {
    void onProgress(int progress);
}
