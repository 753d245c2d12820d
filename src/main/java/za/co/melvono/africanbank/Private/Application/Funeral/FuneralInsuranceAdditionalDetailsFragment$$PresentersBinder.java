/*
 * Tells the Moxy presenter library which presenters the funeral additional-details fragment needs,
 * how to create each one and where to store it. Each nested field class pairs a tag with one
 * presenter class. Its providePresenter builds a fresh presenter with the no-argument constructor.
 * Its bind casts the presenter it is given and writes it straight into the matching fragment
 * field. getPresenterFields lists the nine fields declared here first and then appends the fields
 * from BaseFragment's binder, so presenters declared on the base class are covered as well. The
 * fragment's presenter fields are package-private, which lets bind assign them from this class in
 * the same package.
 */
package za.co.melvono.africanbank.Private.Application.Funeral;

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
import za.co.melvono.africanbank.customnetwork.presenters.DocAuthenticationMethodPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.EmployerListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralCancelAppPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceWorkFlowStatusUpdatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ProfileDetailsComplianceSavePresenter;

/**
 * Typed to the fragment, so every field object below can assign the fragment's presenter fields
 * directly rather than through a setter.
 */
public class FuneralInsuranceAdditionalDetailsFragment$$PresentersBinder extends PresenterBinder<FuneralInsuranceAdditionalDetailsFragment> {

    
    /**
     * Entry for the cancel-application presenter; the fragment implements FuneralCancelAppView for
     * it. The same shape of constructor, bind and providePresenter repeats in every nested class
     * below.
     */
    public class FuneralCancelAppPresenterField extends PresenterField<FuneralInsuranceAdditionalDetailsFragment> {
        public FuneralCancelAppPresenterField() {
            // The tag is the fragment's field name, the second argument is null, and the third
            // names the class of presenter this entry creates.
            super("funeralCancelAppPresenter", null, FuneralCancelAppPresenter.class);
        }

        @Override
        public void bind(FuneralInsuranceAdditionalDetailsFragment target, MvpPresenter presenter) {
            // The cast must match the declared field type; a presenter of any other class reaching
            // this line would throw ClassCastException.
            target.funeralCancelAppPresenter = (FuneralCancelAppPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FuneralInsuranceAdditionalDetailsFragment delegateTarget) {
            // delegateTarget is ignored, so the presenter is built with no arguments and takes
            // nothing from the fragment when it is created.
            return new FuneralCancelAppPresenter();
        }
    }
    
    /**
     * Entry for the presenter that loads the reference lists the fragment puts into its industry,
     * funds, title, department, country and business dropdowns.
     */
    public class ComplianceAllInformationPresenterField extends PresenterField<FuneralInsuranceAdditionalDetailsFragment> {
        public ComplianceAllInformationPresenterField() {
            super("complianceAllInformationPresenter", null, ComplianceAllInformationPresenter.class);
        }

        @Override
        public void bind(FuneralInsuranceAdditionalDetailsFragment target, MvpPresenter presenter) {
            target.complianceAllInformationPresenter = (ComplianceAllInformationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FuneralInsuranceAdditionalDetailsFragment delegateTarget) {
            return new ComplianceAllInformationPresenter();
        }
    }
    
    /**
     * Entry for the client compliance details presenter, whose result the fragment uses to
     * preselect saved answers in the form.
     */
    public class ClientComplianceDetailsPresenterField extends PresenterField<FuneralInsuranceAdditionalDetailsFragment> {
        public ClientComplianceDetailsPresenterField() {
            super("clientComplianceDetailsPresenter", null, ClientComplianceDetailsPresenter.class);
        }

        @Override
        public void bind(FuneralInsuranceAdditionalDetailsFragment target, MvpPresenter presenter) {
            target.clientComplianceDetailsPresenter = (ClientComplianceDetailsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FuneralInsuranceAdditionalDetailsFragment delegateTarget) {
            return new ClientComplianceDetailsPresenter();
        }
    }
    
    /**
     * Entry for the contact-prefix presenter, whose request is the first one the fragment sends
     * when its view is created.
     */
    public class CreditAllContactPrefixPresenterField extends PresenterField<FuneralInsuranceAdditionalDetailsFragment> {
        public CreditAllContactPrefixPresenterField() {
            super("creditAllContactPrefixPresenter", null, CreditAllContactPrefixPresenter.class);
        }

        @Override
        public void bind(FuneralInsuranceAdditionalDetailsFragment target, MvpPresenter presenter) {
            target.creditAllContactPrefixPresenter = (CreditAllContactPrefixPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FuneralInsuranceAdditionalDetailsFragment delegateTarget) {
            return new CreditAllContactPrefixPresenter();
        }
    }
    
    /**
     * The class name is shorter than the fragment field it fills; bind and the tag both use the
     * full field name compliancePurposeAccountListByProductIDPresenter.
     */
    public class CompliancePurposeAccountListPresenterField extends PresenterField<FuneralInsuranceAdditionalDetailsFragment> {
        public CompliancePurposeAccountListPresenterField() {
            super("compliancePurposeAccountListByProductIDPresenter", null, CompliancePurposeAccountListByProductIDPresenter.class);
        }

