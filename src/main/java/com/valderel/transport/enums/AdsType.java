package com.valderel.transport.enums;

/**
 * The ad network in use; NULL shows no ads.
 */
public enum AdsType {
    APPODEAL,
    NULL
}
