/*
 * Builds the side-menu model as a list of MenuSection objects, each with an icon, a title from
 * either a string resource or server text, and an optional list of MenuItem2 children.
 * buildMainMenuSections walks the session's MobileMenu tree, keeps only the "MainMenu" root, and
 * maps each recognised sub-menu URL to a section whose children come from a matching per-section
 * builder. When no section comes out of that scan, it falls back to defaultMenuSections, which
 * uses fixed resource titles and the build* helpers. The per-section builders also copy each
 * server description into static ActionLabels fields, and some raise static has* flags, so calling
 * them changes global state as well as returning a list. Separate scans of the same session menus
 * produce the apply list, the SelvoNor rights and the Isiko and lifestyle flags. The rights and
 * the Isiko flag are cached behind static refresh flags, while isLifestyleEnabled rescans on every
 * call.
 */
package app.menu;

import android.content.Context;
import android.text.TextUtils;

import com.obledor.android.core.model.network.objects.generic.MobileMenu;

import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.R;

/**
 * Each instance is a plain data holder for one side-menu section. The static members hold the
 * builders and the menu-derived flags, which all callers in the process share.
 */
public class MenuSection
        implements voucherBuyRequest.ExpandableItem {
    /**
     * Drawable resource id of the section icon, as passed to either constructor.
     */
    public int iconRes;
    public int titleRes;
    /**
     * Nullable badge value; every section built in this class passes null.
     */
    public Integer badgeCount;
    /**
     * Sections with a child list are built with -1 here. The two leaf sections with null children
     * are built with 90 and 48, in both the server path and the fallback path.
     */
    public int sortOrder;
    /**
     * Null for the leaf sections built with no children, so readers of getChildren must handle
     * null.
     */
    public List<MenuItem2> children;
    // Set to true whenever the SelvoNor rights have to be read again from the session menus
    public static boolean menuRefreshNeeded = true;
    /**
     * These four rights start false. Only loadShapRights sets them to true and only resetShapFlags
     * clears them, so read them through the matching accessor methods, which run the lazy load
     * first.
     */
    public static boolean canViewShapId;
    public static boolean canManageShapMe;
    public static boolean canSelvonorMake;
    public static boolean canSelvonorRequest;
    // Set to true while the Isiko shortcut flag has not been read from the session menus
    public static boolean shortcutsRefreshNeeded = true;
    /**
     * Stays null when the section is built with the resource-title constructor; titleRes then
     * carries the title instead.
     */
    public String title;
    /**
     * Public and static, so any code can reassign it; getMacAddressPrefix returns whatever value
     * it holds at the time of the call.
     */
    public static String macAddressPrefix = "78:A4:64:6B:79:89:";

    /**
     * Returns null for sections built from a resource id, so a reader must check both this and
     * getTitleRes to find the title.
     */
    public String getTitle() {
        return this.title;
    }

    /**
     * Returns 0 for sections built from server text, because that constructor never assigns this
     * field.
     */
    public int getTitleRes() {
        return this.titleRes;
    }

    public int getIconRes() {
        return this.iconRes;
    }

    public Integer getBadgeCount() {
        return this.badgeCount;
    }

    public int getSortOrder() {
        return this.sortOrder;
    }

    /**
     * Returns false for every instance, including sections that do carry a non-empty child list.
     */
    @Override
    public boolean isExpandable() {
        return false;
    }


    @Override
    public List<?> getChildren() {
        return children;
    }

    /**
     * Builds a section titled by a string resource; title keeps its default of null.
     */
    public MenuSection(int iconRes, int titleRes, Integer badgeCount, int sortOrder, List<MenuItem2> children) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.badgeCount = badgeCount;
        this.sortOrder = sortOrder;
        this.children = children;
    }

    /**
     * Builds a section titled by server text; titleRes keeps its default of 0.
     */
    public MenuSection(int iconRes, String title, Integer badgeCount, int sortOrder, List<MenuItem2> children) {
        this.iconRes = iconRes;
        this.title = title;
        this.badgeCount = badgeCount;
        this.sortOrder = sortOrder;
        this.children = children;
    }

    /**
     * Written only at the start of buildMainMenuSections, from SessionState.isReady().
     * pocketItems, paymentTransferItems, bankItems and the default builders read it, so calling
     * them outside buildMainMenuSections uses the value from the last such call, which is false
     * before the first call.
     */
    public static boolean isFullAccess;
    /**
     * Fixed fallback list with a single item; the server-driven lifestyleItems uses the same code
     * 99 for its ManageBenefitsPage item.
     */
    public static ArrayList<MenuItem2> buildLifestyleItems() {
        ArrayList<MenuItem2> lifestyleItems = new ArrayList<>();

        lifestyleItems.add(new MenuItem2(R.string.menu_protect, 99));

        return lifestyleItems;
    }

    /**
     * The item count depends on isFullAccess. When it is false, the list holds contact list, cash
     * deposit, vouchers, beneficiaries and history, which is 5 items. When it is true, pay,
     * future-dated and recurring payments are added in their fixed positions, giving 8.
     */
    public static ArrayList<MenuItem2> buildPaymentItems() {

        ArrayList<MenuItem2> paymentItems = new ArrayList<>();
        if(isFullAccess) {
            paymentItems.add(new MenuItem2(R.string.menu_pay, 10));
        }

        paymentItems.add(new MenuItem2(R.string.menu_contactList, 14));

        paymentItems.add(new MenuItem2(R.string.menu_cashDeposit, 51));

        paymentItems.add(new MenuItem2(R.string.menu_moneysend_vouchers, 66));

        paymentItems.add(new MenuItem2(R.string.menu_beneficiaries, 11));

        if(isFullAccess) {
            paymentItems.add(new MenuItem2(R.string.menu_futureDatedPayments, 12));
            paymentItems.add(new MenuItem2(R.string.menu_recurringPayments, 13));
        }
        paymentItems.add(new MenuItem2(R.string.menu_history, 15));

        return paymentItems;
    }
    /**
     * Fixed fallback list with codes 83 and 98, the same codes that selvoNorItems gives the
     * ViewShapIDPage and ManageShapMePage entries.
     */
    public static ArrayList<MenuItem2> buildSelvoNorItems() {

        ArrayList<MenuItem2> selvoNorItems = new ArrayList<>();

        selvoNorItems.add(new MenuItem2(R.string.menu_shapID, 83));

         selvoNorItems.add(new MenuItem2(R.string.manage_my_shap, 98));

        return selvoNorItems;
    }



    /**
     * Fixed fallback with codes 80 and 78. Unlike buyItems, it has no favourites entry.
     */
    public static ArrayList<MenuItem2> buildBuyItems() {

        ArrayList<MenuItem2> buyItems = new ArrayList<>();
        buyItems.add(new MenuItem2(R.string.menu_contactList, 80));
        buyItems.add(new MenuItem2(R.string.menu_buyHistory, 78));

        return buyItems;
    }

    /**
     * Five fixed pocket items. defaultMenuSections adds the section that uses them only when
     * isFullAccess is true.
     */
    public static ArrayList<MenuItem2> buildPocketItems() {

        ArrayList<MenuItem2> pocketItems = new ArrayList<>();
        pocketItems.add(new MenuItem2(R.string.menu_addPocket, 22));
        pocketItems.add(new MenuItem2(R.string.menu_joinPocket, 23));

        pocketItems.add(new MenuItem2(R.string.menu_managePockets, 24));
        pocketItems.add(new MenuItem2(R.string.menu_manageMembers, 25));

        pocketItems.add(new MenuItem2(R.string.menu_pocketUsers, 26));

        return pocketItems;
    }

    /**
     * The Boolean is unboxed by the negation, so a null argument throws NullPointerException. With
     * true, the result is the single pending-requests item. With false, it holds the five policy,
     * analytics, insights and transaction items. defaultMenuSections passes TRUE, so the fallback
     * credit-card section gets the single item.
     */
    public static ArrayList<MenuItem2> buildAccountExtras(Boolean isAnonymous) {

        ArrayList<MenuItem2> accountExtras = new ArrayList<>();
        if(!isAnonymous) {
            accountExtras.add(new MenuItem2(R.string.menu_viewPolicy, 27));
            accountExtras.add(new MenuItem2(R.string.menu_mySpendingAnalytics, 28));
            accountExtras.add(new MenuItem2(R.string.menu_myInsights, 29));
            accountExtras.add(new MenuItem2(R.string.menu_recentTransactions, 53));
            accountExtras.add(new MenuItem2(R.string.menu_pendingTransactions, 54));
        }
        else{
            accountExtras.add(new MenuItem2(R.string.menu_pendingRequests, 17));
        }

        return accountExtras;
    }

    /**
     * Three fixed loan items with codes 30, 31 and 32, in this order.
     */
    public static ArrayList<MenuItem2> buildLoanItems() {

        ArrayList<MenuItem2> loanItems = new ArrayList<>();
        loanItems.add(new MenuItem2(R.string.menu_payLoan, 30));
        loanItems.add(new MenuItem2(R.string.manage_my_finances, 31));
        loanItems.add(new MenuItem2(R.string.menu_loanActivateBreak, 32));

        return loanItems;
    }

    /**
     * Four fixed investment items; the server path uses the same codes 37, 49, 40 and 41.
     */
    public static ArrayList<MenuItem2> buildInvestmentItems() {

        ArrayList<MenuItem2> investmentItems = new ArrayList<>();
        investmentItems.add(new MenuItem2(R.string.investment_payoutFrequency_changePayoutFrequency, 37));
        investmentItems.add(new MenuItem2(R.string.menu_reinvest, 49));

        investmentItems.add(new MenuItem2(R.string.withdrawal_manage, 40));
        investmentItems.add(new MenuItem2(R.string.menu_manage_withdrawal, 41));

        return investmentItems;
    }

    /**
     * Single fixed insurance item whose code is -1, unlike the 102 that insuranceItems uses for
     * its policy entry.
     */
    public static ArrayList<MenuItem2> buildFeatureItems() {

        ArrayList<MenuItem2> featureItems = new ArrayList<>();
        featureItems.add(new MenuItem2(R.string.menu_insure, -1));

        return featureItems;
    }

    /**
     * Three fixed rewards items, listed 74, 72, 73; in the server path their order follows the
     * incoming list instead.
     */
    public static ArrayList<MenuItem2> buildRewardsItems() {

        ArrayList<MenuItem2> rewardsItems = new ArrayList<>();
        rewardsItems.add(new MenuItem2(R.string.menu_rewardsAlt, 74));
        rewardsItems.add(new MenuItem2(R.string.menu_rewards, 72));
        rewardsItems.add(new MenuItem2(R.string.menu_history, 73));

        return rewardsItems;
    }

    /**
     * Two fixed items, manage before join, with codes 88 and 89.
     */
    public static ArrayList<MenuItem2> buildBravitiaItems() {

        ArrayList<MenuItem2> bravitiaItems = new ArrayList<>();
        bravitiaItems.add(new MenuItem2(R.string.manage_bravitia, 88));
        bravitiaItems.add(new MenuItem2(R.string.title_Join_Stockvel, 89));

        return bravitiaItems;
    }

    /**
     * Two fixed settings items with codes 46 and 47.
     */
    public static ArrayList<MenuItem2> buildSettingsItems() {

        ArrayList<MenuItem2> settingsItems = new ArrayList<>();
        settingsItems.add(new MenuItem2(R.string.menu_biometricLogin, 46));
        settingsItems.add(new MenuItem2(R.string.menu_widget, 47));

        return settingsItems;
    }

    /**
     * Yields 4 items, or 5 when Configs.enableDarkTheme is set, which inserts the messages item
     * before the credit report.
     */
    public static ArrayList<MenuItem2> buildProfileItems() {

        ArrayList<MenuItem2> profileItems = new ArrayList<>();
        profileItems.add(new MenuItem2(R.string.menu_myDetails, 2));
        profileItems.add(new MenuItem2(R.string.menu_loginDetails, 3));
        profileItems.add(new MenuItem2(R.string.menu_myLimits, 4));

        if(Configs.enableDarkTheme){
            profileItems.add(new MenuItem2(R.string.menu_messages, 5));
        }

        profileItems.add(new MenuItem2(R.string.menu_creditReport, 50));

        return profileItems;
    }

    /**
     * Output order follows the server order of the MainMenu children; each recognised and enabled
     * child becomes one section. A child URL that appears twice gives two sections, and
     * unrecognised URLs are dropped without effect.
     */
    public static ArrayList<MenuSection> buildMainMenuSections() {

        // Both flags are cleared first so that a menu lacking those sections leaves them false.
        // hasMessages is not cleared here, so it keeps any true value set by an earlier
        // profileItems run.
        hasWealthAssist = false;
        hasInsurance = false;
        // Must run before any builder below, because pocketItems, paymentTransferItems, bankItems
        // and defaultMenuSections all read isFullAccess.
        isFullAccess = app.session.SessionState.getInstance().isReady();

        ArrayList<MenuSection> menuSections = new ArrayList<>();
        // No session menus, or an empty list, goes straight to the fixed fallback menu.
        if(app.session.SessionState.getInstance().getMenus() != null && !app.session.SessionState.getInstance().getMenus().isEmpty()){

            for (MobileMenu menu : app.session.SessionState.getInstance().getMenus()) {

                // Any top-level menu with no URL or no sub-menus is skipped. This check runs before
                // the URL filter, so it applies to menus other than "MainMenu" too.
                if (menu.getUrl() == null || menu.getUrl().isEmpty()
                        || menu.getSubMenus() == null || menu.getSubMenus().isEmpty()){
                    continue;
                }

                // Only the MainMenu root feeds this list; ShortcutsMenu and BottomBarMenu are read
                // by the other scans in this class.
                if (!menu.getUrl().equals("MainMenu")) {
                    continue;
                }

                for (MobileMenu subMenu : menu.getSubMenus()) {

                    // A child lacking a URL or a description is dropped even when enabled, because
                    // the description becomes the section title in every branch except BuySubMenu.
                    if (subMenu.getUrl() == null || subMenu.getUrl().isEmpty()
                            || subMenu.getDescription() == null || subMenu.getDescription().isEmpty()) {
                        continue;
                    }

                    // Each branch adds at most one section, titled with the server description and
                    // built with sortOrder -1 when it has children. The builders called here also
                    // write ActionLabels fields as a side effect.
                    switch (subMenu.getUrl()) {
                        case "MyProfileSubMenu":
                            if (subMenu.getEnabled()) {
                                menuSections.add(new MenuSection(R.drawable.ic_sidemenu_user, subMenu.getDescription(),
                                        null, -1, profileItems(subMenu.getSubMenus())));
                            }
                            break;
                        case "SettingsSubMenu":
                            if (subMenu.getEnabled()) {
                                menuSections.add(new MenuSection(R.drawable.ic_sidemenu_widget, subMenu.getDescription(),
                                        null, -1, settingsItems(subMenu.getSubMenus())));
                            }
                            break;
                        case "RewardsSubMenu":
                            if (subMenu.getEnabled()) {
                                menuSections.add(new MenuSection(R.drawable.ic_sidemenu_rewards, subMenu.getDescription(),
                                        null, -1, rewardsItems(subMenu.getSubMenus())));
                            }
                            break;
                        case "PaymentTransfersSubMenu":
                            if (subMenu.getEnabled()) {
                                menuSections.add(new MenuSection(R.drawable.ic_sidemenu_payments, subMenu.getDescription(),
                                        null, -1, paymentTransferItems(subMenu.getSubMenus())));
                            }
                            break;
                        case "SelvoNorSubMenu":
                            if (subMenu.getEnabled()) {
                                menuSections.add(new MenuSection(R.drawable.ic_sidemenu_payshapme, subMenu.getDescription(),
                                        null, -1, selvoNorItems(subMenu.getSubMenus())));
                            }
                            break;
                        // This section's title comes from a fixed string resource, not the server
                        // description, so it uses the int-title constructor.
                        case "BuySubMenu":
                            if (subMenu.getEnabled()) {
                                menuSections.add(new MenuSection(R.drawable.ic_sidemenu_account, R.string.menu_buys,
                                        null, -1, buyItems(subMenu.getSubMenus())));
                            }
                            break;
                        case "PocketsSubMenu":
                            if (subMenu.getEnabled()) {
                                menuSections.add(new MenuSection(R.drawable.ic_sidemenu_pockets, subMenu.getDescription(),
                                        null, -1, pocketItems(subMenu.getSubMenus())));
                            }
                            break;
                        case "BankSubMenu":
                            // Bank, Loans and Lifestyle also require a non-empty child list. The
                            // child list must be non-null here, since isEmpty is called on it
                            // directly. Boolean.FALSE lets bankItems keep the pay-credit-card
                            // item.
                            if (subMenu.getEnabled() && !subMenu.getSubMenus().isEmpty()) {
                                menuSections.add(new MenuSection(R.drawable.ic_sidemenu_bank, subMenu.getDescription(),
                                        null, -1, bankItems(subMenu.getSubMenus(), Boolean.FALSE)));
                            }
                            break;
                        case "CreditCardSubMenu":
                            if (subMenu.getEnabled()) {
                                menuSections.add(new MenuSection(R.drawable.ic_sidemenu_credit_card, subMenu.getDescription(),
                                        null, -1, creditCardItems(subMenu.getSubMenus())));
                            }
                            break;
                        case "LoansSubMenu":
                            if (subMenu.getEnabled() && !subMenu.getSubMenus().isEmpty()) {
                                menuSections.add(new MenuSection(R.drawable.ic_sidemenu_loans, subMenu.getDescription(),
                                        null, -1, loanItems(subMenu.getSubMenus())));
                            }
                            break;
                        case "LifestyleSubMenu":
                            if (subMenu.getEnabled() && !subMenu.getSubMenus().isEmpty()) {
                                menuSections.add(new MenuSection(R.drawable.ic_sidemenu_lifestyle, subMenu.getDescription(),
                                        null, -1, lifestyleItems(subMenu.getSubMenus())));
                            }
                            break;
                        case "InsuranceSubMenu":
                            // Only this branch checks the child list for null before checking it
                            // for emptiness. hasInsurance is raised only when the section is
                            // actually added.
                            if (subMenu.getEnabled() && subMenu.getSubMenus() != null && !subMenu.getSubMenus().isEmpty()) {
                                hasInsurance = true;
                                menuSections.add(new MenuSection(R.drawable.ic_menu_insure, subMenu.getDescription(),
                                        null, -1, insuranceItems(subMenu.getSubMenus())));
                            }
                            break;
                        case "InvestmentsSubMenu":
                            if (subMenu.getEnabled()) {
                                menuSections.add(new MenuSection(R.drawable.ic_sidemenu_invest, subMenu.getDescription(),
                                        null, -1, investmentItems(subMenu.getSubMenus())));
                            }
                            break;
                        case "BravitiaSubMenu":
                            if (subMenu.getEnabled()) {
                                menuSections.add(new MenuSection(R.drawable.ic_sidemenu_bravitia, subMenu.getDescription(),
                                        null, -1, bravitiaItems(subMenu.getSubMenus())));
                            }
                            break;
                        // Leaf section with no children and sortOrder 90. Adding it raises
                        // hasWealthAssist, which was cleared at the top of this method.
                        case "WealthAssistPage":
                            if (subMenu.getEnabled()) {
                                hasWealthAssist = true;
                                menuSections.add(new MenuSection(R.drawable.ic_sidemenu_chat, subMenu.getDescription(),
                                        null, 90, null));
                            }
                            break;
                        // Leaf section with no children and sortOrder 48, the same value the
                        // fallback logout section uses.
                        case "LogoutPage":
                            if (subMenu.getEnabled()) {
                                menuSections.add(new MenuSection(R.drawable.ic_sidemenu_logout, subMenu.getDescription(),
                                        null, 48, null));
                            }
                            break;
                    }
                }
            }

            // An empty result here means MainMenu had no enabled, recognised child. For example,
            // MainMenu holding only a disabled LogoutPage gives size 0 and the fallback. An
            // enabled SettingsSubMenu whose children are all unrecognised still adds a section
            // with an empty list, so the fallback is not used.
            if(menuSections.size() == 0){
                return defaultMenuSections();
            }else{
                return menuSections;
            }
        } else {
            return defaultMenuSections();
        }
    }


    /**
     * Only ViewMyPolicyPage is recognised; when enabled, it writes viewPolicyLabel and adds code
     * 102. A null or empty input gives an empty list.
     */
    public static ArrayList<MenuItem2> insuranceItems(List<MobileMenu> subMenus) {

        ArrayList<MenuItem2> insuranceItems = new ArrayList<>();

        if (subMenus != null && !subMenus.isEmpty()) {
            for (MobileMenu subMenu : subMenus) {

                // This builder and the ones below switch on the child URL directly, so each child
                // must have a non-null URL; a null one makes the switch throw
                // NullPointerException. The top-level scan skips such entries instead.
                switch (subMenu.getUrl()) {
                    case "ViewMyPolicyPage":
                        if (subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.viewPolicyLabel = subMenu.getDescription();
                            insuranceItems.add(new MenuItem2(subMenu.getDescription(), 102));
                        }
                        break;
                }
            }
        }
        return insuranceItems;
    }

    /**
     * MyGoalsPage and RewardsHistoryPage both write rewardsLabel, so the one later in the input
     * list wins. For example, [MyGoalsPage "Goals", RewardsHistoryPage "History"] leaves
     * rewardsLabel as "History" and returns codes 72 then 73.
     */
    public static ArrayList<MenuItem2> rewardsItems(List<MobileMenu> subMenus) {

        ArrayList<MenuItem2> rewardsItems = new ArrayList<>();

        if (subMenus != null && !subMenus.isEmpty()) {
            for (MobileMenu subMenu : subMenus) {

                switch (subMenu.getUrl()) {
                    case "MyGoalsPage":
                        if(subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.rewardsLabel = subMenu.getDescription();
                            rewardsItems.add(new MenuItem2(subMenu.getDescription(), 72));
                        }
                        break;
                    case "RewardsStorePage":
                        if(subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.rewardsAltLabel = subMenu.getDescription();
                            rewardsItems.add(new MenuItem2(subMenu.getDescription(), 74));
                        }
                        break;
                    case "RewardsHistoryPage":
                        if(subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.rewardsLabel = subMenu.getDescription();
                            rewardsItems.add(new MenuItem2(subMenu.getDescription(), 73));
                        }
                        break;
                }
            }
        }
        return rewardsItems;
    }

    /**
     * Items follow the input order. For example, [WidgetsPage, BiometricLoginPage] returns 47 then
     * 46, whereas buildSettingsItems always returns 46 then 47.
     */
    public static ArrayList<MenuItem2> settingsItems(List<MobileMenu> subMenus) {

        ArrayList<MenuItem2> settingsItems = new ArrayList<>();

        if (subMenus != null && !subMenus.isEmpty()) {
            for (MobileMenu subMenu : subMenus) {

                switch (subMenu.getUrl()) {
                    case "WidgetsPage":
                        if(subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.widgetsLabel = subMenu.getDescription();
                            settingsItems.add(new MenuItem2(subMenu.getDescription(), 47));
                        }
                        break;
                    case "BiometricLoginPage":
                        if(subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.biometricLoginLabel = subMenu.getDescription();
                            settingsItems.add(new MenuItem2(subMenu.getDescription(), 46));
                        }
                        break;
                }
            }
        }
        return settingsItems;
    }

    /**
     * Four recognised pages, each writing its own label and adding its code; disabled or unknown
     * entries add nothing and leave their label untouched.
     */
    public static ArrayList<MenuItem2> investmentItems(List<MobileMenu> subMenus) {

        ArrayList<MenuItem2> investmentItems = new ArrayList<>();

        if (subMenus != null && !subMenus.isEmpty()) {
            for (MobileMenu subMenu : subMenus) {

                switch (subMenu.getUrl()) {
                    case "ChangePayoutFrequencyPage":
                        if(subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.changePayoutFrequencyLabel = subMenu.getDescription();
                            investmentItems.add(new MenuItem2(subMenu.getDescription(), 37));
                        }
                        break;
                    case "ReInvestPage":
                        if(subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.reinvestLabel = subMenu.getDescription();
                            investmentItems.add(new MenuItem2(subMenu.getDescription(), 49));
                        }
                        break;
                    case "WithdrawalPage":
                        if(subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.withdrawalLabel = subMenu.getDescription();
                            investmentItems.add(new MenuItem2(subMenu.getDescription(), 40));
                        }
                        break;
                    case "ManageWithdrawalsPage":
                        if(subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.manageWithdrawalsLabel = subMenu.getDescription();
                            investmentItems.add(new MenuItem2(subMenu.getDescription(), 41));
                        }
                        break;
                }
            }
        }
        return investmentItems;
    }

    /**
     * Join and manage are recognised; their order follows the input list, unlike the fixed
     * manage-then-join order of buildBravitiaItems.
     */
    public static ArrayList<MenuItem2> bravitiaItems(List<MobileMenu> subMenus) {

        ArrayList<MenuItem2> bravitiaItems = new ArrayList<>();

        if (subMenus != null && !subMenus.isEmpty()) {
            for (MobileMenu subMenu : subMenus) {

                switch (subMenu.getUrl()) {
                    case "JoinBravitiaPage":
                        if(subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.joinBravitiaLabel = subMenu.getDescription();
                            bravitiaItems.add(new MenuItem2(subMenu.getDescription(), 89));
                        }
                        break;
                    case "BravitiaManageMembersPage":
                        if(subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.manageMemberLabel = subMenu.getDescription();
                            bravitiaItems.add(new MenuItem2(subMenu.getDescription(), 88));
                        }
                        break;
                }
            }
        }
        return bravitiaItems;
    }

    /**
     * PayMyLoanPage, ActivateBreakPage and MileLinPage give codes 30, 31 and 32, and each writes
     * its own label only when enabled.
     */
    public static ArrayList<MenuItem2> loanItems(List<MobileMenu> subMenus) {

        ArrayList<MenuItem2> loanItems = new ArrayList<>();

        if (subMenus != null && !subMenus.isEmpty()) {
            for (MobileMenu subMenu : subMenus) {

                switch (subMenu.getUrl()) {
                    case "PayMyLoanPage":
                        if(subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.payLoanLabel = subMenu.getDescription();
                            loanItems.add(new MenuItem2(subMenu.getDescription(), 30));
                        }
                        break;
                    case "ActivateBreakPage":
                        if(subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.activateBreakLabel = subMenu.getDescription();
                            loanItems.add(new MenuItem2(subMenu.getDescription(), 31));
                        }
                        break;
                    case "MileLinPage":
                        if(subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.mileLinLabel = subMenu.getDescription();
                            loanItems.add(new MenuItem2(subMenu.getDescription(), 32));
                        }
                        break;
                }
            }
        }
        return loanItems;
    }

    /**
     * Only ManageBenefitsPage is recognised, so the result has zero or one item with code 99.
     */
    public static ArrayList<MenuItem2> lifestyleItems(List<MobileMenu> subMenus) {

        ArrayList<MenuItem2> lifestyleItems = new ArrayList<>();

        if (subMenus != null && !subMenus.isEmpty()) {


            for (MobileMenu subMenu : subMenus) {

                switch (subMenu.getUrl()) {
                    case "ManageBenefitsPage":
                        if(subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.manageBenefitsLabel = subMenu.getDescription();
                            lifestyleItems.add(new MenuItem2(subMenu.getDescription(), 99));
                        }
                        break;

                }
            }
        }
        return lifestyleItems;
    }

    /**
     * PayMyCreditCardPage writes the same payCreditCardLabel that bankItems writes, so whichever
     * of the two builders runs later sets that label.
     */
    public static ArrayList<MenuItem2> creditCardItems(List<MobileMenu> subMenus) {

        ArrayList<MenuItem2> creditCardItems = new ArrayList<>();

        if (subMenus != null && !subMenus.isEmpty()) {
            for (MobileMenu subMenu : subMenus) {

                switch (subMenu.getUrl()) {
                    case "PayMyCreditCardPage":
                        if(subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.payCreditCardLabel = subMenu.getDescription();
                            creditCardItems.add(new MenuItem2(subMenu.getDescription(), 17));

                        }
                        break;
                    case "ManageCreditCardRepaymentPage":
                        if(subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.manageCreditCardRepaymentLabel = subMenu.getDescription();
                            creditCardItems.add(new MenuItem2(subMenu.getDescription(), 67));

                        }
                        break;

                }
            }
        }
        return creditCardItems;
    }

    /**
     * Three pages are recognised, including BuyFavouritesPage with code 81, which the fallback
     * buildBuyItems does not offer.
     */
    public static ArrayList<MenuItem2> buyItems(List<MobileMenu> subMenus) {

        ArrayList<MenuItem2> buyItems = new ArrayList<>();

        if (subMenus != null && !subMenus.isEmpty()) {
            for (MobileMenu subMenu : subMenus) {

                switch (subMenu.getUrl()) {
                    case "BuyHistoryPage":
                        if(subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.buyHistoryLabel = subMenu.getDescription();
                            buyItems.add(new MenuItem2(subMenu.getDescription(), 78));
                        }
                        break;
                    case "BuyContactListPage":
                        if(subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.contactListLabel = subMenu.getDescription();
                            buyItems.add(new MenuItem2(subMenu.getDescription(), 80));
                        }
                        break;

                    case "BuyFavouritesPage":
                        if(subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.favouritesLabel = subMenu.getDescription();
                            buyItems.add(new MenuItem2(subMenu.getDescription(), 81));
                        }
                        break;

                }
            }
        }
        return buyItems;
    }

    /**
     * Builds only the visible items; the canViewShapId and canManageShapMe rights come from the
     * separate scan in loadShapRights and are not touched here.
     */
    public static ArrayList<MenuItem2> selvoNorItems(List<MobileMenu> subMenus) {

        ArrayList<MenuItem2> selvoNorItems = new ArrayList<>();

        if (subMenus != null && !subMenus.isEmpty()) {
            for (MobileMenu subMenu : subMenus) {

                switch (subMenu.getUrl()) {
                    case "ViewShapIDPage":
                        if(subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.viewShapIdLabel = subMenu.getDescription();
                            selvoNorItems.add(new MenuItem2(subMenu.getDescription(), 83));
                        }
                        break;
                    case "ManageShapMePage":
                        if(subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.manageShapMeLabel = subMenu.getDescription();
                            selvoNorItems.add(new MenuItem2(subMenu.getDescription(), 98));
                        }
                        break;
                }
            }
        }
        return selvoNorItems;
    }



    /**
     * Two entries need more than their enabled flag: JoinPocketPage also needs isFullAccess, and
     * ManageUsersPage also needs Configs.enableAnalytics. In every case the label is written only
     * when the item is added.
     */
    public static ArrayList<MenuItem2> pocketItems(List<MobileMenu> subMenus) {

        ArrayList<MenuItem2> pocketItems = new ArrayList<>();

        if (subMenus != null && !subMenus.isEmpty()) {
            for (MobileMenu subMenu : subMenus) {

                switch (subMenu.getUrl()) {
                    case "AddPocketPage":
                        if(subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.addPocketLabel = subMenu.getDescription();
                            pocketItems.add(new MenuItem2(subMenu.getDescription(), 22));
                        }
                        break;

                    case "JoinPocketPage":
                        // isFullAccess is set by buildMainMenuSections before it calls this
                        // builder; other callers see the value from the last such call.
                        if(subMenu.getEnabled() && isFullAccess) {
                            za.co.melvono.africanbank.Constants.ActionLabels.joinPocketLabel = subMenu.getDescription();
                                pocketItems.add(new MenuItem2(subMenu.getDescription(), 23));
                        }
                        break;

                    case "ManagePocketsPage":
                        if(subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.managePocketsLabel = subMenu.getDescription();
                            pocketItems.add(new MenuItem2(subMenu.getDescription(), 24));
                        }
                        break;

                    case "ManageMembersPage":
                        if(subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.manageMembersLabel = subMenu.getDescription();
                            pocketItems.add(new MenuItem2(subMenu.getDescription(), 25));
                        }

                        break;
                    case "ManageUsersPage":
                        // Configs.enableAnalytics is one of the values isLifestyleEnabled writes,
                        // so whether this item appears can depend on whether that method ran
                        // before the menu was built.
                        if(subMenu.getEnabled() && Configs.enableAnalytics) {
                            za.co.melvono.africanbank.Constants.ActionLabels.manageUsersLabel = subMenu.getDescription();
                            pocketItems.add(new MenuItem2(subMenu.getDescription(), 26));
                        }
                        break;


                }
            }
        }
        return pocketItems;
    }

    /**
     * Unlike buildProfileItems, the messages entry here is not gated by Configs.enableDarkTheme;
     * only its enabled flag counts.
     */
    public static ArrayList<MenuItem2> profileItems(List<MobileMenu> subMenus) {

        ArrayList<MenuItem2> profileItems = new ArrayList<>();

        if (subMenus != null && !subMenus.isEmpty()) {
            for (MobileMenu subMenu : subMenus) {

                switch (subMenu.getUrl()) {
                    case "MyDetailsPage":
                        if(subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.myDetailsLabel = subMenu.getDescription();
                            profileItems.add(new MenuItem2(subMenu.getDescription(), 2));
                        }
                        break;

                    case "ManageLoginDetailsPage":
                        if(subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.manageLoginDetailsLabel = subMenu.getDescription();
                            profileItems.add(new MenuItem2(subMenu.getDescription(), 3));
                        }


                        break;

                    case "MyLimitsPage":
                        if(subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.myLimitsLabel = subMenu.getDescription();
                            profileItems.add(new MenuItem2(subMenu.getDescription(), 4));
                        }
                        break;

                    case "MessagesPage":
                        if(subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.messagesLabel = subMenu.getDescription();
                            // Only ever set to true in this class, so once a messages page has
                            // been seen the flag stays true until other code clears it.
                            hasMessages =true;
                            profileItems.add(new MenuItem2(subMenu.getDescription(), 5));
                        }
                        break;

                    case "MPCreditReportPage":
                        if(subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.creditReportLabel = subMenu.getDescription();
                            profileItems.add(new MenuItem2(subMenu.getDescription(), 50));
                        }
                        break;
                }
            }
        }
        return profileItems;
    }

    /**
     * Twelve URLs are recognised, and three of them also need isFullAccess:
     * FutureDatedPaymentsPage, BeneficiariesPage and PayPage. For example, with isFullAccess
     * false, [PayPage, TransferPage] both enabled returns only code 8.
     */
    public static ArrayList<MenuItem2> paymentTransferItems(List<MobileMenu> subMenus) {

        ArrayList<MenuItem2> paymentTransferItems = new ArrayList<>();
        if (subMenus != null && !subMenus.isEmpty()) {
            for (MobileMenu subMenu : subMenus) {

                switch (subMenu.getUrl()) {
                    case "MoneySendVouchersPage":
                        if(subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.moneySendVouchersLabel = subMenu.getDescription();
                            paymentTransferItems.add(new MenuItem2(subMenu.getDescription(), 66));
                        }
                        break;
                    case "CashDepositPage":
                        if(subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.cashDepositLabel = subMenu.getDescription();
                            paymentTransferItems.add(new MenuItem2(subMenu.getDescription(), 51));
                        }
                        break;
                    case "MoneySendPage":
                        if (subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.moneySendLabel = subMenu.getDescription();
                            paymentTransferItems.add(new MenuItem2(subMenu.getDescription(), 65));
                        }
                        break;
                    case "RecurringPaymentsPage":
                        if (subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.recurringPaymentsLabel = subMenu.getDescription();
                            paymentTransferItems.add(new MenuItem2(subMenu.getDescription(), 13));
                        }
                        break;
                    case "FutureDatedPaymentsPage":
                        if (subMenu.getEnabled() && isFullAccess) {
                            za.co.melvono.africanbank.Constants.ActionLabels.futureDatedPaymentsLabel = subMenu.getDescription();
                            paymentTransferItems.add(new MenuItem2(subMenu.getDescription(), 12));
                        }
                        break;
                    case "FavouritesPage":
                        if (subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.favouritesAltLabel = subMenu.getDescription();
                            paymentTransferItems.add(new MenuItem2(subMenu.getDescription(), 11));
                        }
                        break;
                    case "BeneficiariesPage":
                        if (subMenu.getEnabled() && isFullAccess) {
                            za.co.melvono.africanbank.Constants.ActionLabels.beneficiariesLabel = subMenu.getDescription();
                            paymentTransferItems.add(new MenuItem2(subMenu.getDescription(), 10));
                        }
                        break;
                    case "BuyPage":
                        if (subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.buyLabel = subMenu.getDescription();
                            paymentTransferItems.add(new MenuItem2(subMenu.getDescription(), 9));
                        }
                        break;
                    case "TransferPage":
                        if (subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.transferLabel = subMenu.getDescription();
                            // This line sits inside the enabled check, so this branch always
                            // stores true.
                            za.co.melvono.africanbank.Constants.BooleanFlags.enabledFlagCopy = subMenu.getEnabled();
                            paymentTransferItems.add(new MenuItem2(subMenu.getDescription(), 8));
                        }
                        break;
                    case "PayPage":
                        if (subMenu.getEnabled() && isFullAccess) {
                            za.co.melvono.africanbank.Constants.ActionLabels.payLabel = subMenu.getDescription();
                            // Stores the page's visible flag, not its enabled flag, and only when
                            // the page is both enabled and isFullAccess is true.
                            za.co.melvono.africanbank.Constants.BooleanFlags.enabledFlag = subMenu.getVisible();
                            paymentTransferItems.add(new MenuItem2(subMenu.getDescription(), 7));
                        }
                        break;
                    case "TransactionHistoryPage":
                        if (subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.transactionHistoryLabel = subMenu.getDescription();
                            paymentTransferItems.add(new MenuItem2(subMenu.getDescription(), 15));
                        }
                        break;
                    case "ContactListPage":
                        if (subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.contactListTitleLabel = subMenu.getDescription();
                            paymentTransferItems.add(new MenuItem2(subMenu.getDescription(), 14));
                        }
                        break;
                }
            }
        }
        return paymentTransferItems;
    }

    /**
     * Five pages are recognised. isAnonymous is unboxed only in the PayMyCreditCardPage branch, so
     * a null argument fails only when that page is present and enabled.
     */
    public static ArrayList<MenuItem2> bankItems(List<MobileMenu> subMenus, Boolean isAnonymous) {

        ArrayList<MenuItem2> bankItems = new ArrayList<>();

        if (subMenus != null && !subMenus.isEmpty()) {
            for (MobileMenu subMenu : subMenus) {

                switch (subMenu.getUrl()) {
                    case "ManageDebicheckPage":
                        if(subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.manageDebiCheckLabel = subMenu.getDescription();
                        bankItems.add(new MenuItem2(subMenu.getDescription(), 52));
                        }
                        break;
                    case "StopDisputeAlraTecPage":
                        // Besides the page being enabled, this item needs isFullAccess, the same
                        // gate buildAccountItems uses for code 16.
                        if(subMenu.getEnabled() && isFullAccess) {
                            za.co.melvono.africanbank.Constants.ActionLabels.stopDisputeAlraTecLabel = subMenu.getDescription();
                        bankItems.add(new MenuItem2(subMenu.getDescription(), 16));
                        }
                        break;
                    case "PayMyCreditCardPage":
                        if(subMenu.getEnabled()) {
                            // The label is written even when isAnonymous drops the item, so
                            // payCreditCardLabel can change without a visible entry.
                            za.co.melvono.africanbank.Constants.ActionLabels.payCreditCardLabel = subMenu.getDescription();

                            if(!isAnonymous) {
                                bankItems.add(new MenuItem2(subMenu.getDescription(), 17));
                            }
                        }
                        break;
                    case "SalarySwitchingPage":
                        if(subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.salarySwitchingLabel = subMenu.getDescription();
                            bankItems.add(new MenuItem2(subMenu.getDescription(), 75));
                        }
                        break;
                    case "AlraTecSwitchingPage":
                        if(subMenu.getEnabled()) {
                            za.co.melvono.africanbank.Constants.ActionLabels.alraTecSwitchingLabel = subMenu.getDescription();
                            bankItems.add(new MenuItem2(subMenu.getDescription(), 76));
                        }
                        break;
                }
            }
        }
        return bankItems;
    }

    /**
     * Returns the current value of the public static field, including any reassignment made
     * elsewhere.
     */
    public static String getMacAddressPrefix(){
        return macAddressPrefix;

    }

    /**
     * Linear search returning the first entry whose URL matches case-insensitively. A null list or
     * no match gives null; a null url never matches, because equalsIgnoreCase returns false for
     * null.
     */
    public static MobileMenu findMenuByUrl(String url, List<MobileMenu> menuItems){
        if (menuItems != null){
            for(MobileMenu m : menuItems){
                // Each entry must have a non-null URL, since getUrl() is dereferenced without a
                // check.
                if (m.getUrl().equalsIgnoreCase(url)){
                    return m;
                }
            }
        }
        return null;
    }
    /**
     * Unlike the main menu, the apply items come out in the fixed order of the lookups below,
     * whatever order the server sends. Each lookup uses the server description, or a string
     * resource when that description is empty.
     */
    public static ArrayList<MenuItem2> buildApplyItems(Context context) {

        ArrayList<MenuItem2> applyItems = new ArrayList<>();

        if(app.session.SessionState.getInstance().getMenus() != null && !app.session.SessionState.getInstance().getMenus().isEmpty()) {

            List<MobileMenu> menu = app.session.SessionState.getInstance().getMenus();

            // Set whenever the session has menus, before any apply page is examined.
            // isLifestyleEnabled also writes this flag, so the value that remains depends on which
            // of the two ran last.
            Configs.enableLegacyMode = true;

            for (MobileMenu menu_root : menu) {
                if (menu_root.getUrl() == null || menu_root.getUrl().isEmpty()) continue;

                // Only the BottomBarMenu root is read, and its child list must be non-null,
                // because it is iterated without a check.
                switch(menu_root.getUrl()){
                    case "BottomBarMenu":
                        for (MobileMenu menu_level1 : menu_root.getSubMenus()) {
                            if (menu_level1.getUrl() == null || menu_level1.getUrl().isEmpty()
                                    || menu_level1.getDescription() == null || menu_level1.getDescription().isEmpty()) {
                                continue;
                            }

                            switch (menu_level1.getUrl()){
                                // findMenuByUrl returns the first match, so each apply page adds
                                // at most one item per ApplySubMenu. A second ApplySubMenu would
                                // add a second set.
                                case "ApplySubMenu":
                                    // Apply for a bank account

                                    MobileMenu menu_level2 = findMenuByUrl("ApplyBankPage", menu_level1.getSubMenus());
                                    // TextUtils.isEmpty treats null and "" alike, so either one
                                    // falls back to the resource string. hasApplications is raised
                                    // by any enabled page and is never lowered in this class.
                                    if (menu_level2 != null && menu_level2.getEnabled()) {
                                        hasApplications = true;
                                        applyItems.add(new MenuItem2(
                                                TextUtils.isEmpty(menu_level2.getDescription()) ? context.getResources().getString(R.string.apply_title_bank) : menu_level2.getDescription(),
                                                44,
                                                R.drawable.icon_menu_bank_account));
                                    }

                                    // Apply for a loan
                                    menu_level2 = findMenuByUrl("ApplyLoanPage", menu_level1.getSubMenus());
                                    if (menu_level2 != null && menu_level2.getEnabled()) {
                                        hasApplications = true;
                                        applyItems.add(new MenuItem2(
                                                TextUtils.isEmpty(menu_level2.getDescription()) ? context.getResources().getString(R.string.apply_title_loan) : menu_level2.getDescription(),
                                                56,
                                                R.drawable.icon_menu_loans));
                                    }

                                    // Apply for a credit card
                                    menu_level2 = findMenuByUrl("ApplyCreditCardPage", menu_level1.getSubMenus());
                                    if (menu_level2 != null && menu_level2.getEnabled()) {
                                        hasApplications = true;
                                        applyItems.add(new MenuItem2(
                                                TextUtils.isEmpty(menu_level2.getDescription()) ? context.getResources().getString(R.string.apply_title_credit_card) : menu_level2.getDescription(),
                                                57,
                                                R.drawable.ic_menu_credit_cards));
                                    }

                                    // Apply for a credit limit increase
                                    menu_level2 = findMenuByUrl("ApplyCreditCardLimitIncreasePage", menu_level1.getSubMenus());
                                    if (menu_level2 != null && menu_level2.getEnabled()) {
                                        hasApplications = true;
                                        applyItems.add(new MenuItem2(
                                                TextUtils.isEmpty(menu_level2.getDescription()) ? context.getResources().getString(R.string.apply_title_credit_card_limit_increase) : menu_level2.getDescription(),
                                                58,
                                                R.drawable.ic_menu_credit_cards));
                                    }

                                    // Apply for an overdraft
                                    menu_level2 = findMenuByUrl("ApplyOverdraftPage", menu_level1.getSubMenus());
                                    if (menu_level2 != null && menu_level2.getEnabled()) {
                                        hasApplications = true;
                                        applyItems.add(new MenuItem2(
                                                TextUtils.isEmpty(menu_level2.getDescription()) ? context.getResources().getString(R.string.apply_title_overdraft) : menu_level2.getDescription(),
                                                61,
                                                R.drawable.ic_menu_overdraft));
                                    }

                                    // Apply for an overdraft limit increase
                                    menu_level2 = findMenuByUrl("ApplyOverdraftLimitIncreasePage", menu_level1.getSubMenus());
                                    if (menu_level2 != null && menu_level2.getEnabled()) {
                                        hasApplications = true;
                                        applyItems.add(new MenuItem2(
                                                TextUtils.isEmpty(menu_level2.getDescription()) ? context.getResources().getString(R.string.apply_title_overdraft_limit_increase) : menu_level2.getDescription(),
                                                60,
                                                R.drawable.ic_menu_overdraft));
                                    }

                                    // Apply for an investment
                                    menu_level2 = findMenuByUrl("ApplyInvestmentPage", menu_level1.getSubMenus());
                                    if (menu_level2 != null && menu_level2.getEnabled()) {
                                        hasApplications = true;
                                        applyItems.add(new MenuItem2(
                                                TextUtils.isEmpty(menu_level2.getDescription()) ? context.getResources().getString(R.string.apply_title_investment) : menu_level2.getDescription(),
                                                55,
                                                R.drawable.ic_menu_invest));
                                    }

                                    // Apply for funeral insurance
                                    menu_level2 = findMenuByUrl("ApplyFuneralInsurancePage", menu_level1.getSubMenus());
                                    if (menu_level2 != null && menu_level2.getEnabled()) {
                                        hasApplications = true;
                                        applyItems.add(new MenuItem2(
                                                TextUtils.isEmpty(menu_level2.getDescription()) ? context.getResources().getString(R.string.apply_title_funeral_insurance) : menu_level2.getDescription(),
                                                59,
                                                R.drawable.ic_menu_insure));
                                    }

                                    // Apply for a bravitia
                                    menu_level2 = findMenuByUrl("ApplyBravitiaPage", menu_level1.getSubMenus());
                                    if (menu_level2 != null && menu_level2.getEnabled()) {
                                        hasApplications = true;
                                        applyItems.add(new MenuItem2(
                                                TextUtils.isEmpty(menu_level2.getDescription()) ? context.getResources().getString(R.string.apply_title_bravitia) : menu_level2.getDescription(),
                                                82,
                                                R.drawable.ic_menu_bravitia));
                                    }
                                   break;
                            }
                        }
                        break;
                }
            }
        }
        return applyItems;
    }
    /**
     * The first call scans through updateIsikoFlag. Later calls return the cached hasIsiko until
     * shortcutsRefreshNeeded is set back to true.
     */
    public static boolean isIsikoEnabled() {
        if(MenuSection.shortcutsRefreshNeeded) {
            MenuSection.updateIsikoFlag();
        }

        return hasIsiko;
    }

    /**
     * The SelvoNor accessors load all four rights together on first use. After that they return
     * cached values until resetShapFlags marks them stale.
     */
    public static boolean canManageShapMeEnabled() {
        if(MenuSection.menuRefreshNeeded) {
            MenuSection.loadShapRights();
        }

        return canManageShapMe;
    }
    public static boolean canViewShapIdEnabled() {
        if(MenuSection.menuRefreshNeeded) {
            MenuSection.loadShapRights();
        }

        return canViewShapId;
    }
    /**
     * Unlike the view and manage rights, the make and request rights come from ShortcutsMenu
     * entries, not from the MainMenu SelvoNor section.
     */
    public static boolean canSelvonorMakeEnabled() {
        if(MenuSection.menuRefreshNeeded) {
            MenuSection.loadShapRights();
        }
        return canSelvonorMake;
    }
    public static boolean canSelvonorRequestEnabled() {
        if(MenuSection.menuRefreshNeeded) {
            MenuSection.loadShapRights();
        }
        return canSelvonorRequest;
    }
    /**
     * Performs no scan; it reflects whatever profileItems last set, which is false before any
     * MessagesPage has been processed.
     */
    public static boolean hasMessagesEnabled() {

        return hasMessages;
    }

    /**
     * Cleared at the start of each buildMainMenuSections. It becomes true when an insurance
     * section is added or when the fallback menu is built.
     */
    public static boolean hasInsuranceEnabled() {

        return hasInsurance;
    }
    /**
     * Follows the same pattern as hasInsuranceEnabled: cleared per build, then raised by the
     * WealthAssistPage section or by the fallback menu.
     */
    public static boolean hasWealthAssistEnabled() {

        return hasWealthAssist;
    }

    /**
     * Rescans the session menus on every call with no caching, and besides computing the result it
     * writes Configs.enableLegacyMode and Configs.enableAnalytics, which other code in this class
     * reads.
     */
    public static boolean isLifestyleEnabled() {

        if(app.session.SessionState.getInstance().getMenus() != null && !app.session.SessionState.getInstance().getMenus().isEmpty()){

            for (MobileMenu menu : app.session.SessionState.getInstance().getMenus()) {

                if (menu.getUrl() == null || menu.getUrl().isEmpty()){
                    continue;
                }

                switch(menu.getUrl()){
                    case "ShortcutsMenu":
                        // The ShortcutsMenu child list is iterated without a null check here,
                        // unlike updateIsikoFlag, which skips roots with null or empty children.
                        for (MobileMenu subMenu : menu.getSubMenus()) {

                            if (subMenu.getUrl() == null || subMenu.getUrl().isEmpty()
                                    || subMenu.getDescription() == null || subMenu.getDescription().isEmpty()) {
                                continue;
                            }

                            switch (subMenu.getUrl()) {
                                case "LifestylePage":
                                    if (subMenu.getEnabled()) {
                                        // Only raised, so a later scan where LifestylePage is
                                        // disabled still returns true from an earlier scan.
                                        hasLifestyle = true;
                                    }
                                    break;
                                case "PendingActionsPage":
                                    // Written whether or not the page is enabled: an enabled page
                                    // sets legacy mode off, and a disabled one sets it on.
                                    Configs.enableLegacyMode = !subMenu.getEnabled();
                                    break;
                                case "AddPocketUserPage":
                                    if (subMenu.getEnabled()) {
                                        // Copies the enabled flag of the parent ShortcutsMenu, not
                                        // of this page, and only when this page is enabled.
                                        Configs.enableAnalytics = menu.getEnabled();
                                    }
                                    break;
                            }
                        }

                        break;
                }
            }
        }

        return hasLifestyle;
    }

    /**
     * Scans MainMenu and ShortcutsMenu in one pass and only ever raises rights, so a right that
     * was true stays true until resetShapFlags clears it.
     */
    public static void loadShapRights(){

        if(app.session.SessionState.getInstance().getMenus() != null && !app.session.SessionState.getInstance().getMenus().isEmpty()){

            for (MobileMenu menu : app.session.SessionState.getInstance().getMenus()) {

                if (menu.getUrl() == null || menu.getUrl().isEmpty()
                        || menu.getSubMenus() == null || menu.getSubMenus().isEmpty()){
                    continue;
                }



                if(menu.getUrl().equals("MainMenu")) {
                    for (MobileMenu subMenu : menu.getSubMenus()) {

                        if (subMenu.getUrl() == null || subMenu.getUrl().isEmpty()
                                || subMenu.getDescription() == null || subMenu.getDescription().isEmpty()) {
                            continue;
                        }

                        // The parent SelvoNor section must itself be enabled. With it disabled,
                        // enabled ViewShapIDPage or ManageShapMePage children still leave both
                        // rights false.
                        if (subMenu.getUrl().equals("SelvoNorSubMenu") && subMenu.getEnabled()) {
                            if (subMenu.getSubMenus() != null && !subMenu.getSubMenus().isEmpty()) {
                                for (MobileMenu subSubMenu : subMenu.getSubMenus()) {
                                    // The else-if means each child can raise at most one right,
                                    // and the child's URL must be non-null for equals to be
                                    // called.
                                    if (subSubMenu.getUrl().equals("ViewShapIDPage") && subSubMenu.getEnabled()) {

                                        canViewShapId = true;
                                    }else if (subSubMenu.getUrl().equals("ManageShapMePage") && subSubMenu.getEnabled()) {

                                        canManageShapMe = true;
                                    }
                                }
                            }
                        }
                    }
                }else if(menu.getUrl().equals("ShortcutsMenu")) {
                    for (MobileMenu subMenu : menu.getSubMenus()) {

                        if (subMenu.getUrl() == null || subMenu.getUrl().isEmpty()
                                || subMenu.getDescription() == null || subMenu.getDescription().isEmpty()) {
                            continue;
                        }

                        // These two rights depend only on ShortcutsMenu entries, so they can be
                        // true even when the MainMenu SelvoNor section is absent.
                        if (subMenu.getUrl().equals("SelvonorMakePaymentPage") && subMenu.getEnabled()) {
                            canSelvonorMake = true;
                        }else if (subMenu.getUrl().equals("SelvonorRequestShapMePage") && subMenu.getEnabled()) {

                            canSelvonorRequest = true;
                        }
                    }
                }
            }
        }

        // Cleared even when the session had no menus. For example, a first call before menus load
        // caches four false rights, and accessors keep returning false until resetShapFlags sets
        // the refresh flag again.
        menuRefreshNeeded=false;
    }

    /**
     * Clears all four SelvoNor rights and forces the next accessor call to rescan the session
     * menus.
     */
    public static void resetShapFlags(){
        menuRefreshNeeded=true;
        canViewShapId=false;
        canManageShapMe=false;
        canSelvonorMake=false;
        canSelvonorRequest=false;

    }
    public static boolean hasMessages = false;
    public static boolean hasInsurance = false;
    public static boolean hasWealthAssist = false;
    /**
     * Raised by buildApplyItems when any apply page is enabled and not cleared anywhere in this
     * class.
     */
    public static boolean hasApplications = false;
    /**
     * Written only by updateIsikoFlag and read by isIsikoEnabled after the lazy scan.
     */
    public static boolean hasIsiko = false;
    /**
     * Raised by isLifestyleEnabled, which returns it; nothing in this class sets it back to false.
     */
    public static boolean hasLifestyle = false;

    // Fallback side menu used when the session holds no usable main menu
    public static ArrayList<MenuSection> defaultMenuSections() {
        ArrayList<MenuSection> menuSections = new ArrayList<>();

        // The sections appear in this fixed order regardless of any server data. Only the pockets
        // section is conditional, on isFullAccess.
        menuSections.add(new MenuSection(R.drawable.ic_sidemenu_user, R.string.menu_profileTitle, null, -1, buildProfileItems()));
        menuSections.add(new MenuSection(R.drawable.ic_sidemenu_payments, R.string.menu_paymentTitle, null, -1, buildPaymentItems()));

        menuSections.add(new MenuSection(R.drawable.ic_sidemenu_payshapme, R.string.menu_selvonorTitle, null, -1, buildSelvoNorItems()));
        menuSections.add(new MenuSection(R.drawable.ic_sidemenu_account, R.string.menu_buys, null, -1, buildBuyItems()));

        // This value is passed as the isAnonymous argument of both account builders. With TRUE,
        // buildAccountItems yields code 52 plus code 16 when isFullAccess is set, and
        // buildAccountExtras yields only the pending-requests item.
        Boolean hasJointCards = Boolean.TRUE;
        menuSections.add(new MenuSection(R.drawable.ic_sidemenu_bank, R.string.menu_bankTitle, null, -1, buildAccountItems(hasJointCards)));

        menuSections.add(new MenuSection(R.drawable.ic_sidemenu_lifestyle, R.string.menu_lifestyle_title, null, -1, buildLifestyleItems()));
        // Relies on isFullAccess already being set. buildMainMenuSections sets it before falling
        // back here; a direct call uses the last stored value.
        if(isFullAccess) {
            menuSections.add(new MenuSection(R.drawable.ic_sidemenu_pockets, R.string.PocketQueueLabel, null, -1, buildPocketItems()));
        }
        menuSections.add(new MenuSection(R.drawable.ic_sidemenu_credit_card, R.string.menu_creditcard, null, -1, buildAccountExtras(hasJointCards)));

        menuSections.add(new MenuSection(R.drawable.ic_sidemenu_loans, R.string.menu_loans_management, null, -1, buildLoanItems()));
        menuSections.add(new MenuSection(R.drawable.ic_sidemenu_invest, R.string.menuTitleInvestments, null, -1, buildInvestmentItems()));

        // The fallback always includes the insurance and wealth-assist sections, so both flags are
        // raised to match what the menu shows.
        hasInsurance = true;
        menuSections.add(new MenuSection(R.drawable.ic_menu_insure, R.string.menu_insuranceTitle, null, -1, buildFeatureItems()));

        menuSections.add(new MenuSection(R.drawable.ic_sidemenu_bravitia, R.string.menu_bravitia, null, -1, buildBravitiaItems()));
        menuSections.add(new MenuSection(R.drawable.ic_sidemenu_rewards, R.string.menu_awards, null, -1, buildRewardsItems()));

        hasWealthAssist = true;
        menuSections.add(new MenuSection(R.drawable.ic_sidemenu_chat, R.string.menu_wealth_assist, null, 90, null));

        menuSections.add(new MenuSection(R.drawable.ic_sidemenu_widget, R.string.menu_settingsTitle, null, -1, buildSettingsItems()));
        menuSections.add(new MenuSection(R.drawable.ic_sidemenu_logout, R.string.menu_logout, null, 48, null));

        return menuSections;
    }

    /**
     * Trace for isAnonymous false with isFullAccess and Configs.enableChatSupport both true: codes
     * 52, 16, 17, 18, 20, 19 and 21, which is 7 items. With isAnonymous true, only 52 and, with
     * full access, 16 remain.
     */
    public static ArrayList<MenuItem2> buildAccountItems(Boolean isAnonymous) {
        ArrayList<MenuItem2> items = new ArrayList<>();
        items.add(new MenuItem2(R.string.menu_debicheckMandates, 52));
        if(isFullAccess) {
            items.add(new MenuItem2(R.string.menu_payment_management, 16));
        }
        if(!isAnonymous) {
            items.add(new MenuItem2(R.string.menu_pendingRequests, 17));
        }
        if(!isAnonymous) {
            items.add(new MenuItem2(R.string.menu_debit_order_switching, 18));
        }
        if(!isAnonymous) {
            items.add(new MenuItem2(R.string.menu_pay_credit_card, 20));
        }
        if(!isAnonymous && Configs.enableChatSupport) {
            items.add(new MenuItem2(R.string.chat_bot,19));
        }
        if(!isAnonymous) {
            items.add(new MenuItem2(R.string.statements,21));
        }
        return items;
    }

    /**
     * Looks only at ShortcutsMenu children for an enabled IsikoPage. It skips roots and children
     * that lack a URL, a description or child lists.
     */
    public static void updateIsikoFlag() {
        if (app.session.SessionState.getInstance().getMenus() != null && !app.session.SessionState.getInstance().getMenus().isEmpty()) {

            for (MobileMenu menu : app.session.SessionState.getInstance().getMenus()) {

                if (menu.getUrl() == null || menu.getUrl().isEmpty()
                        || menu.getSubMenus() == null || menu.getSubMenus().isEmpty()) {
                    continue;
                }



                if (menu.getUrl().equals("ShortcutsMenu")) {
                    for (MobileMenu subMenu : menu.getSubMenus()) {

                        if (subMenu.getUrl() == null || subMenu.getUrl().isEmpty()
                                || subMenu.getDescription() == null || subMenu.getDescription().isEmpty()) {
                            continue;
                        }

                        switch (subMenu.getUrl()){
                            case "IsikoPage":
                                if (subMenu.getEnabled()) {
                                    // Only raised, so hasIsiko keeps a true value from an earlier
                                    // scan even if the page is later disabled.
                                    hasIsiko = true;
                                }
                                break;
                        }

                    }
                }
            }
        }
        // Cleared after the scan even when the session had no menus, so isIsikoEnabled then
        // returns the cached value without rescanning.
        shortcutsRefreshNeeded=false;
    }
}
