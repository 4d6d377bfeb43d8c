/*
 * Lets a screen expose its ImmersionBar instance to shared code.
 */
package app.immersion;

import com.gyf.immersionbar.ImmersionBar;

public interface ImmersionHost {

    ImmersionBar getImmersionBar();

}
