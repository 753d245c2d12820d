/*
 * Hosts a sequence of child fragment pages inside the nav_host_fragment container, with the
 * subclass supplying the ordered page classes. Opening a page pushes a new instance onto
 * fragmentStack and its index onto stepHistory, hiding the page below it. Going back pops both
 * lists and shows the page underneath again. The toolbar's up button and the options menu are
 * driven by whichever page is on top of the stack. pageClasses is filled in onCreate and must
 * exist before onCreateView uses it, and the menu provider needs the view lifecycle, so it can
 * only be registered once the view exists.
 */
package za.co.melvono.africanbank.Controller;

import menu.MenuProviderCallback;
import menu.MenuHost;

import tracing.HttpTracer;

import androidx.core.content.ContextCompat;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.obledor.android.core.features.views.BaseView;

import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Objects.BeingReviewedObject;
import za.co.melvono.africanbank.Objects.ResultMessage;
import za.co.melvono.africanbank.R;

public abstract class StepsFragment extends BaseFragment{

    /**
     * Ordered page classes whose list positions are the page indexes used by openPage, showPageAt
     * and getPageIndex; read once in onCreate.
     */
    public abstract List<Class<? extends BaseFragment>> getPageClasses();


    public Toolbar toolbar;
    /**
     * Pages currently added as child fragments; the last element is the visible page and every
     * earlier one is hidden.
     */
    public List<BaseFragment> fragmentStack;
    /**
     * Actions matched against the top page when the menu is built or clicked; an action with a
     * null pageClass matches every page.
     */
    public List<MenuAction> menuActions;

    /**
     * Remembered so that refreshNavigation can reapply the same up-indicator state on every page
     * change.
     */
    public boolean navigationVisible = true;
    public MenuProviderCallback menuProvider;

    /**
     * Links one menu item id to an optional page class that restricts it, and to the code run when
     * the item is clicked.
     */
    public static class MenuAction {
        public int menuItemId;
        public Class<? extends BaseFragment> pageClass;
        public Runnable action;

        public MenuAction(int menuItemId, Class<? extends BaseFragment> pageClass, Runnable action) {
            this.menuItemId = menuItemId;
            this.pageClass = pageClass;
            this.action = action;
        }
    }

    public BaseView baseView;

    public BeingReviewedObject reviewedObject;
    public List<Class<? extends BaseFragment>> pageClasses;
    /**
     * Page indexes in the order they were opened, pushed by showPageAt and popped by popPage
     * alongside fragmentStack; showFirstPage seeds it with 0.
     */
    public List<Integer> stepHistory = new ArrayList<>();
    /**
     * Index of the page showFirstPage creates, and the fallback of getPageIndexOrCurrent; it only
     * affects the first page if set before onCreateView.
     */
    public int currentPageIndex = 0;
    public ResultMessage resultMessage;
    public View rootView;

    /**
     * Lists start empty so that size checks on the stack and menu lookups work before any page is
     * shown.
     */
    public StepsFragment(){
        stepHistory = new ArrayList<>();
        fragmentStack = new ArrayList<>();
        menuActions = new ArrayList<>();
    }

    public BeingReviewedObject getReviewedObject() {
        return reviewedObject;
    }

    public void setBaseView(BaseView baseView) {
        this.baseView = baseView;
    }

    public void setReviewedObject(BeingReviewedObject reviewedObject) {
        this.reviewedObject = reviewedObject;
    }

    public void setResultMessage(ResultMessage resultMessage) {
        this.resultMessage = resultMessage;
    }

    public void setCurrentPageIndex(int currentPageIndex) {
        this.currentPageIndex = currentPageIndex;
    }

