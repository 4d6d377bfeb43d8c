package com.solroto.anti;

/**
 * Receives the result code of an anti-spam check.
 */
public interface AntiSpamCallback {

    void onResult(int resultCode);
}
