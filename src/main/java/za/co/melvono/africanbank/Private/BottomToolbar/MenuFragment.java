/*
 * Shows the private area's main menu as an expandable list and turns a chosen entry's action ID
 * into navigation, a logout or a lookup of a pending credit application. onCreateView builds the
 * sections and the adapter. onViewCreated installs the toolbar and a menu provider whose
 * notifications item starts the message delete flow inherited from MessageHandlerFragment.
 * Pending-credit lookups are driven by boolean flags: onMenuAction sets one, requestPendingCredits
 * sends one request for each set flag, and the received or failed callback clears flags and then
 * either opens the pre-compliance screen or shows a retry dialog. Logout goes through
 * LogoutPresenter and ends on the login screen whether it succeeds or fails.
 */
package za.co.melvono.africanbank.Private.BottomToolbar;

import menu.MenuHost;
import menu.MenuProviderCallback;

import app.menu.MenuSection;
import app.network.api.MessageResolver;
import app.session.SessionState;
import app.util.AppLog;
import app.util.FormatUtils;
import app.view.callbacks.PendingCreditLoopNewView;

import security.EnvironmentChecks;

import voucherBuyResponse.ExpandableAdapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.features.presenters.logout.LogoutPresenter;
import com.obledor.android.core.features.views.logout.LogoutView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.logout.ResponseLogout;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.LoadingDialogFragment;
import za.co.melvono.africanbank.Components.TopOffsetItemDecoration;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.StepsFragment;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.MessageHandlerFragment;
import za.co.melvono.africanbank.MobileApplicationClass;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditPreComplianceActivity;
import za.co.melvono.africanbank.Private.Bank.AlraTecSwitching.AlraTecSwitchingActivity;
import za.co.melvono.africanbank.Private.PrivateActivity;
import za.co.melvono.africanbank.Public.Login.LoginActivity;
import za.co.melvono.africanbank.Utils.Draggablerecyclerviewhelper.LinearLayoutManager;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditLoopNew;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDeleteMessage;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditLoopNew;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditLoopNewPresenter;

public class MenuFragment extends MessageHandlerFragment implements MenuAdapter.MenuActionListener, LogoutView, PendingCreditLoopNewView {
    /**
     * Built in onCreateView; selectMenuItem indexes it by the position the adapter reports.
     */
    public ArrayList<MenuSection> menuItems;
    /**
     * Replaced by a new instance in showLoading2, so dismissLoading and the logout callbacks
     * dismiss the dialog that was shown last.
     */
    public LoadingDialogFragment loadingDialog;
    public SuperRelativeLayout rootLayout;
    public Toolbar toolbar;
    public MenuProviderCallback menuProvider;
    public MenuAdapter adapter;
    @InjectPresenter
    LogoutPresenter logoutPresenter;
    @InjectPresenter
    PendingCreditLoopNewPresenter pendingCreditLoopNewPresenter;

    /**
     * Each flag records a pending-credit lookup of one kind that has been asked for and not yet
     * answered; onMenuAction sets them and the response callbacks clear them.
     */
    public boolean pendingLoan = false;
    public boolean pendingCard = false;
    public boolean pendingLimit = false;
    public boolean pendingOther = false;
    public boolean pendingOverdraftLimit = false;
    public boolean pendingOverdraft = false;
    /**
     * Every pending-credit request is sent with this one ID, so responses for different kinds can
     * only be told apart by which flags are still set.
     */
    public static final Integer requestId = MenuFragment.class.hashCode();
    public boolean refreshRequested = false;

    @Override
    public void refreshView() {
        // Invalidating the options menu makes onPrepareMenu run again, which refreshes the
        // notifications icon.
        requireActivity().invalidateOptionsMenu();
    }

    @Override
    public boolean onBackPressedSafely() {
        // Inside PrivateActivity, Back returns to the accounts menu and is consumed; elsewhere the
        // parent's handling applies.
        if (requireActivity() instanceof PrivateActivity) {
            ((PrivateActivity) requireActivity()).showAccountsMenu();
            return true;
        }
        return super.onBackPressedSafely();
    }

