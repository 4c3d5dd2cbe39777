// Stand-in for Fragmentation (com.weikaiyun.fragmentation): a fragment that starts the next
// fragment in its own container (pushed on the back stack) and pops itself.
package com.weikaiyun.fragmentation;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class SupportFragment extends Fragment {
    protected FragmentActivity _mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = requireActivity();
    }

    /** Shows toFragment in place of this one; back (or pop()) returns here. */
    public void start(Fragment toFragment) {
        getParentFragmentManager().beginTransaction()
                .replace(getId(), toFragment, toFragment.getClass().getName())
                .addToBackStack(toFragment.getClass().getName())
                .commit();
    }

    /** Closes the top fragment of this container's stack. */
    public void pop() {
        getParentFragmentManager().popBackStack();
    }
}
