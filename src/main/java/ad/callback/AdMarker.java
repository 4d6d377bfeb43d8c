/*
 * Empty marker type that CpuAdLoader.applyHotWord casts to HRActivity.HintMarker before use.
 */
package ad.callback;

public interface AdMarker {
}
