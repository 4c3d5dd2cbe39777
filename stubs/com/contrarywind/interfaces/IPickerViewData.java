// Stand-in for Android-PickerView's WheelView module (com.contrarywind), not served here: an item
// that tells a wheel what text to show.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