    public final void requestPendingCredits() {


        // A request is sent for every flag that is set, so two set flags send two requests. The
        // loan, card and limit flags stay set until a response or a failure clears them.
        if (pendingLoan) {

            RequestPendingCreditLoopNew request = new RequestPendingCreditLoopNew(null, null, null, null, null, "LOAN");
            pendingCreditLoopNewPresenter.loadLoopNew(requestId, request);

        }
        if (pendingCard) {
            RequestPendingCreditLoopNew request = new RequestPendingCreditLoopNew(null, null, null, null, null, "CARD");
            pendingCreditLoopNewPresenter.loadLoopNew(requestId, request);

        }
        if (pendingLimit) {
            RequestPendingCreditLoopNew request = new RequestPendingCreditLoopNew(null, null, null, null, null, "LIMI");
            pendingCreditLoopNewPresenter.loadLoopNew(requestId, request);
        }
        if (pendingOverdraftLimit) {
            // The two overdraft flags are cleared as soon as their request is sent, unlike the
            // three flags above.
            pendingOverdraftLimit = false;
            RequestPendingCreditLoopNew request = new RequestPendingCreditLoopNew(null, null, null, null, null, "OVLI");
            pendingCreditLoopNewPresenter.loadLoopNew(requestId, request);
        }
        if (pendingOverdraft) {
            pendingOverdraft = false;
            RequestPendingCreditLoopNew request = new RequestPendingCreditLoopNew(null, null, null, null, null, "OVER");
            pendingCreditLoopNewPresenter.loadLoopNew(requestId, request);
        }
    }

