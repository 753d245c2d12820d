package za.co.melvono.africanbank.Private.Transactions;

import tracing.HttpTracer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import app.network.api.MessageResolver;

import app.view.callbacks.PocketsProcessesCheckView;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.AccountTransactionDto;
import za.co.melvono.africanbank.Private.Bank.StopAlraTec.StopAlraTecFragment;
import za.co.melvono.africanbank.Private.PaymentsTransfers.CashDeposit.CashDepositFragment;
import za.co.melvono.africanbank.Private.Pockets.ManageMembers.ManagePocketInviteMembersInputActivity;
import za.co.melvono.africanbank.Private.Pockets.ManageUsers.ManageUsersStep1UserInformationActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsProcessesCheck;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsProcessesCheck;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsProcessesCheckPresenter;

import app.session.SessionState;

/**
 * Done screen offering shortcuts after an action
 */
public class GenericShortCutsDoneFragment extends BaseFragment implements PocketsProcessesCheckView {

  /**
   * One fixed tag per class, used for every pockets check request.
   */
  public static final Integer classHashTag = GenericShortCutsDoneFragment.class.hashCode();

  public static final String simpleClassName = GenericShortCutsDoneFragment.class.getSimpleName();

  public ActionType navigation;

  public AccountTransactionDto alraTecDto;

  @InjectPresenter
  PocketsProcessesCheckPresenter pocketsProcessesCheckPresenter;

  public View rootView;

  public LinearLayout addPocketLayout;

  public LinearLayout disputeLayout;

  public TextView titleText;

  public CustomerProduct product;

  public Button pocketCheckButton;

  public Button inviteMembersButton;

  /**
   * the button form the cash deposit for the shortcuts fragment
   */
  public Button cashDepositButton;

  /**
   * the button form the stop debit for the shortcuts fragment
   */
  public Button stopAlraTecButton;

  public Button doneButton;

  /**
   * Submits the pockets processes check for the selected product
   */
  private void checkPocketProcesses() {
    // Requires product to be set. onCreateView sets it from the session, and it stays null if the
    // session has no selected product.
    RequestPocketsProcessesCheck request = new RequestPocketsProcessesCheck(null, product.getNumber(), null);
    pocketsProcessesCheckPresenter.submitRequest(classHashTag, request);
  }

  /**
   * handles the done click
   */
  public static void onDoneClick(GenericShortCutsDoneFragment fragment, View obj) {
    HttpTracer.traceViewClick(obj);
    try {
      // All five click entry points go through handleClick, which picks the action from the view
      // id.
      fragment.handleClick(obj);
    } finally {
      HttpTracer.endViewClick();
    }
  }

  /**
   * handles the pockets click
   */
  public static void onPocketCheckClick(GenericShortCutsDoneFragment fragment, View obj) {
    HttpTracer.traceViewClick(obj);
    try {
      fragment.handleClick(obj);
    } finally {
      HttpTracer.endViewClick();
    }
  }

  /**
   * handles invite member click
   */
  public static void onInviteMembersClick(GenericShortCutsDoneFragment fragment, View obj) {
    HttpTracer.traceViewClick(obj);
    try {
      fragment.handleClick(obj);
    } finally {
      HttpTracer.endViewClick();
    }
  }

  /**
   * allows user to do a cash deposit
   *
   * @param fragment the fragment
   * @param obj      the view of the button being selected
   */
  public static void onCashDepositClick(GenericShortCutsDoneFragment fragment, View obj) {
    HttpTracer.traceViewClick(obj);
    try {
      fragment.handleClick(obj);
    } finally {
      HttpTracer.endViewClick();
    }
  }

  /**
   * handles the stopping of a debit order
   *
   * @param fragment the fragment
   * @param obj      the view for the stop debit order
   */
  public static void onStopAlraTecClick(GenericShortCutsDoneFragment fragment, View obj) {
    HttpTracer.traceViewClick(obj);
    try {
      fragment.handleClick(obj);
    } finally {
      HttpTracer.endViewClick();
    }
  }

  /**
   * Creates the fragment and sets the navigation to decide on ui
   */
  public static GenericShortCutsDoneFragment newInstance(ActionType navigation) {
    GenericShortCutsDoneFragment fragment = new GenericShortCutsDoneFragment();
    Bundle args = new Bundle();
    args.putSerializable("NAVIGATION", navigation);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Creates the fragment and sets the navigation to decide on ui and the relevant debit order
   *
   * @param navigation        the navigation
   * @param transactionNotice the selected debit order
   */
  public static GenericShortCutsDoneFragment newInstanceWithAlraTec(ActionType navigation, AccountTransactionDto transactionNotice) {
    GenericShortCutsDoneFragment fragment = new GenericShortCutsDoneFragment();
    Bundle args = new Bundle();
    args.putSerializable("NAVIGATION", navigation);
    args.putSerializable("DEBIT_ORDER_TAG", transactionNotice);
    fragment.setArguments(args);
    return fragment;
  }


  /**
   * Takes the view clicked and decides on screen navigation
   *
   * @param view the view that was clicked
   */
  private void handleClick(View view) {

    if (view.getId() == R.id.doneButton) {
      WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    } else if (view.getId() == R.id.pocketsButton) {
      checkPocketProcesses();
    } else if (view.getId() == R.id.inviteMembersButton) {
      Bundle args = new Bundle();
      args.putSerializable("pocketItem", product);
      // The request code 645 must match the one the host activity checks in its result handling.
      WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, ManagePocketInviteMembersInputActivity.class, args, null);
    } else if (view.getId() == R.id.cashDepositButton) {
      CashDepositFragment fragment = CashDepositFragment.newInstanceWithProduct(product);
      WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
    } else if (view.getId() == R.id.stopAlraTecButton) {
      // Passes the debit order given through newInstanceWithAlraTec; with plain newInstance it
      // is null.
      StopAlraTecFragment fragment = StopAlraTecFragment.newInstanceWithTransaction(true, alraTecDto);
      WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
    }

  }

