/*
 * Runs the family step of a funeral insurance application, where spouse and child cards are filled
 * in. Creation loads genders, then the saved members, then the main member's physical address, and
 * each request is started from the previous one's success. The saved members decide which cards
 * are built. From there, Continue validates the cards and either opens the extra-member screen or
 * sends the update and opens the beneficiary screen. Save for later posts the members plus
 * extraRelations, and Cancel confirms through CancelConfirmListener before cancelling. Every
 * presenter call uses the same requestTag, and every error dialog offers a retry that repeats the
 * failed request.
 */
package za.co.melvono.africanbank.Private.Application.Funeral;

import operations.TransactionWorkflowRequest;

import app.callbacks.ActionListener;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;

import app.view.callbacks.FuneralCancelAppView;
import app.view.callbacks.FuneralInsuranceGendersView;
import app.view.callbacks.ApplyBankSuburbListView;
import app.view.callbacks.FuneralInsuranceSaveMembersView;
import app.view.callbacks.ClientAddressView;
import app.view.callbacks.FuneralInsuranceUpdateCallback;

import tracing.HttpTracer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.AddressFormView;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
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
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankSuburbList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClientAddress;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralCancelApp;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetGenders;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetProductList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetSaveMembers;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceMembersConstraints;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceUpdate;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankSuburbListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ClientAddressPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralCancelAppPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceGetGendersPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceGetSaveMembersPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceUpdatePresenter;

public class FuneralInsuranceFamilyFragment extends BaseFragment implements FuneralInsuranceUpdateCallback, FuneralCancelAppView, ActionListener, FuneralInsuranceGendersView, FuneralInsuranceSaveMembersView, ApplyBankSuburbListView, ClientAddressView {
    /**
     * One tag is shared by every presenter request here. It comes from the class object's hash
     * code, so all instances use the same value within a run.
     */
    public static final Integer requestTag = FuneralInsuranceFamilyFragment.class.hashCode();
    //region Variables
    public SuperRelativeLayout rootLayout;
    /**
     * Set from the arguments in onCreate. Every update, cancel and save request reads its
     * application ID.
     */
    public ApplicationProcess pendingApplication;

    @InjectPresenter
    FuneralInsuranceUpdatePresenter funeralInsuranceUpdatePresenter;

    @InjectPresenter
    FuneralCancelAppPresenter funeralCancelAppPresenter;

    @InjectPresenter
    FuneralInsuranceGetGendersPresenter funeralInsuranceGetGendersPresenter;

    @InjectPresenter
    FuneralInsuranceGetSaveMembersPresenter funeralInsuranceGetSaveMembersPresenter;

    /**
     * Filled by the genders response and handed to each card as it is built.
     */
    public List<GenericKeyValueItem> genderItems;

    @InjectPresenter
    ApplyBankSuburbListPresenter applyBankSuburbListPresenter;

    /**
     * Suburb text typed into a card. requestSuburbList sends it, and selectedIndex names the card
     * that asked.
     */
    public String selectedSuburb;

    /**
     * These flags record the last button pressed. A good save-members response that arrives with
     * either flag set counts as a finished save and leaves the step; with neither set, it is the
     * initial load. The retry dialog also reads saveForLater to choose which save request to
     * repeat.
     */
    public boolean saveAndContinue = false;
    public boolean saveForLater = false;

    /**
     * Kept in the same order as memberCards and the views in membersContainer. onEditRequested and
     * the card indexes rely on position i meaning the same member in all three.
     */
    public ArrayList<Members> members = new ArrayList<>();
    /**
     * Saved relations that are neither spouse nor child. They are not rendered, only sent after
     * the members when saving for later.
     */
    public ArrayList<Members> extraRelations = new ArrayList<>();
    /**
     * The render flags come from the arguments. They decide which placeholder cards are added,
     * whether the add-child button stays, which count label is shown, and whether Continue goes to
     * the extra-member screen.
     */
    public Boolean renderSpouse = false;
    public Boolean renderChildren = false;
    public Boolean renderAdditional = false;
    public List<ResponseFuneralInsuranceMembersConstraints.ResponseFuneralInsuranceGetMembersContraintsResult.AdditionalMemberInfo> additionalMemberInfos = new ArrayList<>();
    /**
     * Stays -1 until onCreate reads the arguments, which fall back to 0 for a missing key.
     * addChild caps members at this value, plus one when a spouse is rendered.
     */
    public int maxChildren = -1;
    public int maxExtraMembers = -1;
    public ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct> extraOffersProducts = new ArrayList<>();
    public ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct> memberOffersProducts = new ArrayList<>();
    public String amountExtra;
    public String amountMember;
    /**
     * Passed unchanged to every card.
     */
    public ArrayList<ResponseFuneralInsuranceGetProductList.Items> warningMessages = new ArrayList<>();
    public GenericKeyValueItem defaultCountryOfResidence;
    public List<InsuranceProductDetails> offers;
    //endregion

