/*
 * Hosts the signed-in area: a bottom toolbar with five tabs (accounts, cards, apply, documents,
 * menu) above a main_content container whose fragment changes as tabs are picked. The string
 * currentMenu records the highlighted tab. Each tab handler first greys the old tab through
 * deselectCurrentMenu and restyles its own with styleMenuItem. It then swaps the fragment, opens a
 * bottom-sheet sub-menu or launches the partner-products activity. onCreate must build the toolbar
 * and tab views before any handler runs, because handlers use those views, bottomSheetDrawer and
 * the loaded menu entries. Back and home presses pass through the current fragment and its
 * unsaved-change check before falling back to WorkflowRouter.
 */
package za.co.melvono.africanbank.Private;

import app.callbacks.FlagSupplier;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obledor.android.core.features.presenters.biometric.DeleteBiometricAccessCodePresenter;
import com.obledor.android.core.features.views.biometric.DeleteBiometricAccessCodeView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;

import java.util.ArrayList;

import moxy.presenter.InjectPresenter;

import app.menu.MenuItem2;
import app.menu.MenuSection;
import app.session.AppConfigStore;
import tracing.HttpTracer;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.BottomSheetDrawer;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.MobileApplicationClass;
import za.co.melvono.africanbank.Private.Application.Bank.ApplyBankMenuFragment;
import za.co.melvono.africanbank.Private.BottomToolbar.MenuFragment;
import za.co.melvono.africanbank.Private.Dashboard.MyAccountsFragment;
import za.co.melvono.africanbank.Private.NavigationDrawer.NavigationDrawerFragment;
import za.co.melvono.africanbank.Private.NewToolbar.ToolbarApplyClpMenuActivity;
import za.co.melvono.africanbank.Private.Profile.Details.ManageLoginDetailsFragment;
import za.co.melvono.africanbank.Private.Profile.Details.MyDetailsFragment;
import za.co.melvono.africanbank.Private.Profile.Limits.MyLimitsFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class PrivateActivity extends SessionActivity implements DeleteBiometricAccessCodeView {
    /**
     * Class.hashCode is an identity hash, so this value is stable only for the life of the process
     * and can differ between runs.
     */
    public static final Integer CLASS_HASH = PrivateActivity.class.hashCode();

    /**
     * Filled by PrivateActivity$$PresentersBinder through Moxy; it must stay non-private because
     * the binder assigns it directly.
     */
    @InjectPresenter
    DeleteBiometricAccessCodePresenter deleteBiometricAccessCodePresenter;

    /**
     * {@link NavigationDrawerFragment} fragment instance
     */
    public NavigationDrawerFragment navigationDrawerFragment;

    public boolean isSelectionLocked = false;

    public boolean isDrawerOpen = false;

    /**
     * Filled by loadMenuEntries during onCreate; getMenuEntries and getClpEnabled hand these
     * values to showClpMenu.
     */
    public ArrayList<MenuItem2> menuEntries = new ArrayList<>();
    public boolean clpEnabled = false;
    public View accountsTouchView;
    public View accountsMenuView;
    public ImageView accountsMenuIcon;
    public TextView accountsMenuLabel;
    public View cardsTouchView;
    public View cardsMenuView;
    public ImageView cardsMenuIcon;
    public TextView cardsMenuLabel;
    public View applyTouchView;
    public View applyMenuView;
    public ImageView applyMenuIcon;
    public TextView applyMenuLabel;
    public View documentsTouchView;
    public View documentsMenuView;
    public ImageView documentsMenuIcon;
    public TextView documentsMenuLabel;
    public View menuTouchView;
    public View menuMenuView;
    public ImageView menuMenuIcon;
    public TextView menuMenuLabel;
    public View indicatorView;
    /**
     * Set by each tab handler and seeded with the accounts view by initIndicator. The accounts,
     * apply and menu tabs update it only when the tab changes; cards and documents update it on
     * every tap.
     */
    public View selectedMenuView;
    public Toolbar toolbar;
    public boolean homeAsUpEnabled = false;
    public BottomSheetDrawer bottomSheetDrawer;
    /**
     * Starts on accounts, matching initIndicator. Each tab handler compares against this value
     * with equalsIgnoreCase and does nothing when it already matches.
     */
    public String currentMenu = "ACCOUNTS_MENU";

    // panel listener
    public BottomSheetDrawer.ToolbarListener toolbarUpdateListener = new BottomSheetDrawer.ToolbarListener() {
        // Re-highlights the tab that matches the fragment now in main_content. For any other
        // fragment, or for none, the highlight is left as it is.
        @Override
        public void onAction() {
            BaseFragment currentFragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.main_content);
            if (currentFragment instanceof MyAccountsFragment) {
                selectAccountsMenu();
            } else if (currentFragment instanceof MenuFragment) {
                selectMenuMenu();
            }
        }
    };

    public void initMenuView() {
        menuTouchView = findViewById(R.id.private_menu_menu_touch_area);
        menuMenuView = findViewById(R.id.private_menu_menu_fragment);
        menuMenuIcon = findViewById(R.id.private_menu_menu_icon);
        menuMenuLabel = findViewById(R.id.private_menu_menu_title);
        // Every tab listener wraps its work in traceViewClick/endViewClick with finally, so the
        // trace is closed even if the handler throws.
        menuTouchView.setOnClickListener(view -> {
            HttpTracer.traceViewClick(view);
            try {
                showMenuMenu(view);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    public void showAccountsMenu() {
        // Example: with currentMenu at CARDS_MENU, the cards tab is greyed and accounts turns
        // white. The sheet then collapses, and MyAccountsFragment replaces the content unless it
        // is already shown.
        if (!currentMenu.equalsIgnoreCase("ACCOUNTS_MENU")) {
            deselectCurrentMenu();
            styleMenuItem(accountsMenuView, accountsMenuIcon, accountsMenuLabel, R.drawable.ic_menu_private_accounts_bot_white, true);
            // Collapsed so that a cards or documents sub-menu left open does not cover the
            // accounts content.
            bottomSheetDrawer.collapse();
            BaseFragment currentFragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.main_content);
            if (!(currentFragment instanceof MyAccountsFragment)) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.setCustomAnimations(R.anim.no_animation, R.anim.fade_out);
                Fragment myAccountsFragment = new MyAccountsFragment();
                ft.replace(R.id.main_content, myAccountsFragment);
                ft.commit();
            }
            // Assigned only after deselectCurrentMenu has run, because that call reads the old
            // value to know which tab to grey.
            currentMenu = "ACCOUNTS_MENU";
            selectedMenuView = accountsMenuView;
        }
    }

    public Boolean getClpEnabled() {
        return clpEnabled;
    }

    public ArrayList<MenuItem2> getMenuEntries() {
        return menuEntries;
    }

    /**
     * Initialising the indicator that show the selected item in the menu
     */
    public final void initIndicator() {
        indicatorView = findViewById(R.id.private_bottom_indicator);
        // Reads accountsMenuView's x position, so initAccountsMenu must run first; setupMenuViews
        // keeps that order by calling this last.
        indicatorView.setX(accountsMenuView.getX());
        selectedMenuView = accountsMenuView;
    }

    /**
     * Initialising the fields for the accounts menu
     */
    public final void initAccountsMenu() {
        accountsTouchView = findViewById(R.id.private_accounts_menu_touch_area);
        accountsMenuView = findViewById(R.id.private_accounts_menu_fragment);
        accountsMenuIcon = findViewById(R.id.private_accounts_menu_icon);
        accountsMenuLabel = findViewById(R.id.private_accounts_menu_title);
        accountsTouchView.setOnClickListener(view -> {
            HttpTracer.traceViewClick(view);
            try {
                onAccountsMenuClick(view);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    /**
     * Initialising the fields for the apply menu
     */
    public final void initApplyMenu() {
        applyTouchView = findViewById(R.id.private_apply_menu_touch_area);
        applyMenuView = findViewById(R.id.private_apply_menu_fragment);
        applyMenuIcon = findViewById(R.id.private_apply_menu_icon);
        applyMenuLabel = findViewById(R.id.private_apply_menu_title);

        applyTouchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpTracer.traceViewClick(view);
                try {
                    // Unlike the other tabs, apply does not replace main_content. It opens a
                    // separate activity through showClpMenu, unless ApplyBankMenuFragment is
                    // already showing.
                    if (!currentMenu.equalsIgnoreCase("APPLY_MENU")) {
                        deselectCurrentMenu();
                        styleMenuItem(applyMenuView, applyMenuIcon, applyMenuLabel, R.drawable.ic_menu_private_apply_bot_white, true);
                        bottomSheetDrawer.collapse();
                        BaseFragment currentFragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.main_content);
                        if (!(currentFragment instanceof ApplyBankMenuFragment)) {
                            showClpMenu();
                        }
                        // Marked as selected even though the apply content lives in another
                        // activity, so a second tap on apply does nothing until another tab is
                        // chosen.
                        currentMenu = "APPLY_MENU";
                        selectedMenuView = applyMenuView;
                    }
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
    }

    public void setBannerVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden banner takes no space in the layout.
        findViewById(R.id.private_banner).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Accounts menu item clicked
     *
     * @param view accounts menu view
     */
    public final void onAccountsMenuClick(View view) {
        showAccountsMenu();
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Menu menu  item clicked
     *
     * @param view menu menu view
     */
    public final void showMenuMenu(View view) {
        // Same flow as showAccountsMenu, but the menu fragment comes from MenuFragment.newInstance
        // and slides in with push-up animations.
        if (!currentMenu.equalsIgnoreCase("MENU_MENU")) {
            deselectCurrentMenu();
            styleMenuItem(menuMenuView, menuMenuIcon, menuMenuLabel, R.drawable.ic_menu_icon_menu_bot_white, true);
            bottomSheetDrawer.collapse();
            BaseFragment currentFragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.main_content);
            if (!(currentFragment instanceof MenuFragment)) {
                getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.push_up_in, R.anim.push_up_out).replace(R.id.main_content, MenuFragment.newInstance()).commit();
            }
            currentMenu = "MENU_MENU";
            selectedMenuView = menuMenuView;
        }
    }

    /**
     * Runs setupMenuViews. onCreate reaches it twice, through setupToolbar and then
     * loadMenuEntries. Each run looks the views up again, replaces their click listeners and moves
     * selectedMenuView back to accounts.
     */
    public final void initMenus() {
        setupMenuViews();
    }

    /**
     * Initialising the fields for the cards menu
     */
    public final void initCardsMenu() {
        cardsTouchView = findViewById(R.id.private_cards_menu_touch_area);
        cardsMenuView = findViewById(R.id.private_cards_menu_fragment);
        cardsMenuIcon = findViewById(R.id.private_cards_menu_icon);
        cardsMenuLabel = findViewById(R.id.private_cards_menu_title);

        cardsTouchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpTracer.traceViewClick(view);
                try {
                    // Cards and documents keep the current fragment and only open their sub-menu
                    // in the bottom sheet under the given key.
                    if (!currentMenu.equalsIgnoreCase("CARDS_MENU")) {
                        deselectCurrentMenu();
                        styleMenuItem(cardsMenuView, cardsMenuIcon, cardsMenuLabel, R.drawable.ic_menu_icon_cards_bot_white, true);
                        bottomSheetDrawer.showSubMenu("CARDS_SUB_MENU");
                        currentMenu = "CARDS_MENU";
                    }
                    selectedMenuView = cardsMenuView;
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
    }

    /**
     * Constructs the entries for each clp menu option and launches the ToolbarApplyClpMenuActivity
     */
    public void showClpMenu() {
        Bundle bundle = new Bundle();
        ArrayList<MenuItem2> clpEntries = new ArrayList<>();
        // Example: lifestyle enabled with three partner items sends entries 100 and 101 plus
        // MENU_ENTRIES. Lifestyle disabled with no partner items sends an empty CLP list and no
        // MENU_ENTRIES.
        if (getClpEnabled()) {
            clpEntries.add(new MenuItem2(getResources().getString(R.string.application_with_bank_title), 100, -1));
        }

        if (!getMenuEntries().isEmpty()) {
            clpEntries.add(new MenuItem2(getResources().getString(R.string.application_partners_products), 101, -1));
            bundle.putSerializable("MENU_ENTRIES", getMenuEntries());
        }

        bundle.putSerializable("CLP_MENU_ENTRIES", clpEntries);
        // Request code 645 identifies this launch when the menu activity returns its result to
        // this one.
        WorkflowRouter.startActivityForResultWithFlags(this, 645, ToolbarApplyClpMenuActivity.class, bundle, null);
    }

    public void refreshNavigationDrawer() {

        // The drawer reference is null before onCreate assigns it and after onDestroy clears it,
        // so a refresh at those times does nothing.
        if (navigationDrawerFragment != null) {
            navigationDrawerFragment.refreshProfile();
        }
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Reapplies the same screen configuration as onCreate, so those settings hold after each
        // configuration change delivered here.
        applyScreenConfiguration(55);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_content);

        // A static flag, so it stays set for the rest of the process once this screen has opened.
        Configs.enableAccountLockout = true;

        applyScreenConfiguration(55);

        /* Toolbar */
        setupToolbar(false, null);

        // Loads the partner and lifestyle menu data that the apply tab later passes to
        // showClpMenu.
        loadMenuEntries();

        setBannerVisible(false);

        // The drawer's profile loads the customer's picture into the session (My details shows it)
        navigationDrawerFragment = new NavigationDrawerFragment();
        navigationDrawerFragment.activity = this;
        getSupportFragmentManager().beginTransaction().add(navigationDrawerFragment, NavigationDrawerFragment.TAG).commit();

        /*
           navigate to the action requested in the intent extra
         */
        if (getIntent() != null) {
            // A missing extra reads as 0, which still navigates, to action 0; only -1 skips
            // navigation. The extra is removed after reading, so this Intent no longer carries it
            // if it is read again.
            if (getIntent().getIntExtra("gotoAction", 0) != -1) {
                int action = getIntent().getIntExtra("gotoAction", 0);
                getIntent().removeExtra("gotoAction");
                WorkflowRouter.navigateToAction(this, action);
            }
        } else {
            WorkflowRouter.navigateToAction(this, 0);
        }
    }

    @Override
    public void onDeleteBiometricAccessFailed(String message, ErrorObj error) {

    }

    @Override
    public void onDeleteBiometricAccessSuccess(ResponseGenericConfirmation response) {

        // Both the stored access-code flag and the biometric setting are cleared, so the two
        // records agree that biometric access is off.
        ConfigData.setDeviceAuthenticationAccessCodeRegistered(false);

        AppConfigStore.setBiometricEnabled(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onResume's widget routing requires isAppVisible to be true, so clearing it here stops
        // that routing.
        MobileApplicationClass.getCurrentInstance().setAppVisible(false);
        MobileApplicationClass.getCurrentInstance().setLocationEnabled(false);
        if (navigationDrawerFragment != null) {
            navigationDrawerFragment = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        try {
            BaseFragment currentFragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.main_content);

            // When a profile-editing fragment reports unsaved changes, the press goes to the
            // superclass instead of navigating away here.
            if ((currentFragment instanceof MyLimitsFragment || currentFragment instanceof MyDetailsFragment || currentFragment instanceof ManageLoginDetailsFragment)
                    && currentFragment instanceof FlagSupplier && ((FlagSupplier) currentFragment).hasUnsavedChanges()) {
                return super.onOptionsItemSelected(item);
            } else {
                // handle click on home button on toolbar
                switch (item.getItemId()) {

                    case android.R.id.home:
                        // From the menu fragment, home returns to the accounts tab; from any other
                        // fragment it routes to action 0 through WorkflowRouter.
                        if (currentFragment instanceof MenuFragment) {
                            showAccountsMenu();
                        } else {
                            WorkflowRouter.navigateToAction(this, 0);
                        }
                        return true;
                    default:
                        return super.onOptionsItemSelected(item);
                }
            }
        } finally {
            // Runs on every return path, including the early returns above.
            HttpTracer.endOptionsItemSelected();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Handle intent launched from widgets
        if (MobileApplicationClass.isAppVisible() && SessionInformation.getSingleton().getOpenFromWidgets() && !SessionInformation.getSingleton().getActivityToOpenFromWidget().equals("")) {
            WorkflowRouter.navigateToAction(this, Integer.parseInt(SessionInformation.getSingleton().getActivityToOpenFromWidget()));
            SessionInformation.getSingleton().setActivityToOpenFromWidget("");
        }
    }

    /**
     * Initialising the fields for the documents menu
     */
    public final void initDocumentsMenu() {
        documentsTouchView = findViewById(R.id.private_documents_menu_touch_area);
        documentsMenuView = findViewById(R.id.private_documents_menu_fragment);
        documentsMenuIcon = findViewById(R.id.private_documents_menu_icon);
        documentsMenuLabel = findViewById(R.id.private_documents_menu_title);

        documentsTouchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpTracer.traceViewClick(view);
                try {
                    if (!currentMenu.equalsIgnoreCase("DOCUMENTS_MENU")) {
                        deselectCurrentMenu();
                        styleMenuItem(documentsMenuView, documentsMenuIcon, documentsMenuLabel, R.drawable.ic_menu_icon_documents_bot_white, true);
                        bottomSheetDrawer.showSubMenu("DOCUMENTS_SUB_MENU");
                        currentMenu = "DOCUMENTS_MENU";
                    }
                    selectedMenuView = documentsMenuView;
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
    }

    public final void deselectCurrentMenu() {
        // Unknown values fall through to default, which shares the accounts branch, so an
        // unexpected currentMenu greys the accounts tab.
        switch (currentMenu) {
            case "ACCOUNTS_MENU":
            default:
                styleMenuItem(accountsMenuView, accountsMenuIcon, accountsMenuLabel, R.drawable.ic_menu_private_accounts_bot_grey, false);
                break;
            case "APPLY_MENU":
                styleMenuItem(applyMenuView, applyMenuIcon, applyMenuLabel, R.drawable.ic_menu_private_apply_bot_grey, false);
                break;
            case "CARDS_MENU":
                styleMenuItem(cardsMenuView, cardsMenuIcon, cardsMenuLabel, R.drawable.ic_menu_icon_cards_bot_grey, false);
                break;
            case "DOCUMENTS_MENU":
                styleMenuItem(documentsMenuView, documentsMenuIcon, documentsMenuLabel, R.drawable.ic_menu_icon_documents_bot_grey, false);
                break;
            case "MENU_MENU":
                styleMenuItem(menuMenuView, menuMenuIcon, menuMenuLabel, R.drawable.ic_menu_icon_menu_bot_grey, false);
                break;
        }
    }

    /**
     * Only restyles the tab and records it. Unlike showAccountsMenu, it leaves the fragment, the
     * bottom sheet and selectedMenuView alone, which fits syncing the highlight to a fragment
     * already shown.
     */
    public void selectAccountsMenu() {
        deselectCurrentMenu();
        styleMenuItem(accountsMenuView, accountsMenuIcon, accountsMenuLabel, R.drawable.ic_menu_private_accounts_bot_white, true);
        currentMenu = "ACCOUNTS_MENU";
    }

    /**
     * Whether the dashboard is the screen on show; while it is, the accounts tab is the one
     * highlighted.
     */
    public boolean dashboardActive = false;

    /**
     * Passing false only records the flag; the highlight is not changed.
     */
    public void setDashboardActive(boolean active) {
        dashboardActive = active;
        if (active) {
            selectAccountsMenu();
        }
    }

    /**
     * The customer's name and picture in the navigation drawer are shown again.
     */
    public void refreshHeader() {
        refreshNavigationDrawer();
    }

    /**
     * The loading shown over the dashboard while its products and menus load. This screen's own
     * showLoading/hideLoading leave it alone, so the dashboard drives it here.
     */
    public void setLoadingOverlay(boolean visible, String message) {
        if (visible) {
            super.showLoading();
        } else {
            super.hideLoading();
        }
    }

    /**
     * The customer's products could not be loaded: the dashboard stops waiting for them.
     */
    public void onProductsFailed() {
        setLoadingOverlay(false, null);
    }

    public void hideToolbar() {
        // getSupportActionBar returns null until setSupportActionBar has run in setupToolbar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    public void selectMenuMenu() {
        deselectCurrentMenu();
        styleMenuItem(menuMenuView, menuMenuIcon, menuMenuLabel, R.drawable.ic_menu_icon_menu_bot_white, true);
        currentMenu = "MENU_MENU";
    }

    @Override
    public void showLoading() {

    }

    public void setupToolbar(boolean homeAsUp, Toolbar toolbar) {
        homeAsUpEnabled = homeAsUp;
        if (toolbar == null) {
            // Only the null case chooses a toolbar: the bottom toolbar is shown, the top toolbar
            // container is hidden and the tab views are built.
            findViewById(R.id.private_bottom_toolbar).setVisibility(View.VISIBLE);
            this.toolbar = findViewById(R.id.private_bottom_toolbar);
            this.toolbar.setNavigationIcon(R.drawable.ic_menu_back);
            findViewById(R.id.top_toolbar_container).setVisibility(View.GONE);
            initMenus();
        }

        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        updateHomeAsUp(homeAsUp);
    }

    public void loadMenuEntries() {
        // Feeds showClpMenu: a non-empty list adds entry 101, and a true lifestyle flag adds entry
        // 100.
        menuEntries = MenuSection.buildApplyItems(getApplicationContext());
        clpEnabled = MenuSection.isLifestyleEnabled();
        MenuSection.buildMainMenuSections();

        // init the bottom menus
        initMenus();
    }


    public final void handleBackPress() {
        try {
            BaseFragment currentFragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.main_content);
            // The fragment gets the first chance at the press; returning true means it consumed
            // it.
            if (currentFragment.onBackPressedSafely()) {
                return;
            }
            // On the dashboard, back asks whether to log off. Only a positive answer turns off
            // Face ID in Configs and logs out.
            if (currentFragment instanceof MyAccountsFragment) {
                showActionDialog(ActionDialogFragment.DialogType.LOGOUT, getResources().getString(R.string.logoff), new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int activityId) {

                    }

                    @Override
                    public void onRetryCloseRequested(int closeReason) {

                    }

                    @Override
                    public void onResult(boolean isPositive, int id) {
                        if (isPositive) {
                            Configs.enableFaceId = false;
                            performLogout();
                        }
                    }
                });
            } else {
                // Looks the fragment up again; it is the same instance as currentFragment.
                BaseFragment baseFragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.main_content);
                if (baseFragment instanceof FlagSupplier) {
                    // A fragment that tracks edits shows the unsaved-changes dialog instead of
                    // leaving; every other case routes to action 0.
                    if (((FlagSupplier) baseFragment).hasUnsavedChanges()) {
                        showUnsavedChangesDialog();
                    } else {
                        WorkflowRouter.navigateToAction(this, 0);
                    }
                } else {
                    WorkflowRouter.navigateToAction(this, 0);
                }
            }
        } catch (ClassCastException cce) {
            WorkflowRouter.navigateToAction(this, 0);
        }
    }


    public final void setupMenuViews() {
        // bottomSheetDrawer must be found before the tab initialisers, because their click
        // handlers collapse it or open its sub-menus.
        bottomSheetDrawer = findViewById(R.id.dynamic_dialog_sections);
        bottomSheetDrawer.setUpdateToolbar(toolbarUpdateListener);
        initAccountsMenu();
        initCardsMenu();
        initApplyMenu();
        initDocumentsMenu();
        initMenuView();
        initIndicator();
    }


    /**
     * Both branches set the same background. The active state shows only in the icon the caller
     * passes (the white or grey variant) and in the label colour: white when active, the deselect
     * colour otherwise.
     */
    public final void styleMenuItem(View view, ImageView menuItemIcon, TextView menuItemLabel, int iconResId, boolean isActive) {
        if (isActive) {
            view.setBackgroundColor(getResources().getColor(R.color.private_menu_deselect_bg));
            menuItemIcon.setImageDrawable(getResources().getDrawable(iconResId));
            menuItemLabel.setTextColor(getResources().getColor(R.color.white));
        } else {
            view.setBackgroundColor(getResources().getColor(R.color.private_menu_deselect_bg));
            menuItemIcon.setImageDrawable(getResources().getDrawable(iconResId));
            menuItemLabel.setTextColor(getResources().getColor(R.color.private_text_menu_deselect));
        }
    }


}
