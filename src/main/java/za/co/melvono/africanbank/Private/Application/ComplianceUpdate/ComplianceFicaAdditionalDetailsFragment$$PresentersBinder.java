/*
 * Tells the Moxy library how to create and attach the six network presenters that
 * ComplianceFicaAdditionalDetailsFragment declares with @InjectPresenter. getPresenterFields lists
 * one PresenterField per presenter, then adds the fields from BaseFragment's binder. For each
 * field, Moxy gets a presenter through providePresenter and passes it to bind, which stores it in
 * the matching fragment field. Those fragment fields are package-private, so this binder has to
 * stay in the fragment's package.
 */
package za.co.melvono.africanbank.Private.Application.ComplianceUpdate;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ClientComplianceDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ComplianceAllInformationPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CompliancePurposeAccountListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditAllContactPrefixPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.EmployerListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ProfileDetailsComplianceSavePresenter;

/**
 * Typed to the fragment, so every bind receives the fragment instance whose fields it writes. Its
 * inner field classes are non-static, and each one covers a single presenter.
 */
public class ComplianceFicaAdditionalDetailsFragment$$PresentersBinder extends PresenterBinder<ComplianceFicaAdditionalDetailsFragment> {

    @Override
    public List<PresenterField<? super ComplianceFicaAdditionalDetailsFragment>> getPresenterFields() {
        // Capacity 6 covers only this fragment's own fields. The base binder's fields appended
        // below make the list grow past it, which ArrayList handles.
        List<PresenterField<? super ComplianceFicaAdditionalDetailsFragment>> list = new ArrayList(6);
        list.add(new CreditPrefixPresenterField());
        list.add(new CompliancePurposePresenterField());
        list.add(new ComplianceInfoPresenterField());
        list.add(new ClientDetailsPresenterField());
        list.add(new ProfileSavePresenterField());
        list.add(new EmployerListPresenterField());
        // The base class's presenter fields come after this fragment's six, so BaseFragment's
        // presenters are injected as well. A fresh base binder is built on each call.
        list.addAll((new BaseFragment$$PresentersBinder()).getPresenterFields());
        return list;
    }

    /**
     * All six field classes share one shape: a constructor naming the tag and presenter class,
     * bind writing the fragment field, and providePresenter creating the instance. Adding a
     * presenter type needs a class like this plus an entry in getPresenterFields.
     */
    public class CreditPrefixPresenterField extends PresenterField<ComplianceFicaAdditionalDetailsFragment> {
       public CreditPrefixPresenterField() {
           // The tag string matches the fragment's field name. The presenter class passed here
           // must be the one that bind casts to and providePresenter returns.
           super("creditAllContactPrefixPresenter", null, CreditAllContactPrefixPresenter.class);
       }

        @Override
        public void bind(ComplianceFicaAdditionalDetailsFragment target, MvpPresenter presenter) {
            // The cast throws ClassCastException if a presenter of another type is passed in, so
            // the class given to super and the type built by providePresenter must stay in step.
            target.creditAllContactPrefixPresenter = (CreditAllContactPrefixPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ComplianceFicaAdditionalDetailsFragment target) {
            // Ignores the target and builds the presenter with its no-argument constructor;
            // nothing from the fragment is passed in.
            return new CreditAllContactPrefixPresenter();
        }
    }

    public class CompliancePurposePresenterField extends PresenterField<ComplianceFicaAdditionalDetailsFragment> {
        public CompliancePurposePresenterField() {
            super("compliancePurposeAccountListPresenter", null, CompliancePurposeAccountListPresenter.class);
        }

        @Override
        public void bind(ComplianceFicaAdditionalDetailsFragment target, MvpPresenter presenter) {
            target.compliancePurposeAccountListPresenter = (CompliancePurposeAccountListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ComplianceFicaAdditionalDetailsFragment target) {
            return new CompliancePurposeAccountListPresenter();
        }
    }

    public class ComplianceInfoPresenterField extends PresenterField<ComplianceFicaAdditionalDetailsFragment> {
        public ComplianceInfoPresenterField() {
            super("complianceAllInformationPresenter", null, ComplianceAllInformationPresenter.class);
        }

        @Override
        public void bind(ComplianceFicaAdditionalDetailsFragment target, MvpPresenter presenter) {
            target.complianceAllInformationPresenter = (ComplianceAllInformationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ComplianceFicaAdditionalDetailsFragment target) {
           return new ComplianceAllInformationPresenter();
        }
    }

    public class ClientDetailsPresenterField extends PresenterField<ComplianceFicaAdditionalDetailsFragment> {
        public ClientDetailsPresenterField() {
            super("clientComplianceDetailsPresenter", null, ClientComplianceDetailsPresenter.class);
        }

        @Override
        public void bind(ComplianceFicaAdditionalDetailsFragment target, MvpPresenter presenter) {
            target.clientComplianceDetailsPresenter = (ClientComplianceDetailsPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ComplianceFicaAdditionalDetailsFragment target) {
            return new ClientComplianceDetailsPresenter();
        }
    }

    public class ProfileSavePresenterField extends PresenterField<ComplianceFicaAdditionalDetailsFragment> {
        public ProfileSavePresenterField() {
            super("profileDetailsComplianceSavePresenter", null, ProfileDetailsComplianceSavePresenter.class);
        }

        @Override
        public void bind(ComplianceFicaAdditionalDetailsFragment target, MvpPresenter presenter) {
            target.profileDetailsComplianceSavePresenter = (ProfileDetailsComplianceSavePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ComplianceFicaAdditionalDetailsFragment target) {
            return new ProfileDetailsComplianceSavePresenter();
        }
    }

    public class EmployerListPresenterField extends PresenterField<ComplianceFicaAdditionalDetailsFragment> {
        public EmployerListPresenterField() {
            super("employerListPresenter", null, EmployerListPresenter.class);
        }

        @Override
        public void bind(ComplianceFicaAdditionalDetailsFragment target, MvpPresenter presenter) {
            target.employerListPresenter = (EmployerListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ComplianceFicaAdditionalDetailsFragment target) {
            return new EmployerListPresenter();
        }
    }
}
