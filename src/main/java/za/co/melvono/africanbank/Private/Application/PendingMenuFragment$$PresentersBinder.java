/*
 * Tells the Moxy presenter machinery which presenters PendingMenuFragment holds, and how to create
 * and attach each one. Each nested field class names one fragment field as its tag. It creates a
 * fresh presenter with a no-argument constructor and writes the presenter back into that field
 * through a cast. getPresenterFields builds the full list: this fragment's seventeen entries
 * first, then those of BaseFragment, so presenters declared in the base class are bound in the
 * same pass.
 */
package za.co.melvono.africanbank.Private.Application;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationTrackerPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationsSelfieInitializePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankOfferCloseV2Presenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankRulesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocAuthenticationMethodPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsRequiredAndUploadPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceGetRulesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceWorkFlowStatusUpdatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralSummaryPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetAvailableBenefitsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InsuranceApplyTokenPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentMyDetailsMovePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentRulesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditRulesGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingEnquiryListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingListWorkflowPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingProcessesListPresenter;

/**
 * Typed on PendingMenuFragment so each bind method receives the fragment directly. The bind
 * methods write the fragment's package-private presenter fields, which compiles only because this
 * class sits in the same package as the fragment.
 */
public class PendingMenuFragment$$PresentersBinder extends PresenterBinder<PendingMenuFragment> {

    /**
     * Every field class below follows the same shape. The constructor passes the fragment field
     * name, null, and the presenter class; bind stores the presenter; providePresenter creates
     * one. This one serves requestPendingProcessesList, which runs on first view creation outside
     * the dashboard and from several retry dialogs.
     */
    public class PendingProcessesListPresenterField extends PresenterField<PendingMenuFragment> {
        public PendingProcessesListPresenterField() {
            // The tag string is the exact name of the fragment field that bind assigns, so
            // renaming that field means changing this string too.
            super("pendingProcessesListPresenter", null, PendingProcessesListPresenter.class);
        }

        @Override
        public void bind(PendingMenuFragment target, MvpPresenter presenter) {
            // The cast succeeds only for a PendingProcessesListPresenter; a presenter of any other
            // class would throw ClassCastException here.
            target.pendingProcessesListPresenter = (PendingProcessesListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingMenuFragment delegateView) {
            // delegateView is not read; each call returns a new presenter built with no arguments,
            // so nothing from the fragment is handed to it at creation.
            return new PendingProcessesListPresenter();
        }

    }

    /**
     * Serves requestPendingListWorkflow, which the fragment sends after a list row reports an
     * operation on a process.
     */
    public class PendingListWorkflowPresenterField extends PresenterField<PendingMenuFragment> {
        public PendingListWorkflowPresenterField() {
            super("pendingListWorkflowPresenter", null, PendingListWorkflowPresenter.class);
        }

        @Override
        public void bind(PendingMenuFragment target, MvpPresenter presenter) {
            target.pendingListWorkflowPresenter = (PendingListWorkflowPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingMenuFragment delegateView) {
            return new PendingListWorkflowPresenter();
        }

    }

    /**
     * Serves requestApplyBankRules, reached from a row detail callback, after a successful offer
     * close, and from the bank rules retry dialog.
     */
    public class ApplyBankRulesPresenterField extends PresenterField<PendingMenuFragment> {
        public ApplyBankRulesPresenterField() {
            super("applyBankRulesPresenter", null, ApplyBankRulesPresenter.class);
        }

        @Override
        public void bind(PendingMenuFragment target, MvpPresenter presenter) {
            target.applyBankRulesPresenter = (ApplyBankRulesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingMenuFragment delegateView) {
            return new ApplyBankRulesPresenter();
        }

    }

    /**
     * Serves requestPendingCreditRules, which the fragment sends when the workflow's next state is
     * MYD.
     */
    public class PendingCreditRulesGetPresenterField extends PresenterField<PendingMenuFragment> {
        public PendingCreditRulesGetPresenterField() {
            super("pendingCreditRulesGetPresenter", null, PendingCreditRulesGetPresenter.class);
        }

        @Override
        public void bind(PendingMenuFragment target, MvpPresenter presenter) {
            target.pendingCreditRulesGetPresenter = (PendingCreditRulesGetPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingMenuFragment delegateView) {
            return new PendingCreditRulesGetPresenter();
        }

    }

    /**
     * Serves requestInvestmentRules, sent when a row reports a fetched process and again from the
     * investment rules retry dialog.
     */
    public class InvestmentRulesPresenterField extends PresenterField<PendingMenuFragment> {
        public InvestmentRulesPresenterField() {
            super("investmentRulesPresenter", null, InvestmentRulesPresenter.class);
        }

        @Override
        public void bind(PendingMenuFragment target, MvpPresenter presenter) {
            target.investmentRulesPresenter = (InvestmentRulesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingMenuFragment delegateView) {
            return new InvestmentRulesPresenter();
        }

    }

