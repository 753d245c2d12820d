package za.co.melvono.africanbank.Private.NewToolbar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.callbacks.StringTripleListener;
import app.menu.MenuItem2;
import menu.ToolbarMenuAdapter;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Controller.WorkflowRouter;

/**
 * The apply menu opened from the bottom bar's apply sub menu: one row a product, and a tap opens
 * that product's application by the item's action id (its count, as ToolbarMenuAdapter reports it).
 */
public class ToolbarApplyFragment extends Fragment implements StringTripleListener {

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
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new ToolbarMenuAdapter(getActivity(), menuEntries, this));
        return recyclerView;
    }

    /**
     * A tap on a row: the adapter gives the row's position and the item's count, the action id.
     */
    @Override
    public void onStringsSelected(String position, String count, String unused) {
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), Integer.parseInt(count));
    }
}
