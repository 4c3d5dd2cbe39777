// Stand-in for AndroidVeil (com.github.skydoves:androidveil), not served here: a tap on a veiled
// placeholder row.
package com.skydoves.androidveil;

public interface VeiledItemOnClickListener {
    void onItemClicked(int pos);
}
