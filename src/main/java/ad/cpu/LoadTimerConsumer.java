/*
 * RxJava Consumer that reapplies a hot-word hint to its marker from the loader's current cpuAds on
 * every value it receives. The Long value itself is ignored.
 */
package ad.cpu;

import ad.callback.AdMarker;

public class LoadTimerConsumer implements io.reactivex.functions.Consumer<Long> {

    public final CpuAdLoader loader;
    public final AdMarker marker;

    public LoadTimerConsumer(CpuAdLoader loader, AdMarker marker) {
        this.loader = loader;
        this.marker = marker;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        loader.applyHotWord(marker);
    }
}
