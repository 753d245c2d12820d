/*
 * Fills a RecyclerView list, backed by RecyclerSwipeAdapter, with one row per ApplicationProcess,
 * picking title, status text, status icon, start date and a "more" label from the process type
 * code and its status fields. For code1012 rows the workflow response's next state can replace the
 * external status, and the tracker response decides how WLT rows look. A row gets the generic tap
 * handler only when its "more" label ends up visible and no branch bound its own handler; taps
 * open screens through WorkflowRouter or call the constructor's callbacks. The workflow, the
 * tracker, the static routedWorkflow and the three tracker flags are shared by every bind.
 */
package adapters2;

import app.util.FormatUtils;

import app.callbacks.ApplicationProcessUpdateListener;
import app.callbacks.ApplicationProcessDetailListener;
import app.callbacks.ListenerMarker;
import app.callbacks.ApplicationProcessSelectListener;
import app.callbacks.ApplicationProcessFetchListener;
import app.callbacks.EmptyListenerMarker;
import app.callbacks.ApplicationProcessOpListener;
import app.callbacks.ApplicationProcessStringHandler;
import app.callbacks.ApplicationProcessListener;
import app.callbacks.ApplicationProcessStringListener;

import app.session.SessionState;
import operations.TransactionWorkflowRequest;
import tracing.HttpTracer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.obledor.android.core.model.network.objects.generic.MobileMenu;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomPdfView;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Private.Application.Bank.ApplyBankDocumentsStep3Activity;
import za.co.melvono.africanbank.Private.Application.Bank.ApplyBankWrapupStep5Activity;
import za.co.melvono.africanbank.Private.Application.EmptyApplication.EmptyApplicationActivity;
import za.co.melvono.africanbank.Private.Application.Funeral.FuneralInsuranceBeneficiaryActivity;
import za.co.melvono.africanbank.Private.Application.PendingBankInvest.PendingInvestmentSummaryActivity;
import za.co.melvono.africanbank.Private.Application.PendingBankInvest.PendingStep1Activity;
import za.co.melvono.africanbank.Private.Application.PendingBankInvest.PendingStep3Activity;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditDebiCheckActivity;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditDocumentActivity;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditStep1ActualOffersActivity;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditStep1IndicativeOffersActivity;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditStep7WrapUpActivity;
import za.co.melvono.africanbank.Private.Pockets.ManageUsers.ManageUsersStep1UserInformationActivity;
import za.co.melvono.africanbank.Private.Pockets.ManageUsers.ManageUsersStep6AddDocumentActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDeclineAdvice;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationTracker;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentsDisbursementContinue;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingListWorkflow;

/**
 * Implements the methods RecyclerSwipeAdapter asks for, with all row work in onBindViewHolder and
 * its bind helpers. Every callback and response it uses comes in through the constructor and is
 * kept in a public field, and callers can read those fields or, for the non-final ones, replace
 * them.
 */
public class PendingListAdapter extends RecyclerSwipeAdapter<PendingListAdapter.PendingListViewHolder> {


    /**
     * Read directly by getItemCount, by every bind and by every tap, and never copied, so the
     * adapter sees any edit the caller makes to this list. Nothing in this class calls a notify
     * method, so whoever changes or replaces the list must notify the adapter. It must be
     * non-null.
     */
    public List<ApplicationProcess> processes;
    /**
     * Supplies the string resources and the MVP delegate given to the decline view, and is the
     * activity passed to every WorkflowRouter start, with request code 645 or 646.
     */
    public final BaseActivity activity;
    /**
     * fragment and layout are used only to initialise the decline view on REJ rows.
     */
    public final BaseFragment fragment;
    public final SuperRelativeLayout layout;

    /**
     * Called when a code1012 row is tapped while no workflow response is present, and by
     * bindBioClick in the same case.
     */
    public final ApplicationProcessOpListener listener;
    /**
     * Receives a tapped code1017 row whose account status is 3.
     */
    public final ApplicationProcessDetailListener investmentListener;
    /**
     * Called only from routeByExternalStatus, for WLT, and only once a tracker result exists.
     */
    public final ApplicationProcessSelectListener creditListener;
    /**
     * Receives a tapped code1007 row whose account status is 3.
     */
    public final ApplicationProcessFetchListener declineListener;

    /**
     * Receives a tapped code1017 row whose account status is 2.
     */
    public final ApplicationProcessUpdateListener indicativeListener;
    /**
     * Reached only through deleteProcess, which a funeral (code1020) row tap calls while the
     * ApplyFuneralInsurancePage menu item is enabled.
     */
    public final ApplicationProcessListener deleteListener;
    /**
     * Called by bindBioClick when a workflow response is present, with that response's product
     * type as the second argument.
     */
    public final ApplicationProcessStringListener manageUsersListener;

    /**
     * Receives status-5 taps whose external status is not DOC. code1017 rows send "APPLY_BANK" and
     * code1007 rows send "APPLY_INVESTMENT".
     */
    public final ApplicationProcessStringHandler applyBankListener;
    public final ListenerMarker documentListener;
    public final EmptyListenerMarker paymentListener;

    /**
     * When non-null, it changes most credit paths: its next state overrides the external status,
     * it sends code1012 rows past the credit-status switch, it adds SCREEN_TYPE to launch bundles
     * and it makes taps go through routeByExternalStatus. Every use calls getResult() without a
     * null check, so a non-null workflow needs a result. It is read when a tap happens, not
     * captured at bind time.
     */
    public ResponsePendingListWorkflow workflow;
    /**
     * Only WLT handling reads it. Once a result exists, getTrackers(), every step name and every
     * step status must be non-null, because the scan dereferences each of them.
     */
    public ResponseApplicationTracker tracker;

    /**
     * The workflow response whose screen has been opened. A list drawn again with the same
     * response (a rebind, a new adapter on a reload or a turned phone) opens it no more.
     */
    public static ResponsePendingListWorkflow routedWorkflow;

    /**
     * Overwritten with each bound row's application ID. After a layout pass it therefore holds the
     * ID of whichever row bound last, not one the user picked.
     */
    public String selectedApplicationId;

    /**
     * Set while scanning tracker steps for WLT rows, and only ever set to true in this class.
     * Nothing here resets them, so a flag raised for one row stays raised for every later WLT bind
     * on this adapter. Display priority is dbcPending, then bioIncomplete, then bioComplete.
     */
    public boolean dbcPending = false;
    public boolean bioIncomplete = false;
    public boolean bioComplete = false;


    /**
     * Stores each argument as given, with no null checks, so a null callback fails only when the
     * path that calls it runs. The parameter order differs from the field order, so match
     * arguments by type and name, not by position.
     */
    public PendingListAdapter(BaseActivity activity, List<ApplicationProcess> processArrayList, ResponsePendingListWorkflow workflow, ApplicationProcessOpListener listener,
                              ResponseApplicationTracker tracker,
                              ApplicationProcessUpdateListener indicativeListener,
                              ApplicationProcessDetailListener investmentListener,
                              ListenerMarker documentListener,
                              ApplicationProcessStringHandler applyBankListener,
                              EmptyListenerMarker paymentListener,
                              ApplicationProcessFetchListener declineListener,
                              ApplicationProcessSelectListener creditListener,
                              ApplicationProcessListener deleteListener,
                              ApplicationProcessStringListener manageUsersListener,
                              SuperRelativeLayout layout,
                              BaseFragment fragment) {

        this.activity = activity;
        this.processes = processArrayList;
        this.listener = listener;
        this.workflow = workflow;
        this.tracker = tracker;

        this.indicativeListener = indicativeListener;
        this.investmentListener = investmentListener;
        this.documentListener = documentListener;
        this.declineListener = declineListener;

        this.applyBankListener = applyBankListener;
        this.paymentListener = paymentListener;
        this.creditListener = creditListener;

        this.deleteListener = deleteListener;

        this.manageUsersListener = manageUsersListener;
        this.layout = layout;
        this.fragment = fragment;
    }

    @Override
    public PendingListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent so the row gets proper layout parameters, but with
        // attachToRoot false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pending_step, parent, false);

