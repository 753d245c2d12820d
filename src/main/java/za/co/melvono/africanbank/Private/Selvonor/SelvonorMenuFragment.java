package za.co.melvono.africanbank.Private.Selvonor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.handlers.MenuHandler;
import app.menu.MenuItem2;
import app.menu.MenuSection;
import menu.ToolbarMenuAdapter;
import selvonor.SelvonorFlowFragment;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Private.Selvonor.Pay.SelvonorPayActivity;
import za.co.melvono.africanbank.Private.Selvonor.ShapMe.RequestShapMeFragment;

/**
 * SelvoNor menu page: lists what can be done in the flow, as the customer's menus allow it (a
 * ShapMe request, a SelvoNor payment), and opens the chosen page.
 */
public class SelvonorMenuFragment extends BaseFragment implements MenuHandler {

    /** The entries' actions, handed back by the menu list as the item's count. */
    public static final int REQUEST_SHAPME = 1, MAKE_PAYMENT = 2;

    public View rootView;
    public SelvonorFlowFragment host;
    public ArrayList<MenuItem2> items = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getParentFragment() instanceof SelvonorFlowFragment) {
            host = (SelvonorFlowFragment) getParentFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_selvonor_menu, container, false);
        // items is a field that survives a view rebuild on the same instance. Clearing it first
        // keeps the entries from doubling when onCreateView runs again.
        items.clear();
        // Each entry appears only while its menu section allows it. If neither is allowed, the
        // list is empty and there is nothing to choose.
        if (MenuSection.canSelvonorRequestEnabled()) {
            items.add(new MenuItem2(getString(R.string.selvonor_menu_request_shapme), REQUEST_SHAPME));
        }
        if (MenuSection.canSelvonorMakeEnabled()) {
            items.add(new MenuItem2(getString(R.string.selvonor_menu_make_payment), MAKE_PAYMENT));
        }
        RecyclerView list = rootView.findViewById(R.id.selvonor_menu_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new ToolbarMenuAdapter(getContext(), items, this));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        host.updateViewState(this, false, true, true, getString(R.string.selvonor_menu_title));
    }

    @Override
    public void onStringsSelected(String position, String action, String unused) {
        // The action arrives as the entry's count in text form, so parseInt must get "1" or "2".
        // Any value other than REQUEST_SHAPME falls through to the payment branch.
        if (Integer.parseInt(action) == REQUEST_SHAPME) {
            // A new request starts with no recipient picked from an earlier one.
            host.clearSelections();
            host.openPageClass(RequestShapMeFragment.class);
        } else {
            // A payment to a ShapID typed in, from the customer's account
            Bundle extras = new Bundle();
            extras.putSerializable("NAVIGATION", ActionType.SELVONOR_SHAP_ID_ONCEOFF_PHONEBOOK);
            // Request code 646 is also what ShapMeConfirmationFragment sends and checks. The
            // result goes to the activity, not to this fragment.
            WorkflowRouter.startActivityForResultWithFlags(getActivity(), 646, SelvonorPayActivity.class, extras, null);
        }
    }
}
