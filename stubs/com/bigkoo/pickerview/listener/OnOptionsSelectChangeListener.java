// Replacement of Android-PickerView (com.bigkoo.pickerview) written for this project: only what its code calls.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
