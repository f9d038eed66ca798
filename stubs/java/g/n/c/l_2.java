// Stand-in for the shrunk name of androidx.fragment.app.DialogFragment: H0 builds the dialog
// (onCreateDialog), u0 is the dialog, G0 dismisses it, s_2 holds the arguments; Q, H, S, B, C, q0,
// j and g as for the Fragment stand-in m_2 (j is getContext, g is getActivity).
package g.n.c;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

public abstract class l_2 extends DialogFragment {
    public View S;
    public boolean Q;
    public Dialog u0;
    public Bundle s_2;

    public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void H(Bundle savedInstanceState) {
    }

    public Dialog H0(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        u0 = H0(savedInstanceState);
        return u0;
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
        s_2 = getArguments();
        H(savedInstanceState);
    }

    public final void G0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public final LifecycleOwner C() {
        return getViewLifecycleOwner();
    }

    public final Context q0() {
        return requireContext();
    }

    public final Context j() {
        return getContext();
    }

    public final FragmentActivity g() {
        return getActivity();
    }

    public final String B(int id) {
        return getString(id);
    }
}
