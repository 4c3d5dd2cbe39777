// Stand-in for Fragmentation (com.weikaiyun.fragmentation): a fragment that starts the next
// fragment in its own container (added over it, pushed on the back stack) and pops itself.
package com.weikaiyun.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class SupportFragment extends Fragment {
    protected FragmentActivity _mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = requireActivity();
    }

    /** A started fragment covers the one below it, so clicks stop at its root. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setClickable(true);
    }

    /**
     * Adds toFragment over this one and hides this one, whose view is kept; back (or pop())
     * shows it again.
     */
    public void start(Fragment toFragment) {
        getParentFragmentManager().beginTransaction()
                .add(getId(), toFragment, toFragment.getClass().getName())
                .hide(this)
                .addToBackStack(toFragment.getClass().getName())
                .commit();
    }

    /** Closes the top fragment of this container's stack. */
    public void pop() {
        getParentFragmentManager().popBackStack();
    }
}
