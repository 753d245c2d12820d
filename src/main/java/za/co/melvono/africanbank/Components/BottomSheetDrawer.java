/*
 * A coordinator layout that hosts a bottom sheet listing card or document actions taken from the
 * session's menu tree. showSubMenu sets a default title and builds the rows with buildCardsMenu or
 * buildDocumentsMenu, which may replace the title with a menu description. When there are rows, it
 * installs an adapter and expands the sheet. Choosing a row collapses the sheet and routes through
 * WorkflowRouter. The expanded flag mirrors the sheet: expand and collapse change the behaviour
 * state and the scrim colour only when the flag changes, and the state callback uses the flag to
 * undo any drag. initView runs in the constructor and creates the behaviour, title and list that
 * every other method relies on.
 */
package za.co.melvono.africanbank.Components;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import accountlist.SubMenuAdapter;

import com.obledor.android.core.model.network.objects.generic.MobileMenu;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

import app.session.SessionState;

import tracing.HttpTracer;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.BottomNavigationBarSubMenuItem;
import za.co.melvono.africanbank.R;

public class BottomSheetDrawer extends CoordinatorLayout {

    /**
     * Used for resources and the layout manager. On navigation it is cast to BaseActivity, so the
     * drawer must be created with a BaseActivity context.
     */
    public final Context context;
    public View contentView;
    public BottomSheetBehavior behavior;
    public TextView titleView;
    public ToolbarListener updateListener;
    public RecyclerView recyclerView;
    /**
     * true only between an expand and the next collapse. The state callback reads it to decide
     * which state to snap back to.
     */
    public Boolean expanded = false;
    public AttributeSet attributes;

