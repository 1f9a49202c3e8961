// Stand-in for Android-PickerView's CustomListener (com.bigkoo.pickerview, not served by any
// registry): gets the app's own header layout once it is inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
