package com.solroto.adsdk.news.fragment;

import androidx.fragment.app.Fragment;

/**
 * Base of the pages of the news pager.
 */
public abstract class BasePagerFragment extends Fragment {
}
