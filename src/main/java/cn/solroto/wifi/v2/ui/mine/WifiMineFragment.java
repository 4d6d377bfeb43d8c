/*
 * The mine tab: on each start it shows the app's version name in the version text.
 */
package cn.solroto.wifi.v2.ui.mine;

import android.content.pm.PackageManager;

import com.solroto.clean.base.BaseFragment;
import com.solroto.clean.databinding.FragmentMineBinding;
import com.together.yyfc.R;

/** The mine tab: the app's name and version. */
public final class WifiMineFragment extends BaseFragment<FragmentMineBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onStart() {
        super.onStart();
        String version;
        try {
            // Reads versionName of the app's own package. If the package is not found, the version
            // is left blank and the label still shows.
            version = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        getBinding().tvVersion.setText(getString(R.string.mine_version, version));
    }
}