        return new PendingListViewHolder(view);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position and owes nothing to the process, so a row's id changes
        // whenever rows before it are added or removed.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list throws here, so processes must be set before the RecyclerView first asks for
        // a count.
        return processes.size();
    }


    /**
     * Gives the row its own tap handler. Callers set isRowClickDisabled afterwards so the generic
     * handler at the end of onBindViewHolder leaves this one in place. workflow is read when the
     * tap happens, so a response set after binding changes which callback runs.
     */
    public final void bindBioClick(final ApplicationProcess applicationProcess, final PendingListViewHolder holder) {
        holder.moreText.setVisibility(View.VISIBLE);
        holder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click handler in this class pairs traceViewClick with endViewClick in a
                // finally block, so the trace is closed even when a callback or a screen start
                // throws.
                HttpTracer.traceViewClick(view);
                try {
                    if (workflow != null) {
                        manageUsersListener.onApplicationProcessString(applicationProcess, workflow.getResult().getProductType());
                    } else {
                        listener.onApplicationProcessOp(applicationProcess);
                    }
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
    }

    /**
     * Gives the row a handler that opens a pending-application screen with request code 645. The
     * bundle holds the process, SCREEN_TYPE when a workflow exists, and
     * ActionType.PENDING_APP_FROM_PENDING_LIST under navigationhelper. The two branches build the
     * same bundle and differ only in the target screen.
     */
    public final void bindCreditClick(final ApplicationProcess applicationProcess, final PendingListViewHolder holder) {
        holder.moreText.setVisibility(View.VISIBLE);
        holder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpTracer.traceViewClick(view);
                try {
                    // intValue() compares the numbers rather than the Integer objects. Both the
                    // process type id and code1012 must be non-null.
                    if (applicationProcess.getProcessTypeId().intValue() == ResultCodes.code1012.intValue()) {
                        ApplicationProcess par = applicationProcess;
                        Bundle args = new Bundle();
                        args.putSerializable("pendingapp", par);
                        if (workflow != null) {
                            args.putSerializable("SCREEN_TYPE", workflow.getResult().getProductType());
                        }
                        args.putSerializable("navigationhelper", ActionType.PENDING_APP_FROM_PENDING_LIST);
                        WorkflowRouter.startActivityForResultWithFlags(activity, 645, PendingCreditStep1IndicativeOffersActivity.class, args, null);
                    } else {
                        ApplicationProcess par = applicationProcess;
                        Bundle args = new Bundle();
                        args.putSerializable("pendingapp", par);
                        if (workflow != null) {
                            args.putSerializable("SCREEN_TYPE", workflow.getResult().getProductType());
                        }
                        args.putSerializable("navigationhelper", ActionType.PENDING_APP_FROM_PENDING_LIST);
                        WorkflowRouter.startActivityForResultWithFlags(activity, 645, EmptyApplicationActivity.class, args, null);
                    }
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
    }

    /**
     * Handler for BEN rows. It opens the beneficiary screen with request code 646 and passes only
     * the process, with no SCREEN_TYPE and no navigationhelper entry.
     */
    public final void bindFuneralClick(final ApplicationProcess applicationProcess, final PendingListViewHolder holder) {
        holder.moreText.setVisibility(View.VISIBLE);
        holder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpTracer.traceViewClick(view);
                try {
                    Bundle args = new Bundle();
                    args.putSerializable("pendingapp", applicationProcess);
                    WorkflowRouter.startActivityForResultWithFlags(activity, 646, FuneralInsuranceBeneficiaryActivity.class, args, null);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
    }

    /**
     * Overwrites the process's external status with the workflow's next state when a workflow
     * response with a next state is present, then opens the screen for that status. A status not listed does
     * nothing. "WLT" acts only when a tracker result exists. A null external status would throw on
     * equalsIgnoreCase.
     */
    public void routeByExternalStatus(ApplicationProcess applicationProcess) {
        // The process passed in is the list element itself, so this overwrite persists. Later
        // binds of the same row see the next state as the process's own external status, even
        // after workflow is cleared.
        if (workflow != null && workflow.getResult().getNextState() != null) {
            applicationProcess.setExternalStatus(workflow.getResult().getNextState());
        }

        // Unlike the switches in onBindViewHolder, these checks ignore case. For example, "rof"
        // routes to the offers screen here, while the row's display falls to the default " -"
        // case.
        if (applicationProcess.getExternalStatus().equalsIgnoreCase("ROF")) {
            Bundle args = new Bundle();
            args.putSerializable("pendingapp", applicationProcess);
            // ROF passes only the process, with no SCREEN_TYPE and no navigationhelper entry,
            // unlike the DBC, DOC and WUP branches.
            WorkflowRouter.startActivityForResultWithFlags(activity, 645, PendingCreditStep1ActualOffersActivity.class, args, null);

        } else if (applicationProcess.getExternalStatus().equalsIgnoreCase("DBC")) {
            Bundle args = new Bundle();
            args.putSerializable("pendingapp", applicationProcess);
            args.putSerializable("navigationhelper", ActionType.PENDING_APP_FROM_PENDING_LIST);
            if (workflow != null) {
                args.putSerializable("SCREEN_TYPE", workflow.getResult().getProductType());
            }
            WorkflowRouter.startActivityForResultWithFlags(activity, 645, PendingCreditDebiCheckActivity.class, args, null);

        } else if (applicationProcess.getExternalStatus().equalsIgnoreCase("DOC")) {
            Bundle args = new Bundle();
            args.putSerializable("pendingapp", applicationProcess);
            if (workflow != null) {
                args.putSerializable("SCREEN_TYPE", workflow.getResult().getProductType());
            }
            args.putSerializable("navigationhelper", ActionType.PENDING_APP_FROM_PENDING_LIST);

            WorkflowRouter.startActivityForResultWithFlags(activity, 645, PendingCreditDocumentActivity.class, args, null);

        } else if (applicationProcess.getExternalStatus().equalsIgnoreCase("BEN")) {
            Bundle args = new Bundle();
            args.putSerializable("pendingapp", applicationProcess);
            WorkflowRouter.startActivityForResultWithFlags(activity, 645, FuneralInsuranceBeneficiaryActivity.class, args, null);
        } else if (applicationProcess.getExternalStatus().equalsIgnoreCase("WUP")) {
            Bundle args = new Bundle();
            args.putSerializable("pendingapp", applicationProcess);
            args.putSerializable("navigationhelper", ActionType.PENDING_APP_FROM_PENDING_LIST);
            if (workflow != null) {
                // WUP stores SCREEN_TYPE with putString where DBC and DOC use putSerializable.
                // Both store the String product type under the same key.
                args.putString("SCREEN_TYPE", workflow.getResult().getProductType());
            }
            WorkflowRouter.startActivityForResultWithFlags(activity, 645, PendingCreditStep7WrapUpActivity.class, args, null);

        } else if (applicationProcess.getExternalStatus().equalsIgnoreCase("WLT")) {
            // Without a tracker result a WLT tap does nothing, so creditListener is only called
            // once a tracker result exists.
            if (tracker != null && tracker.getResult() != null) {
                creditListener.onApplicationProcessSelected(applicationProcess);
            }
        }

    }

    /**
     * Only forwards the process. Nothing here removes it from processes or notifies the list.
     */
    public final void deleteProcess(ApplicationProcess process) {
        deleteListener.onApplicationProcessChanged(process);
    }

    /**
     * Hides the eight step icons, iconPrimary and the decline view, but leaves moreText,
     * actionArrow, dateText and both texts as they were. A null holder is ignored. Only
     * bindFuneralRow calls it, so funeral rows start from a clean set of icons on a recycled
     * holder.
     */
    public final void hideAllStatusViews(PendingListViewHolder holder) {
        if (holder != null) {
            holder.stepDone.setVisibility(View.GONE);
            holder.stepInProgress.setVisibility(View.GONE);
            holder.stepBlocked.setVisibility(View.GONE);
            holder.stepWarning.setVisibility(View.GONE);
            holder.stepDeclined.setVisibility(View.GONE);
            holder.stepBioPending.setVisibility(View.GONE);
            holder.stepDbcPending.setVisibility(View.GONE);
            holder.stepSuccessShield.setVisibility(View.GONE);

            holder.iconPrimary.setVisibility(View.GONE);

            holder.pdfView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(final PendingListViewHolder holder, final int position) {
        final ApplicationProcess applicationProcess = processes.get(position);
        selectedApplicationId = applicationProcess.getApplicationID();

        // Kept as a String. Only the code1026/code1027 and code1018 branches switch on it.
        final String investmentStatus = applicationProcess.getApplicationStatus();
        // Set when a row binds its own click handler, so the generic one below is skipped
        boolean isRowClickDisabled = false;


        // When a new workflow response is present (the one a credit row's tap asked for), the
        // first bound code1012 row whose credit status is not "REJ" starts the matching screen
        // through routeByExternalStatus, once for that response. The check calls
        // getApplicationStatusCredit() without a null guard, so code1012 rows reaching this point
        // need a non-null credit status.
        if (workflow != null && workflow != routedWorkflow) {
            if ((applicationProcess.getProcessTypeId().equals(ResultCodes.code1012) && !applicationProcess.getApplicationStatusCredit().equalsIgnoreCase("REJ"))) {
                // Recorded before routing and compared by identity, so a rebind during the screen
                // start does not route again. A new response object routes once more, even if its
                // content is equal. Because the field is static, this guard spans adapter
                // instances.
                routedWorkflow = workflow;
                routeByExternalStatus(applicationProcess);
            }
        }

        // code1012 rows with an application ID fall into three cases. Known credit and external
        // status with no workflow go to the credit-status switch. An external status with a
        // workflow, or without a credit status, goes to the next block. No external status gives a
        // placeholder row.
        if (applicationProcess.getProcessTypeId().equals(ResultCodes.code1012)
                && applicationProcess.getApplicationID() != null) {

            if (applicationProcess.getApplicationStatusCredit() != null
                    && applicationProcess.getExternalStatus() != null && workflow == null) {
                // moreText starts hidden here. Cases show it only under Configs.showTutorial or
                // for a completed WLT tracker, and a hidden label leaves the row without a tap
                // handler.
                holder.moreText.setVisibility(View.GONE);
                String rawApplicationStatus = applicationProcess.getApplicationStatusCredit();

                // Most cases below replace this with the generic credit name. A WLT row for which
                // no tracker flag is set, or which has no tracker result, keeps the product name.
                holder.titleText.setText(applicationProcess.getProductName());


                // A credit status other than EXP, REJ or NEW goes to the default case, which reads
                // the process's own external status with no workflow override.
                switch (rawApplicationStatus) {

                    // Expired rows show the stepBioPending icon with the expired text; stepWarning
                    // and actionArrow are not touched.
                    case "EXP":
                        holder.stepDone.setVisibility(View.GONE);
                        holder.stepInProgress.setVisibility(View.GONE);
                        holder.stepBlocked.setVisibility(View.GONE);
                        holder.stepDeclined.setVisibility(View.GONE);
                        holder.stepBioPending.setVisibility(View.VISIBLE);
                        holder.stepDbcPending.setVisibility(View.GONE);
                        holder.titleText.setText(R.string.credit_process_name);
                        holder.stepSuccessShield.setVisibility(View.GONE);

                        holder.statusText.setText(activity.getString(R.string.status_expired));
                        holder.pdfView.setVisibility(View.GONE);
                        break;
                    // Declined rows get a tap on the decline view instead of on the row. moreText
                    // stays hidden, so the row's listener is cleared at the end of the bind, and
                    // the decline view gets its own handler. attachMvp and init run again every
                    // time this holder binds a REJ row.
                    case "REJ":

                        holder.stepDone.setVisibility(View.GONE);
                        holder.stepInProgress.setVisibility(View.GONE);
                        holder.stepBlocked.setVisibility(View.GONE);
                        holder.stepDeclined.setVisibility(View.GONE);
                        holder.stepBioPending.setVisibility(View.GONE);
                        // REJ shows the stepDbcPending icon, the only case in this block that
                        // does.
                        holder.stepDbcPending.setVisibility(View.VISIBLE);
                        holder.titleText.setText(R.string.credit_process_name);
                        holder.stepSuccessShield.setVisibility(View.GONE);

                        holder.statusText.setText(activity.getString(R.string.status_declined));
                        holder.pdfView.setVisibility(View.VISIBLE);
                        holder.pdfView.attachMvp(activity.getMvpDelegate());
                        holder.pdfView.init(fragment, ActionType.DECLINE_REASONS_CREDIT, layout);
                        // Built once per bind and captured by the handler. Only the application ID
                        // is filled, as the fifth argument; every other field is null.
                        final RequestDeclineAdvice requestDeclineAdvice = new RequestDeclineAdvice(null, null, null, null, applicationProcess.getApplicationID(), null);
                        holder.pdfView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                HttpTracer.traceViewClick(view);
                                try {
                                    // The tap offers every option the view reports through
                                    // getAllOptions() for this request.
                                    holder.pdfView.showDataOptions(requestDeclineAdvice, holder.pdfView.getAllOptions(), null);
                                } finally {
                                    HttpTracer.endViewClick();
                                }
                            }
                        });
                        break;
                    case "NEW":
                        String ExtStat = applicationProcess.getExternalStatus();

                        // If workflow is available get external status from its result
                        if (workflow != null && workflow.getResult().getNextState() != null) {

                            ExtStat = workflow.getResult().getNextState();

                            // The next state is written back into the process, as
                            // routeByExternalStatus does, so the list element keeps it.
                            applicationProcess.setExternalStatus(workflow.getResult().getNextState());
                        }

                        // Statuses fall into display groups. WLC, DVQ, INQ, ARQ and VAL show done
                        // with no tap. IOF, INI and BUR show in review. Unmatched values show
                        // stepInProgress and " -". The switch would throw on a null status, which
                        // the guard at the start of this branch rules out.
                        switch (ExtStat) {
                            case "WLC":
                            case "DVQ":
                            case "INQ":
                            case "ARQ":
                            case "VAL":
                                holder.stepDone.setVisibility(View.VISIBLE);
                                holder.stepInProgress.setVisibility(View.GONE);
                                holder.stepBlocked.setVisibility(View.GONE);
                                holder.stepSuccessShield.setVisibility(View.GONE);
                                holder.stepDeclined.setVisibility(View.GONE);
                                holder.stepBioPending.setVisibility(View.GONE);
                                holder.stepDbcPending.setVisibility(View.GONE);

                                holder.moreText.setVisibility(View.GONE);
                                holder.titleText.setText(R.string.credit_process_name);
                                holder.statusText.setText(activity.getString(R.string.application_completed));
                                holder.pdfView.setVisibility(View.GONE);

                                break;
                            case "IOF":
                            case "INI":
                            case "BUR":
                                // Configs.showTutorial decides both the label and, through it,
                                // whether the generic tap handler is attached to this row.
                                if (Configs.showTutorial) {
                                    holder.moreText.setVisibility(View.VISIBLE);
                                }
                                holder.stepDone.setVisibility(View.GONE);
                                holder.stepInProgress.setVisibility(View.VISIBLE);
                                holder.stepBlocked.setVisibility(View.GONE);
                                holder.stepDeclined.setVisibility(View.GONE);
                                holder.stepBioPending.setVisibility(View.GONE);
                                holder.stepDbcPending.setVisibility(View.GONE);
                                holder.stepSuccessShield.setVisibility(View.GONE);

                                holder.titleText.setText(R.string.credit_process_name);
                                holder.statusText.setText(activity.getString(R.string.credit_in_review));
                                holder.pdfView.setVisibility(View.GONE);

                                break;
                            case "MYD":
                                holder.stepDone.setVisibility(View.GONE);
                                holder.stepWarning.setVisibility(View.VISIBLE);
                                holder.stepInProgress.setVisibility(View.GONE);
                                holder.stepBlocked.setVisibility(View.GONE);
                                holder.stepDeclined.setVisibility(View.GONE);
                                holder.stepBioPending.setVisibility(View.GONE);
                                holder.stepDbcPending.setVisibility(View.GONE);
                                holder.stepSuccessShield.setVisibility(View.GONE);
                                holder.statusText.setText(activity.getString(R.string.more_docs_required));
                                holder.titleText.setText(R.string.credit_process_name);
                                holder.pdfView.setVisibility(View.GONE);

                                if (Configs.showTutorial) {
                                    holder.moreText.setVisibility(View.VISIBLE);
                                }
                                break;
                            // moreText here follows Configs.showTutorial, except that a completed
                            // tracker scan below shows it regardless.
                            case "WLT":
                                if (Configs.showTutorial) {
                                    holder.moreText.setVisibility(View.VISIBLE);
                                }
                                if (tracker != null && tracker.getResult() != null) {
                                    // Each step raises at most one flag, and the first match wins.
                                    // DBC not CMP raises dbcPending. BIO with CMP raises
                                    // bioComplete. Any other BIO step raises bioIncomplete. A step
                                    // that is neither BIO nor DBC raises bioComplete. DBC with CMP
                                    // raises nothing. Example: steps BIO/CMP and DBC/PND raise
                                    // bioComplete then dbcPending, and the row shows the pending
                                    // text.
                                    for (int i = 0; i < tracker.getResult().getTrackers().size(); i++) {
                                        if ((tracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC") && !tracker.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP"))) {
                                            dbcPending = true;
                                        } else if ((tracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") && tracker.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP"))) {
                                            bioComplete = true;
                                        } else if ((tracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") && !tracker.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP")) || (tracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") && !tracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC"))) {
                                            bioIncomplete = true;
                                        } else if (!tracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") && !tracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC")) {
                                            bioComplete = true;
                                        }
                                    }
                                    // The flags are tested in priority order. If none is raised,
                                    // only moreText may have changed, and the other views keep
                                    // their recycled state.
                                    if (dbcPending) {
                                        // dbcPending shows dateText, an ImageView, and hides every
                                        // step icon and the action arrow. stepWarning is not
                                        // touched.
                                        holder.dateText.setVisibility(View.VISIBLE);
                                        holder.actionArrow.setVisibility(View.GONE);
                                        holder.stepBlocked.setVisibility(View.GONE);
                                        holder.stepDeclined.setVisibility(View.GONE);
                                        holder.stepDone.setVisibility(View.GONE);
                                        holder.stepBioPending.setVisibility(View.GONE);
                                        holder.stepInProgress.setVisibility(View.GONE);
                                        holder.stepDbcPending.setVisibility(View.GONE);
                                        holder.stepSuccessShield.setVisibility(View.GONE);
                                        holder.titleText.setText(R.string.credit_process_name);
                                        holder.statusText.setText(activity.getString(R.string.credit_case_pending_bio_dbc));
                                        holder.pdfView.setVisibility(View.GONE);
                                    } else if (bioIncomplete && !dbcPending) {
                                        holder.stepDone.setVisibility(View.GONE);
                                        holder.stepInProgress.setVisibility(View.GONE);
                                        // bioIncomplete shows actionArrow with the biometric text
                                        // but binds no handler of its own, so the tap, if any, is
                                        // the generic one.
                                        holder.actionArrow.setVisibility(View.VISIBLE);
                                        holder.stepBlocked.setVisibility(View.GONE);
                                        holder.stepDeclined.setVisibility(View.GONE);
                                        holder.stepBioPending.setVisibility(View.GONE);
                                        holder.stepDbcPending.setVisibility(View.GONE);
                                        holder.stepSuccessShield.setVisibility(View.GONE);
                                        holder.titleText.setText(R.string.credit_process_name);
                                        holder.statusText.setText(activity.getString(R.string.biometric));
                                        holder.pdfView.setVisibility(View.GONE);
                                    } else if (bioComplete) {
                                        // A completed tracker shows moreText whatever
                                        // Configs.showTutorial says, so the row gets the generic
                                        // tap handler. Of the status views, it sets only
                                        // stepInProgress, stepDone and the decline view.
                                        holder.moreText.setVisibility(View.VISIBLE);
                                        holder.stepInProgress.setVisibility(View.GONE);
                                        holder.titleText.setText(R.string.credit_process_name);
                                        holder.statusText.setText(activity.getString(R.string.application_completed));
                                        holder.stepDone.setVisibility(View.VISIBLE);
                                        holder.pdfView.setVisibility(View.GONE);
                                    }
                                }
                                break;
                            // BIO leaves stepInProgress as it was and shows actionArrow. Without
                            // Configs.showTutorial moreText stays hidden and the row gets no tap
                            // handler; with it, bindBioClick owns the tap.
                            case "BIO":
                                holder.stepDone.setVisibility(View.GONE);
                                holder.actionArrow.setVisibility(View.VISIBLE);
                                holder.stepBlocked.setVisibility(View.GONE);
                                holder.stepDeclined.setVisibility(View.GONE);
                                holder.stepBioPending.setVisibility(View.GONE);
                                holder.stepDbcPending.setVisibility(View.GONE);
                                holder.stepSuccessShield.setVisibility(View.GONE);
                                holder.titleText.setText(R.string.credit_process_name);
                                holder.statusText.setText(activity.getString(R.string.biometric));
                                holder.pdfView.setVisibility(View.GONE);

                                if (Configs.showTutorial) {
                                    holder.moreText.setVisibility(View.VISIBLE);
                                    bindBioClick(applicationProcess, holder);
                                    isRowClickDisabled = true;
                                }
                                break;
                            case "DBC":
                                holder.stepDone.setVisibility(View.GONE);
                                holder.stepInProgress.setVisibility(View.VISIBLE);
                                holder.stepBlocked.setVisibility(View.GONE);
                                holder.stepDeclined.setVisibility(View.GONE);
                                holder.stepBioPending.setVisibility(View.GONE);
                                holder.stepDbcPending.setVisibility(View.GONE);
                                holder.stepSuccessShield.setVisibility(View.GONE);
                                holder.statusText.setText(activity.getString(R.string.debicheck));
                                holder.titleText.setText(R.string.credit_process_name);
                                holder.pdfView.setVisibility(View.GONE);
                                if (Configs.showTutorial) {
                                    holder.moreText.setVisibility(View.VISIBLE);
                                }
                                break;
                            case "DOC":
                                holder.stepDone.setVisibility(View.GONE);
                                holder.stepInProgress.setVisibility(View.GONE);
                                holder.stepBlocked.setVisibility(View.VISIBLE);
                                holder.stepDeclined.setVisibility(View.GONE);
                                holder.stepBioPending.setVisibility(View.GONE);
                                holder.stepDbcPending.setVisibility(View.GONE);
                                holder.stepSuccessShield.setVisibility(View.GONE);
                                holder.statusText.setText(activity.getString(R.string.status_doc));
                                holder.titleText.setText(R.string.credit_process_name);
                                holder.pdfView.setVisibility(View.GONE);
                                if (Configs.showTutorial) {
                                    holder.moreText.setVisibility(View.VISIBLE);
                                }
                                break;
                            case "ROF":
                                holder.stepDone.setVisibility(View.GONE);
                                holder.stepInProgress.setVisibility(View.GONE);
                                holder.stepBlocked.setVisibility(View.GONE);
                                holder.stepDeclined.setVisibility(View.VISIBLE);
                                holder.stepBioPending.setVisibility(View.GONE);
                                holder.stepDbcPending.setVisibility(View.GONE);

                                holder.stepSuccessShield.setVisibility(View.GONE);
                                holder.titleText.setText(R.string.credit_process_name);
                                holder.statusText.setText(activity.getString(R.string.status_revised_offer));
                                holder.pdfView.setVisibility(View.GONE);
                                if (Configs.showTutorial) {
                                    holder.moreText.setVisibility(View.VISIBLE);
                                }
                                break;
                            case "WUP":
                                holder.stepDone.setVisibility(View.GONE);
                                holder.stepInProgress.setVisibility(View.GONE);
                                holder.stepBlocked.setVisibility(View.GONE);
                                holder.stepDeclined.setVisibility(View.GONE);
                                holder.stepBioPending.setVisibility(View.GONE);
                                holder.stepDbcPending.setVisibility(View.GONE);
                                holder.stepSuccessShield.setVisibility(View.VISIBLE);
                                holder.statusText.setText(activity.getString(R.string.status_approved));
                                holder.titleText.setText(R.string.credit_process_name);
                                holder.pdfView.setVisibility(View.GONE);
                                if (Configs.showTutorial) {
                                    holder.moreText.setVisibility(View.VISIBLE);
                                }
                                break;
                            default:
                                holder.stepDone.setVisibility(View.GONE);
                                holder.stepInProgress.setVisibility(View.VISIBLE);
                                holder.stepBlocked.setVisibility(View.GONE);
                                holder.stepDeclined.setVisibility(View.GONE);
                                holder.stepBioPending.setVisibility(View.GONE);
                                holder.stepDbcPending.setVisibility(View.GONE);
                                holder.stepSuccessShield.setVisibility(View.GONE);
                                holder.titleText.setText(R.string.credit_process_name);
                                // The unmatched display shows " -" with a leading space, while the
                                // placeholder for credit rows without an ID uses "-".
                                holder.statusText.setText(" -");
                                holder.pdfView.setVisibility(View.GONE);
                                break;
                        }

                        break;
                    // Any other credit status reads the external status straight from the process,
                    // with no workflow override. The grouping repeats the NEW switch, except that
                    // INQ is not listed and falls to the default " -".
                    default:
                        String externalStatus = applicationProcess.getExternalStatus();

                        switch (externalStatus) {
                            case "WLC":
                            case "DVQ":
                            case "ARQ":
                            case "VAL":
                                holder.stepDone.setVisibility(View.VISIBLE);
                                holder.stepInProgress.setVisibility(View.GONE);
                                holder.stepBlocked.setVisibility(View.GONE);
                                holder.stepSuccessShield.setVisibility(View.GONE);
                                holder.stepDeclined.setVisibility(View.GONE);
                                holder.stepBioPending.setVisibility(View.GONE);
                                holder.stepDbcPending.setVisibility(View.GONE);

                                holder.moreText.setVisibility(View.GONE);
                                holder.titleText.setText(R.string.credit_process_name);
                                holder.statusText.setText(activity.getString(R.string.application_completed));
                                holder.pdfView.setVisibility(View.GONE);

                                break;
                            case "IOF":
                            case "INI":
                            case "BUR":
                                if (Configs.showTutorial) {
                                    holder.moreText.setVisibility(View.VISIBLE);
                                }
                                holder.stepDone.setVisibility(View.GONE);
                                holder.stepInProgress.setVisibility(View.VISIBLE);
                                holder.stepBlocked.setVisibility(View.GONE);
                                holder.stepDeclined.setVisibility(View.GONE);
                                holder.stepBioPending.setVisibility(View.GONE);
                                holder.stepDbcPending.setVisibility(View.GONE);
                                holder.stepSuccessShield.setVisibility(View.GONE);

                                holder.titleText.setText(R.string.credit_process_name);
                                holder.statusText.setText(activity.getString(R.string.credit_in_review));
                                holder.pdfView.setVisibility(View.GONE);

                                break;
                            case "MYD":
                                holder.stepDone.setVisibility(View.GONE);
                                holder.stepWarning.setVisibility(View.VISIBLE);
                                holder.stepInProgress.setVisibility(View.GONE);
                                holder.stepBlocked.setVisibility(View.GONE);
                                holder.stepDeclined.setVisibility(View.GONE);
                                holder.stepBioPending.setVisibility(View.GONE);
                                holder.stepDbcPending.setVisibility(View.GONE);
                                holder.stepSuccessShield.setVisibility(View.GONE);
                                holder.statusText.setText(activity.getString(R.string.more_docs_required));
                                holder.titleText.setText(R.string.credit_process_name);
                                holder.pdfView.setVisibility(View.GONE);

                                if (Configs.showTutorial) {
                                    holder.moreText.setVisibility(View.VISIBLE);
                                }
                                break;
                            // Same tracker scan as under NEW, but the dbcPending and bioIncomplete
                            // displays use the debicheck_title and application_outcome titles
                            // instead of the credit name. The three copies of this scan must be
                            // changed together to keep rows consistent.
                            case "WLT":
                                if (Configs.showTutorial) {
                                    holder.moreText.setVisibility(View.VISIBLE);
                                }
                                if (tracker != null && tracker.getResult() != null) {
                                    for (int i = 0; i < tracker.getResult().getTrackers().size(); i++) {
                                        if ((tracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC") && !tracker.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP"))) {
                                            dbcPending = true;
                                        } else if ((tracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") && tracker.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP"))) {
                                            bioComplete = true;
                                        } else if ((tracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") && !tracker.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP")) || (tracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") && !tracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC"))) {
                                            bioIncomplete = true;
                                        } else if (!tracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") && !tracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC")) {
                                            bioComplete = true;
                                        }
                                    }
                                    if (dbcPending) {
                                        holder.dateText.setVisibility(View.VISIBLE);
                                        holder.actionArrow.setVisibility(View.GONE);
                                        holder.stepBlocked.setVisibility(View.GONE);
                                        holder.stepDeclined.setVisibility(View.GONE);
                                        holder.stepDone.setVisibility(View.GONE);
                                        holder.stepBioPending.setVisibility(View.GONE);
                                        holder.stepInProgress.setVisibility(View.GONE);
                                        holder.stepDbcPending.setVisibility(View.GONE);
                                        holder.stepSuccessShield.setVisibility(View.GONE);
                                        holder.titleText.setText(R.string.debicheck_title);
                                        holder.statusText.setText(activity.getString(R.string.credit_case_pending_bio_dbc));
                                        holder.pdfView.setVisibility(View.GONE);
                                    } else if (bioIncomplete && !dbcPending) {
                                        holder.stepDone.setVisibility(View.GONE);
                                        holder.stepInProgress.setVisibility(View.GONE);
                                        holder.actionArrow.setVisibility(View.VISIBLE);
                                        holder.stepBlocked.setVisibility(View.GONE);
                                        holder.stepDeclined.setVisibility(View.GONE);
                                        holder.stepBioPending.setVisibility(View.GONE);
                                        holder.stepDbcPending.setVisibility(View.GONE);
                                        holder.stepSuccessShield.setVisibility(View.GONE);
                                        holder.titleText.setText(R.string.application_outcome);
                                        holder.statusText.setText(activity.getString(R.string.biometric));
                                        holder.pdfView.setVisibility(View.GONE);
                                    } else if (bioComplete) {
                                        holder.moreText.setVisibility(View.VISIBLE);
                                        holder.stepInProgress.setVisibility(View.GONE);
                                        holder.titleText.setText(R.string.credit_process_name);
                                        holder.statusText.setText(activity.getString(R.string.application_completed));
                                        holder.stepDone.setVisibility(View.VISIBLE);
                                        holder.pdfView.setVisibility(View.GONE);
                                    }
                                }
                                break;
                            case "BIO":
                                holder.stepDone.setVisibility(View.GONE);
                                holder.actionArrow.setVisibility(View.VISIBLE);
                                holder.stepBlocked.setVisibility(View.GONE);
                                holder.stepDeclined.setVisibility(View.GONE);
                                holder.stepBioPending.setVisibility(View.GONE);
                                holder.stepDbcPending.setVisibility(View.GONE);
                                holder.stepSuccessShield.setVisibility(View.GONE);
                                holder.titleText.setText(R.string.credit_process_name);
                                holder.statusText.setText(activity.getString(R.string.biometric));
                                holder.pdfView.setVisibility(View.GONE);

                                if (Configs.showTutorial) {
                                    holder.moreText.setVisibility(View.VISIBLE);
                                    bindBioClick(applicationProcess, holder);
                                    isRowClickDisabled = true;
                                }
                                break;
                            case "DBC":
                                holder.stepDone.setVisibility(View.GONE);
                                holder.stepInProgress.setVisibility(View.VISIBLE);
                                holder.stepBlocked.setVisibility(View.GONE);
                                holder.stepDeclined.setVisibility(View.GONE);
                                holder.stepBioPending.setVisibility(View.GONE);
                                holder.stepDbcPending.setVisibility(View.GONE);
                                holder.stepSuccessShield.setVisibility(View.GONE);
                                holder.statusText.setText(activity.getString(R.string.debicheck));
                                holder.titleText.setText(R.string.credit_process_name);
                                holder.pdfView.setVisibility(View.GONE);
                                if (Configs.showTutorial) {
                                    holder.moreText.setVisibility(View.VISIBLE);
                                }
                                break;
                            case "DOC":
                                holder.stepDone.setVisibility(View.GONE);
                                holder.stepInProgress.setVisibility(View.GONE);
                                holder.stepBlocked.setVisibility(View.VISIBLE);
                                holder.stepDeclined.setVisibility(View.GONE);
                                holder.stepBioPending.setVisibility(View.GONE);
                                holder.stepDbcPending.setVisibility(View.GONE);
                                holder.stepSuccessShield.setVisibility(View.GONE);
                                holder.statusText.setText(activity.getString(R.string.status_doc));
                                holder.titleText.setText(R.string.credit_process_name);
                                holder.pdfView.setVisibility(View.GONE);
                                if (Configs.showTutorial) {
                                    holder.moreText.setVisibility(View.VISIBLE);
                                }
                                break;
                            case "ROF":
                                holder.stepDone.setVisibility(View.GONE);
                                holder.stepInProgress.setVisibility(View.GONE);
                                holder.stepBlocked.setVisibility(View.GONE);
                                holder.stepDeclined.setVisibility(View.VISIBLE);
                                holder.stepBioPending.setVisibility(View.GONE);
                                holder.stepDbcPending.setVisibility(View.GONE);

                                holder.stepSuccessShield.setVisibility(View.GONE);
                                holder.titleText.setText(R.string.credit_process_name);
                                holder.statusText.setText(activity.getString(R.string.status_revised_offer));
                                holder.pdfView.setVisibility(View.GONE);
                                if (Configs.showTutorial) {
                                    holder.moreText.setVisibility(View.VISIBLE);
                                }
                                break;
                            case "WUP":
                                holder.stepDone.setVisibility(View.GONE);
                                holder.stepInProgress.setVisibility(View.GONE);
                                holder.stepBlocked.setVisibility(View.GONE);
                                holder.stepDeclined.setVisibility(View.GONE);
                                holder.stepBioPending.setVisibility(View.GONE);
                                holder.stepDbcPending.setVisibility(View.GONE);
                                holder.stepSuccessShield.setVisibility(View.VISIBLE);
                                holder.statusText.setText(activity.getString(R.string.status_approved));
                                holder.titleText.setText(R.string.credit_process_name);
                                holder.pdfView.setVisibility(View.GONE);
                                if (Configs.showTutorial) {
                                    holder.moreText.setVisibility(View.VISIBLE);
                                }
                                break;
                            default:
                                holder.stepDone.setVisibility(View.GONE);
                                holder.stepInProgress.setVisibility(View.VISIBLE);
                                holder.stepBlocked.setVisibility(View.GONE);
                                holder.stepDeclined.setVisibility(View.GONE);
                                holder.stepBioPending.setVisibility(View.GONE);
                                holder.stepDbcPending.setVisibility(View.GONE);
                                holder.stepSuccessShield.setVisibility(View.GONE);
                                holder.titleText.setText(R.string.credit_process_name);
                                holder.statusText.setText(" -");
                                holder.pdfView.setVisibility(View.GONE);
                                break;
                        }

                        break;
                }
            } else if (applicationProcess.getExternalStatus() != null) {
                String ExtStat = applicationProcess.getExternalStatus();
                String ExtStat2 = ExtStat;
                // If workflow is available get external status from its result
                if (workflow != null && workflow.getResult().getNextState() != null) {

                    ExtStat2 = workflow.getResult().getNextState();
                }

                // This switch is the only one that lists BEN, and its completed group has no INQ,
                // which falls to the default here.
                switch (ExtStat2) {

                    case "WLC":
                    case "ARQ":
                    case "DVQ":
                    case "VAL":
                        holder.stepDone.setVisibility(View.VISIBLE);
                        holder.stepInProgress.setVisibility(View.GONE);
                        holder.stepBlocked.setVisibility(View.GONE);
                        holder.stepSuccessShield.setVisibility(View.GONE);
                        holder.stepDeclined.setVisibility(View.GONE);
                        holder.stepBioPending.setVisibility(View.GONE);
                        holder.stepDbcPending.setVisibility(View.GONE);

                        holder.moreText.setVisibility(View.GONE);
                        holder.titleText.setText(R.string.credit_process_name);
                        holder.statusText.setText(activity.getString(R.string.application_completed));
                        holder.pdfView.setVisibility(View.GONE);

                        break;
                    case "INI":
                    case "IOF":
                    case "BUR":
                        if (Configs.showTutorial) {
                            holder.moreText.setVisibility(View.VISIBLE);
                        }
                        holder.stepDone.setVisibility(View.GONE);
                        holder.stepInProgress.setVisibility(View.VISIBLE);
                        holder.stepBlocked.setVisibility(View.GONE);
                        holder.stepDeclined.setVisibility(View.GONE);
                        holder.stepBioPending.setVisibility(View.GONE);
                        holder.stepDbcPending.setVisibility(View.GONE);
                        holder.stepSuccessShield.setVisibility(View.GONE);
                        holder.titleText.setText(R.string.credit_process_name);
                        holder.statusText.setText(activity.getString(R.string.credit_in_review));
                        holder.pdfView.setVisibility(View.GONE);

                        break;
                    case "MYD":
                        holder.stepDone.setVisibility(View.GONE);
                        holder.stepInProgress.setVisibility(View.GONE);
                        holder.stepWarning.setVisibility(View.VISIBLE);
                        holder.stepBlocked.setVisibility(View.GONE);
                        holder.stepDeclined.setVisibility(View.GONE);
                        holder.stepBioPending.setVisibility(View.GONE);
                        holder.stepDbcPending.setVisibility(View.GONE);
                        holder.stepSuccessShield.setVisibility(View.GONE);
                        holder.titleText.setText(R.string.credit_process_name);
                        holder.statusText.setText(activity.getString(R.string.more_docs_required));
                        holder.pdfView.setVisibility(View.GONE);

                        if (Configs.showTutorial) {
                            holder.moreText.setVisibility(View.VISIBLE);
                        }

                        break;
                    case "WLT":
                        if (Configs.showTutorial) {
                            holder.moreText.setVisibility(View.VISIBLE);
                        }

                        if (tracker != null && tracker.getResult() != null) {

                            for (int i = 0; i < tracker.getResult().getTrackers().size(); i++) {
                                if ((tracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC") && !tracker.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP"))) {
                                    dbcPending = true;
                                } else if ((tracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") && tracker.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP"))) {
                                    bioComplete = true;
                                } else if ((tracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") && !tracker.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP")) || (tracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") && !tracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC"))) {
                                    bioIncomplete = true;
                                }

                                else if (!tracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") && !tracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC")) {
                                    bioComplete = true;
                                }
                            }
                            // Here the dbcPending display uses the credit_case_pending_dbc text,
                            // not the credit_case_pending_bio_dbc text of the other two scans.
                            if (dbcPending) {
                                holder.dateText.setVisibility(View.VISIBLE);
                                holder.actionArrow.setVisibility(View.GONE);
                                holder.stepBlocked.setVisibility(View.GONE);
                                holder.stepDeclined.setVisibility(View.GONE);
                                holder.stepDone.setVisibility(View.GONE);
                                holder.stepBioPending.setVisibility(View.GONE);
                                holder.stepInProgress.setVisibility(View.GONE);
                                holder.stepDbcPending.setVisibility(View.GONE);
                                holder.stepSuccessShield.setVisibility(View.GONE);
                                holder.titleText.setText(R.string.debicheck_title);
                                holder.statusText.setText(activity.getString(R.string.credit_case_pending_dbc));
                                holder.pdfView.setVisibility(View.GONE);
                            } else if (bioIncomplete && !dbcPending) {
                                holder.stepDone.setVisibility(View.GONE);
                                holder.stepInProgress.setVisibility(View.GONE);
                                holder.actionArrow.setVisibility(View.VISIBLE);
                                holder.stepBlocked.setVisibility(View.GONE);
                                holder.stepDeclined.setVisibility(View.GONE);
                                holder.stepBioPending.setVisibility(View.GONE);
                                holder.stepDbcPending.setVisibility(View.GONE);
                                holder.stepSuccessShield.setVisibility(View.GONE);
                                holder.titleText.setText(R.string.application_outcome);
                                holder.statusText.setText(activity.getString(R.string.biometric));
                                holder.pdfView.setVisibility(View.GONE);
                            } else if (bioComplete) {
                                holder.moreText.setVisibility(View.VISIBLE);
                                holder.stepInProgress.setVisibility(View.GONE);
                                holder.titleText.setText(R.string.credit_process_name);
                                holder.statusText.setText(activity.getString(R.string.application_completed));
                                holder.stepDone.setVisibility(View.VISIBLE);
                                holder.pdfView.setVisibility(View.GONE);

                            }
                        }
                        break;

                    case "DBC":
                        holder.stepDone.setVisibility(View.GONE);
                        holder.stepInProgress.setVisibility(View.VISIBLE);
                        holder.stepBlocked.setVisibility(View.GONE);
                        holder.stepDeclined.setVisibility(View.GONE);
                        holder.stepBioPending.setVisibility(View.GONE);
                        holder.stepDbcPending.setVisibility(View.GONE);
                        holder.stepSuccessShield.setVisibility(View.GONE);
                        holder.statusText.setText(activity.getString(R.string.debicheck));
                        holder.titleText.setText(R.string.credit_process_name);
                        holder.pdfView.setVisibility(View.GONE);

                        if (Configs.showTutorial) {
                            holder.moreText.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "BIO":
                        holder.stepDone.setVisibility(View.GONE);
                        holder.actionArrow.setVisibility(View.VISIBLE);
                        holder.stepBlocked.setVisibility(View.GONE);
                        holder.stepDeclined.setVisibility(View.GONE);
                        holder.stepBioPending.setVisibility(View.GONE);
                        holder.stepDbcPending.setVisibility(View.GONE);
                        holder.stepSuccessShield.setVisibility(View.GONE);
                        holder.titleText.setText(R.string.credit_process_name);
                        holder.statusText.setText(activity.getString(R.string.biometric));
                        holder.pdfView.setVisibility(View.GONE);

                        if (Configs.showTutorial) {
                            holder.moreText.setVisibility(View.VISIBLE);
                            bindBioClick(applicationProcess, holder);
                            isRowClickDisabled = true;
                        }
                        break;
                    // BEN shows the biometric status text with actionArrow. Under
                    // Configs.showTutorial, bindFuneralClick owns the tap and opens the
                    // beneficiary screen.
                    case "BEN":

                        holder.stepDone.setVisibility(View.GONE);
                        holder.actionArrow.setVisibility(View.VISIBLE);
                        holder.stepBlocked.setVisibility(View.GONE);
                        holder.stepDeclined.setVisibility(View.GONE);
                        holder.stepBioPending.setVisibility(View.GONE);
                        holder.stepDbcPending.setVisibility(View.GONE);
                        holder.stepSuccessShield.setVisibility(View.GONE);
                        holder.titleText.setText(R.string.credit_process_name);
                        holder.statusText.setText(activity.getString(R.string.biometric));
                        holder.pdfView.setVisibility(View.GONE);

                        if (Configs.showTutorial) {
                            holder.moreText.setVisibility(View.VISIBLE);
                            bindFuneralClick(applicationProcess, holder);
                            isRowClickDisabled = true;
                        }
                        break;
                    case "DOC":
                        holder.stepDone.setVisibility(View.GONE);
                        holder.stepInProgress.setVisibility(View.GONE);
                        holder.stepBlocked.setVisibility(View.VISIBLE);
                        holder.stepDeclined.setVisibility(View.GONE);
                        holder.stepBioPending.setVisibility(View.GONE);
                        holder.stepDbcPending.setVisibility(View.GONE);
                        holder.stepSuccessShield.setVisibility(View.GONE);
                        holder.statusText.setText(activity.getString(R.string.status_doc));
                        holder.titleText.setText(R.string.credit_process_name);
                        holder.pdfView.setVisibility(View.GONE);

                        if (Configs.showTutorial) {
                            holder.moreText.setVisibility(View.VISIBLE);
                        }
                        break;

                    case "ROF":
                        holder.stepDone.setVisibility(View.GONE);
                        holder.stepInProgress.setVisibility(View.GONE);
                        holder.stepBlocked.setVisibility(View.GONE);
                        holder.stepDeclined.setVisibility(View.VISIBLE);
                        holder.stepBioPending.setVisibility(View.GONE);
                        holder.stepDbcPending.setVisibility(View.GONE);

                        holder.stepSuccessShield.setVisibility(View.GONE);
                        holder.titleText.setText(R.string.credit_process_name);
                        holder.statusText.setText(activity.getString(R.string.status_revised_offer));
                        holder.pdfView.setVisibility(View.GONE);

                        if (Configs.showTutorial) {
                            holder.moreText.setVisibility(View.VISIBLE);
                        }
                        break;

                    case "WUP":
                        holder.stepDone.setVisibility(View.GONE);
                        holder.stepInProgress.setVisibility(View.GONE);
                        holder.stepBlocked.setVisibility(View.GONE);
                        holder.stepDeclined.setVisibility(View.GONE);
                        holder.stepBioPending.setVisibility(View.GONE);
                        holder.stepDbcPending.setVisibility(View.GONE);
                        holder.stepSuccessShield.setVisibility(View.VISIBLE);
                        holder.statusText.setText(activity.getString(R.string.status_approved));
                        holder.titleText.setText(R.string.credit_process_name);
                        holder.pdfView.setVisibility(View.GONE);
                        if (Configs.showTutorial) {
                            holder.moreText.setVisibility(View.VISIBLE);
                        }
                        break;

                    default:
                        holder.stepDone.setVisibility(View.GONE);
                        holder.stepInProgress.setVisibility(View.VISIBLE);
                        holder.stepBlocked.setVisibility(View.GONE);
                        holder.stepDeclined.setVisibility(View.GONE);
                        holder.stepBioPending.setVisibility(View.GONE);
                        holder.stepDbcPending.setVisibility(View.GONE);
                        holder.titleText.setText(R.string.credit_process_name);
                        holder.stepSuccessShield.setVisibility(View.GONE);
                        holder.statusText.setText(" -");
                        holder.pdfView.setVisibility(View.GONE);
                        break;
                }

            } else {

                // External status unknown: the row shows stepInProgress and " -", and hides
                // moreText, so it gets no tap handler.
                holder.stepDone.setVisibility(View.GONE);
                holder.stepBlocked.setVisibility(View.GONE);
                holder.stepDeclined.setVisibility(View.GONE);
                holder.stepBioPending.setVisibility(View.GONE);
                holder.stepDbcPending.setVisibility(View.GONE);
                holder.stepSuccessShield.setVisibility(View.GONE);
                holder.stepInProgress.setVisibility(View.VISIBLE);
                holder.titleText.setText(R.string.credit_process_name);
                holder.moreText.setVisibility(View.GONE);
                holder.statusText.setText(" -");
                holder.pdfView.setVisibility(View.GONE);
            }
        } else if (applicationProcess.getProcessTypeId().equals(ResultCodes.code1012)
                && applicationProcess.getApplicationID() == null
                && applicationProcess.getApplicationStatusCredit() == null) {
            // code1012 rows with neither ID nor credit status get a placeholder with "-", and
            // moreText is left as it was. A row with no ID but a credit status matches neither
            // branch and keeps the recycled title and status.
            holder.stepDone.setVisibility(View.GONE);
            holder.stepInProgress.setVisibility(View.VISIBLE);
            holder.stepBlocked.setVisibility(View.GONE);
            holder.stepSuccessShield.setVisibility(View.GONE);
            holder.stepDeclined.setVisibility(View.GONE);
            holder.stepBioPending.setVisibility(View.GONE);
            holder.stepDbcPending.setVisibility(View.GONE);
            holder.titleText.setText(R.string.credit_process_name);
            holder.statusText.setText("-");
            holder.pdfView.setVisibility(View.GONE);
        }
        // bindFuneralRow returns false in every path, so the generic handler is set whenever its
        // moreText ends up visible.
        if (applicationProcess.getProcessTypeId().equals(ResultCodes.code1020)) {
            isRowClickDisabled = bindFuneralRow(applicationProcess, holder);
        } else if (applicationProcess.getApplicationStatusInvAndAcc() != null
                && applicationProcess.getApplicationStatusInvAndAcc() != 0
                && !applicationProcess.getProcessTypeId().equals(ResultCodes.code1012)
                && !applicationProcess.getProcessTypeId().equals(ResultCodes.code1020)) {
            holder.titleText.setText(applicationProcess.getProductName());
            // The status is unboxed for the switch, and the guard above makes it non-null. The
            // title comes from the product name for every status.
            switch (applicationProcess.getApplicationStatusInvAndAcc()) {
                // Statuses 2 and 5 call bindCreditClick but do not set isRowClickDisabled, so the
                // code at the end of the bind still decides the row's final handler from moreText.
                case 2:
                    holder.moreText.setVisibility(View.VISIBLE);
                    bindCreditClick(applicationProcess, holder);
                    holder.stepDone.setVisibility(View.GONE);
                    holder.stepInProgress.setVisibility(View.GONE);
                    holder.stepBlocked.setVisibility(View.GONE);
                    holder.stepDeclined.setVisibility(View.VISIBLE);
                    holder.stepBioPending.setVisibility(View.GONE);
                    holder.stepDbcPending.setVisibility(View.GONE);
                    holder.stepSuccessShield.setVisibility(View.GONE);
                    holder.actionArrow.setVisibility(View.GONE);
                    holder.pdfView.setVisibility(View.GONE);
                    holder.statusText.setText(activity.getString(R.string.app_status_attachments_required));
                    break;
                case 3:
                    holder.moreText.setVisibility(View.VISIBLE);
                    holder.stepDone.setVisibility(View.GONE);
                    holder.stepWarning.setVisibility(View.VISIBLE);
                    holder.stepInProgress.setVisibility(View.GONE);
                    holder.stepBlocked.setVisibility(View.GONE);
                    holder.stepDeclined.setVisibility(View.GONE);
                    holder.stepBioPending.setVisibility(View.GONE);
                    holder.stepDbcPending.setVisibility(View.GONE);
                    holder.stepSuccessShield.setVisibility(View.GONE);
                    holder.actionArrow.setVisibility(View.GONE);
                    holder.pdfView.setVisibility(View.GONE);
                    holder.statusText.setText(activity.getString(R.string.app_status_waiting_for_conditions));
                    break;
                // Statuses 4 and 6 leave moreText as it was. code1007 rows get it set just below;
                // other rows keep the recycled value unless the code1017 rule applies.
                case 4:
                    holder.stepDone.setVisibility(View.GONE);
                    holder.stepInProgress.setVisibility(View.GONE);
                    holder.stepBlocked.setVisibility(View.GONE);
                    holder.stepDeclined.setVisibility(View.GONE);
                    holder.stepBioPending.setVisibility(View.GONE);
                    holder.stepDbcPending.setVisibility(View.GONE);
                    holder.stepSuccessShield.setVisibility(View.VISIBLE);
                    holder.actionArrow.setVisibility(View.GONE);
                    holder.pdfView.setVisibility(View.GONE);
                    holder.statusText.setText(activity.getString(R.string.status_approved));
                    break;
                case 5:
                    holder.moreText.setVisibility(View.GONE);
                    bindCreditClick(applicationProcess, holder);
                    holder.stepDone.setVisibility(View.GONE);
                    holder.stepInProgress.setVisibility(View.GONE);
                    holder.stepBlocked.setVisibility(View.VISIBLE);
                    holder.stepDeclined.setVisibility(View.GONE);
                    holder.stepBioPending.setVisibility(View.GONE);
                    holder.stepDbcPending.setVisibility(View.GONE);
                    holder.stepSuccessShield.setVisibility(View.GONE);
                    holder.pdfView.setVisibility(View.GONE);
                    holder.statusText.setText(activity.getString(R.string.app_status_pay));
                    break;
                case 6:
                    holder.stepDone.setVisibility(View.VISIBLE);
                    holder.stepInProgress.setVisibility(View.GONE);
                    holder.stepBlocked.setVisibility(View.GONE);
                    holder.stepDeclined.setVisibility(View.GONE);
                    holder.stepBioPending.setVisibility(View.GONE);
                    holder.stepDbcPending.setVisibility(View.GONE);
                    holder.stepSuccessShield.setVisibility(View.GONE);
                    holder.actionArrow.setVisibility(View.GONE);
                    holder.pdfView.setVisibility(View.GONE);
                    holder.statusText.setText(activity.getString(R.string.application_completed));
                    break;
                default:
                    holder.stepDone.setVisibility(View.GONE);
                    holder.stepInProgress.setVisibility(View.VISIBLE);
                    holder.stepBlocked.setVisibility(View.GONE);
                    holder.stepDeclined.setVisibility(View.GONE);
                    holder.stepBioPending.setVisibility(View.GONE);
                    holder.stepDbcPending.setVisibility(View.GONE);
                    holder.stepSuccessShield.setVisibility(View.GONE);
                    holder.actionArrow.setVisibility(View.GONE);
                    holder.pdfView.setVisibility(View.GONE);
                    // Unmatched statuses show the literal "unknown", not a string resource.
                    holder.statusText.setText("unknown");
                    break;
            }
            // code1007 rows set the label from the status: 2, 3, 4 and 5 show it and so get the
            // generic tap handler, and any other status hides it. Example: for status 4 the switch
            // leaves moreText untouched, this makes it visible, and a tap opens
            // PendingStep3Activity.
            if (applicationProcess.getProcessTypeId().equals(ResultCodes.code1007)) {

                if (applicationProcess.getApplicationStatusInvAndAcc() == 2 || applicationProcess.getApplicationStatusInvAndAcc() == 3
                        || applicationProcess.getApplicationStatusInvAndAcc() == 4 || applicationProcess.getApplicationStatusInvAndAcc() == 5) {
                    holder.moreText.setVisibility(View.VISIBLE);
                } else {
                    holder.moreText.setVisibility(View.GONE);
                }
            }
            // code1017 rows not at status 6 show the label when Configs.enableBiometrics is set;
            // otherwise they keep what the switch left. equals(6) compares against a boxed
            // Integer, so it matches by value.
            if (applicationProcess.getProcessTypeId().equals(ResultCodes.code1017) && !applicationProcess.getApplicationStatusInvAndAcc().equals(6)) {
                if (Configs.enableBiometrics)
                    holder.moreText.setVisibility(View.VISIBLE);
            }
        } else if (applicationProcess.getProcessTypeId().equals(ResultCodes.code1026) || applicationProcess.getProcessTypeId().equals(ResultCodes.code1027)) {

            holder.titleText.setText(applicationProcess.getProductName());

            // A null status becomes the empty string, so it falls into the default warning case
            // instead of throwing.
            switch (investmentStatus != null ? investmentStatus : "") {

                case "3":
                    holder.stepDone.setVisibility(View.GONE);
                    holder.stepInProgress.setVisibility(View.GONE);
                    holder.stepBlocked.setVisibility(View.GONE);
                    holder.stepWarning.setVisibility(View.VISIBLE);
                    holder.stepDeclined.setVisibility(View.GONE);
                    holder.stepBioPending.setVisibility(View.GONE);
                    holder.stepDbcPending.setVisibility(View.GONE);
                    holder.stepSuccessShield.setVisibility(View.GONE);
                    holder.actionArrow.setVisibility(View.GONE);
                    holder.pdfView.setVisibility(View.GONE);

                    holder.statusText.setText(activity.getString(R.string.app_status_waiting_for_conditions));
                    holder.moreText.setVisibility(View.GONE);

                    break;
                case "4":
                    holder.moreText.setVisibility(View.GONE);
                    holder.stepDone.setVisibility(View.GONE);
                    holder.stepInProgress.setVisibility(View.GONE);
                    holder.stepBlocked.setVisibility(View.VISIBLE);
                    holder.stepDeclined.setVisibility(View.GONE);
                    holder.stepBioPending.setVisibility(View.GONE);
                    holder.stepDbcPending.setVisibility(View.GONE);
                    holder.stepSuccessShield.setVisibility(View.GONE);
                    holder.pdfView.setVisibility(View.GONE);
                    holder.statusText.setText(activity.getString(R.string.app_status_pay));

                    break;
                case "5":
                    holder.stepDone.setVisibility(View.GONE);
                    holder.stepInProgress.setVisibility(View.GONE);
                    holder.stepBlocked.setVisibility(View.GONE);
                    holder.stepDeclined.setVisibility(View.GONE);
                    holder.stepBioPending.setVisibility(View.GONE);
                    holder.stepDbcPending.setVisibility(View.GONE);
                    holder.stepSuccessShield.setVisibility(View.VISIBLE);
                    holder.actionArrow.setVisibility(View.GONE);
                    holder.pdfView.setVisibility(View.GONE);
                    holder.statusText.setText(activity.getString(R.string.status_approved));
                    holder.moreText.setVisibility(View.GONE);
                    break;
                case "6":
                    holder.stepDone.setVisibility(View.VISIBLE);
                    holder.stepInProgress.setVisibility(View.GONE);
                    holder.stepBlocked.setVisibility(View.GONE);
                    holder.stepDeclined.setVisibility(View.GONE);
                    holder.stepBioPending.setVisibility(View.GONE);
                    holder.stepDbcPending.setVisibility(View.GONE);
                    holder.stepSuccessShield.setVisibility(View.GONE);
                    holder.actionArrow.setVisibility(View.GONE);
                    holder.pdfView.setVisibility(View.GONE);
                    holder.statusText.setText(activity.getString(R.string.application_completed));
                    holder.moreText.setVisibility(View.GONE);
                    break;

                case "14":

                    holder.stepDone.setVisibility(View.GONE);
                    holder.stepInProgress.setVisibility(View.GONE);
                    holder.stepWarning.setVisibility(View.VISIBLE);
                    holder.stepBlocked.setVisibility(View.GONE);
                    holder.stepDeclined.setVisibility(View.GONE);
                    holder.stepBioPending.setVisibility(View.GONE);
                    holder.stepDbcPending.setVisibility(View.GONE);
                    holder.stepSuccessShield.setVisibility(View.GONE);
                    holder.actionArrow.setVisibility(View.GONE);
                    holder.pdfView.setVisibility(View.GONE);
                    holder.statusText.setText(activity.getString(R.string.approved));
                    holder.moreText.setVisibility(View.GONE);

                    break;
                case "15":

                    holder.stepDone.setVisibility(View.GONE);
                    holder.stepInProgress.setVisibility(View.GONE);
                    holder.stepWarning.setVisibility(View.VISIBLE);
                    holder.stepBlocked.setVisibility(View.GONE);
                    holder.stepDeclined.setVisibility(View.GONE);
                    holder.stepBioPending.setVisibility(View.GONE);
                    holder.stepDbcPending.setVisibility(View.GONE);
                    holder.stepSuccessShield.setVisibility(View.GONE);
                    holder.actionArrow.setVisibility(View.GONE);
                    holder.pdfView.setVisibility(View.GONE);
                    holder.statusText.setText(activity.getString(R.string.rejected));
                    holder.moreText.setVisibility(View.GONE);

                    break;

                default:
                    holder.stepDone.setVisibility(View.GONE);
                    holder.stepInProgress.setVisibility(View.GONE);
                    holder.stepWarning.setVisibility(View.VISIBLE);
                    holder.stepBlocked.setVisibility(View.GONE);
                    holder.stepDeclined.setVisibility(View.GONE);
                    holder.stepBioPending.setVisibility(View.GONE);
                    holder.stepDbcPending.setVisibility(View.GONE);
                    holder.stepSuccessShield.setVisibility(View.GONE);
                    holder.actionArrow.setVisibility(View.GONE);
                    holder.pdfView.setVisibility(View.GONE);
                    holder.statusText.setText("-");
                    holder.moreText.setVisibility(View.GONE);
                    break;
            }
        } else if (applicationProcess.getProcessTypeId() != null && applicationProcess.getProcessTypeId().equals(ResultCodes.code1018)) {

            // An empty or null product name leaves the recycled title in place.
            if (!TextUtils.isEmpty(applicationProcess.getProductName())) {
                holder.titleText.setText(applicationProcess.getProductName());

            }

            // moreText is shown under Configs.enableAnalytics and hidden only for status "6" or a
            // null status. With analytics off, the other statuses keep the recycled visibility.
            if (Configs.enableAnalytics) {
                holder.moreText.setVisibility(View.VISIBLE);
            }
            if (investmentStatus != null) {
                // Statuses not listed, such as "1", change no icon and no text, so the row keeps
                // what the holder showed before.
                switch (investmentStatus) {

                    case "0":
                        holder.stepDone.setVisibility(View.GONE);
                        holder.stepInProgress.setVisibility(View.GONE);
                        holder.stepBlocked.setVisibility(View.GONE);
                        holder.stepDeclined.setVisibility(View.GONE);
                        holder.stepBioPending.setVisibility(View.GONE);
                        holder.stepDbcPending.setVisibility(View.GONE);
                        holder.stepWarning.setVisibility(View.VISIBLE);
                        holder.stepSuccessShield.setVisibility(View.GONE);
                        // Status "0" shows the literal "unknown" with the warning icon.
                        holder.statusText.setText("unknown");
                        break;
                    case "2":
                        holder.stepDone.setVisibility(View.GONE);
                        holder.stepInProgress.setVisibility(View.GONE);
                        holder.stepBlocked.setVisibility(View.GONE);
                        holder.stepDeclined.setVisibility(View.VISIBLE);
                        holder.stepBioPending.setVisibility(View.GONE);
                        holder.stepDbcPending.setVisibility(View.GONE);
                        holder.stepSuccessShield.setVisibility(View.GONE);
                        holder.stepWarning.setVisibility(View.GONE);
                        holder.statusText.setText(activity.getString(R.string.app_status_attachments_required));
                        break;
                    case "3":
                        holder.stepDone.setVisibility(View.GONE);
                        holder.stepInProgress.setVisibility(View.GONE);
                        holder.stepBlocked.setVisibility(View.GONE);
                        holder.stepDeclined.setVisibility(View.GONE);
                        holder.stepBioPending.setVisibility(View.GONE);
                        holder.stepDbcPending.setVisibility(View.GONE);
                        holder.stepSuccessShield.setVisibility(View.GONE);
                        holder.stepWarning.setVisibility(View.VISIBLE);
                        holder.statusText.setText(activity.getString(R.string.app_status_waiting_for_conditions));
                        break;
                    case "4":
                        holder.stepDone.setVisibility(View.GONE);
                        holder.stepInProgress.setVisibility(View.GONE);
                        holder.stepBlocked.setVisibility(View.VISIBLE);
                        holder.stepDeclined.setVisibility(View.GONE);
                        holder.stepBioPending.setVisibility(View.GONE);
                        holder.stepDbcPending.setVisibility(View.GONE);
                        holder.stepSuccessShield.setVisibility(View.GONE);
                        holder.stepWarning.setVisibility(View.GONE);
                        holder.statusText.setText(activity.getString(R.string.status_doc));
                        break;
                    case "5":
                        holder.stepDone.setVisibility(View.GONE);
                        holder.stepInProgress.setVisibility(View.GONE);
                        holder.stepBlocked.setVisibility(View.GONE);
                        holder.stepDeclined.setVisibility(View.GONE);
                        holder.stepBioPending.setVisibility(View.GONE);
                        holder.stepDbcPending.setVisibility(View.GONE);
                        holder.stepSuccessShield.setVisibility(View.VISIBLE);
                        holder.stepWarning.setVisibility(View.GONE);
                        holder.statusText.setText(activity.getString(R.string.status_approved));
                        break;
                    case "6":
                        holder.stepDone.setVisibility(View.VISIBLE);
                        holder.stepInProgress.setVisibility(View.GONE);
                        holder.stepBlocked.setVisibility(View.GONE);
                        holder.stepDeclined.setVisibility(View.GONE);
                        holder.stepBioPending.setVisibility(View.GONE);
                        holder.stepDbcPending.setVisibility(View.GONE);
                        holder.stepSuccessShield.setVisibility(View.GONE);
                        holder.stepWarning.setVisibility(View.GONE);
                        holder.statusText.setText(activity.getString(R.string.application_completed));
                        holder.moreText.setVisibility(View.GONE);
                        break;
                }
            } else {
                holder.moreText.setVisibility(View.GONE);
                holder.stepDone.setVisibility(View.GONE);
                holder.stepInProgress.setVisibility(View.GONE);
                holder.stepBlocked.setVisibility(View.GONE);
                holder.stepDeclined.setVisibility(View.GONE);
                holder.stepBioPending.setVisibility(View.GONE);
                holder.stepDbcPending.setVisibility(View.GONE);
                holder.stepSuccessShield.setVisibility(View.GONE);
                holder.stepWarning.setVisibility(View.VISIBLE);
            }

        }

        // Formats the date with FormatUtils, parses that text as yyyy/MM/dd, then reformats it as
        // dd MMM yyyy with month names from the default locale. The parse succeeds only if
        // formatDefaultDate returns that pattern. On ParseException the stack trace is printed and
        // stepInProgressText keeps its previous text.
        if (applicationProcess.getApplicationDate() != null) {
            String date2 = FormatUtils.formatDefaultDate(applicationProcess.getApplicationDate());
            Date date;
            String newstring;

            try {

                date = new SimpleDateFormat("yyyy/MM/dd").parse(date2);
                newstring = new SimpleDateFormat("dd MMM yyyy").format(date);
                holder.stepInProgressText.setText(activity.getString(R.string.state_date) + ": " + newstring);
            } catch (ParseException e) { e.printStackTrace(); }
        } else {
            holder.stepInProgressText.setText("-");
        }

        // When tapped, the handler reads processes at position2 but tests the captured
        // applicationProcess. If the list changes without a rebind, the two can be different
        // processes.
        final int position2 = position;
        // The generic handler replaces any earlier one. When moreText is hidden the listener is
        // cleared instead, unless a branch bound its own handler, which is then left in place.
        if (holder.moreText.getVisibility() == View.VISIBLE && !isRowClickDisabled) {
            holder.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HttpTracer.traceViewClick(view);
                    try {
                        ApplicationProcess selectedProcess = processes.get(position2);

                        // Covers non-credit, non-funeral rows with any status. code1018 rows are
                        // handled first on the string status, which must then be non-null. The
                        // later tests unbox getApplicationStatusInvAndAcc(), so a row reaching
                        // them with a null account status throws.
                        if ((applicationProcess.getApplicationStatus() != null ||
                                applicationProcess.getApplicationStatusInvAndAcc() != null)
                                && (!applicationProcess.getProcessTypeId().equals(ResultCodes.code1012))
                                && (!applicationProcess.getProcessTypeId().equals(ResultCodes.code1020))) {

                            if (applicationProcess.getProcessTypeId().equals(ResultCodes.code1018)) {

                                // Status "4" opens the add-document screen with the process under
                                // POCKET_DOC_TAG; any other status opens the user-information
                                // screen with it under pendingapp. Both use request code 646.
                                if (!applicationProcess.getApplicationStatus().equalsIgnoreCase("4")) {

                                    Bundle args = new Bundle();
                                    args.putSerializable("pendingapp", selectedProcess);
                                    WorkflowRouter.startActivityForResultWithFlags(activity, 646, ManageUsersStep1UserInformationActivity.class, args, null);

                                } else {

                                    Bundle arg = new Bundle();
                                    arg.putSerializable("POCKET_DOC_TAG", selectedProcess);
                                    WorkflowRouter.startActivityForResultWithFlags(activity, 646, ManageUsersStep6AddDocumentActivity.class, arg, null);
                                }
                            } else if (selectedProcess.getApplicationStatusInvAndAcc() == 3
                                    && applicationProcess.getProcessTypeId().equals(ResultCodes.code1017) ) {

                                investmentListener.onApplicationProcessDetail(applicationProcess);

                            } else if (selectedProcess.getApplicationStatusInvAndAcc() == 2
                                    && applicationProcess.getProcessTypeId().equals(ResultCodes.code1017) ) {

                                indicativeListener.onApplicationProcessUpdated(applicationProcess);

                            } else if (selectedProcess.getApplicationStatusInvAndAcc() == 5
                                    && applicationProcess.getProcessTypeId().equals(ResultCodes.code1017)
                                    && applicationProcess.getExternalStatus() != null
                                    && applicationProcess.getExternalStatus().equals("DOC")) {

                                Bundle args = new Bundle();
                                args.putSerializable("applybank", applicationProcess);
                                // DOC rows at status 5 open the documents step with the tapped
                                // process under applybank.
                                WorkflowRouter.startActivityForResultWithFlags(activity, 645, ApplyBankDocumentsStep3Activity.class, args, null);

                            } else if (selectedProcess.getApplicationStatusInvAndAcc() == 5
                                    && applicationProcess.getProcessTypeId().equals(ResultCodes.code1017) ) {

                                applyBankListener.onApplicationProcessStringHandled(applicationProcess, "APPLY_BANK");

                            } else if (selectedProcess.getApplicationStatusInvAndAcc() == 4
                                    && applicationProcess.getProcessTypeId().equals(ResultCodes.code1017)) {

                                // The bundle gets a new process carrying only the process id, the
                                // application ID and the type id, not the tapped list element.
                                ApplicationProcess processCopy = new ApplicationProcess(applicationProcess.getProcessId(), applicationProcess.getApplicationID());
                                processCopy.setProcessTypeId(applicationProcess.getProcessTypeId());
                                Bundle args = new Bundle();
                                TransactionWorkflowRequest.createProcessWithDocuments(selectedProcess, null, null, null);
                                args.putSerializable("applybank", processCopy);
                                WorkflowRouter.startActivityForResultWithFlags(activity, 645, ApplyBankWrapupStep5Activity.class, args, null);

                            } else if (selectedProcess.getApplicationStatusInvAndAcc() == 4
                                    && applicationProcess.getProcessTypeId().equals(ResultCodes.code1007)) {

                                Bundle args = new Bundle();
                                // The operation built from the list element at position2 goes to
                                // PendingStep3Activity under genericOperationBundleObject.
                                args.putSerializable("genericOperationBundleObject", TransactionWorkflowRequest.createProcessWithDocuments(selectedProcess, null, null, null));
                                WorkflowRouter.startActivityForResultWithFlags(activity, 645, PendingStep3Activity.class, args, null);

                            } else if ((selectedProcess.getApplicationStatusInvAndAcc() == 2
                                    && applicationProcess.getProcessTypeId().equals(ResultCodes.code1007))) {

                                // Only the process id, the fifth argument, is filled in the result
                                // passed to the summary screen.
                                ResponseInvestmentsDisbursementContinue.ResponseInvestmentsDisbursementContinueResult contractTermInfo = new ResponseInvestmentsDisbursementContinue.ResponseInvestmentsDisbursementContinueResult(null, null, null, null, applicationProcess.getProcessId(), null, null, null);
                                // The term product code is the product name's first
                                // space-separated word. "P1 Term Deposit" gives "P1", a name with
                                // no space gives the whole name, and a null name gives the empty
                                // string.
                                String termProductCode = applicationProcess.getProductName() != null ? applicationProcess.getProductName().split(" ", 2)[0] : "";

                                Bundle args = new Bundle();
                                args.putSerializable("PENDING_APP_TAG", contractTermInfo);
                                args.putString("TERM_PRODUCT_CODE_TAG", termProductCode);
                                WorkflowRouter.startActivityForResultWithFlags(activity, 645, PendingInvestmentSummaryActivity.class, args, null);
                            } else if ((selectedProcess.getApplicationStatusInvAndAcc() == 3
                                    && applicationProcess.getProcessTypeId().equals(ResultCodes.code1007))) {

                                declineListener.onApplicationProcessFetched(applicationProcess);

                            } else if ((selectedProcess.getApplicationStatusInvAndAcc() == 5
                                    && applicationProcess.getProcessTypeId().equals(ResultCodes.code1007))
                                    && applicationProcess.getExternalStatus() != null
                                    && applicationProcess.getExternalStatus().equals("DOC")) {

                                Bundle args = new Bundle();
                                args.putSerializable("pendingapp", applicationProcess);
                                // The code1007 DOC case mirrors the code1017 one, but opens
                                // PendingStep1Activity with the process under pendingapp.
                                WorkflowRouter.startActivityForResultWithFlags(activity, 645, PendingStep1Activity.class, args, null);

                            } else if (selectedProcess.getApplicationStatusInvAndAcc() == 5
                                    && applicationProcess.getProcessTypeId().equals(ResultCodes.code1007)) {

                                applyBankListener.onApplicationProcessStringHandled(applicationProcess, "APPLY_INVESTMENT");

                            }
                        }

                        // code1012 rows skip the block above. With no workflow the tap goes to
                        // listener; otherwise routeByExternalStatus opens the screen for the
                        // workflow's next state.
                        if (applicationProcess.getProcessTypeId().equals(ResultCodes.code1012)) {
                            if (workflow == null) {
                                listener.onApplicationProcessOp(applicationProcess);
                            } else if (workflow != null) {
                                routeByExternalStatus(applicationProcess);
                            }
                        }

                        // The menu check runs again at tap time against the session's current
                        // menus, so a funeral row bound while the item was enabled does nothing if
                        // the item has since been disabled.
                        if (applicationProcess.getProcessTypeId().equals(ResultCodes.code1020) && hasMenuItemEnabled("ApplyFuneralInsurancePage")) {
                            deleteProcess(applicationProcess);
                        }
                    } finally {
                        HttpTracer.endViewClick();
                    }

                }
            });
        } else {
            if (!isRowClickDisabled)
                holder.rowLayout.setOnClickListener(null);
        }

    }

    /**
     * For funeral rows, it starts from hideAllStatusViews and then shows one icon chosen by
     * external status: PYD shows iconPrimary, WLT shows stepDone, and anything else or none shows
     * stepWarning. moreText, and so the row's tap, is visible only for that last group while the
     * ApplyFuneralInsurancePage menu item is enabled. actionArrow and dateText are not reset. The
     * result is always false.
     */
    public final boolean bindFuneralRow(ApplicationProcess applicationProcess, PendingListViewHolder holder) {

        boolean isRowClickDisabled = false;

        hideAllStatusViews(holder);

        if (TextUtils.isEmpty(applicationProcess.getProductName())) {
            holder.titleText.setText(activity.getString(R.string.funeral_insurance_title));
        } else {
            holder.titleText.setText(applicationProcess.getProductName());
        }

        // The status text is shown exactly as getStatus() returns it, not mapped to a string
        // resource; an empty or null status shows "-".
        if (TextUtils.isEmpty(applicationProcess.getStatus())) {
            holder.statusText.setText("-");
        } else {
            holder.statusText.setText(applicationProcess.getStatus());
        }

        if (!TextUtils.isEmpty(applicationProcess.getExternalStatus())) {
            switch (applicationProcess.getExternalStatus()) {

                case "PYD":
                    holder.iconPrimary.setVisibility(View.VISIBLE);
                    holder.moreText.setVisibility(View.GONE);
                    break;

                case "WLT":
                    holder.stepDone.setVisibility(View.VISIBLE);
                    holder.moreText.setVisibility(View.GONE);
                    break;
                default:
                    holder.stepWarning.setVisibility(View.VISIBLE);

                    if (hasMenuItemEnabled("ApplyFuneralInsurancePage")) {
                        holder.moreText.setVisibility(View.VISIBLE);
                    } else {
                        holder.moreText.setVisibility(View.GONE);
                    }
                    break;
            }

        } else {
            holder.stepWarning.setVisibility(View.VISIBLE);

            if (hasMenuItemEnabled("ApplyFuneralInsurancePage")) {
                holder.moreText.setVisibility(View.VISIBLE);
            } else {
                holder.moreText.setVisibility(View.GONE);
            }

        }

        return isRowClickDisabled;
    }

    /**
     * Searches three levels of the session menus: a top group whose url equals "ShortcutsMenu"
     * exactly, a child "ApplySubMenu", then an entry matching menuItem, the last two ignoring
     * case. It returns true at the first matching entry that is enabled. A disabled match does not
     * end the search, so a later enabled duplicate still counts. Null menus give false, and every
     * url and sub-menu list on the path walked must be non-null.
     */
    public boolean hasMenuItemEnabled(String menuItem) {

        List<MobileMenu> menus = SessionState.getInstance().getMenus();
        if (menus != null) {
            for (MobileMenu menusGroup : menus) {
                if (menusGroup.getUrl().equals("ShortcutsMenu")) {
                    for (MobileMenu menuShortcut : menusGroup.getSubMenus()) {
                        if (menuShortcut.getUrl().equalsIgnoreCase("ApplySubMenu")) {
                            for (MobileMenu menuShortcutApply : menuShortcut.getSubMenus()) {
                                if (menuShortcutApply.getUrl().equalsIgnoreCase(menuItem)) {
                                    if (menuShortcutApply.getEnabled()) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. The views are
     * looked up once here and reused for every row the holder shows.
     */
    public class PendingListViewHolder extends RecyclerView.ViewHolder {

        /**
         * dateText and actionArrow are ImageViews, like the step icons.
         */
        public ImageView iconPrimary, stepDone, stepInProgress, stepWarning, stepBlocked, stepDeclined, stepSuccessShield, stepBioPending, stepDbcPending,
                dateText, actionArrow;

        public TextView titleText, stepInProgressText, statusText, moreText;
        public LinearLayout rowLayout;
        public CustomPdfView pdfView;


        public PendingListViewHolder(View itemView) {
            super(itemView);
            // Each id must exist in item_pending_step with a matching view type. A missing id
            // leaves the field null, and the first bind that touches it throws.
            this.iconPrimary = itemView.findViewById(R.id.credit_icon_primary);
            this.stepDone = itemView.findViewById(R.id.credit_icon_done);
            this.stepInProgress = itemView.findViewById(R.id.credit_icon_progress);
            this.stepWarning = itemView.findViewById(R.id.credit_icon_warning);
            this.stepBlocked = itemView.findViewById(R.id.credit_icon_blocked);
            this.stepDeclined = itemView.findViewById(R.id.credit_icon_declined);
            this.stepSuccessShield = itemView.findViewById(R.id.credit_icon_success_shield);
            this.stepBioPending = itemView.findViewById(R.id.credit_icon_biometrics);
            this.stepDbcPending = itemView.findViewById(R.id.credit_icon_dbc);

            this.dateText = itemView.findViewById(R.id.tv_pendingrow_date);
            this.actionArrow = itemView.findViewById(R.id.iv_application_action_arrow);

            this.titleText = itemView.findViewById(R.id.credit_process_name);
            this.stepInProgressText = itemView.findViewById(R.id.credit_process_name_progress_value);
            this.statusText = itemView.findViewById(R.id.status);
            this.moreText = itemView.findViewById(R.id.click_for_more);
            this.rowLayout = itemView.findViewById(R.id.pending_step_row);
            this.pdfView = itemView.findViewById(R.id.decline_pdf_view);
        }

        /**
         * These static accessors return the given holder's field and add no checks, so a null
         * holder throws.
         */
        public static TextView getMoreText(PendingListViewHolder holder) {
            return holder.moreText;
        }

        public static TextView getTitleText(PendingListViewHolder holder) {
            return holder.titleText;
        }

        public static CustomPdfView getPdfView(PendingListViewHolder holder) {
            return holder.pdfView;
        }

        public static ImageView getDateText(PendingListViewHolder holder) {
            return holder.dateText;
        }

        public static ImageView getActionArrow(PendingListViewHolder holder) {
            return holder.actionArrow;
        }

        public static ImageView getStepWarning(PendingListViewHolder holder) {
            return holder.stepWarning;
        }

        public static TextView getStepInProgressText(PendingListViewHolder holder) {
            return holder.stepInProgressText;
        }

        public static ImageView getStepDone(PendingListViewHolder holder) {
            return holder.stepDone;
        }

        public static LinearLayout getRowLayout(PendingListViewHolder holder) {
            return holder.rowLayout;
        }

        public static ImageView getIconPrimary(PendingListViewHolder holder) {
            return holder.iconPrimary;
        }

        public static ImageView getStepInProgress(PendingListViewHolder holder) {
            return holder.stepInProgress;
        }

        public static ImageView getStepBlocked(PendingListViewHolder holder) {
            return holder.stepBlocked;
        }

        public static ImageView getStepDeclined(PendingListViewHolder holder) {
            return holder.stepDeclined;
        }

        public static ImageView getStepBioPending(PendingListViewHolder holder) {
            return holder.stepBioPending;
        }

        public static ImageView getStepDbcPending(PendingListViewHolder holder) {
            return holder.stepDbcPending;
        }

        public static ImageView getStepSuccessShield(PendingListViewHolder holder) {
            return holder.stepSuccessShield;
        }

        public static TextView getStatusText(PendingListViewHolder holder) {
            return holder.statusText;
        }
    }
}
