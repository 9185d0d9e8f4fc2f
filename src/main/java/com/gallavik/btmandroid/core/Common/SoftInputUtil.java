/*
 * Hides the soft keyboard, either on demand for an activity or whenever a root view is touched
 * outside a given edit field. Both paths end in the private hide, which asks the
 * InputMethodManager to hide using the view's window token.
 */
package com.gallavik.btmandroid.core.Common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class SoftInputUtil {

    public static void hide(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With nothing focused, the decor view's window token is used, so the keyboard can still
        // be hidden.
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        hide(focus);
    }

    private static void hide(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flags 0 hide the keyboard however it was shown.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * A touch on root outside editText hides the keyboard; with clearFocus the edit also loses focus.
     */
    public static void watchTouchOutside(View root, final boolean clearFocus, final EditText editText) {
        root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Rect rect = new Rect();
                    // The field's visible bounds and the raw touch point are both in screen
                    // coordinates, so they can be compared directly. Only the press that starts a
                    // gesture is checked.
                    editText.getGlobalVisibleRect(rect);
                    if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                        hide(editText);
                        if (clearFocus) {
                            editText.clearFocus();
                        }
                    }
                }
                // Returning false leaves the touch unconsumed, so the root's own touch handling
                // still runs.
                return false;
            }
        });
    }
}
