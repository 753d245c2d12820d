/*
 * Receives an ApplicationProcess through its arguments and shows the pending-application layout.
 * newInstance stores the process under the "pendingapp" key. onCreate reads it back into process,
 * leaving it null when there are no arguments. onCreateView inflates the layout and registers the
 * base class's keyboard-hiding listener on the root.
 */
package app.pendingapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.R;

public class PendingAppFragment extends BaseFragment {
    public SuperRelativeLayout rootView;
    public ApplicationProcess process;

    public static PendingAppFragment newInstance(ApplicationProcess process) {
        Bundle args = new Bundle();
        PendingAppFragment fragment = new PendingAppFragment();
        // The key must match the one read back in onCreate.
        args.putSerializable("pendingapp",process);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null){
            process = (ApplicationProcess) getArguments().getSerializable("pendingapp");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, which the fragment manager attaches later;
        // the cast needs the layout root to be a SuperRelativeLayout.
        rootView = (SuperRelativeLayout)inflater.inflate(R.layout.fragment_pending_carousel,container,false);
        attachHideKeyboardListener(rootView);
        return rootView;
    }
}
