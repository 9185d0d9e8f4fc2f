// Replacement of Android-PickerView (com.contrarywind) written for this project: only what its code calls.
package com.contrarywind.interfaces;

/**
 * An item that tells a picker wheel the text to show for it.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
