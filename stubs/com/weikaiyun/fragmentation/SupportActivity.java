// Stand-in for Fragmentation (com.weikaiyun.fragmentation), not served here: an activity that hosts
// a stack of SupportFragments in one container.
package com.weikaiyun.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public class SupportActivity extends AppCompatActivity {

    /** Puts the first fragment of the stack into the container. */
    public void loadRootFragment(int containerId, Fragment toFragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(containerId, toFragment, toFragment.getClass().getName())
                .commit();
    }

    /** Goes back one fragment, if the stack holds more than the root. */
    public void pop() {
        getSupportFragmentManager().popBackStack();
    }
}