    /**
     * Serves requestInvestmentMove, sent only when the investment rules ask for neither compliance
     * nor address.
     */
    public class InvestmentMyDetailsMovePresenterField extends PresenterField<PendingMenuFragment> {
        public InvestmentMyDetailsMovePresenterField() {
            super("investmentMyDetailsMovePresenter", null, InvestmentMyDetailsMovePresenter.class);
        }

        @Override
        public void bind(PendingMenuFragment target, MvpPresenter presenter) {
            target.investmentMyDetailsMovePresenter = (InvestmentMyDetailsMovePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingMenuFragment delegateView) {
            return new InvestmentMyDetailsMovePresenter();
        }

    }

    /**
     * Serves requestFuneralSummary, a public request method that its own retry dialog also calls.
     */
    public class FuneralSummaryPresenterField extends PresenterField<PendingMenuFragment> {
        public FuneralSummaryPresenterField() {
            super("funeralSummaryPresenter", null, FuneralSummaryPresenter.class);
        }

        @Override
        public void bind(PendingMenuFragment target, MvpPresenter presenter) {
            target.funeralSummaryPresenter = (FuneralSummaryPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingMenuFragment delegateView) {
            return new FuneralSummaryPresenter();
        }

    }

    /**
     * Serves requestApplicationTracker, which sends one tracker request per waiting code1012
     * process, so this presenter can receive several requests in a row.
     */
    public class ApplicationTrackerPresenterField extends PresenterField<PendingMenuFragment> {
        public ApplicationTrackerPresenterField() {
            super("applicationTrackerPresenter", null, ApplicationTrackerPresenter.class);
        }

        @Override
        public void bind(PendingMenuFragment target, MvpPresenter presenter) {
            target.applicationTrackerPresenter = (ApplicationTrackerPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingMenuFragment delegateView) {
            return new ApplicationTrackerPresenter();
        }

    }

    /**
     * Serves requestPendingEnquiryList, which onCreateView calls only when the help centre is
     * enabled.
     */
    public class PendingEnquiryListPresenterField extends PresenterField<PendingMenuFragment> {
        public PendingEnquiryListPresenterField() {
            super("pendingEnquiryListPresenter", null, PendingEnquiryListPresenter.class);
        }

        @Override
        public void bind(PendingMenuFragment target, MvpPresenter presenter) {
            target.pendingEnquiryListPresenter = (PendingEnquiryListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingMenuFragment delegateView) {
            return new PendingEnquiryListPresenter();
        }

    }

    /**
     * Serves requestFuneralInsuranceGetRules, which is public and is repeated by the funeral rules
     * retry listener.
     */
    public class FuneralInsuranceGetRulesPresenterField extends PresenterField<PendingMenuFragment> {
        public FuneralInsuranceGetRulesPresenterField() {
            super("funeralInsuranceGetRulesPresenter", null, FuneralInsuranceGetRulesPresenter.class);
        }

        @Override
        public void bind(PendingMenuFragment target, MvpPresenter presenter) {
            target.funeralInsuranceGetRulesPresenter = (FuneralInsuranceGetRulesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingMenuFragment delegateView) {
            return new FuneralInsuranceGetRulesPresenter();
        }

    }

    /**
     * Serves requestFuneralWorkflowStatusUpdate, sent when the funeral rules ask for neither
     * compliance nor address.
     */
    public class FuneralInsuranceWorkFlowStatusUpdatePresenterField extends PresenterField<PendingMenuFragment> {
        public FuneralInsuranceWorkFlowStatusUpdatePresenterField() {
            super("funeralInsuranceWorkFlowStatusUpdatePresenter", null, FuneralInsuranceWorkFlowStatusUpdatePresenter.class);
        }

        @Override
        public void bind(PendingMenuFragment target, MvpPresenter presenter) {
            target.funeralInsuranceWorkFlowStatusUpdatePresenter = (FuneralInsuranceWorkFlowStatusUpdatePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingMenuFragment delegateView) {
            return new FuneralInsuranceWorkFlowStatusUpdatePresenter();
        }

    }

    /**
     * Serves requestInsuranceApplyToken, sent when a row reports a changed process and from the
     * token retry dialog.
     */
    public class InsuranceApplyTokenPresenterField extends PresenterField<PendingMenuFragment> {
        public InsuranceApplyTokenPresenterField() {
            super("insuranceApplyTokenPresenter", null, InsuranceApplyTokenPresenter.class);
        }

        @Override
        public void bind(PendingMenuFragment target, MvpPresenter presenter) {
            target.insuranceApplyTokenPresenter = (InsuranceApplyTokenPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingMenuFragment delegateView) {
            return new InsuranceApplyTokenPresenter();
        }

    }

