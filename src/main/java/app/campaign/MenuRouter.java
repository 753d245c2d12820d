/*
 * Turns a menu link string into navigation: either a numeric action id handed to
 * WorkflowRouter.navigateToAction, or a direct activity launch through
 * WorkflowRouter.startActivityWithFlags. The MenuPage enum is the one lookup table. findPage scans
 * it by exact link, and the three getters each read one field of the result, falling back to
 * UNKNOWN. handleMenuClick walks the session menu tree from SessionState and navigates only when
 * the tapped link sits as an enabled leaf under a branch it recognises; it then applies a MainMenu
 * fallback driven by the static mainMenuHandled flag. openPublicTarget does the same for the
 * public menu parsed from the cached app-config JSON, and openDeepLink reuses handleMenuClick.
 */
package app.campaign;

import android.os.Bundle;

import com.google.gson.Gson;

import app.menu.MenuSection;
import app.session.AppConfigStore;
import app.session.SessionState;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Private.NewToolbar.ToolbarApplyActivity;
import za.co.melvono.africanbank.Public.Login.Apply.ApplyActivity;
import za.co.melvono.africanbank.Public.Login.Branches.BranchesActivity;
import za.co.melvono.africanbank.Public.Login.Contacts.ContactsActivity;
import za.co.melvono.africanbank.Public.Login.ForgotPin.ForgotPinActivity;
import za.co.melvono.africanbank.Public.Login.Settings.SettingsActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAppConfigsV2;

/**
 * Routes menu-item selections to the screen they map to. Handles the public
 * menu, the private main menu (with its nested sub-menus), the bottom-bar,
 * shortcuts and transact menus, and a fixed mapping when no menu tree is
 * available.
 *
 * <p>{@code mainMenuHandled} flips to true once the MainMenu branch has at
 * least one child, so the post-loop fallback only launches a MainMenu item
 * when the MainMenu branch was empty.</p>
 */
public class MenuRouter {

    /**
     * Static state shared by every caller. handleMenuClick resets it to false at the start of each
     * call that has a menu tree and reads it only after the whole tree walk. A call that takes the
     * no-tree branch leaves the previous value in place.
     */
    public static boolean mainMenuHandled = false;

    /**
     * All known menu pages grouped by the section of the menu tree they live
     * under. {@link #UNKNOWN} is the sentinel that anything unmapped lands on.
     */
    public enum MenuPage {
        // Public pages
        PUBLIC_CONTACT_PAGE("ContactPage", "PUBLIC_MENU_TAG", "PublicMenu", -1),
        /**
         * Every public page carries -1 as its action. openPublicTarget never reads goToAction and
         * picks the activity class itself, so these ids matter only when a public link goes
         * through handleMenuClick's no-tree branch.
         */
        PUBLIC_BRANCHES_PAGE("BranchesPage", "PUBLIC_MENU_TAG", "PublicMenu", -1),
        PUBLIC_APPLY_PAGE("ApplyPage", "PUBLIC_MENU_TAG", "PublicMenu", -1),
        PUBLIC_SETTINGS_PAGE("SettingsPage", "PUBLIC_MENU_TAG", "PublicMenu", -1),
        PUBLIC_REGISTER_PAGE("RegisterPage", "PUBLIC_MENU_TAG", "PublicMenu", -1),
        PUBLIC_FORGOT_PIN_PAGE("ForgotPinPage", "PUBLIC_MENU_TAG", "PublicMenu", -1),

        /**
         * In the public config the call-me-back pages are looked up only inside the ApplyPage
         * entry's sub-menus. Each of them opens the same ApplyActivity.
         */
        CALL_BACK_BANK_PAGE("CallMeBackBankPage", "PUBLIC_MENU_TAG", "PublicMenu", -1),
        CALL_BACK_LOAN_PAGE("CallMeBackLoanPage", "PUBLIC_MENU_TAG", "PublicMenu", -1),
        CALL_BACK_CREDIT_CARD_PAGE("CallMeBackCreditCardPage", "PUBLIC_MENU_TAG", "PublicMenu", -1),
        CALL_BACK_INVESTMENT_PAGE("CallMeBackInvestmentPage", "PUBLIC_MENU_TAG", "PublicMenu", -1),
        CALL_BACK_FUNERAL_PAGE("CallMeBackFuneralInsurancePage", "PUBLIC_MENU_TAG", "PublicMenu", -1),

        // Private pages — profile/account-level
        MY_DETAILS_PAGE("MyDetailsPage", "PRIVATE_MENU_TAG", "MainMenu", 2),
        MANAGE_LOGIN_DETAILS_PAGE("ManageLoginDetailsPage", "PRIVATE_MENU_TAG", "MainMenu", 3),
        MY_LIMITS_PAGE("MyLimitsPage", "PRIVATE_MENU_TAG", "MainMenu", 4),
        MESSAGES_PAGE("MessagesPage", "PRIVATE_MENU_TAG", "MainMenu", 5),
        /**
         * findPage matches on the first argument, the link, not on the constant name. A menu entry
         * must therefore carry "MPCreditReportPage", not "CreditReportPage", to resolve to action
         * 50.
         */
        CREDIT_REPORT_PAGE("MPCreditReportPage", "PRIVATE_MENU_TAG", "MainMenu", 50),

