// Stand-in for the shrunk name of androidx.fragment.app.Fragment: Q builds the view
// (onCreateView), H runs after the activity is created (onActivityCreated), S is the view, and
// r0, C, p0, q0, B are requireView, getViewLifecycleOwner, requireActivity, requireContext and
// getString.
package g.n.c;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

public abstract class m_2 extends Fragment {
    public View S;
    public boolean Q;

    public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void H(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return Q(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        S = view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        H(savedInstanceState);
    }

    public final View r0() {
        return requireView();
    }

    public final LifecycleOwner C() {
        return getViewLifecycleOwner();
    }

    public final FragmentActivity p0() {
        return requireActivity();
    }

    public final Context q0() {
        return requireContext();
    }

    public final String B(int id) {
        return getString(id);
    }
}
