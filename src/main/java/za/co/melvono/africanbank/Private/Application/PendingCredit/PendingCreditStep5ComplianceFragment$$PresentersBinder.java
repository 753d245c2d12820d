/*
 * Gives Moxy the list of presenter fields for PendingCreditStep5ComplianceFragment, so that each
 * of its eight @InjectPresenter fields can be created and assigned. getPresenterFields returns one
 * PresenterField per presenter, then appends the fields that BaseFragment$$PresentersBinder
 * reports for the parent class. Each inner binder pairs three things: a tag string with the
 * presenter class, a providePresenter factory that builds a new presenter with no arguments, and a
 * bind method that casts the presenter and writes it straight into the fragment's field.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ClientComplianceDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ComplianceAllInformationPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CompliancePurposeAccountListByProductIDPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditAllContactPrefixPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.EmployerListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentMyDetailsMovePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ProfileDetailsComplianceSavePresenter;

public class PendingCreditStep5ComplianceFragment$$PresentersBinder extends PresenterBinder<PendingCreditStep5ComplianceFragment> {

    @Override
    public List<PresenterField<? super PendingCreditStep5ComplianceFragment>> getPresenterFields() {
        // The capacity of eight matches the local binders, and the base-fragment entries added
        // afterwards grow the list past it. The fields reach Moxy in the order they are added
        // here.
        List<PresenterField<? super PendingCreditStep5ComplianceFragment>> arrayList = new ArrayList<>(8);
        arrayList.add(new ComplianceAllInformationPresenterFieldBinder());
        arrayList.add(new ClientComplianceDetailsPresenterFieldBinder());
        arrayList.add(new CreditAllContactPrefixPresenterFieldBinder());
        arrayList.add(new CompliancePurposeAccountPresenterFieldBinder());
        arrayList.add(new ProfileDetailsComplianceSavePresenterFieldBinder());
        arrayList.add(new PendingDocumentCancelPresenterFieldBinder());
        arrayList.add(new InvestmentMyDetailsMovePresenterFieldBinder());
        arrayList.add(new EmployerListPresenterFieldBinder());

        // The base class entries go last, so the returned list covers both this fragment's
        // presenters and those declared on BaseFragment. Without this call the inherited fields
        // would be missing from the list.
        arrayList.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return arrayList;

    }

    /**
     * The first argument to super is the tag for this presenter and matches the fragment field
     * name. Every binder here passes null as the second argument.
     */
    public class ComplianceAllInformationPresenterFieldBinder extends PresenterField<PendingCreditStep5ComplianceFragment> {
        public ComplianceAllInformationPresenterFieldBinder() {
            super("complianceAllInformationPresenter", null, ComplianceAllInformationPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep5ComplianceFragment baseFragment, MvpPresenter arg2) {
            // The cast is unchecked until runtime. It holds because providePresenter below builds
            // exactly this class; a presenter of any other type would throw ClassCastException
            // here.
            baseFragment.complianceAllInformationPresenter = (ComplianceAllInformationPresenter) arg2;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep5ComplianceFragment baseFragment) {
            // Built with the no-argument constructor, so the fragment argument is not used and the
            // new presenter gets no state from the fragment.
            return new ComplianceAllInformationPresenter();
        }
    }

    /**
     * Same pattern as above, for the presenter whose success callback fills the form with the
     * client's saved compliance answers.
     */
    public class ClientComplianceDetailsPresenterFieldBinder extends PresenterField<PendingCreditStep5ComplianceFragment> {
        public ClientComplianceDetailsPresenterFieldBinder() {
            super("clientComplianceDetailsPresenter", null, ClientComplianceDetailsPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep5ComplianceFragment baseFragment, MvpPresenter arg2) {
            baseFragment.clientComplianceDetailsPresenter = (ClientComplianceDetailsPresenter) arg2;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep5ComplianceFragment baseFragment) {
            return new ClientComplianceDetailsPresenter();
        }
    }

    /**
     * Same pattern, for the presenter whose response heads the fragment's load chain and supplies
     * the telephone prefix list.
     */
    public class CreditAllContactPrefixPresenterFieldBinder extends PresenterField<PendingCreditStep5ComplianceFragment> {
        public CreditAllContactPrefixPresenterFieldBinder() {
            super("creditAllContactPrefixPresenter", null, CreditAllContactPrefixPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep5ComplianceFragment baseFragment, MvpPresenter arg2) {
            baseFragment.creditAllContactPrefixPresenter = (CreditAllContactPrefixPresenter) arg2;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep5ComplianceFragment baseFragment) {
            return new CreditAllContactPrefixPresenter();
        }
    }

    /**
     * The inner class name is shorter, but the tag and the assigned field both use the full
     * compliancePurposeAccountListByProductIDPresenter name, and these two must stay equal to the
     * fragment field.
     */
    public class CompliancePurposeAccountPresenterFieldBinder extends PresenterField<PendingCreditStep5ComplianceFragment> {
        public CompliancePurposeAccountPresenterFieldBinder() {
            super("compliancePurposeAccountListByProductIDPresenter", null, CompliancePurposeAccountListByProductIDPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep5ComplianceFragment baseFragment, MvpPresenter arg3) {
            baseFragment.compliancePurposeAccountListByProductIDPresenter = (CompliancePurposeAccountListByProductIDPresenter)arg3;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep5ComplianceFragment baseFragment) {
            return new CompliancePurposeAccountListByProductIDPresenter();
        }
    }

    /**
     * Same pattern, for the presenter that sends the compliance form built by the fragment's
     * saveProfile.
     */
    public class ProfileDetailsComplianceSavePresenterFieldBinder extends PresenterField<PendingCreditStep5ComplianceFragment> {
        public ProfileDetailsComplianceSavePresenterFieldBinder() {
            super("profileDetailsComplianceSavePresenter", null, ProfileDetailsComplianceSavePresenter.class);
        }

        @Override
        public void bind(PendingCreditStep5ComplianceFragment baseFragment, MvpPresenter arg2) {
            baseFragment.profileDetailsComplianceSavePresenter = (ProfileDetailsComplianceSavePresenter) arg2;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep5ComplianceFragment baseFragment) {
            return new ProfileDetailsComplianceSavePresenter();
        }
    }

    /**
     * Same pattern. The fragment receives this presenter's results through its
     * PendingDocumentDeleteView callbacks, showDocumentDeleted and showError8.
     */
    public class PendingDocumentCancelPresenterFieldBinder extends PresenterField<PendingCreditStep5ComplianceFragment> {
        public PendingDocumentCancelPresenterFieldBinder() {
            super("pendingDocumentCancelPresenter", null, PendingDocumentCancelPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep5ComplianceFragment baseFragment, MvpPresenter arg3) {
            baseFragment.pendingDocumentCancelPresenter = (PendingDocumentCancelPresenter) arg3;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep5ComplianceFragment baseFragment) {
            return new PendingDocumentCancelPresenter();
        }
    }

    /**
     * Same pattern, for the presenter whose success callback opens PendingStep3Activity.
     */
    public class InvestmentMyDetailsMovePresenterFieldBinder extends PresenterField<PendingCreditStep5ComplianceFragment> {
        public InvestmentMyDetailsMovePresenterFieldBinder() {
            super("investmentMyDetailsMovePresenter", null, InvestmentMyDetailsMovePresenter.class);
        }

        @Override
        public void bind(PendingCreditStep5ComplianceFragment baseFragment, MvpPresenter arg2) {
            baseFragment.investmentMyDetailsMovePresenter = (InvestmentMyDetailsMovePresenter) arg2;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep5ComplianceFragment baseFragment) {
            return new InvestmentMyDetailsMovePresenter();
        }
    }

    /**
     * Same pattern, for the presenter behind the remote employer-name search that feeds the
     * autocomplete suggestions.
     */
    public class EmployerListPresenterFieldBinder extends PresenterField<PendingCreditStep5ComplianceFragment> {
        public EmployerListPresenterFieldBinder() {
            super("employerListPresenter", null, EmployerListPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep5ComplianceFragment baseFragment, MvpPresenter arg2) {
            baseFragment.employerListPresenter = (EmployerListPresenter) arg2;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep5ComplianceFragment baseFragment) {
            return new EmployerListPresenter();
        }
    }

}
