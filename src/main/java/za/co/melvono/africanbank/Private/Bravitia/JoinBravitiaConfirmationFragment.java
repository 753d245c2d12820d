package za.co.melvono.africanbank.Private.Bravitia;

import tracing.HttpTracer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.JoinBravitiaView;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestJoinBravitia;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseJoinBravitia;
import za.co.melvono.africanbank.customnetwork.presenters.JoinBravitiaPresenter;

public class JoinBravitiaConfirmationFragment extends BaseFragment implements JoinBravitiaView {

  /**
   * Fixed per class, so every request this fragment sends carries the same tag to the presenter.
   */
  public static final Integer hashCodeTag = JoinBravitiaConfirmationFragment.class.hashCode();

  /**
   * Assigned by the generated presenters binder, not in this class; it is null until the binder
   * has run.
   */
  @InjectPresenter
  JoinBravitiaPresenter joinBravitiaPresenter;

  public SuperRelativeLayout rootView;

  public TextView titleView;

  public Button confirmButton;

  public Button cancelButton;

  public String accountNumber;

  /**
   * Navigates to the join conclusion screen.
   */
  private void navigateToConclusion() {

    WorkflowRouter.startActivityWithFlags(getActivity(), JoinBravitiaConclusionActivity.class, null, null);
  }

  /**
   * Handles a click on the confirm button, wrapped in click tracing
   */
  public static void onConfirmClick(JoinBravitiaConfirmationFragment fragment, View obj) {
    HttpTracer.traceViewClick(obj);
    try {
      fragment.handleConfirm(obj);
    } finally {
      HttpTracer.endViewClick();
    }
  }

  /**
   * Handles a click on the cancel button, wrapped in click tracing
   */
  public static void onCancelClick(JoinBravitiaConfirmationFragment fragment, View obj) {
    HttpTracer.traceViewClick(obj);
    try {
      fragment.handleCancel(obj);
    } finally {
      HttpTracer.endViewClick();
    }
  }

  /**
   * Handles a click on the back image, wrapped in click tracing
   */
  public static void onBackClick(JoinBravitiaConfirmationFragment fragment, View obj) {
    HttpTracer.traceViewClick(obj);
    try {
      fragment.handleBack(obj);
    } finally {
      HttpTracer.endViewClick();
    }
  }

  /**
   * Receives the callback from the confirm button and submits the join to the endpoint
   */
  private void handleConfirm(View view) {
    submitJoinRequest();
  }

  /**
   * Navigates back to home screen
   */
  private void handleCancel(View view) {
    navigateHome();
  }

  /**
   * Handles the back button
   */
  private void handleBack(View view) {
    // Assumes the fragment is still attached; getActivity() is null after detach and this line
    // would throw.
    getActivity().onBackPressed();
  }

  /**
   * Creates the fragment with the account number as argument
   */
  public static Fragment newInstance(String accountNumber) {
    Fragment fragment = new JoinBravitiaConfirmationFragment();
    Bundle args = new Bundle();
    // Stored with putSerializable but read back with getString in onCreate; both work for a String
    // value.
    args.putSerializable("ACCOUNT_NUMBER_TAG", accountNumber);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Binds the views and click listeners
   */
  private void setupViews(View view) {
    CustomStepsView stepsView = view.findViewById(R.id.steps_view);
    // Shows this screen as step 2 of 3 in the bravitia flow.
    stepsView.setSteps(3, 2, getString(R.string.string_bravitia));

    titleView = view.findViewById(R.id.titleTextView);
    // With no account number the title keeps its layout text instead of being cleared.
    if(accountNumber != null) {
      titleView.setText(accountNumber);
    }

    confirmButton = view.findViewById(R.id.confirmButton);
    cancelButton = view.findViewById(R.id.cancelButton);


    confirmButton.setOnClickListener(v -> onConfirmClick(this, v));
    cancelButton.setOnClickListener(v -> onCancelClick(this, v));

    // The back image is wired only while attached, since the back handler calls the activity.
    if (getActivity() != null) {
      ImageView back = view.findViewById(R.id.backImageView);
      back.setOnClickListener(v -> onBackClick(this, v));
    }
  }

  /**
   * Navigates back to the home screen
   */
  private void navigateHome() {
    // Action code 0 is passed through unchanged to the navigator.
    WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
  }

  /**
   * Failure for the join function
   */
  @Override
  public void onJoinBravitiaFailed(String message, ErrorObj errorObj) {
    showErrorObjDialog(message, errorObj);
  }

  /**
   * Called when the join request succeeds; navigates to the conclusion screen.
   *
   * @param response {@link ResponseJoinBravitia} object of the response from the join request
   */
  @Override
  public void onJoinBravitiaReceived(ResponseJoinBravitia response) {
    navigateToConclusion();
  }

  /**
   * Hides loading views
   */
  @Override
  public void hideLoading() {
    rootView.hideLoading();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Arguments are absent only if the fragment was built without newInstance; accountNumber then
    // stays null and the request is sent with a null account.
    if (getArguments() != null) {
      accountNumber = getArguments().getString("ACCOUNT_NUMBER_TAG");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The cast requires the layout root to be a SuperRelativeLayout; showLoading and hideLoading
    // depend on this field.
    rootView = (SuperRelativeLayout) inflater.inflate(R.layout.join_bravitia_confirmation_fragment, container, false);
    setupViews(rootView);
    ((BaseActivity) getActivity()).onFragmentViewCreated();
    attachHideKeyboardListener(rootView);
    return rootView;
  }

  /**
   * Shows loading views
   */
  @Override
  public void showLoading() {
    rootView.showLoading();
  }

  /**
   * Submits the join request for the account number
   */
  public final void submitJoinRequest() {
    // Reuses the class-wide tag, so repeated confirm taps send repeated requests under one tag.
    joinBravitiaPresenter.run(hashCodeTag, new RequestJoinBravitia(null, accountNumber));
  }
}
