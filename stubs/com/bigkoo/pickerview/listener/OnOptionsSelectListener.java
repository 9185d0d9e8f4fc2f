// Replacement of Android-PickerView (com.bigkoo.pickerview) written for this project: only what its code calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