    /**
     * Shows the support action bar and then writes into tvTitle, so toolbar must already have been
     * set by setupToolbar.
     */
    public void setTitle(String sTitle) {
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().show();
        }
        TextView titleTextView = toolbar.findViewById(R.id.tvTitle);
        titleTextView.setText(sTitle);
    }

    // Falls back to the current page index when the class is not in the pages list.
    public int getPageIndexOrCurrent(Class<? extends BaseFragment> pageClass) {
        // A null page list or null class also falls back; for example, with pages [A, B, C] and
        // currentPageIndex 1, asking for an unlisted class returns 1.
        if (pageClasses != null && pageClass != null) {
            for (int i = 0; i < pageClasses.size(); i++) {
                if (pageClasses.get(i).equals(pageClass)) {
                    return i;
                }
            }
            return currentPageIndex;
        }
        return currentPageIndex;
    }

    /**
     * Strict lookup: unlike getPageIndexOrCurrent, an unknown class throws instead of returning a
     * fallback.
     */
    public int getPageIndex(Class<? extends BaseFragment> pageClass) {
        int index = pageClasses.indexOf(pageClass);
        if (index == -1) {
            throw new IllegalArgumentException("The specified fragment class is not in the pages list.");
        }
        return index;
    }

    public int getLayoutId() {
        return R.layout.fragment_steps;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Filled here so that onCreateView can check the list and showFirstPage can index into it.
        pageClasses = getPageClasses();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        // With no pages, only the empty layout is returned and toolbar stays unset, so setTitle
        // would fail.
        if (!pageClasses.isEmpty()) {
            showFirstPage();
            setupToolbar();

        }
        return rootView;
    }

    /**
     * Looks the steps view up from rootView on each call, so this only works after onCreateView.
     */
    public void updateStepsView(int currentStep, int totalSteps, String description) {
        CustomStepsView stepsView = rootView.findViewById(R.id.progressStepsView);
        stepsView.setSteps(currentStep, totalSteps, description);
    }

    public void showStepsView() {
        CustomStepsView stepsView = rootView.findViewById(R.id.progressStepsView);
        stepsView.setVisibility(View.VISIBLE);
    }

    public void hideStepsView() {
        CustomStepsView stepsView = rootView.findViewById(R.id.progressStepsView);
        stepsView.setVisibility(View.GONE);
    }

    /**
     * Navigation is applied first, then either the bar is hidden or setTitle shows it with the new
     * title, then the steps view; the new baseView then receives later showLoading and hideLoading
     * calls.
     */
    public void updateViewState(BaseView newBaseView, boolean hideActionBar, boolean hideStepsView, boolean navigationVisible, String sTitle) {

        this.navigationVisible = navigationVisible;
        setActionBarNavigation(navigationVisible);

        if (hideActionBar) {
            hideActionBar();
        } else {
            setTitle(sTitle);
        }
        if (hideStepsView) {
            hideStepsView();
        } else {
            showStepsView();
        }
        setBaseView(newBaseView);
    }

    /**
     * Installs this fragment's own toolbar as the activity's support action bar, with the up arrow
     * on, the built-in title off and the back icon tinted with the white colour resource.
     */
    public final void setupToolbar() {

        hideToolbar();

        toolbar = rootView.findViewById(R.id.actionBarToolbar);
        BaseActivity activity = (BaseActivity) requireActivity();
        activity.setSupportActionBar(toolbar);

        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        Drawable defaultBackIcon = toolbar.getNavigationIcon();
        if (defaultBackIcon != null) {
            defaultBackIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.madani_neutral_white_default),
                    android.graphics.PorterDuff.Mode.SRC_IN);
        }

        // With one page or none, the up button defers to the activity's back handling; otherwise
        // it pops the top page. The try/finally makes sure endViewClick runs even if the back
        // handling throws.
        toolbar.setNavigationOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                if(fragmentStack.size() <= 1){
                    activity.onBackPressed();
                } else {
                    onBackPressedSafely();

                }
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    public void hideActionBar() {
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().hide();
        }
    }

    /**
     * Compares exact classes, so a subclass of pageClass does not count as the current page.
     */
    public boolean isCurrentPage(Class<? extends BaseFragment> pageClass) {
        Class<? extends BaseFragment> currentPageClass = getCurrentPageClass();
        return currentPageClass.equals(pageClass);
    }

    @Override
    public boolean onBackPressedSafely(){
        // For the top element the index is normally size - 1, so 0 means only the first page is
        // left and the parent's back behaviour applies; otherwise the page is popped and true
        // reports the back press as handled.
        BaseFragment currentPage = fragmentStack.get(fragmentStack.size() - 1);
        int index = fragmentStack.indexOf(currentPage);
        if(index == 0){
            return super.onBackPressedSafely();
        } else {
            popPage();
        }
        return true;
    }

    /**
     * Reapplies navigation and rebuilds the menu provider, then drops the latest step and removes
     * the top fragment. The page below is shown again, and because hiding and showing do not run
     * resume callbacks, onResume is called directly so that page can refresh.
     */
    public void popPage() {
        refreshNavigation();
        registerMenuProvider();
        if (!stepHistory.isEmpty()){
            stepHistory.remove(stepHistory.size() - 1);
        }
        if(!fragmentStack.isEmpty() ) {
            getChildFragmentManager().beginTransaction()
                    .remove(fragmentStack.get(fragmentStack.size() - 1))
                    .commit();
            fragmentStack.remove(fragmentStack.size() - 1);
            BaseFragment fragment = fragmentStack.get(fragmentStack.size() - 1);
            getChildFragmentManager().beginTransaction()
                    .show(fragment)
                    .commit();
            fragment.onResume();
        }
    }

    /**
     * Removes each page in its own transaction and resets both lists without showing a replacement
     * page.
     */
    public void clearPages(){
        for (Fragment fragment : fragmentStack) {
            getChildFragmentManager().beginTransaction()
                    .remove(fragment)
                    .commit();
        }
        stepHistory = new ArrayList<>();
        fragmentStack = new ArrayList<>();
    }

    /**
     * Starts both lists afresh and uses replace, so anything already in the container is swapped
     * for the page at currentPageIndex; newInstance needs a public no-argument constructor.
     */
    public void showFirstPage() {
        stepHistory = new ArrayList<>();
        fragmentStack = new ArrayList<>();
        stepHistory.add(0);
        try {
            Class<? extends BaseFragment> initialFragmentClass = pageClasses.get(currentPageIndex);
            BaseFragment initialFragment = initialFragmentClass.newInstance();
            fragmentStack.add(initialFragment);
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.nav_host_fragment, initialFragment)
                    .commit();
        } catch (Exception e) {
        }
    }

    /**
     * Class of the top page; it needs at least one page on the stack.
     */
    public Class<? extends BaseFragment> getCurrentPageClass() {
        return fragmentStack.get(fragmentStack.size() - 1).getClass();
    }

    public void openPage(int pageIndex) {
        showPageAt(pageIndex, null);
    }

    /**
     * An index past the end returns after the navigation refresh; for example, with three pages,
     * index 3 adds nothing. The step is recorded before the fragment is created, and arguments are
     * attached only when given.
     */
    public void showPageAt(int newPageIndex, @Nullable Bundle arguments) {
        refreshNavigation();
        registerMenuProvider();
        if(newPageIndex > pageClasses.size() - 1) {
            return;
        }
        stepHistory.add(newPageIndex);
        Class<? extends BaseFragment> newFragmentClass = pageClasses.get(newPageIndex);
        BaseFragment newFragment;
        try {
            newFragment = newFragmentClass.newInstance();
        } catch (IllegalAccessException | java.lang.InstantiationException e) {
            return;
        }
        if (arguments != null) {
            newFragment.setArguments(arguments);
        }

        fragmentStack.add(newFragment);

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // The previous page is hidden rather than removed, so its state survives for popPage to
        // show it again.
        if(fragmentStack.size() > 1) {
            ft.hide(fragmentStack.get(fragmentStack.size() - 2));
        }

        ft.add(R.id.nav_host_fragment, newFragment).commit();
    }

    /**
     * Replaces the whole list and re-registers, so visibility is recomputed straight away for the
     * top page.
     */
    public void setMenuActions(List<MenuAction> menuActions) {
        this.menuActions = menuActions;
        registerMenuProvider();
    }

    public void openPageClass(Class<? extends BaseFragment> pageClass) {
        openPageClassWithArgs(pageClass, null);
    }

    /**
     * Resolves the class to its index and goes through showPageAt; an unlisted class throws.
     */
    public void openPageClassWithArgs(Class<? extends BaseFragment> pageClass,
                                             @Nullable Bundle arguments) {
        int index = pageClasses.indexOf(pageClass);
        if (index == -1) {
            throw new IllegalArgumentException("The specified fragment class is not in the pages list.");
        }
        showPageAt(index, arguments);
    }

    /**
     * Run on every page change so that the up indicator matches navigationVisible and any open
     * keyboard is dismissed.
     */
    public void refreshNavigation(){
        setActionBarNavigation(navigationVisible);
        hideKeyboardIfFocused();
    }

    public void setActionBarNavigation(boolean enableUpIndicator) {
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(enableUpIndicator);
        }
    }

    public ResultMessage getResultMessage() {
        return resultMessage;
    }

    /**
     * Loading calls go to whichever baseView was last set; with none set, nothing happens.
     */
    @Override
    public void showLoading() {
        if(baseView != null) baseView.showLoading();
    }

    @Override
    public void hideLoading() {
        if(baseView != null) baseView.hideLoading();
    }

    /**
     * Removes the previous provider so that only one is ever registered, then adds a new one tied
     * to the view lifecycle, which needs the view to exist.
     */
    public final void registerMenuProvider() {
        MenuHost menuHost = (MenuHost) requireActivity();

        if (menuProvider != null) {
            menuHost.removeMenuProvider(menuProvider);
        }

        menuProvider = new MenuProviderCallback() {
            @Override
            public void onCreateMenu(@NonNull Menu _menu, @NonNull MenuInflater inflater) {
                // The menu is inflated in full each time, and each item is then shown only if some
                // action has the same id and either matches the top page's class or has a null
                // pageClass; for example, an action with id R.id.help and a null pageClass keeps
                // that item visible on every page.
                inflater.inflate(R.menu.app_menu_help_mandiri, _menu);
                BaseFragment currentPage = fragmentStack.get(fragmentStack.size() - 1);

                for (int i = 0; i < _menu.size(); i++) {
                    final MenuItem menuItem = _menu.getItem(i);
                    boolean shouldBeVisible = false;
                    for (MenuAction menuAction : menuActions) {
                        if ((menuAction.pageClass == null || menuAction.pageClass.equals(currentPage.getClass())) &&
                                menuAction.menuItemId == menuItem.getItemId()) {
                            shouldBeVisible = true;
                            break;
                        }
                    }
                    menuItem.setVisible(shouldBeVisible);
                }
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                BaseFragment currentPage = fragmentStack.get(fragmentStack.size() - 1);

                // The first matching action with a non-null runnable runs and consumes the click;
                // a matching action whose runnable is null is skipped and the search goes on.
                // Returning false leaves the item to other handlers.
                for (MenuAction menuAction : menuActions) {
                    if ((menuAction.pageClass == null || menuAction.pageClass.equals(currentPage.getClass())) &&
                            menuAction.menuItemId == menuItem.getItemId()) {
                        if (menuAction.action != null) {
                            menuAction.action.run();
                            return true;
                        }
                    }
                }
                return false;
            }
        };

        menuHost.addMenuProvider(menuProvider, getViewLifecycleOwner());
    }
}
