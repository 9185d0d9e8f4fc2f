package com.dalvorio.sdjandroid.common.vm;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Codes posted to BaseViewModel.loadingEvent: hide the dialog, show the dialog, show the in-page
 * loading state, empty, error, success.
 */
@IntDef({LoadingType.HIDE, LoadingType.DIALOG, LoadingType.PAGE, LoadingType.EMPTY, LoadingType.ERROR,
        LoadingType.SUCCESS})
@Retention(RetentionPolicy.SOURCE)
public @interface LoadingType {
    // The annotation is kept only in source, so lint checks callers; at run time these are plain
    // ints.
    int HIDE = 0;
    int DIALOG = 1;
    int PAGE = 2;
    int EMPTY = 3;
    int ERROR = 4;
    int SUCCESS = 5;
}
