/*
 * Tells Moxy which presenters ApplyBankWrapupStep5Fragment owns and how to fill them. Each nested
 * PresenterField pairs one fragment field with a tag and a presenter class. Its providePresenter
 * builds a fresh presenter, and its bind writes the instance Moxy hands it into the fragment.
 * getPresenterFields lists the fragment's nine fields and then appends those from
 * BaseFragment$$PresentersBinder, so base-class presenters are handled in the same pass. The
 * binder assigns the fragment's package-private @InjectPresenter fields directly, so it has to
 * stay in the fragment's package.
 */
package za.co.melvono.africanbank.Private.Application.Bank;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationsSelfieInitializePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BankBeingReviewedSkipPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BankWrapupClosePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BankWrapupContractsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CheckOngoingProcessesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.EmployerListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetBenefitsListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetBenefitsUrlPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;

public class ApplyBankWrapupStep5Fragment$$PresentersBinder
        extends PresenterBinder<ApplyBankWrapupStep5Fragment> {

    /**
     * Binds the presenter that loads the contracts list, which the fragment requests from
     * loadContracts as soon as its view is created.
     */
    public class BankWrapupContractsPresenterField
            extends PresenterField<ApplyBankWrapupStep5Fragment> {

        public BankWrapupContractsPresenterField() {
            // The tag is this field's key among the fragment's presenters. Every field in this
            // binder uses a distinct tag, and each tag equals the name of the fragment field it
            // fills.
            super("bankWrapupContractsPresenter", null, BankWrapupContractsPresenter.class);
        }

        @Override
        public void bind(ApplyBankWrapupStep5Fragment target, MvpPresenter presenter) {
            // The cast assumes Moxy passes an instance of the class given to the constructor.
            // Writing straight to the field is why that field cannot be private.
            target.bankWrapupContractsPresenter = (BankWrapupContractsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankWrapupStep5Fragment target) {
            // Built with no arguments and without reading the target, so each new presenter starts
            // with no per-fragment state.
            return new BankWrapupContractsPresenter();
        }
    }

    /**
     * Binds the presenter the fragment calls when a wrap-up close answers with next state DVQ.
     */
    public class BankBeingReviewedSkipPresenterField
            extends PresenterField<ApplyBankWrapupStep5Fragment> {

        public BankBeingReviewedSkipPresenterField() {
            super("bankBeingReviewedSkipPresenter", null, BankBeingReviewedSkipPresenter.class);
        }

        @Override
        public void bind(ApplyBankWrapupStep5Fragment target, MvpPresenter presenter) {
            target.bankBeingReviewedSkipPresenter = (BankBeingReviewedSkipPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankWrapupStep5Fragment target) {
            return new BankBeingReviewedSkipPresenter();
        }
    }

    /**
     * Binds the presenter behind submitWrapupClose, which sends one document entry per loaded
     * contract.
     */
    public class BankWrapupClosePresenterField
            extends PresenterField<ApplyBankWrapupStep5Fragment> {

        public BankWrapupClosePresenterField() {
            super("bankWrapupClosePresenter", null, BankWrapupClosePresenter.class);
        }

        @Override
        public void bind(ApplyBankWrapupStep5Fragment target, MvpPresenter presenter) {
            target.bankWrapupClosePresenter = (BankWrapupClosePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankWrapupStep5Fragment target) {
            return new BankWrapupClosePresenter();
        }
    }

    /**
     * Binds the presenter that cancels the pending document after the user confirms on the
     * ongoing-process dialog.
     */
    public class PendingDocumentCancelPresenterField
            extends PresenterField<ApplyBankWrapupStep5Fragment> {

        public PendingDocumentCancelPresenterField() {
            super("pendingDocumentCancelPresenter", null, PendingDocumentCancelPresenter.class);
        }

        @Override
        public void bind(ApplyBankWrapupStep5Fragment target, MvpPresenter presenter) {
            target.pendingDocumentCancelPresenter = (PendingDocumentCancelPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankWrapupStep5Fragment target) {
            return new PendingDocumentCancelPresenter();
        }
    }

    /**
     * Binds the presenter that searches employers once the search text has at least three
     * characters.
     */
    public class EmployerListPresenterField
            extends PresenterField<ApplyBankWrapupStep5Fragment> {

        public EmployerListPresenterField() {
            super("employerListPresenter", null, EmployerListPresenter.class);
        }

        @Override
        public void bind(ApplyBankWrapupStep5Fragment target, MvpPresenter presenter) {
            target.employerListPresenter = (EmployerListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankWrapupStep5Fragment target) {
            return new EmployerListPresenter();
        }
    }

    /**
     * Binds the presenter that the secondary continue button triggers before any cancel is
     * offered.
     */
    public class CheckOngoingProcessesPresenterField
            extends PresenterField<ApplyBankWrapupStep5Fragment> {

        public CheckOngoingProcessesPresenterField() {
            super("checkOngoingProcessesPresenter", null, CheckOngoingProcessesPresenter.class);
        }

        @Override
        public void bind(ApplyBankWrapupStep5Fragment target, MvpPresenter presenter) {
            target.checkOngoingProcessesPresenter = (CheckOngoingProcessesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankWrapupStep5Fragment target) {
            return new CheckOngoingProcessesPresenter();
        }
    }

    /**
     * Binds the presenter asked for a selfie session when the next state is BIO and Identifii is
     * supported.
     */
    public class ApplicationsSelfieInitializePresenterField
            extends PresenterField<ApplyBankWrapupStep5Fragment> {

        public ApplicationsSelfieInitializePresenterField() {
            super("applicationsSelfieInitializePresenter", null, ApplicationsSelfieInitializePresenter.class);
        }

        @Override
        public void bind(ApplyBankWrapupStep5Fragment target, MvpPresenter presenter) {
            target.applicationsSelfieInitializePresenter = (ApplicationsSelfieInitializePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankWrapupStep5Fragment target) {
            return new ApplicationsSelfieInitializePresenter();
        }
    }

    /**
     * Binds the benefits-list presenter, which is requested only after a non-empty contracts list
     * arrives.
     */
    public class GetBenefitsListPresenterField
            extends PresenterField<ApplyBankWrapupStep5Fragment> {

        public GetBenefitsListPresenterField() {
            super("getBenefitsListPresenter", null, GetBenefitsListPresenter.class);
        }

        @Override
        public void bind(ApplyBankWrapupStep5Fragment target, MvpPresenter presenter) {
            target.getBenefitsListPresenter = (GetBenefitsListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankWrapupStep5Fragment target) {
            return new GetBenefitsListPresenter();
        }
    }

    /**
     * Binds the terms-URL presenter, which is requested only when the benefits list has entries.
     */
    public class GetBenefitsUrlPresenterField
            extends PresenterField<ApplyBankWrapupStep5Fragment> {

        public GetBenefitsUrlPresenterField() {
            super("getBenefitsUrlPresenter", null, GetBenefitsUrlPresenter.class);
        }

        @Override
        public void bind(ApplyBankWrapupStep5Fragment target, MvpPresenter presenter) {
            target.getBenefitsUrlPresenter = (GetBenefitsUrlPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankWrapupStep5Fragment target) {
            return new GetBenefitsUrlPresenter();
        }
    }

    /**
     * Builds a new list of new field objects on every call, with this fragment's fields first and
     * the base class's after them.
     */
    @Override
    public List<PresenterField<? super ApplyBankWrapupStep5Fragment>> getPresenterFields() {
        // A capacity of 9 fits exactly this class's fields, so adding the base fields below may
        // make the list grow.
        List<PresenterField<? super ApplyBankWrapupStep5Fragment>> presenters
                = new ArrayList<>(9);
        presenters.add(new BankWrapupContractsPresenterField());
        presenters.add(new BankBeingReviewedSkipPresenterField());
        presenters.add(new BankWrapupClosePresenterField());
        presenters.add(new PendingDocumentCancelPresenterField());
        presenters.add(new EmployerListPresenterField());
        presenters.add(new CheckOngoingProcessesPresenterField());
        presenters.add(new ApplicationsSelfieInitializePresenterField());
        presenters.add(new GetBenefitsListPresenterField());
        presenters.add(new GetBenefitsUrlPresenterField());
        // Without this line, presenters declared in BaseFragment would never be created or bound
        // for this fragment.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }
}
