package com.solroto.anti;

/**
 * Receives the events that the anti-cheat checks raise (event name and type code).
 */
public interface EventCallback {

    void onCustom(String eventName, int eventType);
}
