package com.solroto.adsdk.model;

/**
 * Why an ad position produced no ad, as passed to AdEventAdapter.onAdInfo.
 */
public enum ErrorCode {
    CONFIG_CLOSED("1001", "ads are switched off"),
    AD_POSITION_NOT_AVAILABLE("1002", "ad position has no ad source"),
    AD_LOAD_EMPTY("1003", "no ad"),
    AD_REQUEST_TIME_OUT("1004", "ad request timed out");

    public final String errorCode;
    public final String errorMsg;

    ErrorCode(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
