/*
 * Implements the game list adapter's item listener and keeps the game list activity; it defines no
 * methods of its own.
 */
package app.clean.main.listener;

import com.solroto.clean.ui.main.activity.GameListActivity;
import com.solroto.clean.ui.main.adapter.GameListAdapter;

public final class GameListCallback implements GameListAdapter.ItemListener {
    public final GameListActivity activity;

    public GameListCallback(GameListActivity activity) {
        this.activity = activity;
    }

}
