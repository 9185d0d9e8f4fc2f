/*
 * Names the app's events; since an id travels as its ordinal, inserting or reordering constants
 * changes the number each later one carries.
 */
package com.gallavik.btmandroid.core.app;

/**
 * Event ids posted as MessageEvent.pos (by ordinal).
 */
public enum EvenBusId {
    Landed,
    LOGINSUSSE,
    WEILOGIN,
    UPDATE_TUDI,
    UPDATE_SHIFU,
    UPDATE_WDCHOOSE,
    ConfirmOrder,
    saveQrCode,
    BroughtToBackground,
    newMsg,
    FEED,
    Pay_forTanxianji,
    UpdateEgg,
    AlibcAuthSucceed,
    RUN_ORDERVISIBLEHATCH
}
