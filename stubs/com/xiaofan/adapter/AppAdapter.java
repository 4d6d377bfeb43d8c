// Stand-in for the unserved com.xiaofan adapter library's AppAdapter: a multi-type RecyclerView adapter,
// here BaseRecyclerViewAdapterHelper's binder adapter.
package com.xiaofan.adapter;

import com.chad.library.adapter.base.BaseBinderAdapter;

public class AppAdapter extends BaseBinderAdapter {
}
