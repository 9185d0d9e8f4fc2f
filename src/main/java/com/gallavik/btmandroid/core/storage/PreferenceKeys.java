/*
 * Names the values the app keeps in preferences; renaming or recasing a constant changes the
 * stored key, so a value saved under the old name is no longer found.
 */
package com.gallavik.btmandroid.core.storage;

/**
 * Keys of the values kept by ShandinjiPreference; callers store under name().
 */
public enum PreferenceKeys {
    TOKEN,
    uid,
    NICKNAME,
    AVATARURL,
    mobile,
    IS_FIRST,
    AREA,
    ADDRESS,
    EMPLOY,
    KEYWORD,
    TAOBAONICK,
    TAOBAOOPENID,
    TAOBAOOPENSID,
    AppIsTop,
    CATCH_INTERVAL,
    CATCH_TIME,
    STOCK_INTERVAL,
    CLOSE_TIME,
    CLICKMYTAOTAO_TIME,
    FIND_ITEM,
    FIRST_START_TAG,
    agreeRule,
    announcement,
    authTanxianTime,
    earthToken,
    interval_time,
    isShowGui,
    launchNumber,
    showEarthSplash
}
