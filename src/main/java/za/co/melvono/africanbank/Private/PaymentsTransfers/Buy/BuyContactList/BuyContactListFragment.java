/*
 * Shows the user's saved contacts for buy flows, filtered by category chips, and opens the
 * purchase or money-send screen for a tapped contact. Loading is chained: onCreateView asks for
 * categories; their arrival builds the chips and asks for contacts; a non-empty contact list is
 * filtered for the selected chip and then the buy menu is requested. The buy menu must be stored
 * before a tapped contact can open a purchase. selectedIndex is shared across categoryCodes (used
 * for filtering), categoryTags (used for the buy-menu lookup) and categoryButtons, which are
 * filled in the same order. Failures show dialogs whose retry repeats the request, and edits or
 * deletes reload the contacts with a ribbon message.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Buy.BuyContactList;

import app.util.JsonUtils;

import app.callbacks.ContactListener;

import tracing.HttpTracer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import app.network.api.MessageResolver;

import app.view.callbacks.ContactCategoryListView;
import app.view.callbacks.ContactDeleteView;
import app.view.callbacks.ContactsListView;
import app.view.callbacks.BuyMenuOptionsView;

import app.recyclerAdapters.ContactsAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Components.FixedDividerDecoration;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Objects.CategoryList;
import za.co.melvono.africanbank.Objects.Contact;
import za.co.melvono.africanbank.Objects.PhoneBookObject;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Buy.BuySubMenuActivity;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Contact.ContactInputActivity;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Contact.ContactInputFragment;
import za.co.melvono.africanbank.Private.PaymentsTransfers.LottoStarAndBluVoucher.BuyBluVoucherActivity;
import za.co.melvono.africanbank.Private.PaymentsTransfers.MoneySend.MoneySendChooseSendDetailsActivity;
import za.co.melvono.africanbank.Utils.Draggablerecyclerviewhelper.LinearLayoutManager;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestContactDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyMenuOptions;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactCategoryList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactsList;
import za.co.melvono.africanbank.customnetwork.presenters.BuyMenuOptionsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ContactCategoryListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ContactDeletePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ContactsListPresenter;

public class BuyContactListFragment extends BaseFragment implements ContactsListView, ContactDeleteView, ContactListener, ContactCategoryListView, BuyMenuOptionsView {

    /**
     * Derived from the class, so every instance passes the same tag to all four presenters.
     */
    public static final Integer requestTag = BuyContactListFragment.class.hashCode();

    @InjectPresenter
    BuyMenuOptionsPresenter buyMenuOptionsPresenter;
    @InjectPresenter
    ContactCategoryListPresenter contactCategoryListPresenter;
    @InjectPresenter
    ContactDeletePresenter contactDeletePresenter;
    @InjectPresenter
    ContactsListPresenter contactsListPresenter;

    public ActionType navigationType = ActionType.CONTACT_LIST_MONEY_SEND;

    public SuperRecyclerView recyclerView;
    public SuperRelativeLayout rootLayout;
    public ConstraintLayout buttonLayout;
    public Flow buttonFlow;

    public CustomRibbons ribbons;

    /**
     * Full list from the last successful contacts response; null until then. Chip clicks filter
     * from this list and never change it.
     */
    public ArrayList<Contact> contacts;

    public LinearLayout addContactLayout;

    public Contact selectedContact;
    /**
     * Position of the selected chip, used as the index into categoryCodes and categoryTags; it
     * starts at 0, matching the chip highlighted when categories arrive.
     */
    public int selectedIndex;

    public List<CategoryList> categoryList;
    public ResponseBuyMenuOptions buyMenuOptions;

    /**
     * Set after a successful edit, add or delete, and shown once by showPendingMessage on the next
     * contacts response.
     */
    public String pendingMessage;
    /**
     * Parallel to categoryTags: entry i of each comes from the same CategoryList item.
     */
    public List<String> categoryCodes = new ArrayList<>();
    public List<String> categoryTags = new ArrayList<>();
    public final List<Button> categoryButtons = new ArrayList<>();
    /**
     * One slot for each of the first 6 chips, written by addCategoryButton.
     */
    public final int[] categoryButtonIds = new int[6];

    /**
     * Recomputed on each contact tap in onContactSelected.
     */
    public Boolean hasWaterPrepaid, hasElectricityPrepaid;

    public BuyContactListFragment() {
        // Boxed Booleans would throw on unboxing in onContactSelected's conditions if left null.
        hasElectricityPrepaid = hasWaterPrepaid = false;
    }

    private void bindViews(View view) {
        // rootLayout is assigned in onCreateView before this runs.
        recyclerView = view.findViewById(R.id.recyclerView);
        ribbons = view.findViewById(R.id.notification_layout);
        buttonLayout = view.findViewById(R.id.category_parent_layout);
        buttonFlow = view.findViewById(R.id.category_flow);
        addContactLayout = view.findViewById(R.id.add_contact);
        addContactLayout.setOnClickListener(clickedView -> handleAddContactClick(this, clickedView));
    }

    private void loadCategoriesOnStart() {
        loadCategories();
    }

    // Wraps the category click with click tracing
    public static void handleCategoryClick(BuyContactListFragment fragment, Button button, int index, View view) {
        HttpTracer.traceViewClick(view);
        // The finally makes sure endViewClick runs even when the handler throws.
        try {
            fragment.onCategorySelected(button, index, view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    // Wraps the add contact click with click tracing
    public static void handleAddContactClick(BuyContactListFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        // Same pairing as handleCategoryClick, so every traced click is ended.
        try {
            fragment.onAddContactClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static BuyContactListFragment newInstance() {
        // The arguments bundle is empty; nothing in this class reads it.
        Bundle args = new Bundle();
        BuyContactListFragment fragment = new BuyContactListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The highlight is set before the index, and the list is rebuilt from the full contacts list
     * on every click. Before contacts are loaded, only the highlight and index change.
     */
    public final void onCategorySelected(Button button, int index, View v) {
        highlightCategory(button);
        selectedIndex = index;
        if (contacts != null) {
            // categoryCodes.get(index) is valid because chip indices come from the same counter
            // that fills categoryCodes.
            showContacts(filterContactsByCategory());
        }
    }

    private void onAddContactClick(View v) {
        // The listener is only attached to add_contact in bindViews, so this check passes for that
        // view.
        if (v.getId() == R.id.add_contact) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("CONTACT_FROM_BUY", true);
            // The full list, which is null if contacts have not loaded yet. The result arrives in
            // onActivityResult, which reloads on RESULT_OK whatever the request code.
            bundle.putSerializable("CONTACT_LIST", contacts);
            WorkflowRouter.startActivityForResultWithFlags(
                    getActivity(),
                    646,
                    ContactInputActivity.class,
                    bundle,
                    null
            );
        }
    }

    private void showPendingMessage() {
        // Cleared after showing so later responses do not repeat the ribbon. Both the success and
        // failure contacts handlers call this.
        if (!TextUtils.isEmpty(pendingMessage)) {
            ribbons.setVisibility(View.VISIBLE);
            ribbons.show(pendingMessage);
            pendingMessage = null;
        }
    }

    public final void loadBuyMenu() {
        ((BaseActivity) getActivity()).showProgressDialog();
        buyMenuOptionsPresenter.loadBuyMenuOptions(requestTag);
    }

    public final void loadContacts() {
        contactsListPresenter.loadContacts(requestTag);
    }

    public final void loadCategories() {
        contactCategoryListPresenter.loadCategories(requestTag);
    }

    public final void deleteContact() {
        // Built from selectedContact, which onContactRemoved sets before asking for confirmation.
        RequestContactDelete requestContactDelete = new RequestContactDelete(null, selectedContact.getContactId(), selectedContact.getClientNumber(), selectedContact.getName(), selectedContact.getServiceProviderCode(), selectedContact.getContactNumber());
        // Retries from onContactDeleteFailed come back here and reuse the same selectedContact.
        contactDeletePresenter.deleteContact(requestTag, requestContactDelete);
    }

    public final void showContacts(ArrayList<Contact> contacts) {
        // An empty list hides the recycler and shows the warning; the else branch hides
        // empty_view_wrapper again so switching chips can bring the list back.
        if (contacts == null || contacts.isEmpty()) {
            rootLayout.findViewById(R.id.recyclerView).setVisibility(View.GONE);
            showEmptyViewWarning(rootLayout, null, getString(R.string.no_contacts_found), CustomEmptyView.Severity.WARNING, null);
        } else {
            rootLayout.findViewById(R.id.recyclerView).setVisibility(View.VISIBLE);
            rootLayout.findViewById(R.id.empty_view_wrapper).setVisibility(View.GONE);
            // A new adapter and layout manager are set on every call. The fragment is handed over
            // as the listener, so row actions reach onContactSelected, onContactRemoved and
            // onContactEdited.
            ContactsAdapter adapter = new ContactsAdapter((BaseActivity) getActivity(), contacts, this);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(mLayoutManager);
            // Adds the divider decoration once, on the first call with a non-empty list.
            if (recyclerView.getRecyclerView().getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new FixedDividerDecoration(getActivity()));
            }
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Requires contacts to be non-null and selectedIndex to be within categoryCodes. A contact is
     * kept when its category list contains the selected code by exact match. For example, with
     * codes [A, B] and selectedIndex 1, only contacts whose categories include B remain. The
     * result is sorted by Contact's natural order into a new list.
     */
    public final ArrayList<Contact> filterContactsByCategory() {
        ArrayList<Contact> filtered = new ArrayList<>();
        String selectedCategory = categoryCodes.get(selectedIndex);
        for (Contact contact : contacts) {
            if (contact.getCategory().contains(selectedCategory)) {
                filtered.add(contact);
            }
        }
        Collections.sort(filtered);
        return filtered;
    }

    public final void addCategoryButton(int index, String label) {
        // The generated id is what lets Flow reference the chip.
        int buttonId = View.generateViewId();

        Button button = new Button(
                new ContextThemeWrapper(getContext(), R.style.AppTheme_Button_Chip_Long),
                null,
                R.style.AppTheme_Button_Chip_Long
        );

        // The font is loaded from assets again for every chip.
        Typeface typeface = Typeface.createFromAsset(requireContext().getAssets(), "fonts/Montserrat-SemiBold.ttf");
        button.setTypeface(typeface);
        button.setTextColor(getResources().getColor(R.color.panda_grey));
        button.setTextSize(13f);
        // dpToPx(32) sets a fixed chip height in pixels for the current screen density.
        button.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                dpToPx(32)
        ));
        button.setText(label);
        button.setId(buttonId);
        button.setPadding(dpToPx(20), dpToPx(5), dpToPx(20), dpToPx(5));
        // The lambda captures this chip's index, so a click selects the matching entries in
        // categoryCodes and categoryTags.
        button.setOnClickListener((buttonView) -> handleCategoryClick(this, button, index, buttonView));

        // Chips past the sixth still get added and clicked; only their ids go unrecorded in the
        // array.
        if (index < categoryButtonIds.length) {
            categoryButtonIds[index] = buttonId;
        }
        categoryButtons.add(button);
        // Flow positions the chip only after onContactCategoryListReceived sets its referenced
        // ids.
        buttonLayout.addView(button);
    }


    public final void highlightCategory(Button selected) {
        // The chosen chip gets the active background and every other chip is reset to inactive, so
        // only one stays highlighted.
        for (Button btn : categoryButtons) {
            if (selected.equals(btn)) {
                btn.setBackgroundResource(R.drawable.button_chip_active_background);
                btn.setTextColor(getResources().getColor(R.color.panda_grey));
            } else {
                btn.setBackgroundResource(R.drawable.button_chip_inactive_background);
                btn.setTextColor(getResources().getColor(R.color.panda_dark_grey));
            }
        }

    }
    public final int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel. For example, at density 2.75, 32 dp gives 88 + 0.5, which
        // truncates to 88, and 5 dp gives 13.75 + 0.5 = 14.25, which truncates to 14.
        return (int) (dp * density + 0.5f);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(ActionLabels.contactListTitleLabel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout root must be a SuperRelativeLayout, because showLoading and hideLoading go
        // through it.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_buy_contact_list, container, false);
        bindViews(rootLayout);
        // Views are bound first because the response handlers touch them.
        loadCategoriesOnStart();
        return rootLayout;
    }

    public final ResponseBuyMenuOptions.Categories findCategory(String code) {
        // Requires buyMenuOptions with a result; onContactSelected checks for null before calling.
        // Codes match case-insensitively, the first match wins, and null means no match.
        for (ResponseBuyMenuOptions.Categories category : buyMenuOptions.getResult().getCategories()) {
            if (category.getCode().equalsIgnoreCase(code)) {
                return category;
            }
        }
        return null;
    }

    @Override
    public void onContactSelected(Contact contact) {
        // The buy menu has not arrived yet, or its request failed: it is asked for again, and the
        // contact can be tapped once it is in.
        if (buyMenuOptions == null) {
            loadBuyMenu();
            return;
        }
        // Reset so flags from a previously tapped contact don't carry over.
        hasElectricityPrepaid = hasWaterPrepaid = false;
        PhoneBookObject phoneBookObject = new PhoneBookObject(contact.getName(), contact.getContactNumber(), null, contact.getServiceProvider(), contact.getServiceProviderCode(), contact.getCategory(), contact.getContactId(), contact.getMeterNumber(), contact.getClientNumber(), contact.getWaterMeterNumber());
        Bundle bundle = new Bundle();
        bundle.putSerializable("phoneBook", phoneBookObject);
        // Looked up by the tag at selectedIndex, not the code. Products are removed below from the
        // object JsonUtils.copy returns.
        ResponseBuyMenuOptions.Categories tag = (ResponseBuyMenuOptions.Categories) JsonUtils.copy(findCategory(categoryTags.get(selectedIndex)));
        if (tag != null) {
            if (tag.getCode().equalsIgnoreCase("HOM")) {
                for (String item : contact.getCategory()) {
                    if (item.equalsIgnoreCase("PREPWAT")) {
                        hasWaterPrepaid = true;
                    }
                    if (item.equalsIgnoreCase("PREPELE")) {
                        hasElectricityPrepaid = true;
                    }
                }
                // Remove products whose prepaid category and meter number the contact lacks
                if ((hasWaterPrepaid && !hasElectricityPrepaid) || (!hasWaterPrepaid && hasElectricityPrepaid) || (!hasWaterPrepaid && !hasElectricityPrepaid)) {
                    ArrayList<String> item = new ArrayList<>();
                    if (!hasElectricityPrepaid && TextUtils.isEmpty(contact.getMeterNumber())){
                        item.add("ELE");
                        item.add("FBE");
                    }
                    if (!hasWaterPrepaid && TextUtils.isEmpty(contact.getWaterMeterNumber()))
                        item.add("WTR");
                    // The removal goes through the iterator, so the list can change while it is
                    // walked without a ConcurrentModificationException.
                    Iterator<ResponseBuyMenuOptions.Products> iter = tag.getProducts().iterator();
                    while (iter.hasNext()) {
                        ResponseBuyMenuOptions.Products menu = iter.next();
                        if (item.contains(menu.getProductCode())) {
                            iter.remove();
                        }
                    }
                }
            }
            // When no category matches, the next screen gets no CATEGORIES_TAG.
            bundle.putSerializable("CATEGORIES_TAG", tag);
        }
        // Purchase type 0 opens a buy screen and type 1 opens money send; any other value starts
        // nothing.
        switch (contact.getPurchaseType()) {
            case 0:
                // The voucher screen is chosen by the selected chip's tag, not by the contact.
                if (categoryTags.get(selectedIndex).equalsIgnoreCase("VOU")) {
                    WorkflowRouter.startActivityForResultWithFlags(
                            getActivity(),
                            800,
                            BuyBluVoucherActivity.class,
                            bundle,
                            null
                    );
                } else {
                    WorkflowRouter.startActivityForResultWithFlags(
                            getActivity(),
                            800,
                            BuySubMenuActivity.class,
                            bundle,
                            null
                    );
                }
                break;
            case 1:
                bundle.putSerializable("NAVIGATION", ActionType.MONEY_SEND_FROM_SERVER_CONTACT_LIST);
                WorkflowRouter.startActivityForResultWithFlags(getActivity(), 800, MoneySendChooseSendDetailsActivity.class, bundle, null);
                break;
        }
    }

    @Override
    public void onContactRemoved(Contact contact) {
        // Stored so deleteContact, including its retries, knows which contact to delete.
        selectedContact = contact;
        showDefaultDialog(ActionDialogFragment.DialogType.REMOVE, getString(R.string.delete_contact) + " " + selectedContact.getName() + "?", new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean accepted, int dialogTag) {
                if (accepted) {
                    // Deletion runs only when the user accepts; declining leaves the list as it
                    // is.
                    retryDeleteContact(BuyContactListFragment.this);
                }
            }

            @Override
            public void onRetryCloseRequested(int dialogTag) {

            }

            @Override
            public void onHomeRequested(int dialogTag) {

            }
        });
    }

    @Override
    public void onContactEdited(Contact contact) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("Contact", contact);
        bundle.putBoolean("CONTACT_FROM_BUY", true);
        // A copy without the edited contact (the first entry equal to it), so the input screen
        // gets the other contacts and the fragment's list is left as it is.
        ArrayList<Contact> allContacts = new ArrayList<>(contacts);
        allContacts.remove(contact);
        bundle.putSerializable(ContactInputFragment.CONTACT_LIST_KEY, allContacts);
        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 646, ContactInputActivity.class, bundle, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code counts, so both the add and the edit flows reload on success.
        if (resultCode == Activity.RESULT_OK) {
            pendingMessage = getString(R.string.contacts_updated);
            loadContacts();
        }
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public void onContactsListFailed(String errorMessage, ErrorObj errObj) {
        // The ribbon is shown even on failure, so the update message is not lost.
        showPendingMessage();
        errorMessage = MessageResolver.getInstance().getDisplayMessage(errorMessage, errObj);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, errorMessage, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean buttonPress, int tag) {

            }

            @Override
            public void onHomeRequested(int tag) {

            }

            @Override
            public void onRetryCloseRequested(int tag) {
                // Retry repeats the contacts request; the home button does nothing here.
                retryContactsLoad(BuyContactListFragment.this);
            }
        });
    }

    @Override
    public void onContactsList(ResponseContactsList responseContactsList) {
        showPendingMessage();
        // A bad status or a missing result is routed to the failure dialog with null message and
        // error.
        if (MessageResolver.getInstance().isStatusOk(responseContactsList) && responseContactsList.getResult() != null) {
            rootLayout.findViewById(R.id.empty_view_wrapper).setVisibility(View.GONE);
            rootLayout.findViewById(R.id.recyclerView).setVisibility(View.VISIBLE);
            ArrayList<Contact> items = responseContactsList.getResult().getItemsList();
            // Replaced even when null or empty; a later chip click then skips filtering, or
            // filters an empty list to the empty view.
            contacts = items;
            if (items == null || items.isEmpty()) {
                rootLayout.findViewById(R.id.recyclerView).setVisibility(View.GONE);
                showEmptyViewWarning(rootLayout, null, getString(R.string.no_contacts_found), CustomEmptyView.Severity.WARNING, null);
            } else {
                showContacts(filterContactsByCategory());
                // Requested only when there are contacts, and again after every successful reload.
                loadBuyMenu();
            }
        } else {
            onContactsListFailed(null, null);
        }
    }

    @Override
    public void onContactDeleteFailed(String errorMessage, ErrorObj errObj) {
        errorMessage = MessageResolver.getInstance().getDisplayMessage(errorMessage, errObj);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, errorMessage, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean buttonPress, int tag) {

            }

            @Override
            public void onHomeRequested(int tag) {

            }

            @Override
            public void onRetryCloseRequested(int tag) {
                retryDeleteContact(BuyContactListFragment.this);
            }
        });
    }

    @Override
    public void onContactDeleteReceived(ResponseContactDelete responseContactDelete) {
        // A failed status opens the retry dialog, and retry repeats the delete for the same
        // selectedContact.
        if (!MessageResolver.getInstance().isStatusOk(responseContactDelete)) {
            onContactDeleteFailed(null, null);
            return;
        }
        pendingMessage = getString(R.string.contacts_updated);
        // Dropped from NetworkService's response cache before the reload that follows.
        NetworkService.cleanResponseFromCache("public/extendedcontacts");
        loadContacts();
    }

    @Override
    public void onContactCategoryListFailed(String errorMessage, ErrorObj errObj) {
        errorMessage = MessageResolver.getInstance().getDisplayMessage(errorMessage, errObj);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, errorMessage, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean buttonPress, int tag) {

            }

            @Override
            public void onHomeRequested(int tag) {

            }

            @Override
            public void onRetryCloseRequested(int tag) {
                retryCategoriesLoad(BuyContactListFragment.this);
            }
        });
    }

    @Override
    public void onContactCategoryListReceived(ResponseContactCategoryList responseContactCategoryList) {
        // No status check is made here; getResult is assumed non-null.
        categoryList = responseContactCategoryList.getResult().getCategoryList();
        // With no categories, the chips, add button, label and list are hidden, and contacts are
        // never requested.
        if (categoryList == null || categoryList.isEmpty()) {
            rootLayout.findViewById(R.id.category_parent_layout).setVisibility(View.GONE);
            rootLayout.findViewById(R.id.add_contact).setVisibility(View.GONE);
            rootLayout.findViewById(R.id.contact_list_label).setVisibility(View.GONE);
            rootLayout.findViewById(R.id.recyclerView).setVisibility(View.GONE);
            showEmptyViewWarning(rootLayout, getString(R.string.no_contact_title), getString(R.string.no_contact_empty_category_list), CustomEmptyView.Severity.WARNING, null);
        } else {
            // Counts only kept items, so chip numbers stay aligned with categoryCodes. For
            // example, items [x with an empty code, y, z] give y chip 0 and z chip 1.
            int id = 0;
            for (int i = 0; i < categoryList.size(); i++) {
                if (!TextUtils.isEmpty(categoryList.get(i).getCateorieCode())) {
                    categoryCodes.add(categoryList.get(i).getCode());
                    categoryTags.add(categoryList.get(i).getCateorieCode());
                    addCategoryButton(id++, categoryList.get(i).getDescription());
                }
            }

            // The Flow references every chip that was added.
            int[] flowIds = new int[categoryButtons.size()];
            for (int b = 0; b < flowIds.length; b++) {
                flowIds[b] = categoryButtons.get(b).getId();
            }
            buttonFlow.setReferencedIds(flowIds);
            // Matches the starting selectedIndex of 0.
            highlightCategory(categoryButtons.get(0));
            // Contacts are requested only after the chips exist, because filtering needs
            // categoryCodes.
            loadContacts();
        }
    }

    @Override
    public void onResponseReceived(ResponseBuyMenuOptions responseBuyMenuOptions) {
        ((BaseActivity) getActivity()).hideProgressDialog();
        if (MessageResolver.getInstance().isStatusOk(responseBuyMenuOptions)) {
            if (responseBuyMenuOptions != null && responseBuyMenuOptions.getResult() != null) {
                // Once stored, this is what lets onContactSelected go past its null check.
                buyMenuOptions = responseBuyMenuOptions;
            } else {
                onRequestFailed(null, null);
            }
        } else {
            onRequestFailed(null, null);
        }
    }

    @Override
    public void onRequestFailed(String errorMessage, ErrorObj errObj) {
        ((BaseActivity) getActivity()).hideProgressDialog();
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, errorMessage, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean buttonPress, int tag) {

            }

            @Override
            public void onHomeRequested(int tag) {

            }

            @Override
            public void onRetryCloseRequested(int tag) {
                // Retry calls loadBuyMenu, which shows the progress dialog again.
                retryBuyMenuLoad(BuyContactListFragment.this);
            }
        });
    }

    /**
     * The retry helpers take the fragment explicitly and each one calls the matching load or
     * delete method.
     */
    public static void retryBuyMenuLoad(BuyContactListFragment fragment) {
        fragment.loadBuyMenu();
    }

    public static void retryContactsLoad(BuyContactListFragment fragment) {
        fragment.loadContacts();
    }

    public static void retryCategoriesLoad(BuyContactListFragment fragment) {
        fragment.loadCategories();
    }

    public static void retryDeleteContact(BuyContactListFragment fragment) {
        fragment.deleteContact();
    }

}
