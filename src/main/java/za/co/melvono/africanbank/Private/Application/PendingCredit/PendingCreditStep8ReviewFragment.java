/*
 * Shows the closing screen of a pending credit application, with a thank-you title built from a
 * user tag. The newInstance factories put the tag, a short-message flag and an optional
 * success-ribbon flag into the arguments, and onCreate copies them into fields. onCreateView
 * either shows the long content and footer texts, or asks ContactsInfoPresenter to load contact
 * info. The presenter then calls onContactsInfo or onContactsInfoFailed, and either one shows a
 * phone-number line in place of those texts. The continue button goes through a traced dispatcher
 * to WorkflowRouter.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ContactsInfoView;

import moxy.presenter.InjectPresenter;

import tracing.HttpTracer;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ExtendedChildren;
import za.co.melvono.africanbank.Objects.ExtendedContent;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactsInfo;
import za.co.melvono.africanbank.customnetwork.presenters.ContactsInfoPresenter;

public class PendingCreditStep8ReviewFragment extends BaseFragment implements ContactsInfoView {

    /**
     * Derived from the class hash code and passed to the presenter's loadInfo as this screen's
     * identifier.
     */
    public final static Integer CLASS_ID = PendingCreditStep8ReviewFragment.class.hashCode();
    public final static String TAG22 = PendingCreditStep8ReviewFragment.class.getSimpleName();
    public String userTag;
    /**
     * These defaults hold until onCreate overwrites them from the arguments.
     */
    public boolean shortMessage = false;
    public boolean showSuccessRibbon = false;
    public Button continueButton;
    public TextView titleText;
    public TextView phoneText;
    public TextView contentText;
    public TextView footerText;
    public CustomRibbons ribbon;

    /**
     * Leaves SHOW_SUCCESS_RIBBON unset, so onCreate falls back to false and no ribbon is shown.
     */
    public static PendingCreditStep8ReviewFragment newInstance(String string, boolean shortMessage) {

        Bundle args = new Bundle();
        PendingCreditStep8ReviewFragment fragment = new PendingCreditStep8ReviewFragment();
        args.putString("USER_TAG", string);
        args.putBoolean("SHORT_MESSAGE_TAG", shortMessage);
        fragment.setArguments(args);
        return fragment;
    }
    public static PendingCreditStep8ReviewFragment newInstanceWithRibbon(String string, boolean shortMessage, boolean showSuccessRibbon) {

        Bundle args = new Bundle();
        PendingCreditStep8ReviewFragment fragment = new PendingCreditStep8ReviewFragment();
        args.putString("USER_TAG", string);
        args.putBoolean("SHORT_MESSAGE_TAG", shortMessage);
        args.putBoolean("SHOW_SUCCESS_RIBBON", showSuccessRibbon);
        fragment.setArguments(args);
        return fragment;
    }

    public View rootView;

    /**
     * Assigned by the generated PresentersBinder through direct field access, which is why the
     * field has package visibility.
     */
    @InjectPresenter
    ContactsInfoPresenter contactsInfoPresenter;

    /**
     * A null or empty message does nothing; otherwise the ribbon is made visible before show and
     * setRibbonType are called.
     */
    private void showRibbon(String message) {
        if (!TextUtils.isEmpty(message)) {
            ribbon.setVisibility(View.VISIBLE);
            ribbon.show(message);
            ribbon.setRibbonType(0);
        }
    }

    private void bindViews(View rootView) {
        titleText = (TextView) rootView.findViewById(R.id.title_text);
        phoneText = (TextView) rootView.findViewById(R.id.buy_product_phone_center_number);
        contentText = (TextView) rootView.findViewById(R.id.credit_content_text);
        footerText = (TextView) rootView.findViewById(R.id.content_footer);
        ribbon = rootView.findViewById(R.id.ribbon);
        continueButton = (Button) rootView.findViewById(R.id.pending_continue);
        // The lambda routes through the static dispatcher so that every click is wrapped in
        // tracing calls.
        continueButton.setOnClickListener(view -> dispatchContinueClick(this, view));
    }

    private void openNextStep() {
        // Casts the host activity to BaseActivity, so this fragment only works inside a
        // BaseActivity.
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

    private void loadContactsInfo() {
        contactsInfoPresenter.loadInfo(CLASS_ID);
    }

    // Runs the click handler between the tracing enter/exit callbacks.
    public static void dispatchContinueClick(PendingCreditStep8ReviewFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onContinueClicked(view);
            HttpTracer.endViewClick();
        } catch (Throwable e) {
            HttpTracer.endViewClick();
            throw e;
        }
    }

    private void onContinueClicked(View view) {
        openNextStep();
    }

    /**
     * Walks three levels and stops at the first match on each one. The first content whose title
     * contains "CREDIT_APPLICATIONS" is used, then its first child titled with "Credit
     * Applications", then its first grandchild titled "PHONENUMBER" (in any case) or containing
     * "Phone number", whose description is taken. Each break also stops the search when no deeper
     * match exists, so later siblings are never checked. For example, if the first
     * CREDIT_APPLICATIONS entry has no matching child, the number stays "-".
     */
    @Override
    public void onContactsInfo(ResponseContactsInfo response) {

        // Placeholder shown when the walk finds no phone-number entry.
        String phoneNumber = "-";

        for(ExtendedContent content : response.getResult().getContent()){
            if(content.getTitle().contains("CREDIT_APPLICATIONS")){
                for(ExtendedChildren children : content.getChildren()){
                    if(children.getTitle().contains("Credit Applications")){
                        for(ExtendedChildren childrenDept : children.getChildren()){
                            if(childrenDept.getTitle().equalsIgnoreCase("PHONENUMBER") || childrenDept.getTitle().contains("Phone number")){
                                phoneNumber = childrenDept.getDescription();
                                break;
                            }
                        }
                        break;
                    }
                }
                break;
            }
        }
        // The resource is a format string whose placeholder takes the number. The visibility
        // changes below are the reverse of the long-message branch in onCreateView.
        String  phoneText = getString(R.string.pm_credit_sms_application);
        phoneText = String.format(phoneText, phoneNumber);
        this.phoneText.setText(phoneText);
        this.phoneText.setVisibility(View.VISIBLE);
        this.contentText.setVisibility(View.GONE);
        this.footerText.setVisibility(View.GONE);
    }

    @Override
    public void onContactsInfoFailed(String errorDescription, ErrorObj errorObj) {
        // A failed load gives the same layout as a success, with "-" in place of the number.
        String phoneText = getString(R.string.pm_credit_sms_application);
        phoneText = String.format(phoneText, "-");
        this.phoneText.setText(phoneText);
        this.phoneText.setVisibility(View.VISIBLE);
        this.contentText.setVisibility(View.GONE);
        this.footerText.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides a view in the host activity as soon as this fragment is created, before the
        // arguments are read.
        getActivity().findViewById(R.id.pending_credit_step8_review_host_view).setVisibility(View.GONE);
        if (getArguments() != null) {
            userTag = getArguments().getString("USER_TAG");
            // Missing keys give false, which matches fragments built by newInstance without the
            // ribbon flag.
            shortMessage = getArguments().getBoolean("SHORT_MESSAGE_TAG", false);
            showSuccessRibbon = getArguments().getBoolean("SHOW_SUCCESS_RIBBON", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.pending_credit_sms_layout, container, false);
        bindViews(rootView);
        String title = getString(R.string.pm_credit_sms_application_content_with_thanks);
        title = String.format(title, userTag);
        titleText.setText(title);
        // In short mode the phone line's visibility is left to the presenter callback. Otherwise
        // the phone line is hidden and the content and footer texts are shown right away.
        if(shortMessage){
            loadContactsInfo();
        } else {
            phoneText.setVisibility(View.GONE);
            contentText.setVisibility(View.VISIBLE);
            footerText.setVisibility(View.VISIBLE);
        }
        if(showSuccessRibbon){
            showRibbon(getString(R.string.pm_loan_application_submitted_successfully_message));
        }

        attachHideKeyboardListener(rootView);
        return rootView;
    }
}