    //region Components
    public List<AddressFormView> memberCards = new ArrayList<>();
    public LinearLayout addChildLayout;
    public TextView memberCountText;
    public LinearLayout membersContainer;
    //endregion

    //region Selected
    public int selectedIndex = -1;
    //endregion
    public static void retryUpdate(FuneralInsuranceFamilyFragment fragment) {
        fragment.sendUpdate();
    }

    @InjectPresenter
    ClientAddressPresenter clientAddressPresenter;

    /**
     * Stored whole, even when its status is bad, and forwarded by onContinue to the extra-member
     * screen.
     */
    public ResponseClientAddress clientAddressResponse = null;
    /**
     * The first "PHY" address from the client address response. It stays null until one arrives
     * and is pushed to the cards whenever a response is handled.
     */
    public ListOfAddress mainMemberAddress;

    public static ListOfAddress getMainMemberAddress(FuneralInsuranceFamilyFragment fragment) {
        return fragment.mainMemberAddress;
    }

    public static void retryClientAddress(FuneralInsuranceFamilyFragment fragment) {
        fragment.requestClientAddress();
    }
    public static void retrySuburbList(FuneralInsuranceFamilyFragment fragment) {
        fragment.requestSuburbList();
    }
    public static List getMemberCards(FuneralInsuranceFamilyFragment fragment) {
        return fragment.memberCards;
    }
    public static LinearLayout getMembersContainer(FuneralInsuranceFamilyFragment fragment) {
        return fragment.membersContainer;
    }
    public static LinearLayout getAddChildButton(FuneralInsuranceFamilyFragment fragment) {
        return fragment.addChildLayout;
    }
    public static boolean hasMultipleChildrenOf(FuneralInsuranceFamilyFragment fragment) {
        return fragment.hasMultipleChildren();
    }
    public static void retrySaveMembersForLater(FuneralInsuranceFamilyFragment fragment) {
        fragment.saveMembersForLater();
    }
    public static void retryRequestSaveMembers(FuneralInsuranceFamilyFragment fragment) {
        fragment.requestSaveMembers();
    }
    public static void retryCancelApp(FuneralInsuranceFamilyFragment fragment) {
        fragment.cancelApplication();
    }
    public static void retryRequestGenders(FuneralInsuranceFamilyFragment fragment) {
        fragment.requestGenders();
    }

    /**
     * Looks up the same three views that setupViews and setupAddChildButton fetch again later;
     * those later lookups are the ones that stay assigned.
     */
    private void bindViews(View view) {
        addChildLayout = view.findViewById(R.id.btn_add_child);
        memberCountText = view.findViewById(R.id.txt_member_count);
        membersContainer = view.findViewById(R.id.members_container);
    }

