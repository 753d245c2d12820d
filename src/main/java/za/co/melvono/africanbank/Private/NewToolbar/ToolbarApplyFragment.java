package za.co.melvono.africanbank.Private.NewToolbar;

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

/**
 * The apply menu opened from the bottom bar's apply sub menu: one row a product, and a tap opens
 * that product's application by the item's action id (its count, as MenuAdapter reads it).
 */
public class ToolbarApplyFragment extends Fragment {

    public ArrayList<MenuItem2> menuEntries = new ArrayList<>();

    public static Fragment newInstance(ArrayList<MenuItem2> menuEntries) {
        ToolbarApplyFragment fragment = new ToolbarApplyFragment();
        Bundle args = new Bundle();
        args.putSerializable("MENU_ENTRIES", menuEntries);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing list leaves the menu empty.
        if (getArguments() != null && getArguments().getSerializable("MENU_ENTRIES") != null) {
            menuEntries = (ArrayList<MenuItem2>) getArguments().getSerializable("MENU_ENTRIES");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getActivity());
        ArrayList<String> names = new ArrayList<>();
        for (MenuItem2 item : menuEntries) {
            names.add(item.getName());
        }
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            HttpTracer.traceItemClick(view, position);
            try {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), menuEntries.get(position).getCount());
            } finally {
                HttpTracer.endItemClick();
            }
        });
        return listView;
    }
}
