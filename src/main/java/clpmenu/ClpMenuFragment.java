/*
 * Builds a plain ListView of the partner-menu entries' names and routes each tap by the entry's
 * count: 101 swaps the apply container to ToolbarApplyFragment with the bank's own menu entries,
 * while every other count goes through WorkflowRouter. Both lists travel in the fragment's
 * arguments and are read back in onCreate, so they come back when the fragment is recreated.
 */
package clpmenu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.menu.MenuItem2;
import tracing.HttpTracer;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Private.NewToolbar.ToolbarApplyFragment;
import za.co.melvono.africanbank.R;

/**
 * The first level of the apply menu when partner products are offered: "apply with us" (100)
 * opens the bank's own apply menu, "partner products" (101) the partner list that
 * ToolbarApplyFragment shows in the same container.
 */
public class ClpMenuFragment extends Fragment {

    /**
     * Both start empty so onCreateView can iterate without a null check when an argument is
     * missing.
     */
    public ArrayList<MenuItem2> menuEntries = new ArrayList<>();
    public ArrayList<MenuItem2> clpMenuEntries = new ArrayList<>();

    /**
     * The lists are stored as Serializable arguments rather than set on fields, so the elements
     * must be serializable for the bundle to be saved.
     */
    public static Fragment newInstance(ArrayList<MenuItem2> menuEntries, ArrayList<MenuItem2> clpMenuEntries) {
        ClpMenuFragment fragment = new ClpMenuFragment();
        Bundle args = new Bundle();
        args.putSerializable("MENU_ENTRIES", menuEntries);
        args.putSerializable("CLP_MENU_ENTRIES", clpMenuEntries);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing list leaves it empty.
        if (getArguments() != null) {
            if (getArguments().getSerializable("MENU_ENTRIES") != null) {
                menuEntries = (ArrayList<MenuItem2>) getArguments().getSerializable("MENU_ENTRIES");
            }
            if (getArguments().getSerializable("CLP_MENU_ENTRIES") != null) {
                clpMenuEntries = (ArrayList<MenuItem2>) getArguments().getSerializable("CLP_MENU_ENTRIES");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getActivity());
        ArrayList<String> names = new ArrayList<>();
        // names is filled in clpMenuEntries order, so a tapped position indexes straight back into
        // clpMenuEntries.
        for (MenuItem2 item : clpMenuEntries) {
            names.add(item.getName());
        }
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // traceItemClick and the finally's endItemClick bracket the handler, so the trace is
            // closed even if navigation throws.
            HttpTracer.traceItemClick(view, position);
            try {
                // Only 101 is checked; any other count, not just 100, falls to the WorkflowRouter
                // branch.
                if (clpMenuEntries.get(position).getCount() == 101) {
                    // replace with addToBackStack lets Back return to this menu; menuEntries, not
                    // clpMenuEntries, is what the next fragment receives.
                    getFragmentManager().beginTransaction()
                            .replace(R.id.apply_container, ToolbarApplyFragment.newInstance(menuEntries))
                            .addToBackStack(null).commit();
                } else {
                    // 44 is the bank's apply menu in WorkflowRouter.
                    WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 44);
                }
            } finally {
                HttpTracer.endItemClick();
            }
        });
        return listView;
    }
}