        // Money movement
        PAY_PAGE("PayPage", "PRIVATE_MENU_TAG", "MainMenu", 7),
        TRANSFER_PAGE("TransferPage", "PRIVATE_MENU_TAG", "MainMenu", 8),
        BUY_PAGE("BuyPage", "PRIVATE_MENU_TAG", "MainMenu", 9),
        /**
         * Action ids are not sequential and do not follow declaration order; each id is read only
         * through getGoToAction.
         */
        MONEY_SEND_PAGE("MoneySendPage", "PRIVATE_MENU_TAG", "MainMenu", 65),
        MONEY_SEND_VOUCHER_PAGE("MoneySendVouchersPage", "PRIVATE_MENU_TAG", "MainMenu", 66),
        CONTACT_LIST_PAGE("ContactListPage", "PRIVATE_MENU_TAG", "MainMenu", 14),
        BENEFICIARIES_PAGE("BeneficiariesPage", "PRIVATE_MENU_TAG", "MainMenu", 10),
        CASH_DEPOSIT_PAGE("CashDepositPage", "PRIVATE_MENU_TAG", "MainMenu", 51),
        FAVOURITES_PAGE("FavouritesPage", "PRIVATE_MENU_TAG", "MainMenu", 11),
        FUTURE_PAYMENTS_PAGE("FutureDatedPaymentsPage", "PRIVATE_MENU_TAG", "MainMenu", 12),
        RECURRING_PAYMENTS_PAGE("RecurringPaymentsPage", "PRIVATE_MENU_TAG", "MainMenu", 13),

        // Transaction history + dispute / debicheck
        TRANSACTION_HISTORY_PAGE("TransactionHistoryPage", "PRIVATE_MENU_TAG", "MainMenu", 15),
        MANAGE_DEBICHECK_PAGE("ManageDebicheckPage", "PRIVATE_MENU_TAG", "MainMenu", 52),
        /**
         * The link string "StopDisputeAlraTecPage" must match the BankSubMenu case label in
         * handleMenuClick and the menu data exactly for findPage to resolve it to 16.
         */
        STOP_DISPUTE_DEBIT_ORDER_PAGE("StopDisputeAlraTecPage", "PRIVATE_MENU_TAG", "MainMenu", 16),

        // Pockets / members
        ADD_POCKET_PAGE("AddPocketPage", "PRIVATE_MENU_TAG", "MainMenu", 22),
        JOIN_POCKET_PAGE("JoinPocketPage", "PRIVATE_MENU_TAG", "MainMenu", 23),
        MANAGE_POCKET_PAGE("ManagePocketsPage", "PRIVATE_MENU_TAG", "MainMenu", 24),
        MANAGE_MEMBERS_PAGE("ManageMembersPage", "PRIVATE_MENU_TAG", "MainMenu", 25),
        MANAGE_USERS_PAGE("ManageUsersPage", "PRIVATE_MENU_TAG", "MainMenu", 26),

        // Credit card / loan / loan breaks
        PAY_MY_CREDIT_CARD_PAGE("PayMyCreditCardPage", "PRIVATE_MENU_TAG", "MainMenu", 17),
        PAY_MY_LOAN_PAGE("PayMyLoanPage", "PRIVATE_MENU_TAG", "MainMenu", 30),
        ACTIVATE_BREAK_PAGE("ActivateBreakPage", "PRIVATE_MENU_TAG", "MainMenu", 31),
        /**
         * The link here is "MileLinPage", which is also the string listed under LoansSubMenu in
         * handleMenuClick. Renaming either one alone would stop this page resolving to action 32.
         */
        CANCEL_BREAK_PAGE("MileLinPage", "PRIVATE_MENU_TAG", "MainMenu", 32),

        // Investments
        CHANGE_PAYOUT_FREQUENCY_PAGE("ChangePayoutFrequencyPage", "PRIVATE_MENU_TAG", "MainMenu", 37),
        REINVEST_PAGE("ReInvestPage", "PRIVATE_MENU_TAG", "MainMenu", 49),
        WITHDRAWAL_PAGE("WithdrawalPage", "PRIVATE_MENU_TAG", "MainMenu", 40),
        CANCEL_WITHDRAWAL_PAGE("CancelWithdrawalPage", "PRIVATE_MENU_TAG", "MainMenu", 41),

        // Settings
        BIOMETRIC_LOGIN_PAGE("BiometricLoginPage", "PRIVATE_MENU_TAG", "MainMenu", 46),
        WIDGETS_PAGE("WidgetsPage", "PRIVATE_MENU_TAG", "MainMenu", 47),

        // Bottom-bar / card management
        CARDS_STOP_CARD_PAGE("StopCardPage", "PRIVATE_MENU_TAG", "BottomBarMenu", 27),
        /**
         * handleMenuClick compares a sub-type only against "MainMenu" and "ApplySubMenu", so the
         * BottomBarMenu and TransactMenu sub-types do not change routing inside this class.
         */
        CARDS_REACTIVE_CARD_PAGE("ReactivateCardPage", "PRIVATE_MENU_TAG", "BottomBarMenu", 28),
        CARDS_MANAGE_LIMITS_PAGE("ManageLimitsPage", "PRIVATE_MENU_TAG", "BottomBarMenu", 29),
        CARDS_ACTIVATE_CARD_PAGE("ActivateCardPage", "PRIVATE_MENU_TAG", "BottomBarMenu", 53),
        CARDS_CHANGE_PIN_PAGE("ChangePinPage", "PRIVATE_MENU_TAG", "BottomBarMenu", 54),

        // Transact
        TRANSACT_PAY_PAGE("TransactPayPage", "PRIVATE_MENU_TAG", "TransactMenu", 7),
        /**
         * Nothing in this class maps an id back to a page; lookup always runs from link to
         * constant. Sharing an id across constants therefore creates no ambiguity here.
         */
        TRANSACT_TRANSFER_PAGE("TransactTransferPage", "PRIVATE_MENU_TAG", "TransactMenu", 8),
        TRANSACT_BUY_PAGE("TransactBuyPage", "PRIVATE_MENU_TAG", "TransactMenu", 9),
        TRANSACT_MONEY_SEND_PAGE("TransactMoneySendPage", "PRIVATE_MENU_TAG", "TransactMenu", 65),
        TRANSACT_SELVONOR_PAGE("TransactSelvoNorPage", "PRIVATE_MENU_TAG", "TransactMenu", 85),

