/*
 * Constants the channel module hands to the SDK. StartTest expects APP_KEY to appear in the
 * module's log after start.
 */
package com.fenvabex.x233ads;

/**
 * The channel's app key and ad ids. Placeholders: the real values are issued by the channel. An id
 * of 0 switches that ad off.
 */
public class AdsId {
    public static final String APP_KEY = "x233-placeholder-app-key";
    public static final int VIDEO_INTER_ID = 1001;
    public static final int VIDEO_REWARDED_ID = 1002;
    public static final int BANNER_ID = 1003;
}