    /**
     * Sends every entry in members with the "BEN" code. Unlike saveMembersForLater, extraRelations
     * are not included.
     */
    private void sendUpdate() {
        RequestFuneralInsuranceUpdate request = new RequestFuneralInsuranceUpdate(null, pendingApplication.getApplicationID(), false, new RequestFuneralInsuranceUpdate.Relations(members), "BEN");
        funeralInsuranceUpdatePresenter.requestUpdate(requestTag, request);
    }
    /**
     * Only the application ID is set. The answer arrives in onFuneralCancelAppSuccess or
     * onFuneralCancelAppError.
     */
    private void cancelApplication() {
        RequestFuneralCancelApp request = new RequestFuneralCancelApp(null, null, pendingApplication.getApplicationID(), null);
        funeralCancelAppPresenter.requestFuneralCancelApp(requestTag, request);
    }
    /**
     * Retry repeats the address request. onResult pushes whatever mainMemberAddress holds, null
     * included, to every card.
     */
    private ActionDialogFragment.DialogListener clientAddressRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestTag) {}

            @Override
            public void onRetryCloseRequested(int requestTag) {
                retryClientAddress(FuneralInsuranceFamilyFragment.this);
            }

            @Override
            public void onResult(boolean isSuccess, int requestTag) {
                for(AddressFormView addressCard : memberCards) {
                    addressCard.setMainMemberAddress(getMainMemberAddress(FuneralInsuranceFamilyFragment.this));
                }
            }
        };
    }
    /**
     * Home leaves through workflow action 0, and retry asks for genders again. The saved-members
     * request is only started once genders arrive, so the screen cannot load past this point
     * without them.
     */
    private ActionDialogFragment.DialogListener gendersRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestTag) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
            }

            @Override
            public void onRetryCloseRequested(int requestTag) {
                retryRequestGenders(FuneralInsuranceFamilyFragment.this);
            }

            @Override
            public void onResult(boolean isSuccess, int requestTag) {

            }
        };
    }
    /**
     * Serves both the initial fetch and save for later. The saveForLater flag set by the last
     * button press picks which request a retry repeats.
     */
    private ActionDialogFragment.DialogListener saveMembersRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestTag) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
            }

            @Override
            public void onRetryCloseRequested(int requestTag) {
                if(saveForLater) {
                    retrySaveMembersForLater(FuneralInsuranceFamilyFragment.this);
                } else {
                    retryRequestSaveMembers(FuneralInsuranceFamilyFragment.this);
                }
            }

            @Override
            public void onResult(boolean isSuccess, int requestTag) {

            }
        };
    }
    /**
     * Retry sends the same selectedSuburb for the same selectedIndex; home does nothing.
     */
    private ActionDialogFragment.DialogListener suburbRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestTag) {

            }

            @Override
            public void onRetryCloseRequested(int requestTag) {
                retrySuburbList(FuneralInsuranceFamilyFragment.this);
            }

            @Override
            public void onResult(boolean isSuccess, int requestTag) {
            }
        };
    }
    /**
     * Retry rebuilds the request from members as they are at that moment, so any edits made in
     * between are sent.
     */
    private ActionDialogFragment.DialogListener updateRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestTag) {

            }

            @Override
            public void onRetryCloseRequested(int requestTag) {
                retryUpdate(FuneralInsuranceFamilyFragment.this);
            }

            @Override
            public void onResult(boolean isSuccess, int requestTag) {

            }
        };
    }
    /**
     * Asks for the client's "PHY" address, and onClientAddressReceived picks the matching entry.
     * The first argument is passed as null.
     */
    private void requestClientAddress() {
        RequestClientAddress request = new RequestClientAddress(null, "PHY");
        clientAddressPresenter.sendClientAddress(requestTag, request);
    }
    private void requestGenders() {
        funeralInsuranceGetGendersPresenter.requestFuneralInsuranceGetGenders(requestTag);
    }
    private void requestSaveMembers() {
        RequestFuneralInsuranceGetSaveMembers request = new RequestFuneralInsuranceGetSaveMembers(null, pendingApplication.getApplicationID());
        funeralInsuranceGetSaveMembersPresenter.requestSaveMembers(requestTag, request);
    }
    /**
     * Sends only selectedSuburb, so callers must set it, and selectedIndex, before calling.
     */
    private void requestSuburbList() {
        RequestApplyBankSuburbList request = new RequestApplyBankSuburbList(null, null, selectedSuburb);
        applyBankSuburbListPresenter.requestBankSuburbList(requestTag, request);
    }

    //region Render
    private void setupCancelButton() {
        Button cancelButton = rootLayout.findViewById(R.id.btn_cancel);
        // Each button click goes through a static wrapper that traces it before running the
        // action.
        cancelButton.setOnClickListener(view -> onCancelClicked_clicked_v0_aroundBody0(FuneralInsuranceFamilyFragment.this, view));
    }
    private void setupContinueButton() {
        Button continueButton = rootLayout.findViewById(R.id.btn_continue);
        continueButton.setOnClickListener(view -> onContinueClicked_clicked_v0_aroundBody2(FuneralInsuranceFamilyFragment.this, view));
    }
    private void setupSaveForLaterButton() {
        Button saveLaterButton = rootLayout.findViewById(R.id.btn_save_for_later);
        saveLaterButton.setOnClickListener(view -> onSaveForLaterClicked_clicked_v0_aroundBody4(FuneralInsuranceFamilyFragment.this, view));
    }
    /**
     * Needs rootLayout and the render flags, so it must run after inflation in onCreateView and
     * after onCreate has read the arguments.
     */
    private void setupViews() {
        // Reads renderSpouse and renderChildren, so the label follows the arguments.
        updateCountLabel();
        membersContainer = rootLayout.findViewById(R.id.members_container);
        setupAddChildButton();
        setupSaveForLaterButton();
        setupContinueButton();
        setupCancelButton();
    }
    /**
     * All four click wrappers share one shape. Tracing starts, the action runs, the trace ends
     * whether the action returns or throws, and any throwable is then rethrown.
     */
    public static void onAddChildClicked_clicked_v0_aroundBody6(FuneralInsuranceFamilyFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.addChild(view);
            HttpTracer.endViewClick();
        } catch (Throwable th) {
            // Ending the trace before rethrowing keeps the start and end calls paired on the
            // failing path too.
            HttpTracer.endViewClick();
            throw th;
        }
    }
    public static void onCancelClicked_clicked_v0_aroundBody0(FuneralInsuranceFamilyFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.showCancelDialog(view);
            HttpTracer.endViewClick();
        } catch (Throwable th) {
            HttpTracer.endViewClick();
            throw th;
        }
    }
    public static void onContinueClicked_clicked_v0_aroundBody2(FuneralInsuranceFamilyFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onContinue(view);
            HttpTracer.endViewClick();
        } catch (Throwable th) {
            HttpTracer.endViewClick();
            throw th;
        }
    }
    public static void onSaveForLaterClicked_clicked_v0_aroundBody4(FuneralInsuranceFamilyFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onSaveForLater(view);
            HttpTracer.endViewClick();
        } catch (Throwable th) {
            HttpTracer.endViewClick();
            throw th;
        }
    }

    public final void setupAddChildButton() {
        addChildLayout = rootLayout.findViewById(R.id.btn_add_child);
        // Clicks go through the traced wrapper to addChild.
        addChildLayout.setOnClickListener(view -> onAddChildClicked_clicked_v0_aroundBody6(FuneralInsuranceFamilyFragment.this, view));
    }

    /**
     * Chooses one of three texts. With both spouse and children, the format is filled with
     * maxChildren, so 4 puts "4" into the text. With neither flag set, setText is never called and
     * the label keeps whatever text it already has.
     */
    public final void updateCountLabel() {
        TextView countText = rootLayout.findViewById(R.id.txt_member_count);
        if (renderSpouse && renderChildren) {
            countText.setText(String.format(getString(R.string.funeral_insurance_family_count_2), String.valueOf(maxChildren)));
        } else if (renderSpouse) {
            countText.setText(getString(R.string.funeral_insurance_family_count_3));
        } else if (renderChildren) {
            countText.setText(getString(R.string.funeral_insurance_family_count));
        }
    }

    /**
     * Rebuilds every card from members. Clearing both the card list and the container first keeps
     * card i, view i and member i aligned.
     */
    private void renderMemberCards() {
        memberCards.clear();
        membersContainer.removeAllViews();

        // Computed once, so every card gets the same multiple-children flag and hasSpouse result
        // along with its own position i.
        boolean multipleChildren = hasMultipleChildren();

        for(int i = 0; i < members.size(); i++) {
            AddressFormView memberCard = new AddressFormView(getContext());
            memberCard.init(
                    (BaseActivity) getActivity(),
                    members.get(i),
                    warningMessages,
                    genderItems,
                    multipleChildren,
                    hasSpouse(),
                    i,
                    defaultCountryOfResidence,
                    mainMemberAddress,
                    memberCardListener
            );
            memberCards.add(memberCard);
            membersContainer.addView(memberCard);
        }
    }

    /**
     * Packs the arguments under keys that onCreate reads back, odd spellings included. A key
     * changed on only one side silently yields a default or null. The two List arguments are cast
     * to Serializable, so the lists passed must be serializable, such as ArrayList.
     */
    public static FuneralInsuranceFamilyFragment newInstance(
            ApplicationProcess pendingApplication,
            Boolean renderSpouse,
            Boolean renderChildren,
            Boolean renderAdditional,
            List<ResponseFuneralInsuranceMembersConstraints.ResponseFuneralInsuranceGetMembersContraintsResult.AdditionalMemberInfo> additionalMemberInfos,
            int maxChildren,
            ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct> extraOffers,
            ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct> familyOffers,
            String amountExtra,
            String amountMember,
            ArrayList<ResponseFuneralInsuranceGetProductList.Items> warningMessages,
            int maxExtraMembers,
            List<InsuranceProductDetails> offers
    ) {
        Bundle args = new Bundle();
        FuneralInsuranceFamilyFragment fragment = new FuneralInsuranceFamilyFragment();
        args.putSerializable("pendingapp", pendingApplication);
        args.putBoolean("renderspouse", renderSpouse);
        args.putBoolean("renderchildren", renderChildren);
        args.putBoolean("renderadditional", renderAdditional);
        args.putSerializable("additionalmebers", (Serializable) additionalMemberInfos);
        args.putInt("maxchildrens", maxChildren);
        args.putInt("maxextramembers", maxExtraMembers);
        args.putSerializable("extraoffersproducts", extraOffers);
        args.putSerializable("memberoffersproducts", familyOffers);
        args.putString("amountextra", amountExtra);
        args.putString("amountmember", amountMember);
        args.putSerializable("warningmessages", warningMessages);
        args.putSerializable("offers", (Serializable) offers);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void showError(String message, ErrorObj errorObj) {
        // Always opens the dialog with retry and home buttons and the save-members retry listener,
        // whatever produced the error.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, saveMembersRetryListener());
    }

    @Override
    public void onConfirm() {}

    @Override
    public void onRetry() {}

    /**
     * Sends the members with extraRelations after them. They are joined in a copy, so members
     * keeps lining up with the cards and a retry sends each relation once.
     */
    private void saveMembersForLater() {
        // Stamps the currently selected product code on each card's member before the lists are
        // copied.
        updateProductCodes();
        ArrayList<Members> membersAndExtraRelations = new ArrayList<>(members);
        membersAndExtraRelations.addAll(extraRelations);
        // Each member, extra relations included, is wrapped in the save-for-later form before it
        // is sent.
        ArrayList<Object> membersSaveForLater = new ArrayList<>();
        for (Members member : membersAndExtraRelations) {
            FuneralBeneficiarySaveForLaterMember funeralBeneficiarySaveForLaterMember =
                    new FuneralBeneficiarySaveForLaterMember(member);
            membersSaveForLater.add(funeralBeneficiarySaveForLaterMember);
        }
        // Unlike the two-argument fetch in requestSaveMembers, this request also carries the
        // "true" string and the wrapped members.
        RequestFuneralInsuranceGetSaveMembers request = new RequestFuneralInsuranceGetSaveMembers(
                null,
                pendingApplication.getApplicationID(),
                "true",
                membersSaveForLater
        );
        funeralInsuranceGetSaveMembersPresenter.requestSaveMembers(requestTag, request);
    }
    /**
     * Works through each card's own member object rather than the members list, giving all of them
     * the same code from getSelectedProductCode.
     */
    private void updateProductCodes() {
        for (int i = 0; i < memberCards.size(); i++) {
            memberCards.get(i).getMember().setProductCode(getSelectedProductCode());
        }
    }

    //endregion

    //region Interface callbacks
    public final AddressFormView.AddressFormListener memberCardListener = new AddressFormView.AddressFormListener() {
        // Cards report by index, meaning the position they were built with or last renumbered to.
        @Override
        public void onSuburbChanged(int index, String autofill) {
            // The requesting card is recorded before the lookup because both suburb handlers find
            // the card through selectedIndex. It is -1 until the first lookup, and the handlers
            // also check it against memberCards' size, since a card can be removed while a lookup
            // runs.
            selectedIndex = index;
            selectedSuburb = autofill;
            retrySuburbList(FuneralInsuranceFamilyFragment.this);
        }

        // Removes the entry at index from members, memberCards and the container together, keeping
        // the three aligned. It then shows the add-child button and renumbers the remaining cards
        // with a recomputed multiple-children flag. For example, removing index 1 of three cards
        // moves the old card 2 to index 1.
        @Override
        public void onEditRequested(int index) {
            members.remove(index);
            memberCards.remove(index);
            membersContainer.removeViewAt(index);
            addChildLayout.setVisibility(View.VISIBLE);
            boolean multipleChildren = hasMultipleChildren();
            for (int i = 0; i < memberCards.size(); i++) {
                memberCards.get(i).updateIndexAndEditable(i, multipleChildren);
            }
        }
    };
    @Override
    public void onFuneralInsuranceSaveMembersReceived(ResponseFuneralInsuranceGetSaveMembers response) {
        // A bad status is reported through the save-members error dialog. Its retry repeats the
        // save for later, or else the fetch of the saved members.
        if (!MessageResolver.getInstance().isStatusOk(response) || response.getResult() == null) {
            showError(null, null);
            return;
        }
        // Once a button has set either flag, a good response means the save finished, so the step
        // exits through action 0 instead of building cards.
        if(saveAndContinue || saveForLater) {
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
            return;
        }
        // The address request goes out before the cards are built. When it answers,
        // onClientAddressReceived pushes the address to whatever cards exist at that point.
        requestClientAddress();
        defaultCountryOfResidence = response.getResult().getDefaultCountryOfResidence();
        // Three passes over the same relations put spouses first, then children, then set other
        // relation types aside. Cards therefore list the spouse first regardless of response
        // order.
        if (response.getResult().getRelations() != null && response.getResult().getRelations().size() > 0) {
            for (Members relation : response.getResult().getRelations()) {
                // A saved spouse is reused only if it belongs to the selected product, is marked
                // as a member, and is not marked as a beneficiary. Relation type and product code
                // are compared ignoring case.
                if (renderSpouse && relation.getRelationType().equalsIgnoreCase("SPO") && relation.getProductCode().equalsIgnoreCase(this.getSelectedProductCode()) && relation.getMember() && !relation.getBeneficiary()) {
                    // Rewrites the code in the selection's exact casing, since the match above
                    // ignored case.
                    relation.setProductCode(this.getSelectedProductCode());
                    members.add(relation);
                    // With a spouse slot but no children allowed, the add-child button is hidden.
                    if (!renderChildren) {
                        addChildLayout.setVisibility(View.GONE);
                    }
                }
            }
            for (Members relation : response.getResult().getRelations()) {
                if (renderChildren && relation.getRelationType().equalsIgnoreCase("CHI") && relation.getProductCode().equalsIgnoreCase(this.getSelectedProductCode()) && relation.getMember() && !relation.getBeneficiary()) {
                    relation.setProductCode(this.getSelectedProductCode());
                    members.add(relation);
                    addChildLayout.setVisibility(View.VISIBLE);
                }
            }
            // Any relation that is neither spouse nor child is set aside in extraRelations when
            // its product code matches exactly. TextUtils.equals treats two nulls as equal, and
            // the member and beneficiary flags are not checked here.
            for (Members relation : response.getResult().getRelations()) {
                if (!relation.getRelationType().equalsIgnoreCase("CHI") && !relation.getRelationType().equalsIgnoreCase("SPO")) {
                    if (TextUtils.equals(relation.getProductCode(), this.getSelectedProductCode())) {
                        extraRelations.add(relation);
                    }
                }
            }
        }
        // Adds an empty placeholder for each rendered relation type with no saved entry, so the
        // user still gets a card to fill. For example, with renderSpouse and renderChildren but
        // only a saved child, a spouse placeholder is appended after that child.
        if (renderSpouse && !containsRelation(members, "SPO")) {
            Members spouse = new Members(getSelectedProductCode(), "SPO");
            members.add(spouse);
        }
        if(renderChildren && !containsRelation(members, "CHI")) {
            Members children = new Members(getSelectedProductCode(), "CHI");
            members.add(children);
        }
        // Repeated here because the hide inside the spouse loop only runs when a saved spouse was
        // found.
        if(renderSpouse) {
            if(!renderChildren) {
                addChildLayout.setVisibility(View.GONE);
            }
        }
        // With neither render flag set and nothing saved, there are no cards to build.
        if(members.size() > 0) {
            renderMemberCards();
        }
    }

    /**
     * Compares relation types ignoring case over whichever list is passed in, not necessarily the
     * field.
     */
    public final boolean containsRelation(ArrayList<Members> members, String relationshipType) {
        for(Members member : members) {
            if(member.getRelationType().equalsIgnoreCase(relationshipType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onFuneralInsuranceGendersSuccess(ResponseFuneralInsuranceGetGenders response) {
        // A call that returns with a bad status goes to the same error dialog as a failed call.
        if (!MessageResolver.getInstance().isStatusOk(response)) {
            onFuneralInsuranceGendersError(null, null);
            return;
        }
        // Stored before the saved members are requested, so the cards built from them receive the
        // gender list.
        this.genderItems = response.getResult().getItems();
        requestSaveMembers();
    }
    @Override
    public void onFuneralInsuranceGendersError(String message, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, gendersRetryListener());
    }
    @Override
    public void onApplyBankSuburbListError(String message, ErrorObj errorObj) {
        // Card changes are skipped when no target card is known or it has since been removed, but
        // the dialog is shown either way. The target card's suburb text and list are emptied so it
        // keeps no stale choice.
        if(selectedIndex != -1 && selectedIndex < memberCards.size()) {
            memberCards.get(selectedIndex).clearSuburbName();
            memberCards.get(selectedIndex).setSuburbList(new ArrayList<>());
            memberCards.get(selectedIndex).showSuburbAdapter();
        }
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, suburbRetryListener());
    }
    @Override
    public void onApplyBankSuburbListSuccess(ResponseApplyBankSuburbList response) {
        if (!MessageResolver.getInstance().isStatusOk(response) || response.getResult() == null) {
            onApplyBankSuburbListError(null, null);
            return;
        }
        // A null suburb list and an empty one are handled alike, as no match.
        boolean hasSuburbs = response.getResult().getSuburbs() != null && !response.getResult().getSuburbs().isEmpty();
        if (hasSuburbs) {
            // With matches, the card gets the list and focus moves to its suburb input. With none,
            // the card gets an empty list and shows its suburb error.
            if(selectedIndex != -1 && selectedIndex < memberCards.size()) {
                memberCards.get(selectedIndex).setSuburbList(response.getResult().getSuburbs());
                memberCards.get(selectedIndex).focusSuburbInput();
            }
        } else {
            if(selectedIndex != -1 && selectedIndex < memberCards.size()) {
                memberCards.get(selectedIndex).setSuburbList(new ArrayList<>());
                memberCards.get(selectedIndex).showSuburbAdapter();
                memberCards.get(selectedIndex).showSuburbError();
            }
        }
    }
    @Override
    public void onFuneralCancelAppSuccess(ResponseFuneralCancelApp response) {
        // Requires a result as well as an ok status. Otherwise the cancel error dialog offers a
        // retry.
        if (!MessageResolver.getInstance().isStatusOk(response) || response.getResult() == null) {
            onFuneralCancelAppError(null, null);
            return;
        }
        // Replaces this step with the done screen showing the cancelled text, with the transaction
        // ID set just below passed on as it is.
        TransactionWorkflowRequest transactionWorkflowRequest = new TransactionWorkflowRequest();
        transactionWorkflowRequest.setTransactionId(-666);
        NewGenericDoneFragment fragment = NewGenericDoneFragment.newInstance(false, transactionWorkflowRequest, getString(R.string.app_cancelled));
        WorkflowRouter.replaceFragmentAllowingStateLoss((BaseActivity) getActivity(), fragment);
    }
    @Override
    public void onFuneralCancelAppError(String message, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestTag) {

            }

            @Override
            public void onRetryCloseRequested(int requestTag) {
                retryCancelApp(FuneralInsuranceFamilyFragment.this);
            }

            @Override
            public void onResult(boolean isSuccess, int requestTag) {

            }
        });
    }
    //endregion
    public final String getSelectedProductCode() {
        // Walks memberOffersProducts to the first selected product and, within it, to the first
        // selected detail, returning that detail's code. If nothing is selected at either level,
        // it returns an empty string. For example, products A (not selected) and B (selected, with
        // details B1 and a selected B2) give B2's code.
        for(ResponseFuneralInsuranceGetProductList.InsuranceProduct product : memberOffersProducts) {
            if(product.isSelected()) {
                for(InsuranceProductDetails details: product.getListInsuranceProductDetails()) {
                    if(details.isSelected()) {
                        return details.getProductCode();
                    }
                }
            }
        }
        return "";
    }
    @Override
    public void onFuneralInsuranceUpdateFailed(String message, ErrorObj errorObj) {
        // Retry rebuilds and resends the update from the current members.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, updateRetryListener());
    }

    @Override
    public void onOptionSelected(int position) {}

    @Override
    public void hideLoading() {
        rootLayout.hideProgress();
    }

    @Override
    public void onCancel() {}

    @Override
    public void showClientAddressError(String message, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, clientAddressRetryListener());
    }

    @Override
    public void showLoading() {
        rootLayout.showProgress();
    }

    @Override
    public void onDismiss() {}

    @Override
    public void onClientAddressReceived(ResponseClientAddress response) {
        // Kept even when the status is bad, because onContinue forwards this raw response.
        clientAddressResponse = response;
        if (MessageResolver.getInstance().isStatusOk(response)
                && response.getResult() != null
                && response.getResult().getListOfAddresses() != null
                && !response.getResult().getListOfAddresses().isEmpty()) {
            // The first address typed "PHY" wins. If none matches, mainMemberAddress keeps its
            // earlier value.
            for (ListOfAddress address : response.getResult().getListOfAddresses()) {
                if ("PHY".equals(address.getAddressType())) {
                    mainMemberAddress = address;
                    break;
                }
            }
        }
        // Runs for every response, so the cards receive the current address, null included, even
        // after a bad status.
        for(AddressFormView addressCard : memberCards) {
            addressCard.setMainMemberAddress(mainMemberAddress);
        }
    }

    @Override
    public void onFuneralInsuranceUpdated(ResponseFuneralInsuranceUpdate response) {
        // As in the other handlers, a missing result counts as a failure.
        if (!MessageResolver.getInstance().isStatusOk(response) || response.getResult() == null) {
            onFuneralInsuranceUpdateFailed(null, null);
            return;
        }
        // Only the pending application is passed on, since the members were already sent in the
        // update. 645 is the request code for this launch.
        Bundle bundle = new Bundle();
        bundle.putSerializable("pendingapp", pendingApplication);
        WorkflowRouter.startActivityForResultWithFlags(
                (BaseActivity)
                        getContext(),
                645,
                FuneralInsuranceBeneficiaryActivity.class,
                bundle,
                null
        );
    }
    //region Lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores each argument from the keys newInstance wrote. Without arguments, the field
        // initializers stand, such as -1 for maxChildren.
        if (getArguments() != null) {
            this.pendingApplication = (ApplicationProcess) getArguments().getSerializable("pendingapp");
            this.renderSpouse = getArguments().getBoolean("renderspouse", false);
            this.renderChildren = getArguments().getBoolean("renderchildren", false);
            this.renderAdditional = getArguments().getBoolean("renderadditional", false);
            this.additionalMemberInfos = (List<ResponseFuneralInsuranceMembersConstraints.ResponseFuneralInsuranceGetMembersContraintsResult.AdditionalMemberInfo>) getArguments().getSerializable("additionalmebers");
            // getInt falls back to 0 when the key is absent, unlike the field's initial -1.
            this.maxChildren = getArguments().getInt("maxchildrens", 0);
            this.maxExtraMembers = getArguments().getInt("maxextramembers", 0);
            this.extraOffersProducts = (ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct>) getArguments().getSerializable("extraoffersproducts");
            this.memberOffersProducts = (ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct>) getArguments().getSerializable("memberoffersproducts");
            // The amounts were stored with putString and are read back as Serializable, which
            // works because a String is Serializable.
            this.amountExtra = (String) getArguments().getSerializable("amountextra");
            this.amountMember = (String) getArguments().getSerializable("amountmember");
            this.warningMessages = (ArrayList<ResponseFuneralInsuranceGetProductList.Items>) getArguments().getSerializable("warningmessages");
            this.offers = (List<InsuranceProductDetails>) getArguments().getSerializable("offers");
        }
    }
    //endregion

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters here: rootLayout must be set before setupViews looks up views in it, and
        // the genders request comes last to start the load chain.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_funeral_insurance_family, container, false);
        bindViews(rootLayout);
        setupViews();
        attachHideKeyboardListener(rootLayout);
        requestGenders();
        return rootLayout;
    }

    //region Actions
    public final void showCancelDialog(View view) {
        // the dialog crosses its texts: the second one goes on the button that answers positive
        showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.the_funeral_insurance_appn_once_cancelled), new CancelConfirmListener(this), getString(R.string.keep_your_application), getString(R.string.cancel_application_question));
    }
    /**
     * Caps members at maxChildren, plus one slot when a spouse is rendered, counting every member
     * whatever its type. For example, maxChildren 4 with renderSpouse gives a cap of 5: adding the
     * fifth member hides the add-child button, and once 5 are present clicks add nothing.
     */
    public final void addChild(View view) {
        int totalMembers = this.maxChildren;
        if(this.renderSpouse) {
            totalMembers = this.maxChildren + 1;
        }
        if(this.members.size() < totalMembers) {
            Members memberChild = new Members("CHI");
            this.members.add(memberChild);
            if(members.size() == totalMembers) {
                addChildLayout.setVisibility(View.GONE);
            }
            // With no cards yet, a full render builds them all. Otherwise only the new card is
            // built and appended, and the earlier cards are renumbered to pick up the new
            // multiple-children flag; adding a second child turns the flag on for the first.
            if(memberCards.isEmpty()) {
                renderMemberCards();
            } else {
                boolean multipleChildren = hasMultipleChildren();
                AddressFormView memberCard = new AddressFormView(getContext());
                memberCard.init(
                        (BaseActivity) getActivity(),
                        members.get(members.size() - 1),
                        warningMessages, genderItems,
                        multipleChildren, hasSpouse(),
                        members.size() - 1,
                        defaultCountryOfResidence,
                        mainMemberAddress,
                        memberCardListener
                );
                memberCards.add(memberCard);
                membersContainer.addView(memberCard);
                // Stops before the last card, which was just built with the current index and
                // flag.
                for (int i = 0; i < memberCards.size() - 1; i++) {
                    memberCards.get(i).updateIndexAndEditable(i, multipleChildren);
                }
            }
        }
    }
    /**
     * The flags are set first, so a save-members response arriving later is treated as a finished
     * save. Nothing else happens unless every card validates.
     */
    public final void onContinue(View view) {
        saveAndContinue = true;
        saveForLater = false;
        if(allMembersValid()) {
            updateProductCodes();
            // When additional members are allowed, the members, offers and address response move
            // on to the extra-member screen with request code 646. Otherwise the update is sent
            // from here.
            if(renderAdditional) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("pendingapp", pendingApplication);
                bundle.putSerializable("extraofferproducts", extraOffersProducts);
                bundle.putSerializable("familyofferproducts", memberOffersProducts);
                bundle.putSerializable("familymembers", this.members);
                bundle.putSerializable("mainmemberaddressresponse", clientAddressResponse);
                bundle.putSerializable("additionalmembers", (Serializable) additionalMemberInfos);
                bundle.putSerializable("amountextra", amountExtra);
                bundle.putSerializable("amountmember", amountMember);
                bundle.putInt("maxextramembers", this.maxExtraMembers);
                bundle.putSerializable("offers", (Serializable) offers);
                WorkflowRouter.startActivityForResultWithFlags((BaseActivity) getContext(), 646, FuneralInsuranceExtraMemberActivity.class, bundle, null);
            } else {
                sendUpdate();
            }
        }
    }
    /**
     * Skips validation entirely, so partly filled cards can be saved.
     */
    public final void onSaveForLater(View view) {
        saveAndContinue = false;
        saveForLater = true;
        saveMembersForLater();
    }
    /**
     * Calls validate on every card instead of stopping at the first failure, and returns true only
     * when none failed. With no cards, it returns true.
     */
    private boolean allMembersValid() {
        int invalid = 0;
        for(AddressFormView addressCard : memberCards){
            if(!addressCard.validate()) {
                invalid++;
            }
        }
        if(invalid == 0) {
            return true;
        }
        return false;
    }
    /**
     * Looks for a "SPO" entry in members, ignoring case. Cards receive the result when they are
     * built.
     */
    public final boolean hasSpouse() {
        for (Members member : members) {
            if (member.getRelationType().equalsIgnoreCase("SPO")) {
                return true;
            }
        }
        return false;
    }
    /**
     * True only for two or more "CHI" entries; one child or none gives false.
     */
    public final boolean hasMultipleChildren() {
        int count = 0;
        for (Members member : members) {
            if(member.getRelationType().equalsIgnoreCase("CHI")) {
                count++;
            }
        }
        if(count > 1) {
            return true;
        }
        return false;
    }
    //endregion
}