        // Documents (statements, letters, certificates)
        DOCUMENTS_ACCOUNTS_PAGE("AccountDetailsPage", "PRIVATE_MENU_TAG", "BottomBarMenu", 63),
        /**
         * Statements, tax certificates, settlement quotes, paid-up letters and account details are
         * matched under DocumentsSubMenu in the bottom bar, not under MainMenu.
         */
        DOCUMENTS_STATEMENTS_PAGE("StatementsPage", "PRIVATE_MENU_TAG", "BottomBarMenu", 18),
        DOCUMENTS_TAX_CERTIFICATE_PAGE("TaxCertificatesPage", "PRIVATE_MENU_TAG", "BottomBarMenu", 39),
        DOCUMENTS_SETTLEMENT_QUOTE_PAGE("SettlementQuotePage", "PRIVATE_MENU_TAG", "BottomBarMenu", 20),
        DOCUMENTS_PAID_UP_LETTERS_PAGE("PaidUpLettersPage", "PRIVATE_MENU_TAG", "BottomBarMenu", 19),

        // Apply
        APPLY_BANK_PAGE("ApplyBankPage", "PRIVATE_MENU_TAG", "ApplySubMenu", 44),
        APPLY_LOAN_PAGE("ApplyLoanPage", "PRIVATE_MENU_TAG", "ApplySubMenu", 56),
        APPLY_CREDIT_CARD_PAGE("ApplyCreditCardPage", "PRIVATE_MENU_TAG", "ApplySubMenu", 57),
        APPLY_CREDIT_CARD_LIMIT_INCREASE_PAGE("ApplyCreditCardLimitIncreasePage", "PRIVATE_MENU_TAG", "ApplySubMenu", 58),
        APPLY_INVESTMENT_PAGE("ApplyInvestmentPage", "PRIVATE_MENU_TAG", "ApplySubMenu", 55),
        APPLY_FUNERAL_PAGE("ApplyFuneralInsurancePage", "PRIVATE_MENU_TAG", "ApplySubMenu", 59),
        APPLY_OVERDRAFT_PAGE("ApplyOverdraftPage", "PRIVATE_MENU_TAG", "ApplySubMenu", 61),
        APPLY_OVERDRAFT_LIMIT_INCREASE_PAGE("ApplyOverdraftLimitIncreasePage", "PRIVATE_MENU_TAG", "ApplySubMenu", 60),
        /**
         * This entry's link is the apply sub-menu itself, with sub-type ApplySubMenu and no
         * action. Tapping "ApplySubMenu" matches no apply page in the tree walk, passes the
         * sub-type check, and opens the apply menu screen.
         */
        APPLY("ApplySubMenu", "PRIVATE_MENU_TAG", "ApplySubMenu", -1),

        // Shortcuts
        SHORTCUTS_ADD_POCKETS_PAGE("AddPocketUserPage", "PRIVATE_MENU_TAG", "ShortcutsMenu", -1),
        /**
         * AddPocketUserPage has no action id, and its ShortcutsMenu case in handleMenuClick does
         * nothing. Only PendingActionsPage, action 43, navigates from the shortcuts branch.
         */
        SHORTCUTS_PENDING_ACTIONS_PAGE("PendingActionsPage", "PRIVATE_MENU_TAG", "ShortcutsMenu", 43),

        // Rewards
        REWARDS_REDEEM_PAGE("RewardsStorePage", "PRIVATE_MENU_TAG", "MainMenu", 74),

        /**
         * Every unmatched link resolves here. Because both type and sub-type are
         * "UNKNOWN_MENU_TAG", it fails the MainMenu fallback and the ApplySubMenu check, and
         * getGoToAction returns -1.
         */
        UNKNOWN("UnknownPage", "UNKNOWN_MENU_TAG", "UNKNOWN_MENU_TAG", -1);

        /**
         * The enclosing class reads these private fields directly through findPage(url).field,
         * which Java allows for a nested type. The constructor is their only writer in this file.
         */
        private String androidInternalLink;
        private String menuType;
        private String menuSubType;
        /**
         * The id handed to WorkflowRouter.navigateToAction. It is -1 for pages whose link has no
         * action of its own.
         */
        private int goToAction;

        /**
         * Stores the four values as given, with no validation; duplicate links would make findPage
         * return the earlier constant.
         */
        MenuPage(String androidInternalLink, String menuType, String menuSubType, int goToAction) {
            this.androidInternalLink = androidInternalLink;
            this.menuType = menuType;
            this.menuSubType = menuSubType;
            this.goToAction = goToAction;
        }
    }

