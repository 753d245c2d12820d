/*
 * Lets the user build a list of members for a funeral cover application, each member being its own
 * copy of the offered products, and shows the running premium. Members arrive as arguments and are
 * deep-copied with Gson. Adding copies selectedProducts into memberGroups, onOptionSelected
 * removes one, and updateTotals recomputes totalPremium from the selected details. With showCover
 * set, Next runs save offers, then constraints, then a basic save offers; checkConstraints tells
 * the save callback which step it is on. Each path ends in finishWithResult, which hands
 * memberGroups and totalPremium back to the hosting activity.
 */
package za.co.melvono.africanbank.Private.Application.Funeral;

import app.callbacks.ActionListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.api.MessageResolver;
import app.util.FormatUtils;
import callbacks.FuneralInsuranceMembersConstraintsCallback;
import app.view.callbacks.FuneralInsuranceSaveOffersView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import adapters2.FuneralProductAdapter;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.InsuranceProductDetails;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceGetSaveOffers;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceMembersConstraints;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetProductList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetSaveOffers;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceMembersConstraints;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceGetSaveOffersPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceMembersConstraintsPresenter;

/**
 * Serves as the view for both presenters and as an ActionListener. The fragment itself is handed
 * to FuneralProductAdapter in setupRecyclerView.
 */
public class FuneralInsuranceAddMemberFragment extends BaseFragment implements FuneralInsuranceSaveOffersView, ActionListener, FuneralInsuranceMembersConstraintsCallback {

    /**
     * Static and derived from the class object, so every instance shares this value; both
     * presenters' requests carry it.
     */
    public static final Integer requestTag = FuneralInsuranceAddMemberFragment.class.hashCode();

    public Button nextButton;
    public RecyclerView membersList;
    public LinearLayout totalContainer, addMemberLayout;
    public TextView totalText;
    public SuperRelativeLayout rootView;

    public ApplicationProcess applicationProcess;
    /**
     * Holds one inner list per member. Each entry is a product whose selected flag and selected
     * details feed both the totals and the requests.
     */
    public ArrayList<ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct>> memberGroups = new ArrayList<>();
    public ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct> offerProducts = new ArrayList<>();
    public ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct> selectedProducts = new ArrayList<>();

    /**
     * amount is a base figure added onto totalPremium for display. Both are decimal strings parsed
     * with Double.valueOf; for example, totalPremium "150.0" plus amount "50" displays 200.0,
     * formatted.
     */
    public String amount = "0";
    public String totalPremium = "0";
    /**
     * Next sets checkConstraints when showCover is on, and it is cleared once constraints come
     * back. onFuneralInsuranceSaveOffersReceived reads it to decide whether to check constraints
     * next or to finish.
     */
    public Boolean showCover = false, checkConstraints = false;

    public FuneralProductAdapter membersAdapter;

    /**
     * Upper bound on memberGroups.size() for showing the add-member container; at 0 the container
     * never shows.
     */
    public int maxMembers = 0;

    /**
     * Caller-supplied details, sent ahead of the members' own selected details in every full save
     * and constraints request.
     */
    public List<InsuranceProductDetails> offers;

    @InjectPresenter
    FuneralInsuranceGetSaveOffersPresenter funeralInsuranceGetSaveOffersPresenter;
    @InjectPresenter
    FuneralInsuranceMembersConstraintsPresenter funeralInsuranceMembersConstraintsPresenter;

    /**
     * Builds the full save request with every selected detail and the true flag. It is used for
     * the first step of Next and for each retry after a save error.
     */
    private void loadSaveOffers() {
        RequestFuneralInsuranceGetSaveOffers request = new RequestFuneralInsuranceGetSaveOffers(null, applicationProcess.getApplicationID(), collectSelectedDetails(), true);
        funeralInsuranceGetSaveOffersPresenter.requestSaveOffers(requestTag, request);

    }

    /**
     * Reduced request carrying only the application ID. It is sent after constraints pass, and its
     * response finishes the screen because checkConstraints is false by then.
     */
    public final void loadSaveOffersBasic() {
        RequestFuneralInsuranceGetSaveOffers request = new RequestFuneralInsuranceGetSaveOffers(null, applicationProcess.getApplicationID());
        funeralInsuranceGetSaveOffersPresenter.requestSaveOffers(requestTag, request);

    }

    /**
     * Sends the product codes of all collected details, including those from offers, for the
     * member constraints check.
     */
    private void loadConstraints() {
        RequestFuneralInsuranceMembersConstraints request = new RequestFuneralInsuranceMembersConstraints(null, applicationProcess.getApplicationID(), buildInsuranceCodes());
        funeralInsuranceMembersConstraintsPresenter.requestMembersConstraints(requestTag, request);

    }

