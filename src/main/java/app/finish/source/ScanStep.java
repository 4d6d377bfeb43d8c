/*
 * Declares a scan step that can be started and asked for its RecommendItem result.
 */
package app.finish.source;

import app.finish.recommend.RecommendItem;

public interface ScanStep {

	void start();

	RecommendItem getStepResult();
}