    /**
     * Dispatch a tap on a menu item identified by its {@code androidInternalLink}.
     * When the session has a menu tree, the item is launched only if it is
     * present and enabled there; otherwise it is launched directly.
     */
    public static void handleMenuClick(BaseActivity activity, String menuItem) {
        // A null or empty menu list sends control to the else branch, which navigates with no
        // enabled-flag gating at all.
        if ((SessionState.getInstance().getMenus() != null) && !SessionState.getInstance().getMenus().isEmpty()) {
            // Cleared before the walk so that a MainMenu branch seen on an earlier call cannot
            // suppress this call's fallback.
            mainMenuHandled = false;

            // Every top-level menu is visited and the loop never stops early. Each enabled entry
            // whose url matches the link triggers its own navigateToAction call, so a link listed
            // twice in the tree navigates twice.
            for (com.obledor.android.core.model.network.objects.generic.MobileMenu mobileMenu : SessionState.getInstance().getMenus()) {

                // Top-level entries are not filtered for a missing url, and a String switch on
                // null throws NullPointerException, so each top-level url must be non-null.
                // Unlisted urls, such as a public menu, fall through with no action.
                switch (mobileMenu.getUrl()) {

                    case "MainMenu": {
                        // Requires a non-null sub-menu list. When MainMenu has no children the
                        // flag stays false, so the fallback after the loop navigates any link
                        // whose sub-type is MainMenu.
                        if (mobileMenu.getSubMenus().size() > 0) {
                            mainMenuHandled = true;

                            for (com.obledor.android.core.model.network.objects.generic.MobileMenu menuItem1 : mobileMenu.getSubMenus()) {

                                // A child missing either its url or its description is treated as
                                // absent, even when its url would match the tapped link.
                                if (menuItem1.getUrl() == null || menuItem1.getUrl().isEmpty() || menuItem1.getDescription() == null || menuItem1.getDescription().isEmpty())
                                    continue;

                                // Each page is matched only under the sub-menu name it is listed
                                // with here. If the server moves PayPage under BankSubMenu, it is
                                // skipped, and because MainMenu still has children the fallback
                                // does not fire either.
                                switch (menuItem1.getUrl()) {
                                    // A disabled MyProfileSubMenu blocks every page beneath it,
                                    // whatever the pages' own enabled flags say.
                                    case "MyProfileSubMenu": {
                                        if (menuItem1.getEnabled()) {
                                            if (menuItem1.getSubMenus() != null && !menuItem1.getSubMenus().isEmpty()) {
                                                for (com.obledor.android.core.model.network.objects.generic.MobileMenu myProfileItem : menuItem1.getSubMenus()) {
                                                    // Leaf urls at this level are not null-checked
                                                    // before the switch, so each must be non-null.
                                                    switch (myProfileItem.getUrl()) {
                                                        case "MyDetailsPage":
                                                        case "ManageLoginDetailsPage":
                                                        case "MyLimitsPage":
                                                        case "MessagesPage":
                                                        case "MPCreditReportPage":
                                                            // The tree match ignores case, but
                                                            // getGoToAction(menuItem) looks the link up with
                                                            // exact case. Tapping "paypage" matches a "PayPage"
                                                            // leaf, yet findPage returns UNKNOWN and -1 is sent.
                                                            // The action id always comes from the enum, never
                                                            // from the menu entry.
                                                            if (myProfileItem.getEnabled())
                                                                if (myProfileItem.getUrl().equalsIgnoreCase(menuItem))
                                                                    if (myProfileItem.getEnabled())
                                                                        WorkflowRouter.navigateToAction(activity, MenuRouter.getGoToAction(menuItem));
                                                            // This break leaves only the inner switch, so the
                                                            // loop keeps checking the remaining items of the
                                                            // sub-menu.
                                                            break;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    }
                                    // Money movement, transaction history and saved-recipient
                                    // pages share this one sub-menu, so a disabled
                                    // PaymentTransfersSubMenu hides all twelve of them.
                                    case "PaymentTransfersSubMenu": {
                                        if (menuItem1.getEnabled()) {
                                            if (menuItem1.getSubMenus() != null && !menuItem1.getSubMenus().isEmpty()) {
                                                for (com.obledor.android.core.model.network.objects.generic.MobileMenu myProfileItem : menuItem1.getSubMenus()) {
                                                    switch (myProfileItem.getUrl()) {
                                                        case "PayPage":
                                                        case "TransferPage":
                                                        case "BuyPage":
                                                        case "MoneySendPage":
                                                        case "MoneySendVouchersPage":
                                                        case "ContactListPage":
                                                        case "CashDepositPage":
                                                        case "TransactionHistoryPage":
                                                        case "BeneficiariesPage":
                                                        case "FavouritesPage":
                                                        case "FutureDatedPaymentsPage":
                                                        case "RecurringPaymentsPage":
                                                            if (myProfileItem.getEnabled())
                                                                if (myProfileItem.getUrl().equalsIgnoreCase(menuItem))
                                                                    if (myProfileItem.getEnabled())
                                                                        WorkflowRouter.navigateToAction(activity, MenuRouter.getGoToAction(menuItem));
                                                            break;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    }
                                    // Only the debit-order pages, StopDisputeAlraTecPage and
                                    // ManageDebicheckPage, are recognised here; any other url
                                    // under BankSubMenu is ignored.
                                    case "BankSubMenu": {
                                        if (menuItem1.getEnabled()) {
                                            if (menuItem1.getSubMenus() != null && !menuItem1.getSubMenus().isEmpty()) {
                                                for (com.obledor.android.core.model.network.objects.generic.MobileMenu myProfileItem : menuItem1.getSubMenus()) {
                                                    switch (myProfileItem.getUrl()) {
                                                        case "StopDisputeAlraTecPage":
                                                        case "ManageDebicheckPage":
                                                            if (myProfileItem.getEnabled())
                                                                if (myProfileItem.getUrl().equalsIgnoreCase(menuItem))
                                                                    if (myProfileItem.getEnabled())
                                                                        WorkflowRouter.navigateToAction(activity, MenuRouter.getGoToAction(menuItem));
                                                            break;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    }
                                    // The five pocket and member pages require both this sub-menu
                                    // and the page itself to be enabled.
                                    case "PocketsSubMenu": {
                                        if (menuItem1.getEnabled()) {
                                            if (menuItem1.getSubMenus() != null && !menuItem1.getSubMenus().isEmpty()) {
                                                for (com.obledor.android.core.model.network.objects.generic.MobileMenu myProfileItem : menuItem1.getSubMenus()) {
                                                    switch (myProfileItem.getUrl()) {
                                                        case "AddPocketPage":
                                                        case "JoinPocketPage":
                                                        case "ManagePocketsPage":
                                                        case "ManageMembersPage":
                                                        case "ManageUsersPage":
                                                            if (myProfileItem.getEnabled())
                                                                if (myProfileItem.getUrl().equalsIgnoreCase(menuItem))
                                                                    if (myProfileItem.getEnabled())
                                                                        WorkflowRouter.navigateToAction(activity, MenuRouter.getGoToAction(menuItem));
                                                            break;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    }
                                    // The investment pages map to actions 40, 41, 37 and 49
                                    // through the enum. The repeated enabled checks reduce to one
                                    // requirement: the item must be enabled.
                                    case "InvestmentsSubMenu": {
                                        if (menuItem1.getEnabled()) {
                                            if (menuItem1.getSubMenus() != null && !menuItem1.getSubMenus().isEmpty()) {
                                                for (com.obledor.android.core.model.network.objects.generic.MobileMenu myProfileItem : menuItem1.getSubMenus()) {
                                                    switch (myProfileItem.getUrl()) {
                                                        case "WithdrawalPage":
                                                        case "CancelWithdrawalPage":
                                                        case "ChangePayoutFrequencyPage":
                                                        case "ReInvestPage":
                                                            if (myProfileItem.getEnabled())
                                                                if (myProfileItem.getEnabled())
                                                                    if (myProfileItem.getUrl().equalsIgnoreCase(menuItem))
                                                                        if (myProfileItem.getEnabled())
                                                                            WorkflowRouter.navigateToAction(activity, MenuRouter.getGoToAction(menuItem));
                                                            break;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    }
                                    // Only PayMyCreditCardPage, action 17, is routed from this
                                    // sub-menu.
                                    case "CreditCardSubMenu": {
                                        if (menuItem1.getEnabled()) {
                                            if (menuItem1.getSubMenus() != null && !menuItem1.getSubMenus().isEmpty()) {
                                                for (com.obledor.android.core.model.network.objects.generic.MobileMenu myProfileItem : menuItem1.getSubMenus()) {
                                                    switch (myProfileItem.getUrl()) {
                                                        case "PayMyCreditCardPage":
                                                            if (myProfileItem.getEnabled())
                                                                if (myProfileItem.getUrl().equalsIgnoreCase(menuItem))
                                                                    if (myProfileItem.getEnabled())
                                                                        WorkflowRouter.navigateToAction(activity, MenuRouter.getGoToAction(menuItem));
                                                            break;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    }
                                    // The loan pages route to actions 31, 30 and 32, the last
                                    // through the "MileLinPage" link.
                                    case "LoansSubMenu": {
                                        if (menuItem1.getEnabled()) {
                                            if (menuItem1.getSubMenus() != null && !menuItem1.getSubMenus().isEmpty()) {
                                                for (com.obledor.android.core.model.network.objects.generic.MobileMenu myProfileItem : menuItem1.getSubMenus()) {
                                                    switch (myProfileItem.getUrl()) {
                                                        case "ActivateBreakPage":
                                                        case "PayMyLoanPage":
                                                        case "MileLinPage":
                                                            if (myProfileItem.getEnabled())
                                                                if (myProfileItem.getUrl().equalsIgnoreCase(menuItem))
                                                                    if (myProfileItem.getEnabled())
                                                                        WorkflowRouter.navigateToAction(activity, MenuRouter.getGoToAction(menuItem));
                                                            break;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    }
                                    // RewardsStorePage resolves to action 74 and is routed only
                                    // from this sub-menu.
                                    case "RewardsSubMenu": {
                                        if (menuItem1.getEnabled()) {
                                            if (menuItem1.getSubMenus() != null && !menuItem1.getSubMenus().isEmpty()) {
                                                for (com.obledor.android.core.model.network.objects.generic.MobileMenu myProfileItem : menuItem1.getSubMenus()) {
                                                    switch (myProfileItem.getUrl()) {
                                                        case "RewardsStorePage":
                                                            if (myProfileItem.getEnabled())
                                                                if (myProfileItem.getEnabled())
                                                                    if (myProfileItem.getUrl().equalsIgnoreCase(menuItem))
                                                                        if (myProfileItem.getEnabled())
                                                                            WorkflowRouter.navigateToAction(activity, MenuRouter.getGoToAction(menuItem));
                                                            break;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    }
                                    // The settings pages here, widgets and biometric login,
                                    // resolve to actions 47 and 46.
                                    case "SettingsSubMenu": {
                                        if (menuItem1.getEnabled()) {
                                            if (menuItem1.getSubMenus() != null && !menuItem1.getSubMenus().isEmpty()) {
                                                for (com.obledor.android.core.model.network.objects.generic.MobileMenu myProfileItem : menuItem1.getSubMenus()) {
                                                    switch (myProfileItem.getUrl()) {
                                                        case "WidgetsPage":
                                                        case "BiometricLoginPage":
                                                            if (myProfileItem.getEnabled())
                                                                if (myProfileItem.getEnabled())
                                                                    if (myProfileItem.getUrl().equalsIgnoreCase(menuItem))
                                                                        if (myProfileItem.getEnabled())
                                                                            WorkflowRouter.navigateToAction(activity, MenuRouter.getGoToAction(menuItem));
                                                            break;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    }
                                    // A logout entry is recognised but takes no action in this
                                    // dispatcher.
                                    case "LogoutPage":
                                        break;
                                }

                            }
                        }
                        // Ends MainMenu handling; by this point mainMenuHandled already records
                        // whether the branch had children.
                        break;

                    }
                    // The child list is iterated without a null check, so it must be non-null.
                    // Unlike MainMenu, this branch never consults the parent shortcuts menu's
                    // enabled flag.
                    case "ShortcutsMenu": {

                        for (com.obledor.android.core.model.network.objects.generic.MobileMenu menuItem1 : mobileMenu.getSubMenus()) {
                            if (menuItem1.getUrl() == null || menuItem1.getUrl().isEmpty() || menuItem1.getDescription() == null || menuItem1.getDescription().isEmpty())
                                continue;
                            switch (menuItem1.getUrl()) {
                                // Matched so the entry is recognised, but it never navigates.
                                case "AddPocketUserPage":
                                    break;
                                case "PendingActionsPage": {
                                    if (menuItem1.getUrl().equalsIgnoreCase(menuItem))
                                        if (menuItem1.getEnabled())
                                            WorkflowRouter.navigateToAction(activity, MenuRouter.getGoToAction(menuItem));
                                    break;
                                }
                            }
                        }
                        break;
                    }
                    // Neither the bottom bar's enabled flag nor those of its apply, cards and
                    // documents sub-menus are checked; only each leaf's own flag gates navigation.
                    case "BottomBarMenu": {
                        for (com.obledor.android.core.model.network.objects.generic.MobileMenu bottomBarMenuItem : mobileMenu.getSubMenus()) {
                            if (bottomBarMenuItem.getUrl() == null || bottomBarMenuItem.getUrl().isEmpty() || bottomBarMenuItem.getDescription() == null || bottomBarMenuItem.getDescription().isEmpty())
                                continue;
                            switch (bottomBarMenuItem.getUrl()) {
                                case "ApplySubMenu": {

                                    // Reset for each ApplySubMenu entry, so a match inside one
                                    // apply sub-menu does not carry over to another.
                                    Boolean applyItemFound = false;
                                    // Unlike the cards and documents branches, this loop does not
                                    // null-check the child list and does not skip children without
                                    // a url, so each child and its url must be non-null.
                                    for (com.obledor.android.core.model.network.objects.generic.MobileMenu applyItem : bottomBarMenuItem.getSubMenus()) {
                                        switch (applyItem.getUrl()) {
                                            case "ApplyLoanPage":
                                            case "ApplyBankPage":
                                            case "ApplyFuneralInsurancePage":
                                            case "ApplyCreditCardPage":
                                            case "ApplyInvestmentPage":
                                            case "ApplyOverdraftPage":
                                            case "ApplyOverdraftLimitIncreasePage":
                                            // ApplyBravitiaPage has no enum constant, so findPage
                                            // returns UNKNOWN and the router receives -1. Its
                                            // sub-type is "UNKNOWN_MENU_TAG", so the fallback
                                            // below does not open the apply screen for it.
                                            case "ApplyBravitiaPage":
                                            case "ApplyCreditCardLimitIncreasePage":
                                                // Navigation needs a case-insensitive url match and
                                                // an enabled item. A matching but disabled item
                                                // leaves applyItemFound false.
                                                if (applyItem.getUrl().equalsIgnoreCase(menuItem))
                                                    if (applyItem.getEnabled()) {
                                                        // Set before navigating so the apply-menu fallback
                                                        // below does not also open for the same tap.
                                                        applyItemFound = true;
                                                        WorkflowRouter.navigateToAction(activity, MenuRouter.getGoToAction(menuItem));
                                                    }
                                                break;
                                        }
                                    }
                                    // No enabled apply page matched: open the apply menu itself
                                    if (!applyItemFound)
                                        if (getMenuSubType(menuItem).equals("ApplySubMenu")) {
                                            // Reached when no enabled apply page matched and the
                                            // link's sub-type is ApplySubMenu. For example,
                                            // tapping "ApplyLoanPage" while its entry is disabled
                                            // or missing opens the apply menu instead, while
                                            // "PayPage" (sub-type MainMenu) skips this block. The
                                            // check runs once per ApplySubMenu entry in the bottom
                                            // bar.
                                            Bundle bundle = new Bundle();
                                            // The apply menu screen receives its entries as a
                                            // Serializable under "MENU_ENTRIES", built from the
                                            // application context rather than the activity.
                                            bundle.putSerializable("MENU_ENTRIES", MenuSection.buildApplyItems(activity.getApplicationContext()));

                                            WorkflowRouter.startActivityWithFlags(activity, ToolbarApplyActivity.class, bundle, null);
                                        }
                                    break;
                                }
                                case "CardsSubMenu": {
                                    // Null or empty card lists are skipped here, so a CardsSubMenu
                                    // with no children never navigates.
                                    if (bottomBarMenuItem.getSubMenus() != null && bottomBarMenuItem.getSubMenus().size() > 0) {
                                        for (com.obledor.android.core.model.network.objects.generic.MobileMenu cardItem : bottomBarMenuItem.getSubMenus()) {
                                            if (cardItem.getUrl() == null || cardItem.getUrl().isEmpty() || cardItem.getDescription() == null || cardItem.getDescription().isEmpty())
                                                continue;
                                            switch (cardItem.getUrl()) {
                                                case "StopCardPage":
                                                case "ChangePinPage":
                                                case "ManageLimitsPage":
                                                case "ReactivateCardPage":
                                                case "ActivateCardPage":
                                                    // The card actions are 27, 54, 29, 28 and 53. A link
                                                    // with different case matches here but still
                                                    // resolves to -1.
                                                    if (cardItem.getUrl().equalsIgnoreCase(menuItem))
                                                        if (cardItem.getEnabled())
                                                            WorkflowRouter.navigateToAction(activity, MenuRouter.getGoToAction(menuItem));
                                                    break;
                                            }
                                        }
                                    }

                                    break;
                                }
                                case "DocumentsSubMenu": {
                                    // Mirrors the cards branch: the list is guarded, blank entries
                                    // are skipped, and only the leaf's enabled flag is checked.
                                    if (bottomBarMenuItem.getSubMenus() != null && bottomBarMenuItem.getSubMenus().size() > 0) {
                                        for (com.obledor.android.core.model.network.objects.generic.MobileMenu documentItem : bottomBarMenuItem.getSubMenus()) {

                                            if (documentItem.getUrl() == null || documentItem.getUrl().isEmpty() || documentItem.getDescription() == null || documentItem.getDescription().isEmpty())
                                                continue;
                                            switch (documentItem.getUrl()) {
                                                case "StatementsPage":
                                                case "TaxCertificatesPage":
                                                case "PaidUpLettersPage":
                                                case "SettlementQuotePage":
                                                case "AccountDetailsPage":
                                                    // The document pages resolve to actions 18, 39, 19,
                                                    // 20 and 63.
                                                    if (documentItem.getUrl().equalsIgnoreCase(menuItem))
                                                        if (documentItem.getEnabled())
                                                            WorkflowRouter.navigateToAction(activity, MenuRouter.getGoToAction(menuItem));
                                                    break;
                                            }
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                        break;
                    }

                    case "TransactMenu": {
                        // A null or empty transact list is skipped without error.
                        if (mobileMenu.getSubMenus() != null && !mobileMenu.getSubMenus().isEmpty()) {
                            for (com.obledor.android.core.model.network.objects.generic.MobileMenu menuItem1 : mobileMenu.getSubMenus()) {

                                if (menuItem1.getUrl() == null || menuItem1.getUrl().isEmpty() || menuItem1.getDescription() == null || menuItem1.getDescription().isEmpty())
                                    continue;

                                switch (menuItem1.getUrl()) {
                                    case "TransactPayPage":
                                    case "TransactBuyPage":
                                    case "TransactTransferPage":
                                    case "TransactSelvoNorPage":
                                    case "TransactMoneySendPage":
                                        // The Transact pages reuse the action ids of the main-menu
                                        // money pages, 7, 8, 9 and 65, plus 85 for SelvoNor.
                                        if(menuItem1.getUrl().equalsIgnoreCase(menuItem))
                                            if(menuItem1.getEnabled())
                                                WorkflowRouter.navigateToAction(activity, MenuRouter.getGoToAction(menuItem));
                                        break;
                                }
                            }
                        }
                        break;
                    }
                }

            }

            // Runs after the whole walk. If the tree has no MainMenu entry, or one with no
            // children, a MainMenu-subtype link such as "PayPage" still navigates to 7 here,
            // ungated. If MainMenu has children, a disabled or missing page does nothing.
            if (getMenuSubType(menuItem).equalsIgnoreCase("MainMenu"))
                if (!mainMenuHandled) {
                    WorkflowRouter.navigateToAction(activity, MenuRouter.getGoToAction(menuItem));
                }

        } else {
            // With no menu tree, every link is sent straight to its enum action, including public
            // pages and unknown links, which yield -1.
            WorkflowRouter.navigateToAction(activity, MenuRouter.getGoToAction(menuItem));
        }
    }

    /**
     * Same dispatch shape as {@link #handleMenuClick} but for the public menu.
     * Reads the cached public menu from {@link AppConfigStore} (or falls
     * through to a fixed switch when no config is available).
     */
    public static void openPublicTarget(BaseActivity activity, String menuItem) {
        // A new parser is built on every call; nothing about the parsed config is cached here.
        Gson gson = new Gson();
        // Gson returns null for a null JSON string, which leads to the fixed switch below.
        // Malformed JSON makes Gson throw a JsonSyntaxException instead of falling back.
        ResponseGetAppConfigsV2 responseGetAppConfigsV2 = gson.fromJson(AppConfigStore.getAppConfigsJson(), ResponseGetAppConfigsV2.class);
        // Only a null response or a null result uses the fixed switch. A result with no menus, or
        // whose first menu is not PublicMenu, launches nothing at all.
        if (responseGetAppConfigsV2 != null && responseGetAppConfigsV2.getResult() != null) {
            // getMenus() must be non-null here, since size() is called on it directly.
            if (responseGetAppConfigsV2.getResult().getMenus().size() > 0) {
                // Only the first top-level menu is examined, so the public menu must come first in
                // the config.
                if (responseGetAppConfigsV2.getResult().getMenus().get(0).getUrl().equalsIgnoreCase("PublicMenu")) {
                    // Every public entry is tested against the tapped link; each url must be
                    // non-null because equalsIgnoreCase is called on it.
                    for (com.obledor.android.core.model.network.objects.generic.MobileMenu mobileMenu : responseGetAppConfigsV2.getResult().getMenus().get(0).getSubMenus()) {
                        // The contact screen opens only when the entry both matches the link and
                        // is enabled.
                        if (mobileMenu.getUrl().equalsIgnoreCase("ContactPage") && mobileMenu.getUrl().equalsIgnoreCase(menuItem) && mobileMenu.getEnabled()) {
                            WorkflowRouter.startActivityWithFlags(activity, ContactsActivity.class, new Bundle(), null);
                        } else if (mobileMenu.getUrl().equalsIgnoreCase("ApplyPage")) {
                            // ApplyPage itself is tried first. Its children are searched only when
                            // the link is not ApplyPage or the entry is disabled. A disabled
                            // ApplyPage tapped directly therefore matches no child and opens
                            // nothing.
                            if (mobileMenu.getUrl().equalsIgnoreCase(menuItem) && mobileMenu.getEnabled()) {
                                WorkflowRouter.startActivityWithFlags(activity, ApplyActivity.class, new Bundle(), null);
                            } else {
                                // All five call-me-back children open the same ApplyActivity with
                                // an empty Bundle, so this call passes no hint of which one was
                                // chosen. The child list must be non-null when this loop is
                                // reached.
                                for (com.obledor.android.core.model.network.objects.generic.MobileMenu applyItem : mobileMenu.getSubMenus()) {
                                    if (applyItem.getUrl().equalsIgnoreCase("CallMeBackLoanPage") && applyItem.getUrl().equalsIgnoreCase(menuItem) && applyItem.getEnabled()) {
                                        WorkflowRouter.startActivityWithFlags(activity, ApplyActivity.class, new Bundle(), null);
                                    } else if (applyItem.getUrl().equalsIgnoreCase("CallMeBackBankPage") && applyItem.getUrl().equalsIgnoreCase(menuItem) && applyItem.getEnabled()) {
                                        WorkflowRouter.startActivityWithFlags(activity, ApplyActivity.class, new Bundle(), null);
                                    } else if (applyItem.getUrl().equalsIgnoreCase("CallMeBackCreditCardPage") && applyItem.getUrl().equalsIgnoreCase(menuItem) && applyItem.getEnabled()) {
                                        WorkflowRouter.startActivityWithFlags(activity, ApplyActivity.class, new Bundle(), null);
                                    } else if (applyItem.getUrl().equalsIgnoreCase("CallMeBackInvestmentPage") && applyItem.getUrl().equalsIgnoreCase(menuItem) && applyItem.getEnabled()) {
                                        WorkflowRouter.startActivityWithFlags(activity, ApplyActivity.class, new Bundle(), null);
                                    } else if (applyItem.getUrl().equalsIgnoreCase("CallMeBackFuneralInsurancePage") && applyItem.getUrl().equalsIgnoreCase(menuItem) && applyItem.getEnabled()) {
                                        WorkflowRouter.startActivityWithFlags(activity, ApplyActivity.class, new Bundle(), null);
                                    }
                                }
                            }
                        } else if (mobileMenu.getUrl().equalsIgnoreCase("BranchesPage")) {
                            // Opens the branches screen only for a matching, enabled entry.
                            if (mobileMenu.getUrl().equalsIgnoreCase(menuItem) && mobileMenu.getEnabled()) {
                                WorkflowRouter.startActivityWithFlags(activity, BranchesActivity.class, new Bundle(), null);
                            }
                        } else if (mobileMenu.getUrl().equalsIgnoreCase("SettingsPage")) {
                            // Same gate as the branches entry, opening the settings screen.
                            if (mobileMenu.getUrl().equalsIgnoreCase(menuItem) && mobileMenu.getEnabled()) {
                                WorkflowRouter.startActivityWithFlags(activity, SettingsActivity.class, new Bundle(), null);
                            }
                        } else if (mobileMenu.getUrl().equalsIgnoreCase("ForgotPinPage")) {
                            // Same gate, opening the forgot-PIN screen.
                            if (mobileMenu.getUrl().equalsIgnoreCase(menuItem) && mobileMenu.getEnabled()) {
                                WorkflowRouter.startActivityWithFlags(activity, ForgotPinActivity.class, new Bundle(), null);
                            }
                        } else if (mobileMenu.getUrl().equalsIgnoreCase("RegisterPage")) {
                            // A matching RegisterPage entry, enabled or not, launches nothing
                            // here.
                            if (mobileMenu.getUrl().equalsIgnoreCase(menuItem)) {
                                if (mobileMenu.getEnabled()) {}
                            }
                        }
                    }
                }
            }
        } else {
            // Used only when the config could not be read, and applies no enabled flags. A null
            // link throws NullPointerException in this String switch, and any unlisted link does
            // nothing.
            switch (menuItem) {
                case "ContactPage":
                    WorkflowRouter.startActivityWithFlags(activity, ContactsActivity.class, new Bundle(), null);
                    break;
                // ApplyPage and all five call-me-back links share the apply screen, matching the
                // config path's behaviour.
                case "ApplyPage":
                case "CallMeBackLoanPage":
                case "CallMeBackBankPage":
                case "CallMeBackCreditCardPage":
                case "CallMeBackInvestmentPage":
                case "CallMeBackFuneralInsurancePage":
                    WorkflowRouter.startActivityWithFlags(activity, ApplyActivity.class, new Bundle(), null);
                    break;
                case "BranchesPage":
                    WorkflowRouter.startActivityWithFlags(activity, BranchesActivity.class, new Bundle(), null);
                    break;
                case "SettingsPage":
                    WorkflowRouter.startActivityWithFlags(activity, SettingsActivity.class, new Bundle(), null);
                    break;
                case "ForgotPinPage":
                    WorkflowRouter.startActivityWithFlags(activity, ForgotPinActivity.class, new Bundle(), null);
                    break;
                // Recognised but launches nothing, as on the config path.
                case "RegisterPage":
                    break;
            }
        }

    }

    /**
     * Opens a deep link, which names a menu item by its androidInternalLink, through the same
     * gated dispatch as a tap on that item.
     */
    public static void openDeepLink(BaseActivity activity, String deepLink) {
        // Shares handleMenuClick's gating and its reset of mainMenuHandled. A public link arriving
        // here is not routed through openPublicTarget: with a menu tree it matches nothing, and
        // without one it is sent with action -1.
        handleMenuClick(activity, deepLink);
    }

    /** Map a menu URL to the action ID that {@link WorkflowRouter} knows how to dispatch. */
    public static int getGoToAction(String url) {
        // Worked values: "PayPage" gives 7, "TransactPayPage" also gives 7, and an unmatched or
        // wrong-case link gives -1 through UNKNOWN.
        return findPage(url).goToAction;
    }

    public static String getMenuSubType(String url) {
        // Returns "UNKNOWN_MENU_TAG" for any unmatched link, which is why the "MainMenu" and
        // "ApplySubMenu" checks in handleMenuClick reject such links.
        return findPage(url).menuSubType;
    }

    public static String getMenuType(String url) {
        // Gives "PUBLIC_MENU_TAG" or "PRIVATE_MENU_TAG" for known links and "UNKNOWN_MENU_TAG"
        // otherwise.
        return findPage(url).menuType;
    }

    public static MenuPage findPage(String url) {
        // A linear scan in declaration order. values() returns a fresh array on each call, so
        // every lookup walks the whole table in the worst case.
        for (MenuPage page : MenuPage.values()) {
            // The comparison is case-sensitive, and a null url never equals a link, so both a null
            // url and a wrong-case url fall through to UNKNOWN.
            if (page.androidInternalLink.equals(url)) {
                return page;
            }
        }
        // Returned instead of null, so callers can read fields of the result without a null check.
        return MenuPage.UNKNOWN;
    }
}
