package app.ui.callback;

import app.clean.util.JunkScanner;

import com.solroto.clean.ui.main.fragment.ToolFragment;

public class EmptyJunkCallback implements JunkScanner.ScanListener {

    public EmptyJunkCallback(ToolFragment fragment) {

    }

    @Override
    public void onPathScanned(String path) {
    }

    @Override
    public void onSizeFound(long size) {
    }
}