    /**
     * Only the retry-or-close path acts: it resends the constraints request. The other two
     * callbacks are left empty.
     */
    private ActionDialogFragment.DialogListener createConstraintsRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean confirmed, int code) {

            }

            @Override
            public void onHomeRequested(int code) {

            }

            @Override
            public void onRetryCloseRequested(int code) {
                loadConstraints();
            }
        };
    }

    /**
     * Retry always resends the full request through loadSaveOffers, and checkConstraints keeps its
     * value. So if the basic save failed, a successful retry finishes the screen instead of
     * checking constraints again.
     */
    private ActionDialogFragment.DialogListener createSaveOffersRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean confirmed, int code) {

            }

            @Override
            public void onHomeRequested(int code) {

            }

            @Override
            public void onRetryCloseRequested(int code) {
                loadSaveOffers();
            }
        };
    }

    /**
     * Collects offers first when non-empty. Then, for every member, it adds a fresh
     * InsuranceProductDetails (benefit, code, premium) for each selected detail of each selected
     * product. For example, one offer and two members with one selected detail each give three
     * entries.
     */
    private List<InsuranceProductDetails> collectSelectedDetails() {

        List<InsuranceProductDetails> selected = new ArrayList<>();

        if (offers != null && offers.size() > 0) {

            selected.addAll(offers);
        }
        for (ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct> group : memberGroups) {
            for (ResponseFuneralInsuranceGetProductList.InsuranceProduct product : group) {
                if (product.isSelected()) {
                    for (InsuranceProductDetails details : product.getListInsuranceProductDetails()) {
                        if (details.isSelected()) {
                            selected.add(new InsuranceProductDetails(details.getProductBenefit(), details.getProductCode(), details.getProductPremium()));
                        }
                    }
                }
            }
        }
        return selected;
    }

    /**
     * Maps each collected detail to its product code in the same order; codes repeated across
     * members stay repeated.
     */
    private List<RequestFuneralInsuranceMembersConstraints.InsuranceCodesList> buildInsuranceCodes() {

        List<RequestFuneralInsuranceMembersConstraints.InsuranceCodesList> codes = new ArrayList<>();

        for (InsuranceProductDetails insuranceCode : collectSelectedDetails()) {
            codes.add(new RequestFuneralInsuranceMembersConstraints.InsuranceCodesList(insuranceCode.getProductCode()));
        }

        return codes;
    }

    /**
     * The adapter gets memberGroups itself rather than a copy, so adding or removing groups here
     * and then calling notifyDataSetChanged is what refreshes the rows.
     */
    private void setupRecyclerView() {

        membersAdapter = new FuneralProductAdapter((BaseActivity) getActivity(), memberGroups, applicationProcess, this);
        membersList.setNestedScrollingEnabled(false);
        membersList.setLayoutManager(new LinearLayoutManager(getActivity()));
        membersList.setAdapter(membersAdapter);
        membersAdapter.notifyDataSetChanged();
    }

    private void bindViews(View v) {
        nextButton = v.findViewById(R.id.nextBtn);
        membersList = v.findViewById(R.id.members_list);
        totalContainer = v.findViewById(R.id.total_container);
        addMemberLayout = v.findViewById(R.id.add_member_container);
        totalText = v.findViewById(R.id.total_text);
    }

    /**
     * These keys must match those read back in onCreate. offers is cast to Serializable, so the
     * list passed in must actually be serializable.
     */
    public static FuneralInsuranceAddMemberFragment newInstance(ApplicationProcess pendingAppObj,
                                                                ArrayList<ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct>> memberList,
                                                                ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct> offerProducts,
                                                                String amount,
                                                                Boolean showCover,
                                                                int maxMembers,
                                                                List<InsuranceProductDetails> offers
    ) {
        Bundle args = new Bundle();

        FuneralInsuranceAddMemberFragment frag = new FuneralInsuranceAddMemberFragment();
        args.putSerializable("pendingapp", pendingAppObj);
        args.putSerializable("addmemberslist", memberList);
        args.putSerializable("offerproducts", offerProducts);
        args.putString("amount", amount);
        args.putBoolean("showcover", showCover);
        args.putInt("maxmembers", maxMembers);
        args.putSerializable("offers", (Serializable) offers);

        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            applicationProcess = (ApplicationProcess) getArguments().getSerializable("pendingapp");
            // Members go through copyMembers, so edits made on this screen stay off the objects
            // read from the arguments.
            memberGroups = copyMembers((ArrayList<ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct>>) getArguments().getSerializable("addmemberslist"));
            offerProducts = (ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct>) getArguments().getSerializable("offerproducts");
            amount = getArguments().getString("amount");
            showCover = getArguments().getBoolean("showcover", false);
            maxMembers = getArguments().getInt("maxmembers");
            offers = (List<InsuranceProductDetails>) getArguments().getSerializable("offers");


          /*
            NB this is by reference, so these are the same product objects as in offerProducts
           */
            for (ResponseFuneralInsuranceGetProductList.InsuranceProduct offer : offerProducts) {
                selectedProducts.add(offer);
            }

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // bindViews must run first, because setupClickListeners, setupRecyclerView and
        // updateTotals all use the bound views.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.layout_funeral_insurance_add_member, container, false);

        bindViews(rootView);
        attachHideKeyboardListener(rootView);
        setupClickListeners();
        setupRecyclerView();
        updateTotals();

        // The container starts hidden and is shown when there is room, either because showCover is
        // on or because at least one member exists. For example, maxMembers 4 with 2 members shows
        // it. Four members, or maxMembers 0, keep it hidden. Zero members show it only with
        // showCover.
        addMemberLayout.setVisibility(View.GONE);
        if (showCover && memberGroups.size() < maxMembers)
            addMemberLayout.setVisibility(View.VISIBLE);

        if (memberGroups.size() > 0 && memberGroups.size() < maxMembers)
            addMemberLayout.setVisibility(View.VISIBLE);

        return rootView;
    }

    /**
     * Returns memberGroups and totalPremium under memberlist and totalamount. The code is 2 after
     * Next or after removing the last member, and 3 from the add-member activity's back handling.
     */
    public void finishWithResult(int returnCode) {
        Intent intent = new Intent();
        intent.putExtra("memberlist", memberGroups);
        intent.putExtra("totalamount", totalPremium);
        getActivity().setResult(returnCode, intent);
        getActivity().finish();
    }


    /**
     * Makes a deep copy by a Gson round trip. Serialising to JSON and parsing it back yields new
     * lists and new product objects, so later selection changes don't reach the originals.
     */
    public final ArrayList<ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct>> copyMembers(ArrayList<ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct>> members) {

        Gson gson = new Gson();

        Type type = new TypeToken<ArrayList<ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct>>>() {
        }.getType();
        String v = gson.toJson(members);

        return gson.fromJson(v, type);
    }

    public final void setupClickListeners() {

        // Each new member is a JSON copy of selectedProducts, so members share no product objects
        // with each other or with offerProducts. Once the count reaches maxMembers the container
        // hides; for example, with maxMembers 3 and 2 members, a tap adds the third and hides it.
        addMemberLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Gson gson = new Gson();
                Type type = new TypeToken<ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct>>() {
                }.getType();
                String v2 = gson.toJson(selectedProducts);

                ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct> member = gson.fromJson(v2, type);

                memberGroups.add(member);

                if (memberGroups.size() >= maxMembers)
                    addMemberLayout.setVisibility(View.GONE);

                membersAdapter.notifyDataSetChanged();
            }
        });


        // With showCover, Next starts the save, constraints, basic save chain; without it, the
        // members are returned at once with code 2.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showCover) {
                    checkConstraints = true;
                    loadSaveOffers();

                } else {
                    finishWithResult(2);
                }
            }
        });
    }

    /**
     * The order leaves Next disabled: updateTotals enables it, then the next line turns it off
     * until another updateTotals call.
     */
    @Override
    public void onCancel() {
        updateTotals();
        nextButton.setEnabled(false);
        if (addMemberLayout.getVisibility() == View.GONE && memberGroups.size() < maxMembers)
            addMemberLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideLoading() {
        rootView.hideLoader();
    }

    /**
     * Shows the add-member container again when there is room below maxMembers, then recomputes
     * the total and redraws the list.
     */
    @Override
    public void onRetry() {

        if (addMemberLayout.getVisibility() == View.GONE && memberGroups.size() < maxMembers)
            addMemberLayout.setVisibility(View.VISIBLE);

        updateTotals();
        membersAdapter.notifyDataSetChanged();
    }

    /**
     * Any save failure, including a non-OK status passed on with a null ID and error, opens a
     * retry-or-close dialog. That dialog's retry resends the full save.
     */
    @Override
    public void showError18(String transactionID, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(transactionID, errorObj), true, createSaveOffersRetryListener());
    }

    @Override
    public void showLoading() {
        rootView.showLoader();
    }

    /**
     * checkConstraints picks the step. True means this was the full save from Next, so constraints
     * are checked next. False means the basic save after constraints, or a retry after it, so the
     * screen finishes with code 2.
     */
    @Override
    public void onFuneralInsuranceSaveOffersReceived(ResponseFuneralInsuranceGetSaveOffers response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (checkConstraints) {
                loadConstraints();
            } else {
                finishWithResult(2);
            }
        } else {
            showError18(null, null);
        }

    }

    /**
     * Shows members' premium plus amount without recomputing, using whatever totalPremium holds
     * from the last update or removal.
     */
    @Override
    public void onConfirm() {
        totalContainer.setVisibility(View.VISIBLE);
        totalText.setText("R " + FormatUtils.formatDoubleAmount(Double.valueOf(totalPremium) + Double.valueOf(amount)));
    }

    @Override
    public void onDismiss() {
        totalContainer.setVisibility(View.GONE);
    }

    /**
     * Needs both an OK status and a non-null result; otherwise it reuses the failure path with a
     * null ID and error.
     */
    @Override
    public void onFuneralInsuranceMembersConstraintsLoaded(ResponseFuneralInsuranceMembersConstraints response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            checkConstraints = false;
            loadSaveOffersBasic();
        } else {
            onFuneralInsuranceMembersConstraintsFailed(null, null);
        }
    }

    /**
     * Retry resends only the constraints request. checkConstraints stays true, so a later success
     * still moves on to the basic save.
     */
    @Override
    public void onFuneralInsuranceMembersConstraintsFailed(String transactionID, ErrorObj errorObj) {

        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(transactionID, errorObj), true, createConstraintsRetryListener());
    }

    /**
     * Recomputes the premium from scratch over all selected details, e.g. two members at 75.0 each
     * give "150.0", and re-enables Next after onCancel disabled it.
     */
    public final void updateTotals() {

        Double total = 0.0;

        for (ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct> group : memberGroups) {

            for (ResponseFuneralInsuranceGetProductList.InsuranceProduct product : group) {
                if (product.isSelected()) {
                    for (InsuranceProductDetails details : product.getListInsuranceProductDetails()) {
                        if (details.isSelected()) {
                            // Premiums are held as strings; each selected one must parse as a
                            // number.
                            total += Double.valueOf(details.getProductPremium());
                        }
                    }
                }
            }

        }
        // String.valueOf on a Double keeps the decimal, so 150.0 becomes "150.0", which
        // Double.valueOf reads back for the displayed sum.
        totalPremium = String.valueOf(total);
        totalText.setText("R " + FormatUtils.formatDoubleAmount(Double.valueOf(totalPremium) + Double.valueOf(amount)));
        nextButton.setEnabled(true);
    }

    /**
     * index is a position in memberGroups. With more than one member, the group is removed at once
     * and the total reduced. Otherwise removal waits for confirmation in a dialog and then
     * finishes with code 2. Either way the list is redrawn and onRetry runs straight after, before
     * the dialog is answered.
     */
    @Override
    public void onOptionSelected(int index) {

        ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct> selectedGroup = memberGroups.get(index);

        if (memberGroups.size() > 1) {
            memberGroups.remove(selectedGroup);
            // A running subtraction; the later onRetry call recomputes the full total
            // anyway.
            totalPremium = String.valueOf(Double.parseDouble(totalPremium) - getSelectedPremiumFor(selectedGroup));

            // A removal frees room again, for example 3 of max 3 down to 2, so the add-member
            // container is shown.
            if (memberGroups.size() < maxMembers) {
                addMemberLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // the dialog crosses its texts: the second one goes on the button that answers positive
            showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.remove_last_member), new ActionDialogFragment.DialogListener() {
                @Override
                public void onResult(boolean confirmed, int code) {
                    if (confirmed) {
                        totalPremium = String.valueOf(Double.parseDouble(totalPremium) - getSelectedPremiumFor(selectedGroup));
                        memberGroups.remove(selectedGroup);
                        finishWithResult(2);
                    }
                }

                @Override
                public void onHomeRequested(int code) {

                }

                @Override
                public void onRetryCloseRequested(int code) {

                }
            }, getString(R.string.cancel), getString(R.string.ok));
        }
        membersAdapter.notifyDataSetChanged();
        onRetry();
    }

    /**
     * Scans memberGroups in order and returns the premium of the first selected detail under a
     * selected product, or 0 when nothing is selected.
     */
    public final double getSelectedPremiumFor(ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct> selectedGroup) {
        for (ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct> group : memberGroups) {
            for (ResponseFuneralInsuranceGetProductList.InsuranceProduct product : group) {
                if (product.isSelected()) {
                    for (InsuranceProductDetails details : product.getListInsuranceProductDetails()) {
                        if (details.isSelected()) {
                            return Double.parseDouble(details.getProductPremium());
                        }
                    }
                }
            }

        }
        return 0;
    }
}