        @Override
        public void bind(FuneralInsuranceAdditionalDetailsFragment target, MvpPresenter presenter) {
            target.compliancePurposeAccountListByProductIDPresenter = (CompliancePurposeAccountListByProductIDPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FuneralInsuranceAdditionalDetailsFragment delegateTarget) {
            return new CompliancePurposeAccountListByProductIDPresenter();
        }
    }
    
    /**
     * Entry for the presenter that sends the filled-in compliance form; the fragment's Next, Save
     * and save-retry paths all go through it.
     */
    public class ProfileDetailsComplianceSavePresenterField extends PresenterField<FuneralInsuranceAdditionalDetailsFragment> {
        public ProfileDetailsComplianceSavePresenterField() {
            super("profileDetailsComplianceSavePresenter", null, ProfileDetailsComplianceSavePresenter.class);
        }

        @Override
        public void bind(FuneralInsuranceAdditionalDetailsFragment target, MvpPresenter presenter) {
            target.profileDetailsComplianceSavePresenter = (ProfileDetailsComplianceSavePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FuneralInsuranceAdditionalDetailsFragment delegateTarget) {
            return new ProfileDetailsComplianceSavePresenter();
        }
    }
    
    /**
     * Entry for the employer search presenter, which the fragment calls once the employer name has
     * at least three characters.
     */
    public class EmployerListPresenterField extends PresenterField<FuneralInsuranceAdditionalDetailsFragment> {
        public EmployerListPresenterField() {
            super("employerListPresenter", null, EmployerListPresenter.class);
        }

        @Override
        public void bind(FuneralInsuranceAdditionalDetailsFragment target, MvpPresenter presenter) {
            target.employerListPresenter = (EmployerListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FuneralInsuranceAdditionalDetailsFragment delegateTarget) {
            return new EmployerListPresenter();
        }
    }
    
    /**
     * Entry for the presenter that moves the application to its next workflow status after the
     * compliance details are saved.
     */
    public class FuneralInsuranceWorkFlowStatusUpdatePresenterField extends PresenterField<FuneralInsuranceAdditionalDetailsFragment> {
        public FuneralInsuranceWorkFlowStatusUpdatePresenterField() {
            super("funeralInsuranceWorkFlowStatusUpdatePresenter", null, FuneralInsuranceWorkFlowStatusUpdatePresenter.class);
        }

        @Override
        public void bind(FuneralInsuranceAdditionalDetailsFragment target, MvpPresenter presenter) {
            target.funeralInsuranceWorkFlowStatusUpdatePresenter = (FuneralInsuranceWorkFlowStatusUpdatePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FuneralInsuranceAdditionalDetailsFragment delegateTarget) {
            return new FuneralInsuranceWorkFlowStatusUpdatePresenter();
        }
    }
    
    /**
     * Entry for the presenter that asks which document authentication method applies to the
     * application.
     */
    public class DocAuthenticationMethodPresenterField extends PresenterField<FuneralInsuranceAdditionalDetailsFragment> {
        public DocAuthenticationMethodPresenterField() {
            super("docAuthenticationMethodPresenter", null, DocAuthenticationMethodPresenter.class);
        }

        @Override
        public void bind(FuneralInsuranceAdditionalDetailsFragment target, MvpPresenter presenter) {
            target.docAuthenticationMethodPresenter = (DocAuthenticationMethodPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FuneralInsuranceAdditionalDetailsFragment delegateTarget) {
            return new DocAuthenticationMethodPresenter();
        }
    }

    /**
     * Builds a new list on every call, with fresh field objects each time, so callers never share
     * entries between calls.
     */
    @Override
    public List<PresenterField<? super FuneralInsuranceAdditionalDetailsFragment>> getPresenterFields() {
        // Capacity 9 fits the nine entries added next; the base-class entries appended afterwards
        // make the list grow past it.
        List<PresenterField<? super FuneralInsuranceAdditionalDetailsFragment>> presenterFields = new ArrayList<>(9);
        presenterFields.add(new FuneralCancelAppPresenterField());
        presenterFields.add(new ComplianceAllInformationPresenterField());
        presenterFields.add(new ClientComplianceDetailsPresenterField());
        presenterFields.add(new CreditAllContactPrefixPresenterField());
        presenterFields.add(new CompliancePurposeAccountListPresenterField());
        presenterFields.add(new ProfileDetailsComplianceSavePresenterField());
        presenterFields.add(new EmployerListPresenterField());
        presenterFields.add(new FuneralInsuranceWorkFlowStatusUpdatePresenterField());
        presenterFields.add(new DocAuthenticationMethodPresenterField());
        // A new BaseFragment binder is made on each call, and its entries go after the nine above,
        // so this class's presenters come first in the list.
        presenterFields.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenterFields;
    }
}
