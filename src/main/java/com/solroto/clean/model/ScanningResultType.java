/*
 * Five categories used to tag scan results, for example in JunkResultWrapper.type.
 */
package com.solroto.clean.model;

/**
 * 扫描结果分类
 */
public enum ScanningResultType {
    MEMORY_JUNK,
    CACHE_JUNK,
    AD_JUNK,
    APK_JUNK,
    UNINSTALL_JUNK
}