    public static MenuFragment newInstance() {
        Bundle args = new Bundle();

        MenuFragment fragment = new MenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public final void selectMenuItem(int position) {
        //Close all items
        for (int i = 0; i < menuItems.size(); i++) {
            if (i != position) {
                adapter.collapseGroup(i);
            }
        }

        int pos = menuItems.indexOf(menuItems.get(position));

        // A sort order of -1 means the entry has no action; any other value is passed on as the
        // action ID.
        if (menuItems.get(pos).getSortOrder() != -1)
            this.onMenuAction(menuItems.get(pos).getSortOrder());
    }

    /**
     * Retry is the only choice that does anything: it sets again the flags of the lookups that
     * failed and re-sends lookups for whichever flags are set.
     */
    public final ActionDialogFragment.DialogListener createDialogCallback(boolean loan, boolean card, boolean limit) {
        // Captures the loan, card and limit values given by the failure callback, so a retry
        // repeats only those lookups.
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean action, int from) {
            }

            @Override
            public void onHomeRequested(int from) {
            }

            @Override
            public void onRetryCloseRequested(int from) {
                // OR-ing keeps any flag that was set again after the failure, rather than clearing
                // it.
                pendingLoan |= loan;
                pendingCard |= card;
                pendingLimit |= limit;
                requestPendingCredits();
            }
        };
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The sections are rebuilt each time the view is created, and setupRecyclerView reads
        // them, so they must exist before it is called.
        menuItems = MenuSection.buildMainMenuSections();
        loadingDialog = LoadingDialogFragment.getInstance();

        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_menu, container, false);
        toolbar = rootLayout.findViewById(R.id.toolbar);
        setupRecyclerView();
        return rootLayout;
    }

    public final void setupRecyclerView() {
        // The fragment is the adapter's listener, so a group click reaches onMenuAction directly.
        adapter = new MenuAdapter(getActivity(), menuItems, this);

        ((RecyclerView) rootLayout.findViewById(R.id.menu_recycler_view)).setLayoutManager(new LinearLayoutManager(getActivity()));
        (((RecyclerView) rootLayout.findViewById(R.id.menu_recycler_view))).setHasFixedSize(true);
        ((RecyclerView) rootLayout.findViewById(R.id.menu_recycler_view)).addItemDecoration(new TopOffsetItemDecoration((int) getResources().getDimension(R.dimen.menu_margin)));
        ((RecyclerView) rootLayout.findViewById(R.id.menu_recycler_view)).setAdapter(adapter);
        // Group clicks do nothing here, because the adapter's own click listener already routes
        // them. A child click selects the menu entry at that position.
        adapter.setItemListener(new ExpandableAdapter.ItemListener() {
            @Override
            public void onGroupClick(int position) {

            }

            @Override
            public void onChildClick(int position) {
                selectMenuItem(position);
            }
        });
    }

    private void clearNavigationIconTint() {
        // Removes any colour filter from the navigation icon each time the fragment starts, so it
        // is drawn with its own colours.
        Drawable navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon != null) {
            navigationIcon.clearColorFilter();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The banner is shown while this menu is visible and hidden again in onStop.
        if (getActivity() instanceof PrivateActivity) {
            ((PrivateActivity) getActivity()).setBannerVisible(true);
            ((PrivateActivity) getActivity()).selectMenuMenu();
        }
        clearNavigationIconTint();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getActivity() instanceof PrivateActivity) {
            ((PrivateActivity) getActivity()).setBannerVisible(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((BaseActivity) requireActivity()).setSupportActionBar(toolbar);

        ((BaseActivity) requireActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((BaseActivity) requireActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        setupToolbarMenu();
    }

    public final void setupToolbarMenu() {
        List<StepsFragment.MenuAction> menuActions = new ArrayList<>();
        // The notifications item gets an action only when messages are enabled; without one,
        // onCreateMenu hides it.
        if (MenuSection.hasMessagesEnabled()) {
            menuActions.add(new StepsFragment.MenuAction(R.id.action_notifications, null, () -> openMenuAction(this)));
        }

        setupMenuProvider(menuActions);
    }

    private static void openMenuAction(MenuFragment menuFragment) {
        // Starts the message delete flow inherited from MessageHandlerFragment.
        menuFragment.requestDelete();
    }

    public void showLoading2() {
        // Creates a new dialog instance each time and shows it under the shared tag.
        loadingDialog = LoadingDialogFragment.getInstance();
        loadingDialog.show(getActivity().getSupportFragmentManager(), LoadingDialogFragment.TAG);
    }

    @Override
    public void onMenuAction(int ID) {
        // IDs 56, 57, 58, 60 and 61 each set one pending flag, show the loading dialog and start
        // the lookups. For example, ID 57 sets pendingCard and sends a request of type "CARD".
        if (ID == 56) {
            this.pendingLoan = true;
            this.refreshRequested = true;
            showLoading2();
            requestPendingCredits();
        }

        if (ID == 57) {
            this.pendingCard = true;
            this.refreshRequested = true;
            showLoading2();
            requestPendingCredits();
        }

        if (ID == 58) {
            this.pendingLimit = true;
            this.refreshRequested = true;
            showLoading2();
            requestPendingCredits();
        }

        if (ID == 60) {
            this.pendingOverdraftLimit = true;
            this.refreshRequested = true;
            showLoading2();
            requestPendingCredits();

        }

        if (ID == 61) {
            this.pendingOverdraft = true;
            this.refreshRequested = true;
            showLoading2();
            requestPendingCredits();

        }

        // ID 76 opens the switching screen with no extras.
        if (ID == 76) {
            new Bundle();
            WorkflowRouter.startActivityWithFlags(getActivity(), AlraTecSwitchingActivity.class, null, null);
        }

        // Only ID 48 asks for confirmation before logging out. Every other ID, including those
        // handled above, is also passed to WorkflowRouter.navigateToAction when the host is a
        // PrivateActivity.
        if (ID == 48) {
            ActionDialogFragment dialog = ActionDialogFragment.newInfoDialog(ActionDialogFragment.DialogType.LOGOUT, getResources().getString(R.string.logout_custom_title_label), getResources().getString(R.string.logout_custom_message_label));
            dialog.setDialogListener(new ActionDialogFragment.DialogListener() {
                @Override
                public void onResult(boolean action, int from) {
                    // Only a positive answer logs out, and Face ID is switched off first.
                    if (action) {
                        Configs.enableFaceId = false;
                        doLogoutFromDialog(MenuFragment.this);
                    }
                }

                @Override
                public void onHomeRequested(int from) {

                }

                @Override
                public void onRetryCloseRequested(int from) {

                }
            });
            dialog.show(getFragmentManager(), ActionDialogFragment.TAG);
        } else {
            Context ctx = getActivity();
            if (ctx instanceof PrivateActivity) {
                WorkflowRouter.navigateToAction((PrivateActivity) ctx, ID);
            }
        }
    }

    private static void doLogoutFromDialog(MenuFragment menuFragment) {
        menuFragment.logout();
    }

    private void logout() {
        AppLog.logVerbose("+++++", "NavDrawer doLogout");
        EnvironmentChecks.isDeviceCompromised();
        // The loading dialog stays up until onLogoutSuccess or onLogoutFailed dismisses it.
        loadingDialog.show(getFragmentManager(), LoadingDialogFragment.TAG);
        MobileApplicationClass.getCurrentInstance().setLocationEnabled(true);
        logoutPresenter.doLogout(new BaseInput(null, null));
    }

    public final void setupMenuProvider(List<StepsFragment.MenuAction> menuActions) {
        MenuHost menuHost = (MenuHost) requireActivity();
        // Removing the previous provider keeps repeated calls from stacking duplicate toolbar
        // items and handlers.
        if (menuProvider != null) {
            menuHost.removeMenuProvider(menuProvider);
        }

        this.menuProvider = new MenuProviderCallback() {
            @Override
            public void onPrepareMenu(Menu menu) {
                MenuProviderCallback.super.onPrepareMenu(menu);
                // Refresh the notifications icon from the current message state
                if (menu.size() > 0) {
                    MenuItem notificationsItem = menu.findItem(R.id.action_notifications);
                    if (notificationsItem != null && notificationsItem.isVisible()) {
                        notificationsItem.setIcon(!FormatUtils.getFirstSuccessfulMessages(SessionState.getInstance().getMessages()).isEmpty() ? R.drawable.notification_icon_notification : R.drawable.notification_icon);
                    }
                }
            }

            @Override
            public boolean onMenuItemSelected(MenuItem item) {
                // Runs the first matching action that is not null. Returning false lets other menu
                // handlers deal with items that have no action here.
                for (StepsFragment.MenuAction menuAction : menuActions) {
                    if (menuAction.menuItemId == item.getItemId()) {
                        if (menuAction.action != null) {
                            menuAction.action.run();
                            return true;
                        }
                    }
                }

                return false;
            }

            @Override
            public void onCreateMenu(@NonNull Menu menu, MenuInflater menuInflater) {
                // The whole toolbar menu is inflated, then any item without a MenuAction is
                // hidden.
                menuInflater.inflate(R.menu.toolbar_host_menu, menu);

                for (int i = 0; i < menu.size(); i++) {
                    MenuItem item = menu.getItem(i);
                    boolean isVisible = false;
                    for (StepsFragment.MenuAction menuAction : menuActions) {
                        if (menuAction.menuItemId == item.getItemId()) {
                            isVisible = true;
                            break;
                        }
                    }

                    item.setVisible(isVisible);
                }
            }
        };

        // Tied to the view lifecycle, so the provider is removed when the view is destroyed.
        menuHost.addMenuProvider(menuProvider, getViewLifecycleOwner());
    }

    @Override
    public void showTypedDialog(ActionDialogFragment.DialogType type, ActionDialogFragment.DialogNavigationType navigationType, String message, boolean cancelable, ActionDialogFragment.DialogListener listener) {
        // All errors shown here use the menu error title. The listener decides what the dialog's
        // buttons do.
        ActionDialogFragment dialog = ActionDialogFragment.newErrorDialog(type, navigationType, getResources().getString(R.string.menu_dialog_error), message, null, null, cancelable);
        dialog.setDialogListener(listener);
        dialog.show(getFragmentManager(), ActionDialogFragment.TAG);
    }

    //region Calls
    @Override
    public void hideLoadingState() {
        rootLayout.hideLoading();
    }

    @Override
    public void showLoadingState() {
        rootLayout.showLoading();
    }

    @Override
    public void deleteSelectedMessage() {
        // The loading state shown here is hidden by the matching delete callback on success or
        // failure.
        showLoadingState();
        super.deleteSelectedMessage();
    }
    //endregion

    //region Callbacks
    @Override
    public void onDeleteMessage(ResponseDeleteMessage response) {
        hideLoadingState();
        super.onDeleteMessage(response);
    }

    @Override
    public void onDeleteMessageFailed(String serviceName, ErrorObj error) {
        hideLoadingState();
        super.onDeleteMessageFailed(serviceName, error);
    }

    @Override
    public void onLogoutSuccess(ResponseLogout response) {
        // Success and failure are handled the same way: the private activity finishes and the
        // login screen starts in a cleared task, so Back cannot return to the private area.
        LoadingDialogFragment ld = this.loadingDialog;
        if (ld != null) {
            ld.dismiss();
        }
        ((PrivateActivity) getActivity()).finish();

        Intent intent = new Intent(getContext(), LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onLogoutFailed(String serviceName, ErrorObj error) {
        LoadingDialogFragment ld = this.loadingDialog;
        if (ld != null) {
            ld.dismiss();
        }
        ((PrivateActivity) getActivity()).finish();

        Intent intent = new Intent(getContext(), LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Clears every pending flag so that a later menu selection starts with no stale lookup; the
     * retry sets again the ones that were set here.
     */
    @Override
    public void onPendingCreditLoopNewFailed(String serviceName, ErrorObj error) {
        this.dismissLoading();
        // The retry listener is built before the flags are cleared, so it keeps the loan, card and
        // limit values from this moment.
        ActionDialogFragment.DialogListener retry = createDialogCallback(pendingLoan, pendingCard, pendingLimit);
        this.pendingOverdraftLimit = false;
        this.pendingLimit = false;
        this.pendingCard = false;
        this.pendingOverdraft = false;
        this.pendingLoan = false;
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(serviceName, error), true, retry);

    }

    @Override
    public void onPendingCreditLoopNewReceived(ResponsePendingCreditLoopNew response) {
        // A response counts only if its status is OK and it has a result with an application ID;
        // anything else goes through the failure path and shows the retry dialog.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            if (response.getResult().getApplicationID() != null) {

                ApplicationProcess applicationProcess = new ApplicationProcess(null, null, "INI",
                        null, null, null, "INI", null, response.getResult().getApplicationID(),
                        ResultCodes.code1012, null, "NEW");

                // Loan is checked first, then card, then limit, and only the first set flag is
                // consumed. For example, with both pendingLoan and pendingCard set, this response
                // opens the loan screen and clears only pendingLoan.
                if (pendingLoan) {
                    pendingLoan = false;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("pendingapp", applicationProcess);
                    WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditPreComplianceActivity.class, bundle, null);
                } else if (pendingCard) {
                    pendingCard = false;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("pendingapp", applicationProcess);
                    bundle.putString("SCREEN_TYPE", "CARD");
                    WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditPreComplianceActivity.class, bundle, null);
                } else if (pendingLimit) {
                    pendingLimit = false;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("pendingapp", applicationProcess);
                    bundle.putString("SCREEN_TYPE", "LIMI");
                    WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditPreComplianceActivity.class, bundle, null);
                }
            } else
                onPendingCreditLoopNewFailed(null, null);
        } else {
            onPendingCreditLoopNewFailed(null, null);
        }
    }
    //endregion
}
