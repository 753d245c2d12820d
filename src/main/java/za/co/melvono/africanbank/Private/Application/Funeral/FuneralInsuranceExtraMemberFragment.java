/*
 * Lets the user build and edit the list of extra members on a funeral insurance application, with
 * one MemberFormView form for each extra member. Opening the screen starts a chain of requests:
 * relationships, then genders, then the saved members. The saved members are reconciled against
 * the additional-member slots passed in, and then the forms are built. Removing a member saves the
 * shrunken offer list, reloads the constraints and rebuilds the forms. Save validates the forms
 * and sends the beneficiary update before opening the beneficiary screen, and Next saves the
 * members and moves on. Each request is paired with a callback below that stores its result and
 * triggers the next step, or shows a dialog whose retry repeats the request. The fields are shared
 * across the callbacks, and extraMembers, memberViews and the container's child views must stay
 * index-aligned.
 */
package za.co.melvono.africanbank.Private.Application.Funeral;

import operations.TransactionWorkflowRequest;

import tracing.HttpTracer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;

import app.view.callbacks.FuneralCancelAppView;
import app.view.callbacks.FuneralInsuranceGendersView;
import app.view.callbacks.ApplyBankSuburbListView;
import app.view.callbacks.FuneralInsuranceRelationshipsView;
import app.view.callbacks.FuneralInsuranceSaveMembersView;
import app.view.callbacks.FuneralInsuranceSaveOffersView;
import app.view.callbacks.ClientAddressView;
import callbacks.FuneralInsuranceMembersConstraintsCallback;
import app.view.callbacks.FuneralInsuranceUpdateCallback;

import app.util.FormatUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.MemberFormView;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.FuneralBeneficiarySaveForLaterMember;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.InsuranceProductDetails;
import za.co.melvono.africanbank.Objects.ListOfAddress;
import za.co.melvono.africanbank.Objects.Members;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankSuburbList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestClientAddress;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralCancelApp;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceGetSaveMembers;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceGetSaveOffers;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceMembersConstraints;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankSuburbList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClientAddress;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralCancelApp;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetGenders;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetProductList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetRelantionships;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetSaveMembers;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetSaveOffers;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceMembersConstraints;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceUpdate;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankSuburbListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ClientAddressPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralCancelAppPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceGetGendersPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceGetRelantionshipsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceGetSaveMembersPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceGetSaveOffersPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceMembersConstraintsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceUpdatePresenter;

/**
 * Implements one view callback interface for each injected presenter, so every network reply
 * arrives on one of this class's methods.
 */