    public BottomSheetDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attributes = attrs;
        initView();
    }

    /**
     * Hides the sheet and switches the scrim to its hidden colour. When the sheet is already
     * collapsed this does nothing, so repeated calls are harmless.
     */
    public void collapse() {
        if (expanded) {
            expanded = false;
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            contentView.findViewById(R.id.bottom_sheet_drawer_background).setBackgroundColor(getResources().getColor(R.color.bottom_sheet_scrim_hidden));
        }
    }

    /**
     * Walks the session menus to find the CardsSubMenu child of each BottomBarMenu entry, and
     * turns each enabled, recognised page under it into a row. Each row has an icon, a label and a
     * fixed number. As a side effect the sheet title becomes the CardsSubMenu description. It
     * returns an empty list when the session has no menus or nothing matches.
     */
    public final List<BottomNavigationBarSubMenuItem> buildCardsMenu() {
        List<BottomNavigationBarSubMenuItem> items = new ArrayList<>();

        List<MobileMenu> menus = SessionState.getInstance().getMenus();
        if (menus == null || menus.isEmpty()) return items;

        for (MobileMenu item : menus) {
            String url = item.getUrl();
            // Null or empty URLs are skipped before the switch, because switching on a null string
            // throws a NullPointerException.
            if (url == null || url.isEmpty()) continue;

            switch (item.getUrl()) {
                case "BottomBarMenu":
                    // A BottomBarMenu entry with no sub menus is skipped.
                    if (item.getSubMenus() == null) break;
                    for (MobileMenu mobileMenu : item.getSubMenus()) {
                        String subMenuUrl = mobileMenu.getUrl();
                        if (subMenuUrl == null || subMenuUrl.isEmpty()) continue;
                        // Sub menus without a description are dropped here, so only a described
                        // CardsSubMenu is expanded into rows.
                        if (mobileMenu.getDescription() == null || mobileMenu.getDescription().isEmpty())
                            continue;

                        switch (mobileMenu.getUrl()) {
                            case "CardsSubMenu":
                                if (!TextUtils.isEmpty(mobileMenu.getDescription()))
                                    titleView.setText(mobileMenu.getDescription());

                                if (mobileMenu.getSubMenus() != null && mobileMenu.getSubMenus().size() > 0) {
                                    for (MobileMenu menu : mobileMenu.getSubMenus()) {
                                        if (menu.getUrl() == null || menu.getUrl().isEmpty())
                                            continue;
                                        // Pages without a URL or a description are dropped, so
                                        // each row that is added carries the menu's own
                                        // description as its label.
                                        if (menu.getDescription() == null || menu.getDescription().isEmpty())
                                            continue;

                                        switch (menu.getUrl()) {
                                            case "ActivateCardPage":
                                                // Only enabled pages become rows. For example, an
                                                // enabled ChangePinPage described as "Change PIN"
                                                // gives a row with the change-PIN icon, that label
                                                // and the number 54.
                                                if (menu.getEnabled()) {
                                                    items.add(new BottomNavigationBarSubMenuItem(
                                                            R.drawable.ic_card_menu_activate, !TextUtils.isEmpty(menu.getDescription()) ? menu.getDescription() : getResources().getString(R.string.bottom_sheet_drawer_text), 53));
                                                }
                                                break;
                                            case "ChangePinPage":
                                                if (menu.getEnabled()) {
                                                    items.add(new BottomNavigationBarSubMenuItem(
                                                            R.drawable.ic_card_menu_change_pin, !TextUtils.isEmpty(menu.getDescription()) ? menu.getDescription() : getResources().getString(R.string.bottom_sheet_drawer_text_2), 54));
                                                }
                                                break;
                                            case "ResetPinPage":
                                                if (menu.getEnabled()) {
                                                    items.add(new BottomNavigationBarSubMenuItem(
                                                            R.drawable.ic_card_menu_reset_pin, !TextUtils.isEmpty(menu.getDescription()) ? menu.getDescription() : getResources().getString(R.string.card_reset_pin_confirmation_toolbar_title_title), 68));
                                                }
                                                break;
                                            case "ManageLimitsPage":
                                                if (menu.getEnabled()) {
                                                    items.add(new BottomNavigationBarSubMenuItem(
                                                            R.drawable.ic_card_menu_manage_limits, !TextUtils.isEmpty(menu.getDescription()) ? menu.getDescription() : getResources().getString(R.string.bottom_sheet_drawer_text_3), 29));
                                                }
                                                break;
                                            case "ReactivateCardPage":
                                                if (menu.getEnabled()) {
                                                    items.add(new BottomNavigationBarSubMenuItem(
                                                            R.drawable.ic_card_menu_reactivate, !TextUtils.isEmpty(menu.getDescription()) ? menu.getDescription() : getResources().getString(R.string.bottom_sheet_drawer_text_4), 28));
                                                }
                                                break;
                                            case "StopCardPage":
                                                if (menu.getEnabled()) {
                                                    items.add(new BottomNavigationBarSubMenuItem(
                                                            R.drawable.ic_card_menu_stop_card, !TextUtils.isEmpty(menu.getDescription()) ? menu.getDescription() : getResources().getString(R.string.bottom_sheet_drawer_text_5), 27));
                                                }
                                                break;
                                            case "LinkedServiceProvidersPage":
                                                if (menu.getEnabled()) {
                                                    items.add(new BottomNavigationBarSubMenuItem(
                                                            R.drawable.ic_card_menu_linked_service_providers, !TextUtils.isEmpty(menu.getDescription()) ? menu.getDescription() : getResources().getString(R.string.bottom_sheet_drawer_text_6), 71));
                                                }
                                                break;
                                            // Page URLs not listed above add no row. Rows keep the
                                            // order in which the menu tree lists them.
                                            default:
                                                break;
                                        }
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        return items;
    }

    /**
     * Mirrors buildCardsMenu, but reads the DocumentsSubMenu child and maps the document pages to
     * their icons and numbers. It also sets the title from the sub menu's description and returns
     * an empty list when nothing matches.
     */
    public final List<BottomNavigationBarSubMenuItem> buildDocumentsMenu() {
        List<BottomNavigationBarSubMenuItem> items = new ArrayList<>();

        List<MobileMenu> menus = SessionState.getInstance().getMenus();
        if (menus == null || menus.isEmpty()) return items;

        for (MobileMenu item : menus) {
            String url = item.getUrl();
            if (url == null || url.isEmpty()) continue;

            switch (item.getUrl()) {
                case "BottomBarMenu":
                    // A BottomBarMenu entry with no sub menus is skipped.
                    if (item.getSubMenus() == null) break;
                    for (MobileMenu mobileMenu : item.getSubMenus()) {
                        String subMenuUrl = mobileMenu.getUrl();
                        if (subMenuUrl == null || subMenuUrl.isEmpty()) continue;
                        if (mobileMenu.getDescription() == null || mobileMenu.getDescription().isEmpty())
                            continue;

                        switch (mobileMenu.getUrl()) {
                            case "DocumentsSubMenu":
                                if (!TextUtils.isEmpty(mobileMenu.getDescription()))
                                    titleView.setText(mobileMenu.getDescription());

                                if (mobileMenu.getSubMenus() != null && mobileMenu.getSubMenus().size() > 0) {
                                    for (MobileMenu menu : mobileMenu.getSubMenus()) {
                                        if (menu.getUrl() == null || menu.getUrl().isEmpty())
                                            continue;
                                        if (menu.getDescription() == null || menu.getDescription().isEmpty())
                                            continue;

                                        // Any URL not listed here falls out of the switch and adds
                                        // no row.
                                        switch (menu.getUrl()) {
                                            case "AccountDetailsPage":
                                                if (menu.getEnabled()) {
                                                    items.add(new BottomNavigationBarSubMenuItem(
                                                            R.drawable.ic_documents_menu_account_details, !TextUtils.isEmpty(menu.getDescription()) ? menu.getDescription() : getResources().getString(R.string.bottom_sheet_drawer_text_7), 63));
                                                }
                                                break;
                                            case "SettlementQuotePage":
                                                if (menu.getEnabled()) {
                                                    items.add(new BottomNavigationBarSubMenuItem(
                                                            R.drawable.ic_documents_menu_settlement_quote, !TextUtils.isEmpty(menu.getDescription()) ? menu.getDescription() : getResources().getString(R.string.bottom_sheet_drawer_text_9), 20));
                                                }
                                                break;
                                            case "PaidUpLettersPage":
                                                if (menu.getEnabled()) {
                                                    items.add(new BottomNavigationBarSubMenuItem(
                                                            R.drawable.ic_documents_menu_paid_up_letters,
                                                            !TextUtils.isEmpty(menu.getDescription()) ? menu.getDescription() : getResources().getString(R.string.bottom_sheet_drawer_text_8)
                                                            , 19));
                                                }
                                                break;
                                            case "StatementsPage":
                                                if (menu.getEnabled()) {
                                                    items.add(new BottomNavigationBarSubMenuItem(
                                                            R.drawable.ic_documents_menu_statements,
                                                            !TextUtils.isEmpty(menu.getDescription()) ? menu.getDescription() : getResources().getString(R.string.bottom_sheet_drawer_text_10)
                                                            , 18));
                                                }
                                                break;

                                            case "TaxCertificatesPage":
                                                if (menu.getEnabled()) {
                                                    items.add(new BottomNavigationBarSubMenuItem(
                                                            R.drawable.ic_documents_menu_tax_certificates,
                                                            !TextUtils.isEmpty(menu.getDescription()) ? menu.getDescription() : getResources().getString(R.string.bottom_sheet_drawer_text_11)
                                                            , 39));
                                                }
                                                break;
                                        }
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    break;
            }
        }

        return items;
    }

    /**
     * Must run after initView has set behavior, because it registers the callback on that
     * behaviour.
     */
    public final void setupBottomSheetCallback() {
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // dragging is not allowed: snap back to the current state
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // Snapping back to the state that expanded records means the sheet only
                    // changes through expand and collapse, never through a drag.
                    if (expanded) {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    } else {
                        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    }
                }
            }
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {}
        });
    }

    /**
     * Tapping the icon notifies the toolbar listener first, while expanded is still true, and then
     * collapses the sheet.
     */
    public final void setupCloseButton() {
        ImageView closeIcon = contentView.findViewById(R.id.close_icon);

        closeIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpTracer.traceViewClick(view);
                try {
                    if (updateListener != null) updateListener.onAction();
                    collapse();
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
    }

    /**
     * A vertical list. With nested scrolling off, scrolling the list is not passed up to the
     * surrounding CoordinatorLayout.
     */
    public final void setupRecyclerView() {
        recyclerView = findViewById(R.id.layout_cards_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Inflates into this layout, takes the behaviour from the bottom_sheet child and starts it
     * hidden. Only then does it wire the close button, list and callback, because those steps use
     * contentView, the recycler id and behavior.
     */
    public final View initView() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.component_bottom_sheet_drawer, this);

        behavior = BottomSheetBehavior.from(findViewById(R.id.bottom_sheet));
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        titleView = contentView.findViewById(R.id.sheet_title);

        setupCloseButton();
        setupRecyclerView();
        setupBottomSheetCallback();

        return contentView;
    }


    /**
     * Shows the sheet and darkens the scrim. When the sheet is already expanded this does nothing,
     * which avoids reapplying the state.
     */
    public final void expand() {
        if (!expanded) {
            expanded = true;
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            contentView.findViewById(R.id.bottom_sheet_drawer_background).setBackgroundColor(getResources().getColor(R.color.bottom_sheet_scrim_expanded));
        }
    }

    /**
     * Collapses before navigating, so the sheet is hidden whatever happens next. A value of -1
     * closes the sheet without navigating.
     */
    public final SubMenuAdapter.OnItemSelectedListener submenuListener = new SubMenuAdapter.OnItemSelectedListener() {
        @Override
        public void onItemSelected(int position) {
            collapse();
            if (position != -1) {
                WorkflowRouter.navigateToAction((BaseActivity) context, position);
            }
        }
    };


    /**
     * type must not be null, because the string switch would throw. An unrecognised type sets no
     * adapter and leaves the sheet as it is. For "CARDS_SUB_MENU" with two enabled card pages, a
     * two-row adapter is installed and the sheet expands. With no matching pages, the sheet
     * collapses instead.
     */
    public void showSubMenu(String type) {
        SubMenuAdapter accountBalanceAdapter = null;

        switch (type) {
            case "DOCUMENTS_SUB_MENU":
                titleView.setText(context.getString(R.string.bottom_sheet_drawer_title_view_documents_sub_menu));
                List<BottomNavigationBarSubMenuItem> documentItems = buildDocumentsMenu();
                if (documentItems != null && documentItems.size() > 0) {
                    accountBalanceAdapter = new SubMenuAdapter(documentItems, submenuListener);
                } else {
                    collapse();
                }
                break;
            case "CARDS_SUB_MENU":
                titleView.setText(getResources().getString(R.string.bottom_sheet_drawer_title_view_cards_sub_menu));
                List<BottomNavigationBarSubMenuItem> cardsItems = buildCardsMenu();
                if (cardsItems != null && cardsItems.size() > 0) {
                    accountBalanceAdapter = new SubMenuAdapter(cardsItems, submenuListener);
                } else {
                    collapse();
                }
                break;
        }

        // Each call replaces the list's adapter, so rows from an earlier call are discarded.
        if (accountBalanceAdapter != null) {
            recyclerView.setAdapter(accountBalanceAdapter);
            expand();
        }
    }

    /**
     * The listener is called only from the close icon, before the sheet collapses.
     */
    public void setUpdateToolbar(ToolbarListener updateListener) {
        this.updateListener = updateListener;
    }

    public interface ToolbarListener {
        void onAction();
    }
}
