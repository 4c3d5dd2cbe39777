// Stand-in for com.skydoves:androidveil (VeiledItemOnClickListener), not served here.
package com.skydoves.androidveil;

/** Hears taps on a placeholder row. */
public interface VeiledItemOnClickListener {
    void onItemClicked(int pos);
}
