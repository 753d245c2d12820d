/*
 * Tells the Moxy presenter machinery which presenters ApplyBankAdditionalDetailsStep1Fragment
 * needs and how to put them into the fragment. getPresenterFields returns one PresenterField for
 * each of the fragment's eleven @InjectPresenter fields. It then appends the fields that
 * BaseFragment's own binder reports, so presenters declared on the base class are injected too.
 * Each nested field class pairs a string tag with a presenter class. Its providePresenter builds a
 * fresh presenter with the no-argument constructor, and its bind casts the presenter it is given
 * and stores it in the matching package-visible fragment field.
 */
package za.co.melvono.africanbank.Private.Application.Bank;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.AccountsDetailsComplianceSavePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankComplianceSaveForLatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankDetailsClosePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankLoadPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CheckOngoingProcessesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ClientComplianceDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ComplianceAllInformationPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CompliancePurposeAccountListByProductIDPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditAllContactPrefixPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.EmployerListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;

public class ApplyBankAdditionalDetailsStep1Fragment$$PresentersBinder extends PresenterBinder<ApplyBankAdditionalDetailsStep1Fragment> {

    @Override
    public List<PresenterField<? super ApplyBankAdditionalDetailsStep1Fragment>> getPresenterFields() {
        // The capacity of 11 covers only this class's own fields; the list grows past it when the
        // base binder's fields are appended. The list is raw so that fields typed for this
        // fragment and for BaseFragment can sit in one list.
        List presenters = new ArrayList(11);
        presenters.add(new ComplianceAllInformationPresenterField());
        presenters.add(new PendingDocumentCancelPresenterField());
        presenters.add(new ApplyBankDetailsClosePresenterField());
        presenters.add(new CheckOngoingProcessesPresenterField());
        presenters.add(new ClientComplianceDetailsPresenterField());
        presenters.add(new CompliancePurposeAccountPresenterField());
        presenters.add(new EmployerListPresenterField());
        presenters.add(new CreditContactPrefixPresenterField());
        presenters.add(new ApplyBankLateSavePresenterField());
        presenters.add(new ApplyBankLoadPresenterField());
        presenters.add(new AccountsDetailsSavePresenterField());
        // Base-class fields are added after the fragment's own, so they come last in the list. A
        // new base binder is created on each call.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        // A new list is built every time this method runs; nothing is cached between calls.
        return presenters;
    }

    /**
     * Fills complianceAllInformationPresenter, which loads the fragment's lookup lists. Every
     * field class below follows the same pattern: the class given to super and the type cast in
     * bind name the same presenter class, and the tag is the fragment field's name.
     */
    public class ComplianceAllInformationPresenterField extends PresenterField<ApplyBankAdditionalDetailsStep1Fragment> {

        public ComplianceAllInformationPresenterField() {
            // Only a tag and a presenter class are given; the second argument is passed as null.
            super("complianceAllInformationPresenter", null, ComplianceAllInformationPresenter.class);
        }

        @Override
        public void bind(ApplyBankAdditionalDetailsStep1Fragment view, MvpPresenter presenter) {
            // Writes straight into the fragment's package-private field, which this binder can
            // reach because it is in the fragment's package.
            view.complianceAllInformationPresenter = (ComplianceAllInformationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankAdditionalDetailsStep1Fragment view) {
            // A new presenter is made whenever one is asked for; the fragment argument is not
            // read.
            return new ComplianceAllInformationPresenter();
        }
    }

    /**
     * Fills pendingDocumentCancelPresenter, which the fragment's deletePendingDocuments uses.
     */
    public class PendingDocumentCancelPresenterField extends PresenterField<ApplyBankAdditionalDetailsStep1Fragment> {

        public PendingDocumentCancelPresenterField() {
            super("pendingDocumentCancelPresenter", null, PendingDocumentCancelPresenter.class);
        }

        @Override
        public void bind(ApplyBankAdditionalDetailsStep1Fragment view, MvpPresenter presenter) {
            view.pendingDocumentCancelPresenter = (PendingDocumentCancelPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankAdditionalDetailsStep1Fragment view) {
            return new PendingDocumentCancelPresenter();
        }
    }

    /**
     * Fills applyBankDetailsClosePresenter, used by the fragment's closeApplication.
     */
    public class ApplyBankDetailsClosePresenterField extends PresenterField<ApplyBankAdditionalDetailsStep1Fragment> {

        public ApplyBankDetailsClosePresenterField() {
            super("applyBankDetailsClosePresenter", null, ApplyBankDetailsClosePresenter.class);
        }

        @Override
        public void bind(ApplyBankAdditionalDetailsStep1Fragment view, MvpPresenter presenter) {
            view.applyBankDetailsClosePresenter = (ApplyBankDetailsClosePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankAdditionalDetailsStep1Fragment view) {
            return new ApplyBankDetailsClosePresenter();
        }
    }

    /**
     * Fills checkOngoingProcessesPresenter for the request sent by the fragment's check button.
     */
    public class CheckOngoingProcessesPresenterField extends PresenterField<ApplyBankAdditionalDetailsStep1Fragment> {

        public CheckOngoingProcessesPresenterField() {
            super("checkOngoingProcessesPresenter", null, CheckOngoingProcessesPresenter.class);
        }