  /**
   * Binds the views and click listeners
   *
   * @param view the rootview to be used to find views
   */
  private void setupViews(View view) {
    addPocketLayout = view.findViewById(R.id.addPocketLayout);
    disputeLayout = view.findViewById(R.id.disputeLayout);
    titleText = view.findViewById(R.id.txt_title);
    pocketCheckButton = view.findViewById(R.id.pocketsButton);
    inviteMembersButton = view.findViewById(R.id.inviteMembersButton);
    cashDepositButton = view.findViewById(R.id.cashDepositButton);
    stopAlraTecButton = view.findViewById(R.id.stopAlraTecButton);
    doneButton = view.findViewById(R.id.doneButton);

    doneButton.setOnClickListener(v -> onDoneClick(this, v));
    pocketCheckButton.setOnClickListener(v -> onPocketCheckClick(this, v));
    inviteMembersButton.setOnClickListener(v -> onInviteMembersClick(this, v));
    cashDepositButton.setOnClickListener(v -> onCashDepositClick(this, v));
    stopAlraTecButton.setOnClickListener(v -> onStopAlraTecClick(this, v));

  }


  /**
   * Shows the resolved error message
   */
  @Override
  public void onFailure(String message, ErrorObj errorObj) {
    showErrorDialog(MessageResolver.getInstance().getDisplayMessage(message, errorObj));
  }

  /**
   * Navigates to the manage users screen for the selected pocket
   */
  private void navigateToManageUsers() {
    Bundle args = new Bundle();
    args.putSerializable("POCKET_TAG", product);
    // The request code 646 must match the one the host activity checks in its result handling.
    WorkflowRouter.startActivityForResultWithFlags(getActivity(), 646, ManageUsersStep1UserInformationActivity.class, args, null);
  }

  /**
   * Updates the title and layouts for the navigation type
   */
  private void updateViewsForNavigation() {
    // Throws NullPointerException if no navigation argument was given. Action types other than the
    // three listed leave both layouts as inflated.
    switch (navigation) {
      case ADD_POCKET_FROM_MENU:
      case ADD_POCKET_FROM_LIST:
        titleText.setText(getString(R.string.confirm_done_message_title));
        addPocketLayout.setVisibility(View.VISIBLE);
        disputeLayout.setVisibility(View.GONE);
        break;
      case DISPUTE_DEBIT_ORDER:
        addPocketLayout.setVisibility(View.GONE);
        titleText.setText(getString(R.string.dispute_dontone_title));
        disputeLayout.setVisibility(View.VISIBLE);
        break;
    }
  }

  /**
   * Checks if the request was executed properly and navigates according to the response
   */
  @Override
  public void onPocketsProcessesCheckReceived(ResponsePocketsProcessesCheck responsePocketsProcessesCheck) {
    if (responsePocketsProcessesCheck != null) {
      if (responsePocketsProcessesCheck.getResult() != null) {
        // A failed check result opens user management. A successful one only shows a dialog, whose
        // listener does nothing.
        if (!responsePocketsProcessesCheck.getResult().getSuccess()) {
          navigateToManageUsers();
        } else {
          showOneButtonAccountDialog(ActionDialogFragment.DialogType.GENERIC,
              getString(R.string.order_payment_description_success_message_title),
              false,
              new ActionDialogFragment.DialogListener() {
                @Override
                public void onHomeRequested(int userActionCode) {

                }

                @Override
                public void onRetryCloseRequested(int userActionCode) {

                }

                @Override
                public void onResult(boolean clicked, int actionCode) {

                }
              },
              getString(R.string.fragment_order_payment_description_dialog_send_button_name));
        }
      } else {
        // A missing result and a null response both take the failure path. The resolver then
        // receives null message and error.
        onFailure(null, null);
      }
    } else {
      onFailure(null, null);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs in onCreate, so the activity must already have its view with back_toolbar set;
    // otherwise findViewById returns null and this line throws.
    getActivity().findViewById(R.id.back_toolbar).setVisibility(View.GONE);
    if (getArguments() != null) {
      navigation = (ActionType) getArguments().getSerializable("NAVIGATION");
      alraTecDto = (AccountTransactionDto) getArguments().getSerializable("DEBIT_ORDER_TAG");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_generic_shortcuts_done_activity, container, false);
    setupViews(rootView);
    // Runs before product is read. Only the done button click uses product later, so this order
    // works.
    updateViewsForNavigation();
    product = SessionState.getInstance().getSelectedProduct();
    attachHideKeyboardListener(rootView);
    return rootView;
  }
}
