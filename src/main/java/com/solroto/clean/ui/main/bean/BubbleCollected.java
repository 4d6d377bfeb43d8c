package com.solroto.clean.ui.main.bean;

/**
 * The coins a finish page's gold-coin dialog would show.
 */
public final class BubbleCollected {
}