public class FuneralInsuranceExtraMemberFragment extends BaseFragment implements FuneralInsuranceSaveOffersView, FuneralInsuranceMembersConstraintsCallback,
        FuneralInsuranceUpdateCallback, FuneralCancelAppView, FuneralInsuranceRelationshipsView, FuneralInsuranceSaveMembersView,
        FuneralInsuranceGendersView, ApplyBankSuburbListView, ClientAddressView {

    /**
     * Tag passed with every presenter request made here. It is computed from the Class object's
     * hash, so it is fixed for the life of the process.
     */
    public static final Integer fragmentTag = FuneralInsuranceExtraMemberFragment.class.hashCode();

    /**
     * Assigned by the presenter binder before the view is created. The load methods below depend
     * on these fields being non-null.
     */
    @InjectPresenter
    FuneralInsuranceGetSaveOffersPresenter funeralInsuranceGetSaveOffersPresenter;

    @InjectPresenter
    FuneralInsuranceMembersConstraintsPresenter funeralInsuranceMembersConstraintsPresenter;

    @InjectPresenter
    FuneralInsuranceUpdatePresenter funeralInsuranceUpdatePresenter;

    @InjectPresenter
    FuneralCancelAppPresenter funeralCancelAppPresenter;

    @InjectPresenter
    FuneralInsuranceGetRelantionshipsPresenter funeralInsuranceGetRelantionshipsPresenter;

    @InjectPresenter
    FuneralInsuranceGetSaveMembersPresenter funeralInsuranceGetSaveMembersPresenter;

    @InjectPresenter
    FuneralInsuranceGetGendersPresenter funeralInsuranceGetGendersPresenter;

    @InjectPresenter
    ApplyBankSuburbListPresenter applyBankSuburbListPresenter;

    @InjectPresenter
    ClientAddressPresenter clientAddressPresenter;

    // widgets
    public View saveButton;
    public View cancelButton;
    public View nextButton;
    public LinearLayout membersContainer;
    public LinearLayout addMemberLayout;
    public SuperRelativeLayout rootLayout;

    // data
    public ApplicationProcess application;
    /**
     * Family members followed by extra members. It is rebuilt by syncMembersFromViews and sent by
     * updateBeneficiaries.
     */
    public ArrayList<Members> allMembers = new ArrayList<>();
    /**
     * Extra members in display order. Entry i belongs to memberViews.get(i) and to child view i of
     * membersContainer.
     */
    public ArrayList<Members> extraMembers = new ArrayList<>();
    /**
     * Given as an argument. It may also be filled by addRelationMembers when it arrives null or
     * empty.
     */
    public ArrayList<Members> familyMembers = new ArrayList<>();
    public ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct> extraOfferProducts = new ArrayList<>();
    public ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct> familyOfferProducts = new ArrayList<>();
    /**
     * Product codes for the additional-member slots. The reconciliation in
     * onFuneralInsuranceSaveMembersReceived consumes entries from this list as it matches them.
     */
    public List<ResponseFuneralInsuranceMembersConstraints.ResponseFuneralInsuranceGetMembersContraintsResult.AdditionalMemberInfo>
            additionalMemberInfos = new ArrayList<>();

    public List<GenericKeyValueItem> relationships;
    public GenericKeyValueItem defaultCountry;
    /**
     * Relations from the last save-members response.
     */
    public ArrayList<Members> relationMembers = new ArrayList<>();
    public List<GenericKeyValueItem> genders;
    public ResponseClientAddress mainMemberAddressResponse;
    /**
     * First address with type "PHY" taken from the client-address response. It is pushed into
     * every form.
     */
    public ListOfAddress physicalAddress;
    /**
     * Offers sent with save-offers and constraints requests. Entries are added when members are
     * added and dropped when members are removed.
     */
    public List<InsuranceProductDetails> offers;
    public String suburbQuery;
    /**
     * The amounts are kept as decimal strings and parsed with Double.valueOf wherever they are
     * used. A value that is not numeric throws NumberFormatException.
     */
    public String memberAmount;
    public String extraAmount;
    public String selectedPremium;

    // state / asynchronous flags
    public boolean submitting = false;
    public boolean continuing = false;
    /**
     * Set once a member is removed. After constraints load, the forms are then rebuilt locally
     * instead of reloaded from the server.
     */
    public boolean membersChanged = false;
    /**
     * Upper limit on extra members. With 0, the add-member row stays hidden.
     */
    public int maxExtraMembers = 0;
    /**
     * Index of the form whose suburb search is pending. -1 means none.
     */
    public int selectedIndex = -1;

    // member views
    public List<MemberFormView> memberViews = new ArrayList<>();

    /**
     * Shared by every MemberFormView. The forms report their own index, which must be kept current
     * after removals.
     */
    public final MemberFormView.Listener memberListener = new MemberFormView.Listener() {
        @Override
        public void onSuburbQuery(int index, String query) {
            // The index is remembered because the suburb reply arrives later and has to be routed
            // back to the same form.
            selectedIndex = index;
            suburbQuery = query;
            loadSuburbs();
        }

        @Override
        public void onAddressRequest(int memberIndex) {
            // Looks up the premium of this member's product before asking for confirmation. The
            // shown figure is the running total less that premium.
            Members memberItem = extraMembers.get(memberIndex);
            selectedPremium = String.valueOf(findPremium(memberItem.getProductCode()));

            // Example: with extraAmount "150", memberAmount "100" and a premium of 50.0, the
            // dialog shows "R " followed by 200 formatted by FormatUtils.
            showTwoButtonDialogWithTitle(ActionDialogFragment.DialogType.EXTRAMEMBER, getString(R.string.done_proceed_extra_member_supporting_doc),
                    "R " + FormatUtils.formatDoubleAmount(
                            Double.valueOf(extraAmount) + Double.valueOf(memberAmount) - Double.valueOf(selectedPremium)
                    ), new ActionDialogFragment.DialogListener() {
                        @Override
                        public void onHomeRequested(int postId) {
                        }

                        @Override
                        public void onRetryCloseRequested(int postId) {
                        }

                        @Override
                        public void onResult(boolean result, int postId) {
                            if (result) {
                                // The member, its form and its child view are removed at the same
                                // index, which keeps the three lists aligned.
                                Members removed = extraMembers.remove(memberIndex); // remove extra member from the list
                                memberViews.remove(memberIndex);
                                membersContainer.removeViewAt(memberIndex);

                                // The remaining forms are renumbered, so later callbacks address
                                // the right entries. Without this, removing item 0 would leave the
                                // old item 1 reporting index 1 and pointing at the wrong member.
                                for (int i = 0; i < memberViews.size(); i++) {
                                    memberViews.get(i).setIndex(i);
                                }

                                // Example: "150" minus premium "50" gives "100.0", because
                                // String.valueOf of a double keeps the decimal part.
                                extraAmount = String.valueOf(Double.valueOf(extraAmount) - Double.valueOf(selectedPremium));
                                updateAddMemberVisibility();
                                membersChanged = true;
                                // The server is then told about the reduced offer list. That reply
                                // leads to a constraints reload and, since membersChanged is now
                                // set, a local rebuild of the forms.
                                removeOfferForMember(removed); // also remove insurance offer
                                loadSaveOffers();
                            }
                        }
                    }, getString(R.string.general_continue), getString(R.string.general_cancel));

        }

    };

    /**
     * Packs all inputs into the arguments Bundle, so they survive the fragment being recreated.
     * onCreate reads them back using the same keys.
     */
    public static FuneralInsuranceExtraMemberFragment newInstance(ApplicationProcess application,
                                                                  ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct> extraOfferProducts,
                                                                  ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct> familyOfferProducts,
                                                                  String amountExtra, String amountMember,
                                                                  List<ResponseFuneralInsuranceMembersConstraints.ResponseFuneralInsuranceGetMembersContraintsResult.AdditionalMemberInfo>
                                                                          additionalMembers,
                                                                  List<Members> familyMembers,
                                                                  int maxExtraMembers,
                                                                  ResponseClientAddress mainMemberAddressResponse,
                                                                  List<InsuranceProductDetails> offers) {

        Bundle args = new Bundle();
        FuneralInsuranceExtraMemberFragment fragment = new FuneralInsuranceExtraMemberFragment();

        args.putSerializable("pendingapp", application);
        args.putSerializable("extraofferproducts", extraOfferProducts);
        args.putSerializable("familyofferproducts", familyOfferProducts);
        args.putString("amountextra", amountExtra);
        args.putString("amountmember", amountMember);
        args.putInt("maxextramembers", maxExtraMembers);
        // The List arguments are cast to Serializable, so callers must pass Serializable
        // implementations such as ArrayList, otherwise the cast throws ClassCastException.
        args.putSerializable("additionalmembers", (Serializable) additionalMembers);
        args.putSerializable("familymembers", (Serializable) familyMembers);
        args.putSerializable("mainmemberaddressresponse", mainMemberAddressResponse);
        args.putSerializable("offers", (Serializable) offers);
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, every field keeps its initial value and application stays null, so
        // the later request builders that read its ID would fail.
        if (getArguments() != null) {
            application = (ApplicationProcess) getArguments().getSerializable("pendingapp");
            extraOfferProducts = (ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct>)
                    getArguments().getSerializable("extraofferproducts");
            familyOfferProducts = (ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct>)
                    getArguments().getSerializable("familyofferproducts");
            // Stored with putString but read with getSerializable. This works because String is
            // Serializable.
            extraAmount = (String) getArguments().getSerializable("amountextra");
            memberAmount = (String) getArguments().getSerializable("amountmember");
            additionalMemberInfos = (List<ResponseFuneralInsuranceMembersConstraints.ResponseFuneralInsuranceGetMembersContraintsResult.AdditionalMemberInfo>)
                    getArguments().getSerializable("additionalmembers");
            // The cast requires that newInstance received an ArrayList for familyMembers.
            familyMembers = (ArrayList<Members>) getArguments().getSerializable("familymembers");
            maxExtraMembers = getArguments().getInt("maxextramembers");
            this.mainMemberAddressResponse = (ResponseClientAddress) getArguments().getSerializable("mainmemberaddressresponse");
            offers = (List<InsuranceProductDetails>) getArguments().getSerializable("offers");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The inflated root must be a SuperRelativeLayout, because showLoading and hideLoading use
        // it.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_funeral_extra_member, container, false);
        bindViews(rootLayout);
        attachHideKeyboardListener(rootLayout);
        // Starts the loading chain: relationships, then genders, then saved members, then the
        // forms.
        loadRelationships();

        return rootLayout;
    }


    /**
     * Looks up the buttons and containers and wires each click through traceClick.
     */
    private void bindViews(View root) {
        saveButton = root.findViewById(R.id.button_save);
        cancelButton = root.findViewById(R.id.button_cancel);
        membersContainer = root.findViewById(R.id.members_container); // container to host MemberViews
        saveButton = root.findViewById(R.id.button_save);
        addMemberLayout = root.findViewById(R.id.addmember_layout);
        nextButton = root.findViewById(R.id.next_button);
        cancelButton = root.findViewById(R.id.button_cancel);
        saveButton.setOnClickListener(v -> traceClick(v, () -> onSaveClicked(v)));
        addMemberLayout.setOnClickListener(v -> traceClick(v, () -> onAddMemberClicked(v)));
        nextButton.setOnClickListener(v -> traceClick(v, () -> onNextClicked(v)));
        cancelButton.setOnClickListener(v -> traceClick(v, () -> onCancelClicked(v)));
    }

    // wraps a click handler in the tracer's enter/exit calls
    private static void traceClick(View v, Runnable handler) {
        HttpTracer.traceViewClick(v);
        // The finally block ends the traced click even when the handler throws.
        try {
            handler.run();
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void onSaveClicked(View v) {
        validateAndUpdate();
    }

    private void onAddMemberClicked(View v) {
        openAddMemberActivity();
    }

    private void onNextClicked(View v) {
        beginSaveAndContinue();
    }

    private void onCancelClicked(View v) {
        confirmCancelApplication();
    }

    /**
     * Its reply is handled by onFuneralInsuranceRelationshipsReceived, which goes on to
     * loadGenders.
     */
    public final void loadRelationships() {
        funeralInsuranceGetRelantionshipsPresenter.requestFuneralInsuranceGetRelantionships(fragmentTag);
    }

    private void loadGenders() {
        funeralInsuranceGetGendersPresenter.requestFuneralInsuranceGetGenders(fragmentTag);
    }


    /**
     * Sends no member list, only the application ID. The reply carries the saved relations and the
     * default country.
     */
    public final void loadSaveMembers() {
        RequestFuneralInsuranceGetSaveMembers request = new RequestFuneralInsuranceGetSaveMembers(null, application.getApplicationID());
        funeralInsuranceGetSaveMembersPresenter.requestSaveMembers(fragmentTag, request);
    }


    /**
     * Sends a copy of the current offers, so later changes to offers do not touch the request.
     */
    private void loadSaveOffers() {
        RequestFuneralInsuranceGetSaveOffers request = new RequestFuneralInsuranceGetSaveOffers(null,
                application.getApplicationID(), getSelectedOffers(), true);
        funeralInsuranceGetSaveOffersPresenter.requestSaveOffers(fragmentTag, request);
    }


    /**
     * Sends one code entry per selected offer. The reply decides between a reload and a local
     * rebuild.
     */
    public final void loadMembersConstraints() {
        RequestFuneralInsuranceMembersConstraints request =
                new RequestFuneralInsuranceMembersConstraints(null, application.getApplicationID(),
                        buildInsuranceCodes());
        funeralInsuranceMembersConstraintsPresenter.requestMembersConstraints(fragmentTag, request);
    }


    /**
     * Uses suburbQuery set by the form listener. The reply goes to the form at selectedIndex.
     */
    private void loadSuburbs() {
        RequestApplyBankSuburbList request =
                new RequestApplyBankSuburbList(null, null, suburbQuery);
        applyBankSuburbListPresenter.requestBankSuburbList(fragmentTag, request);
    }

    /**
     * Requests the client's addresses of type "PHY". It is used only when no address response was
     * passed in.
     */
    private void loadClientAddress() {
        RequestClientAddress request =
                new RequestClientAddress(null, "PHY");
        clientAddressPresenter.sendClientAddress(fragmentTag, request);
    }

    /**
     * The forms are synced first, so edits typed into them are included. Family members come
     * before extra members, each wrapped in FuneralBeneficiarySaveForLaterMember.
     */
    private void saveMembers() {
        syncMembersFromViews(true);
        ArrayList<Object> membersList = new ArrayList<>();

        if (null != familyMembers)
            for (Members familyMember : familyMembers) {
                membersList.add(new FuneralBeneficiarySaveForLaterMember(familyMember));
            }

        if (null != extraMembers)
            for (Members extraMember : extraMembers) {
                membersList.add(new FuneralBeneficiarySaveForLaterMember(extraMember));
            }

        RequestFuneralInsuranceGetSaveMembers memberRequest = new RequestFuneralInsuranceGetSaveMembers(null,
                application.getApplicationID(), "true", membersList);
        funeralInsuranceGetSaveMembersPresenter.requestSaveMembers(fragmentTag, memberRequest);
    }

    /**
     * Sends allMembers as the relations under type "BEN". Callers must run
     * syncMembersFromViews(true) first, or allMembers may be stale or empty.
     */
    private void updateBeneficiaries() {
        RequestFuneralInsuranceUpdate updateRequest = new RequestFuneralInsuranceUpdate(null,
                application.getApplicationID(), false,
                new RequestFuneralInsuranceUpdate.Relations(allMembers), "BEN");
        funeralInsuranceUpdatePresenter.requestUpdate(fragmentTag, updateRequest);
    }

    /**
     * Sends only the application ID. The reply either shows the done screen or a retry dialog.
     */
    private void cancelApplication() {
        RequestFuneralCancelApp request =
                new RequestFuneralCancelApp(null,
                        null,
                        application.getApplicationID(), null);
        funeralCancelAppPresenter.requestFuneralCancelApp(fragmentTag, request);
    }

    /**
     * Example: with maxExtraMembers 3 and one existing extra member, the add screen may add 2
     * more. With memberAmount "100" and extraAmount "150", it is given "250.0".
     */
    public final void openAddMemberActivity() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("pendingapp", application);
        ArrayList<ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct>> productsList = new ArrayList<>();
        productsList.add(extraOfferProducts);

        bundle.putSerializable("addmemberslist", productsList);
        bundle.putSerializable("offerproducts", extraOfferProducts);
        bundle.putBoolean("showcover", true);
        bundle.putSerializable("maxmembers", maxExtraMembers - extraMembers.size());
        bundle.putString("amount", String.valueOf(Double.parseDouble(memberAmount) + Double.parseDouble(extraAmount)));
        bundle.putSerializable("offers", (Serializable) offers);

        // request code 647 is matched in onActivityResult
        WorkflowRouter.startActivityForResultWithFlags((BaseActivity) getContext(), 647,
                FuneralInsuranceAddMemberActivity.class, bundle, null);
    }

    /**
     * Nothing is sent unless every form validates. Invalid forms leave the screen unchanged apart
     * from the flags.
     */
    public final void validateAndUpdate() {
        submitting = true;
        continuing = false;
        if (allMembersValid()) {
            syncMembersFromViews(true);
            updateBeneficiaries();
        }
    }

    /**
     * The flags route the save-members reply to navigation instead of rebuilding the forms.
     */
    private void beginSaveAndContinue() {
        submitting = false;
        continuing = true;
        saveMembers();  // save current state then proceed
    }

    /**
     * The application is cancelled only when the dialog reports a positive result.
     */
    private void confirmCancelApplication() {
        showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.application_cancel_popup_header),
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int postId) {

                    }

                    @Override
                    public void onRetryCloseRequested(int postId) {

                    }

                    @Override
                    public void onResult(boolean result, int postId) {
                        if (result) {
                            cancelApplication();
                        }
                    }
                }, getString(R.string.general_no), getString(R.string.general_yes));
    }


    /**
     * Drops the first offer whose product code matches the member's, ignoring case. Nothing
     * happens when offers is null.
     */
    public final void removeOfferForMember(Members member) {
        if (offers != null) {
            Iterator<InsuranceProductDetails> it = offers.iterator();
            while (it.hasNext()) {
                InsuranceProductDetails item = it.next();
                if (item.getProductCode().equalsIgnoreCase(member.getProductCode())) {
                    it.remove();
                    offers.remove(item);
                    break;
                }
            }
        }
    }

    /**
     * Searches every detail of every extra offer product. The last match wins, and 0.0 is returned
     * when no code matches.
     */
    public final Double findPremium(String productCode) {
        Double premium = 0.0;

        for (ResponseFuneralInsuranceGetProductList.InsuranceProduct item : extraOfferProducts) {
            List<InsuranceProductDetails> offerDetails = item.getListInsuranceProductDetails();

            for (InsuranceProductDetails offer : offerDetails) {
                if (offer.getProductCode().equalsIgnoreCase(productCode)) {
                    premium = Double.parseDouble(offer.getProductPremium());
                }
            }
        }
        return premium;
    }


    /**
     * Derives an ISO birth date from the ID number through FormatUtils.convertYymmddToIso.
     */
    public final String parseBirthdate(String idNumber) {
        return FormatUtils.convertYymmddToIso(idNumber);
    }

    /**
     * Returns a new list, empty when offers is null or empty, so callers never receive offers
     * itself.
     */
    private List<InsuranceProductDetails> getSelectedOffers() {
        List<InsuranceProductDetails> selectedOffers = new ArrayList<>();

        if (offers != null && offers.size() > 0) {
            selectedOffers.addAll(offers);
        }
        return selectedOffers;
    }

    /**
     * Example: offers with codes A and B yield two InsuranceCodesList entries, A then B.
     */
    private List<RequestFuneralInsuranceMembersConstraints.InsuranceCodesList> buildInsuranceCodes() {
        List<InsuranceProductDetails> selectedOffers = getSelectedOffers();

        List<RequestFuneralInsuranceMembersConstraints.InsuranceCodesList> productCodes = new ArrayList<>();
        for (InsuranceProductDetails offer : selectedOffers) {
            productCodes.add(new RequestFuneralInsuranceMembersConstraints.InsuranceCodesList(offer.getProductCode()));
        }
        return productCodes;
    }


    /**
     * Copies form input into extraMembers by index, so memberViews and extraMembers must be the
     * same length and order. The add flag decides whether allMembers is refilled or left cleared.
     */
    public final void syncMembersFromViews(boolean add) {
        for (int i = 0; i < memberViews.size(); i++) {
            // The product code goes the other way, from the member into the form, so the form's
            // model keeps the code assigned to its slot.
            memberViews.get(i).getMember().setProductCode(extraMembers.get(i).getProductCode());
            extraMembers.get(i).setFirstName(memberViews.get(i).getMember().getFirstName());
            extraMembers.get(i).setSurname(memberViews.get(i).getMember().getSurname());
            extraMembers.get(i).setRelationType(memberViews.get(i).getMember().getRelationType());
            extraMembers.get(i).setIdNumber(memberViews.get(i).getMember().getIdNumber());
            extraMembers.get(i).setMember(true);
            extraMembers.get(i).setBeneficiary(false);
            // Every extra member is marked a member and not a beneficiary, with ID type "01".
            extraMembers.get(i).setIdType("01");
            extraMembers.get(i).setGender(memberViews.get(i).getMember().getGender());
            extraMembers.get(i).setAddress(memberViews.get(i).getMember().getAddress());
            extraMembers.get(i).setDTBirthdate(parseBirthdate(memberViews.get(i).getMember().getIdNumber()));
            // Only the ISO birth date derived from the ID number is kept. The other birthdate
            // field is cleared.
            extraMembers.get(i).setBirthdate(null);
        }

        // allMembers is cleared before refilling, so repeated calls do not duplicate entries.
        if (allMembers != null && allMembers.size() > 0) allMembers.clear();

        if (add) {
            if (familyMembers != null) allMembers.addAll(familyMembers);
            allMembers.addAll(extraMembers);
        }
    }

    /**
     * Calls validateAll on every form instead of stopping at the first failure, so each form runs
     * its own checks. With no forms, the result is true.
     */
    public final boolean allMembersValid() {
        int count = 0;

        for (MemberFormView memberView : memberViews) {
            if (!memberView.validateAll()) {
                count++;
            }
        }
        return count == 0;
    }

    /**
     * Example: with a limit of 2, two extra members hide the add row and one shows it.
     */
    public final void updateAddMemberVisibility() {
        if (extraMembers.size() >= maxExtraMembers) {
            addMemberLayout.setVisibility(View.GONE);
        } else {
            addMemberLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the forms from extraMembers, giving each its index. Forms built here get the
     * current physicalAddress, which the address step then refreshes.
     */
    private void rebuildMemberViews() {

        memberViews.clear();
        membersContainer.removeAllViews();

        for (int i = 0; i < extraMembers.size(); i++) {
            MemberFormView view = new MemberFormView(getContext());
            view.setup((BaseActivity) getActivity(), extraMembers.get(i), i, extraOfferProducts,
                    relationships, genders, physicalAddress, defaultCountry, memberListener);
            memberViews.add(view);
            membersContainer.addView(view);
        }
        updateAddMemberVisibility();

        // A cached address response is reused directly, which avoids a network call.
        if (mainMemberAddressResponse == null)
            loadClientAddress();
        else onClientAddressReceived(mainMemberAddressResponse);
    }

    /**
     * Handles the add-member screen's result. Each selected detail becomes a blank member with its
     * form and an offer entry, and its premium is added to extraAmount.
     */
    public final void addSelectedMembers(ArrayList<ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct>> selectedProductList) {
        for (ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct> productList : selectedProductList) {
            for (ResponseFuneralInsuranceGetProductList.InsuranceProduct product : productList) {
                for (InsuranceProductDetails offerObj : product.getListInsuranceProductDetails()) {
                    if (offerObj.isSelected()) {
                        extraMembers.add(new Members(offerObj.getProductCode(), ""));
                        // Example: extraAmount "100.0" plus premium "50" gives "150.0".
                        extraAmount = String.valueOf(Double.valueOf(extraAmount) + Double.valueOf(offerObj.getProductPremium()));
                        MemberFormView view = new MemberFormView(getContext());
                        // The new member's index is the last position, which keeps the form and
                        // list aligned.
                        view.setup((BaseActivity) getActivity(), extraMembers.get(extraMembers.size() - 1), extraMembers.size() - 1, extraOfferProducts,
                                relationships, genders, physicalAddress, defaultCountry, memberListener);
                        memberViews.add(view);
                        membersContainer.addView(view);
                        // A copy of the detail is added to offers, so the next save-offers request
                        // includes it. offers must not be null here.
                        offers.add(new InsuranceProductDetails(offerObj.getProductBenefit(),
                                offerObj.getProductCode(), offerObj.getProductPremium())); // for getSaveOffers request
                        updateAddMemberVisibility();
                    }
                }
            }
        }
    }

    /**
     * Home sends the user to workflow action 0. Retry repeats only the relationships request.
     */
    public final ActionDialogFragment.DialogListener createRetryRelationshipsCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int postId) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
            }

            @Override
            public void onRetryCloseRequested(int postId) {
                loadRelationships();
            }

            @Override
            public void onResult(boolean result, int postId) {

            }
        };
    }

    /**
     * Retry repeats only the gender request, whose success continues the chain to saved members.
     */
    private ActionDialogFragment.DialogListener createRetryGendersCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int postId) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
            }

            @Override
            public void onRetryCloseRequested(int postId) {
                loadGenders();
            }

            @Override
            public void onResult(boolean result, int postId) {

            }
        };
    }

    /**
     * Retry reloads the saved members when no button flow is active. Otherwise it re-sends the
     * save, which keeps the Next or Save intent.
     */
    private ActionDialogFragment.DialogListener createRetrySaveMembersCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int postId) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
            }

            @Override
            public void onRetryCloseRequested(int postId) {
                if ((!submitting && !continuing)) loadSaveMembers();
                else saveMembers();

            }

            @Override
            public void onResult(boolean result, int postId) {

            }
        };
    }

    /**
     * Retry repeats the address lookup. Home does nothing.
     */
    private ActionDialogFragment.DialogListener createRetryClientAddressCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int postId) {}
            @Override
            public void onRetryCloseRequested(int postId) {
                loadClientAddress();
            }

            @Override
            public void onResult(boolean result, int postId) {}
        };
    }

    /**
     * Retry re-requests constraints with the current offers.
     */
    private ActionDialogFragment.DialogListener createRetryConstraintsCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int postId) {

            }

            @Override
            public void onRetryCloseRequested(int postId) {
                loadMembersConstraints();
            }

            @Override
            public void onResult(boolean result, int postId) {

            }
        };
    }

    /**
     * Retry re-sends the current offer list.
     */
    private ActionDialogFragment.DialogListener createRetrySaveOffersCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int postId) {

            }

            @Override
            public void onRetryCloseRequested(int postId) {
                loadSaveOffers();
            }

            @Override
            public void onResult(boolean result, int postId) {

            }
        };
    }

    /**
     * Retry re-sends allMembers as they stand after the last sync.
     */
    private ActionDialogFragment.DialogListener createRetryUpdateCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int postId) {

            }

            @Override
            public void onRetryCloseRequested(int postId) {
                updateBeneficiaries();
            }

            @Override
            public void onResult(boolean result, int postId) {

            }
        };
    }

    /**
     * Retry repeats the search with the last suburbQuery and selectedIndex.
     */
    private ActionDialogFragment.DialogListener createRetrySuburbsCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int i) {

            }

            @Override
            public void onRetryCloseRequested(int i) {
                loadSuburbs();
            }

            @Override
            public void onResult(boolean b, int i) {

            }
        };
    }

    /**
     * Only request 647 with result code 2 is handled. The "memberlist" extra must hold the nested
     * product lists.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 647 && resultCode == 2) {
            ArrayList<ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct>> selectedProducts =
                    (ArrayList<ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct>>) data.getSerializableExtra("memberlist");
            addSelectedMembers(selectedProducts);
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

    /**
     * Used for save-members failures, so its retry follows the flag logic of
     * createRetrySaveMembersCallback.
     */
    @Override
    public void showError(String errorMsg, ErrorObj genericError) {
        String errMsg = MessageResolver.getInstance().getDisplayMessage(errorMsg, genericError);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME,
                errMsg, true, createRetrySaveMembersCallback());
    }

    @Override
    public void showClientAddressError(String errorMsg, ErrorObj genericError) {
        String errMsg = MessageResolver.getInstance().getDisplayMessage(errorMsg, genericError);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                errMsg, true, createRetryClientAddressCallback());
    }

    @Override
    public void onFuneralInsuranceRelationshipsError(String errorMsg, ErrorObj genericError) {
        String errMsg = MessageResolver.getInstance().getDisplayMessage(errorMsg, genericError);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME,
                errMsg, true, createRetryRelationshipsCallback());
    }

    /**
     * Reports save-offers failures. Its retry re-sends the offers.
     */
    @Override
    public void showError18(String errorMsg, ErrorObj genericError) {
        String errMsg = MessageResolver.getInstance().getDisplayMessage(errorMsg, genericError);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                errMsg, true, createRetrySaveOffersCallback());
    }

    /**
     * A good save leads to a constraints reload with the same offers.
     */
    @Override
    public void onFuneralInsuranceSaveOffersReceived(ResponseFuneralInsuranceGetSaveOffers responseFuneralInsuranceGetSaveOffers) {
        if(!MessageResolver.getInstance().isStatusOk(responseFuneralInsuranceGetSaveOffers)){
            showError18(null, null);
            return;
        }

        loadMembersConstraints();
    }

    /**
     * Genders are stored before the saved members load, because the forms need them.
     */
    @Override
    public void onFuneralInsuranceGendersSuccess(ResponseFuneralInsuranceGetGenders responseFuneralInsuranceGetGenders) {
        if (!MessageResolver.getInstance().isStatusOk(responseFuneralInsuranceGetGenders)) {
            onFuneralInsuranceGendersError(null, null);
            return;
        }
        genders = responseFuneralInsuranceGetGenders.getResult().getItems();
        loadSaveMembers();
    }

    @Override
    public void onFuneralInsuranceGendersError(String errorMsg, ErrorObj genericError) {
        String errMsg = MessageResolver.getInstance().getDisplayMessage(errorMsg, genericError);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME,
                errMsg, true, createRetryGendersCallback());
    }

    /**
     * A missing result counts as failure. Success replaces this fragment with the done screen,
     * allowing state loss.
     */
    @Override
    public void onFuneralCancelAppSuccess(ResponseFuneralCancelApp responseFuneralCancelApp) {
        if (!MessageResolver.getInstance().isStatusOk(responseFuneralCancelApp) || responseFuneralCancelApp.getResult() == null) {
            onFuneralCancelAppError(null, null);
            return;
        }
        TransactionWorkflowRequest request = new TransactionWorkflowRequest();
        // The done screen receives a request carrying the fixed transaction ID -666.
        request.setTransactionId(-666);
        NewGenericDoneFragment doneFragment = NewGenericDoneFragment.newInstance(false, request, getString(R.string.application_cancelled));
        WorkflowRouter.replaceFragmentAllowingStateLoss((BaseActivity) getActivity(), doneFragment);
    }

    @Override
    public void onFuneralCancelAppError(String errorMsg, ErrorObj genericError) {
        String errMsg = MessageResolver.getInstance().getDisplayMessage(errorMsg, genericError);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                errMsg, true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int postId) {

                    }

                    @Override
                    public void onRetryCloseRequested(int postId) {
                        cancelApplication();
                    }

                    @Override
                    public void onResult(boolean result, int postId) {

                    }
                });
    }

    /**
     * Relationships are stored first, because the forms built later read them.
     */
    @Override
    public void onFuneralInsuranceRelationshipsReceived(ResponseFuneralInsuranceGetRelantionships responseFuneralInsuranceGetRelantionships) {
        if(!MessageResolver.getInstance().isStatusOk(responseFuneralInsuranceGetRelantionships)){
            onFuneralInsuranceRelationshipsError(null, null);
            return;
        }

        relationships = responseFuneralInsuranceGetRelantionships.getResult().getItems();
        loadGenders();
    }

    /**
     * Used both for the initial load and for Next. With continuing set, it only navigates away.
     */
    @Override
    public void onFuneralInsuranceSaveMembersReceived(ResponseFuneralInsuranceGetSaveMembers responseFuneralInsuranceGetSaveMembers) {
        if(!MessageResolver.getInstance().isStatusOk(responseFuneralInsuranceGetSaveMembers)){
            showError(null, null);
            return;
        }

        if(continuing){
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
            return;
        }

        // Relations from the server feed extraMembers and, possibly, familyMembers. With no
        // relations, extraMembers starts empty.
        defaultCountry = responseFuneralInsuranceGetSaveMembers.getResult().getDefaultCountryOfResidence();
        relationMembers = (ArrayList<Members>) responseFuneralInsuranceGetSaveMembers.getResult().getRelations();
        if (relationMembers != null) {
            addRelationMembers();
        } else extraMembers = new ArrayList<>();


        // Reconciles members with slots. Example: extras [A, B] and slots [A, C]: A consumes slot
        // A, B has no slot and is dropped, and leftover C becomes a new blank member, giving [A,
        // C].
        if (additionalMemberInfos.size() > 0 && extraMembers.size() == 0) {
            for (ResponseFuneralInsuranceMembersConstraints.ResponseFuneralInsuranceGetMembersContraintsResult.AdditionalMemberInfo member : additionalMemberInfos) {
                extraMembers.add(new Members(member.getProductCode(), ""));
            }
        } else if (additionalMemberInfos.size() > 0 && extraMembers.size() > 0) {
            List<ResponseFuneralInsuranceMembersConstraints.ResponseFuneralInsuranceGetMembersContraintsResult.AdditionalMemberInfo>
                    matchedAdditionalMembers = new ArrayList<>();
            ArrayList<Members> removeMembersList = new ArrayList<>();

            for (Members item : extraMembers) {
                boolean found = false;
                Iterator<ResponseFuneralInsuranceMembersConstraints.ResponseFuneralInsuranceGetMembersContraintsResult.AdditionalMemberInfo>
                        i = additionalMemberInfos.iterator();
                while (i.hasNext()) {
                    ResponseFuneralInsuranceMembersConstraints.ResponseFuneralInsuranceGetMembersContraintsResult.AdditionalMemberInfo insanceProduct = i.next();
                    // Only the first slot with a matching code (ignoring case) is taken, so two
                    // members with the same code need two slots.
                    if (item.getProductCode().equalsIgnoreCase(insanceProduct.getProductCode())) {
                        found = true;
                        matchedAdditionalMembers.add(insanceProduct);
                        break;
                    }
                }
                Iterator<ResponseFuneralInsuranceMembersConstraints.ResponseFuneralInsuranceGetMembersContraintsResult.AdditionalMemberInfo> iterator =
                        matchedAdditionalMembers.iterator();
                while (iterator.hasNext()) {
                    ResponseFuneralInsuranceMembersConstraints.ResponseFuneralInsuranceGetMembersContraintsResult.AdditionalMemberInfo next = iterator.next();
                    // A matched slot is removed, so it cannot match another member and is not
                    // added again as new.
                    additionalMemberInfos.remove(next);
                }
                matchedAdditionalMembers.clear();
                if (!found) {
                    removeMembersList.add(item);
                }
            }
            for (Members pd : removeMembersList) {
                extraMembers.remove(pd);
            }
            if (additionalMemberInfos.size() > 0) {
                for (ResponseFuneralInsuranceMembersConstraints.ResponseFuneralInsuranceGetMembersContraintsResult.AdditionalMemberInfo pd2 :
                        additionalMemberInfos) {
                    extraMembers.add(new Members(pd2.getProductCode(), ""));
                }
            }
        } else if (additionalMemberInfos.size() == 0) {
            extraMembers.clear();
        }

        // With no extra members, no forms are built and the address step is skipped.
        if (extraMembers.size() > 0)
            rebuildMemberViews();
    }

    /**
     * Adds each relation that is not a beneficiary to extraMembers once for every extra offer
     * detail whose code matches.
     */
    public final void addRelationMembers() {
        for (Members member : relationMembers) {
            for (ResponseFuneralInsuranceGetProductList.InsuranceProduct item : extraOfferProducts) {
                for (InsuranceProductDetails offerObj : item.getListInsuranceProductDetails()) {
                    if (offerObj.getProductCode().equalsIgnoreCase(member.getProductCode()) && !member.getBeneficiary()) {
                        extraMembers.add(member);
                    }
                }
            }
            // This check runs per relation, so once any relation has been added to familyMembers,
            // later relations are no longer considered for it.
            if (familyMembers == null || familyMembers != null && familyMembers.size() == 0) {

                if(familyMembers == null){ familyMembers = new ArrayList<>();}

                    for (ResponseFuneralInsuranceGetProductList.InsuranceProduct item : familyOfferProducts) {
                        for (InsuranceProductDetails offerObj : item.getListInsuranceProductDetails()) {
                            // Family matching checks the product's selected flag, while extra
                            // matching checks the member's beneficiary flag.
                            if (offerObj.getProductCode().equalsIgnoreCase(member.getProductCode()) && item.isSelected()) {
                                familyMembers.add(member);
                            }
                        }
                    }
                }
            }
    }

    /**
     * A bad status or a null result is treated as an error. An empty list clears the form's
     * suggestions and shows a suburb error.
     */
    @Override
    public void onApplyBankSuburbListSuccess(ResponseApplyBankSuburbList responseApplyBankSuburbList) {
        if (!MessageResolver.getInstance().isStatusOk(responseApplyBankSuburbList) || responseApplyBankSuburbList.getResult() == null) {
            onApplyBankSuburbListError(null, null);
            return;
        }
        if (responseApplyBankSuburbList.getResult().getSuburbs() == null ||
                responseApplyBankSuburbList.getResult().getSuburbs().isEmpty()) {
            // The bounds check covers forms removed after the search started.
            if (selectedIndex != -1 && selectedIndex < memberViews.size()) {
                memberViews.get(selectedIndex).setSuburbList(new ArrayList<>());
                memberViews.get(selectedIndex).refreshSuburbAdapter();
                memberViews.get(selectedIndex).showSuburbError();
            }
            return;
        }
        if (selectedIndex != -1 && selectedIndex < memberViews.size()) {
            memberViews.get(selectedIndex).setSuburbList(responseApplyBankSuburbList.getResult().getSuburbs());
            memberViews.get(selectedIndex).refocusSuburb();
        }
    }

    /**
     * Clears the pending form's suburb text and suggestions before offering a retry.
     */
    @Override
    public void onApplyBankSuburbListError(String errorMsg, ErrorObj genericError) {
        if (selectedIndex != -1 && selectedIndex < memberViews.size()) {
            memberViews.get(selectedIndex).clearSuburbText();
            memberViews.get(selectedIndex).setSuburbList(new ArrayList<>());
            memberViews.get(selectedIndex).refreshSuburbAdapter();
        }
        String errMsg = MessageResolver.getInstance().getDisplayMessage(errorMsg, genericError);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                errMsg, true, createRetrySuburbsCallback());
    }

    /**
     * A successful update opens the beneficiary screen with request code 645.
     */
    @Override
    public void onFuneralInsuranceUpdated(ResponseFuneralInsuranceUpdate responseFuneralInsuranceUpdate) {
        if(!MessageResolver.getInstance().isStatusOk(responseFuneralInsuranceUpdate) || responseFuneralInsuranceUpdate.getResult() == null){
            onFuneralInsuranceUpdateFailed(null, null);
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("pendingapp", application);

        WorkflowRouter.startActivityForResultWithFlags((BaseActivity) getContext(), 645, FuneralInsuranceBeneficiaryActivity.class, bundle, null);
    }

    @Override
    public void onFuneralInsuranceUpdateFailed(String errorMsg, ErrorObj genericError) {
        String errMsg = MessageResolver.getInstance().getDisplayMessage(errorMsg, genericError);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                errMsg, true, createRetryUpdateCallback());
    }

    @Override
    public void onFuneralInsuranceMembersConstraintsFailed(String errorMsg, ErrorObj genericError) {
        String errMsg = MessageResolver.getInstance().getDisplayMessage(errorMsg, genericError);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                errMsg, true, createRetryConstraintsCallback());
    }

    /**
     * Reloads saved members when nothing was removed. After a removal, it rebuilds the forms from
     * local extraMembers.
     */
    @Override
    public void onFuneralInsuranceMembersConstraintsLoaded(ResponseFuneralInsuranceMembersConstraints responseFuneralInsuranceMembersConstraints) {
        if (!MessageResolver.getInstance().isStatusOk(responseFuneralInsuranceMembersConstraints) ||
                responseFuneralInsuranceMembersConstraints.getResult() == null) {
            onFuneralInsuranceMembersConstraintsFailed(null, null);
            return;
        }
        if(!membersChanged)
            loadSaveMembers();
        else
            rebuildMemberViews();
    }

    /**
     * Returns silently on a bad status or an empty address list, so the forms keep whatever
     * address they had.
     */
    @Override
    public void onClientAddressReceived(ResponseClientAddress responseGetClientAddresses) {
        if(!MessageResolver.getInstance().isStatusOk(responseGetClientAddresses) ||
                responseGetClientAddresses.getResult() == null ||
                responseGetClientAddresses.getResult().getListOfAddresses() == null ||
                responseGetClientAddresses.getResult().getListOfAddresses().isEmpty())
            return;

        if(responseGetClientAddresses.getResult().getListOfAddresses() != null) {
            for (ListOfAddress address : responseGetClientAddresses.getResult().getListOfAddresses()) {
                // Only the first "PHY" address is used. It is pushed into every existing form.
                if("PHY".equals(address.getAddressType())){
                    physicalAddress = address;

                    for (MemberFormView form : memberViews) {
                        form.setMainMemberAddress(physicalAddress);
                    }
                    break;
                }
            }
        }
    }

}
