/*
 * Builds a step screen whose page list holds one insurance details page, and adds a
 * manage-benefits menu action that opens a web view page. Its arguments can carry a product id and
 * a page class to start on, which onCreate reads before registering this fragment as the
 * activity's current fragment. The menu actions are installed in onViewCreated, after the base
 * view setup has run.
 */
package app.ui.benefits;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Controller.StepsFragment;
import za.co.melvono.africanbank.Private.CareerStarter.ManageBenefitsFragment;
import za.co.melvono.africanbank.Private.CareerStarter.ManageBenefitsUrlWebViewFragment;
import za.co.melvono.africanbank.Private.Insurance.InsuranceDetailsFragment;

public class InsuranceBenefitsFragment extends StepsFragment {
    /**
     * Class does not override hashCode, so this key is an identity hash that can differ from one
     * process run to the next.
     */
    public static final Integer CLASS_KEY = Integer.valueOf(InsuranceBenefitsFragment.class.hashCode());
    /**
     * Stays null unless onCreate finds arguments holding a "productId" entry.
     */
    public String productId;

    @Override
    public List<Class<? extends BaseFragment>> getPageClasses() {
        // A new list is built on each call; the details page is its only entry, at index 0.
        List<Class<? extends BaseFragment>> list = new ArrayList<>();
        list.add(InsuranceDetailsFragment.class);
        return list;
    }

    private void openBenefitsWebView() {
        // Reached only through the manage-benefits menu action set up in addTabs.
        openPageClass(ManageBenefitsUrlWebViewFragment.class);
    }

    private void addTabs() {
        List<StepsFragment.MenuAction> actions = new ArrayList<>();
        // The action is registered with ManageBenefitsFragment as its class, but its callback
        // opens ManageBenefitsUrlWebViewFragment instead.
        actions.add(new StepsFragment.MenuAction(R.id.manage_benefits, ManageBenefitsFragment.class, () -> openBenefitsWebView()));
        setMenuActions(actions);
    }

    /**
     * Sets no arguments, so onCreate skips the argument block and productId stays null.
     */
    public static InsuranceBenefitsFragment newInstance() {
        return new InsuranceBenefitsFragment();
    }

    public static InsuranceBenefitsFragment newInstance2(String productId) {
        InsuranceBenefitsFragment fragment = new InsuranceBenefitsFragment();
        Bundle bundle = new Bundle();
        // onCreate reads this back with getString under the same key.
        bundle.putSerializable("productId", productId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public String getProductId() {
        return this.productId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If GOTO_PAGE_TAG is absent, getPageIndexOrCurrent(null) keeps the current page index.
            // newInstance2 never sets this tag.
            setCurrentPageIndex(getPageIndexOrCurrent((Class) getArguments().getSerializable("GOTO_PAGE_TAG")));
            // Read after the page index is set; gives null when the key is absent.
            this.productId = getArguments().getString("productId");
        }
        ((BaseActivity) requireActivity()).setCurrentFragment(this);
    }

    @Override
    public boolean onBackPressedSafely() {
        return super.onBackPressedSafely();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Menu actions are replaced each time the view is created, after the base class has set up
        // the view.
        addTabs();
    }
}