        @Override
        public void bind(ApplyBankAdditionalDetailsStep1Fragment view, MvpPresenter presenter) {
            view.checkOngoingProcessesPresenter = (CheckOngoingProcessesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankAdditionalDetailsStep1Fragment view) {
            return new CheckOngoingProcessesPresenter();
        }
    }

    /**
     * Fills clientComplianceDetailsPresenter, which serves the last request of the fragment's
     * loading chain.
     */
    public class ClientComplianceDetailsPresenterField extends PresenterField<ApplyBankAdditionalDetailsStep1Fragment> {

        public ClientComplianceDetailsPresenterField() {
            super("clientComplianceDetailsPresenter", null, ClientComplianceDetailsPresenter.class);
        }

        @Override
        public void bind(ApplyBankAdditionalDetailsStep1Fragment view, MvpPresenter presenter) {
            view.clientComplianceDetailsPresenter = (ClientComplianceDetailsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankAdditionalDetailsStep1Fragment view) {
            return new ClientComplianceDetailsPresenter();
        }
    }

    public class CompliancePurposeAccountPresenterField extends PresenterField<ApplyBankAdditionalDetailsStep1Fragment> {

        public CompliancePurposeAccountPresenterField() {
            // The tag and the fragment field both use the name
            // compliancePurposeAccountListByProductIDPresenter, not this class's shorter name; the
            // tag follows the field.
            super("compliancePurposeAccountListByProductIDPresenter", null, CompliancePurposeAccountListByProductIDPresenter.class);
        }

        @Override
        public void bind(ApplyBankAdditionalDetailsStep1Fragment view, MvpPresenter presenter) {
            view.compliancePurposeAccountListByProductIDPresenter = (CompliancePurposeAccountListByProductIDPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankAdditionalDetailsStep1Fragment view) {
            return new CompliancePurposeAccountListByProductIDPresenter();
        }
    }

    /**
     * Fills employerListPresenter for the fragment's employer search.
     */
    public class EmployerListPresenterField extends PresenterField<ApplyBankAdditionalDetailsStep1Fragment> {

        public EmployerListPresenterField() {
            super("employerListPresenter", null, EmployerListPresenter.class);
        }

        @Override
        public void bind(ApplyBankAdditionalDetailsStep1Fragment view, MvpPresenter presenter) {
            view.employerListPresenter = (EmployerListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankAdditionalDetailsStep1Fragment view) {
            return new EmployerListPresenter();
        }
    }

    public class CreditContactPrefixPresenterField extends PresenterField<ApplyBankAdditionalDetailsStep1Fragment> {

        public CreditContactPrefixPresenterField() {
            // The tag and field are creditAllContactPrefixPresenter; this presenter's request
            // starts the fragment's loading chain.
            super("creditAllContactPrefixPresenter", null, CreditAllContactPrefixPresenter.class);
        }

        @Override
        public void bind(ApplyBankAdditionalDetailsStep1Fragment view, MvpPresenter presenter) {
            view.creditAllContactPrefixPresenter = (CreditAllContactPrefixPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankAdditionalDetailsStep1Fragment view) {
            return new CreditAllContactPrefixPresenter();
        }
    }

    public class ApplyBankLateSavePresenterField extends PresenterField<ApplyBankAdditionalDetailsStep1Fragment> {

        public ApplyBankLateSavePresenterField() {
            // Binds applyBankComplianceSaveForLatePresenter, which the fragment's late-save button
            // uses.
            super("applyBankComplianceSaveForLatePresenter", null, ApplyBankComplianceSaveForLatePresenter.class);
        }

        @Override
        public void bind(ApplyBankAdditionalDetailsStep1Fragment view, MvpPresenter presenter) {
            view.applyBankComplianceSaveForLatePresenter = (ApplyBankComplianceSaveForLatePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankAdditionalDetailsStep1Fragment view) {
            return new ApplyBankComplianceSaveForLatePresenter();
        }
    }

    public class ApplyBankLoadPresenterField extends PresenterField<ApplyBankAdditionalDetailsStep1Fragment> {

        public ApplyBankLoadPresenterField() {
            // Fills applyBankLoadPresenter, which loads the application record after the lookup
            // lists have arrived.
            super("applyBankLoadPresenter", null, ApplyBankLoadPresenter.class);
        }

        @Override
        public void bind(ApplyBankAdditionalDetailsStep1Fragment view, MvpPresenter presenter) {
            view.applyBankLoadPresenter = (ApplyBankLoadPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankAdditionalDetailsStep1Fragment view) {
            return new ApplyBankLoadPresenter();
        }
    }

    public class AccountsDetailsSavePresenterField extends PresenterField<ApplyBankAdditionalDetailsStep1Fragment> {

        public AccountsDetailsSavePresenterField() {
            // Binds accountsDetailsComplianceSavePresenter, which the fragment's full save uses.
            super("accountsDetailsComplianceSavePresenter", null, AccountsDetailsComplianceSavePresenter.class);
        }

        @Override
        public void bind(ApplyBankAdditionalDetailsStep1Fragment view, MvpPresenter presenter) {
            view.accountsDetailsComplianceSavePresenter = (AccountsDetailsComplianceSavePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankAdditionalDetailsStep1Fragment view) {
            return new AccountsDetailsComplianceSavePresenter();
        }
    }
}