    /**
     * Serves requestDocumentsRequiredAndUpload, whose retry dialog repeats it for the same
     * selected process.
     */
    public class DocumentsRequiredAndUploadPresenterField extends PresenterField<PendingMenuFragment> {
        public DocumentsRequiredAndUploadPresenterField() {
            super("documentsRequiredAndUploadPresenter", null, DocumentsRequiredAndUploadPresenter.class);
        }

        @Override
        public void bind(PendingMenuFragment target, MvpPresenter presenter) {
            target.documentsRequiredAndUploadPresenter = (DocumentsRequiredAndUploadPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingMenuFragment delegateView) {
            return new DocumentsRequiredAndUploadPresenter();
        }

    }

    /**
     * Serves requestDocAuthenticationMethod, sent when the documents response lists at least one
     * required document.
     */
    public class DocAuthenticationMethodPresenterField extends PresenterField<PendingMenuFragment> {
        public DocAuthenticationMethodPresenterField() {
            super("docAuthenticationMethodPresenter", null, DocAuthenticationMethodPresenter.class);
        }

        @Override
        public void bind(PendingMenuFragment target, MvpPresenter presenter) {
            target.docAuthenticationMethodPresenter = (DocAuthenticationMethodPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingMenuFragment delegateView) {
            return new DocAuthenticationMethodPresenter();
        }

    }

    /**
     * Serves requestApplicationsSelfieInitialize, sent on the selfie paths when the identity check
     * is available.
     */
    public class ApplicationsSelfieInitializePresenterField extends PresenterField<PendingMenuFragment> {
        public ApplicationsSelfieInitializePresenterField() {
            super("applicationsSelfieInitializePresenter", null, ApplicationsSelfieInitializePresenter.class);
        }

        @Override
        public void bind(PendingMenuFragment target, MvpPresenter presenter) {
            target.applicationsSelfieInitializePresenter = (ApplicationsSelfieInitializePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingMenuFragment delegateView) {
            return new ApplicationsSelfieInitializePresenter();
        }

    }

    /**
     * Serves requestAvailableBenefits, the first step after a row reports an updated process.
     */
    public class GetAvailableBenefitsPresenterField extends PresenterField<PendingMenuFragment> {

        public GetAvailableBenefitsPresenterField() {
            super("getAvailableBenefitsPresenter", null, GetAvailableBenefitsPresenter.class);
        }

        @Override
        public void bind(PendingMenuFragment target, MvpPresenter presenter) {
            target.getAvailableBenefitsPresenter = (GetAvailableBenefitsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingMenuFragment delegateView) {
            return new GetAvailableBenefitsPresenter();
        }
    }

    /**
     * Serves requestApplyBankOfferClose, sent when no benefits are available or the benefits
     * lookup fails, and from its own retry dialog.
     */
    public class ApplyBankOfferCloseV2PresenterField extends PresenterField<PendingMenuFragment> {
        public ApplyBankOfferCloseV2PresenterField() {
            super("applyBankOfferCloseV2Presenter", null, ApplyBankOfferCloseV2Presenter.class);
        }

        @Override
        public void bind(PendingMenuFragment target, MvpPresenter presenter) {
            target.applyBankOfferCloseV2Presenter = (ApplyBankOfferCloseV2Presenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingMenuFragment delegateView) {
            return new ApplyBankOfferCloseV2Presenter();
        }
    }

    /**
     * Moxy reads this list to create and bind the fragment's presenters. The order is this class's
     * entries in declaration order, followed by the base class entries.
     */
    @Override
    public List<PresenterField<? super PendingMenuFragment>> getPresenterFields() {
        // The capacity matches the seventeen entries added below; appending the base entries
        // simply lets the ArrayList grow past it.
        List<PresenterField<? super PendingMenuFragment>> presenters = new ArrayList<>(17);
        presenters.add(new PendingProcessesListPresenterField());
        presenters.add(new PendingListWorkflowPresenterField());
        presenters.add(new ApplyBankRulesPresenterField());
        presenters.add(new PendingCreditRulesGetPresenterField());
        presenters.add(new InvestmentRulesPresenterField());
        presenters.add(new InvestmentMyDetailsMovePresenterField());
        presenters.add(new FuneralSummaryPresenterField());
        presenters.add(new ApplicationTrackerPresenterField());
        presenters.add(new PendingEnquiryListPresenterField());
        presenters.add(new FuneralInsuranceGetRulesPresenterField());
        presenters.add(new FuneralInsuranceWorkFlowStatusUpdatePresenterField());
        presenters.add(new InsuranceApplyTokenPresenterField());
        presenters.add(new DocumentsRequiredAndUploadPresenterField());
        presenters.add(new DocAuthenticationMethodPresenterField());
        presenters.add(new ApplicationsSelfieInitializePresenterField());
        presenters.add(new GetAvailableBenefitsPresenterField());
        presenters.add(new ApplyBankOfferCloseV2PresenterField());
        // A new BaseFragment binder is made on each call, and its fields are appended after this
        // class's. That way the presenters declared in BaseFragment are bound together with these
        // ones.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }
}
