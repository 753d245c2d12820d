/*
 * Tells Moxy how to create and attach each presenter that RegistrationMyDetailsFragment declares
 * with @InjectPresenter. getPresenterFields returns one PresenterField per presenter. It then
 * appends the fields from Base2FAFragmentV2's binder, so presenters declared in the superclass are
 * handled for this fragment too. Each field names the tag the presenter is kept under. It builds a
 * new instance in providePresenter when one is needed. In bind it writes that presenter straight
 * into the fragment's package-private field, so this class has to stay in the fragment's package.
 */
package za.co.melvono.africanbank.Public.Login.Registration;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.Base2FAFragmentV2$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.CustomerIdTypesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetNationalitiesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.MobilePrefixListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.OnboardingPopiaMessagePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PhishingMessagePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterAuthenticationPresent;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterCheckPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterFacialAuthenticationPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterSavePopiaPresenter;

/**
 * Typed to the concrete fragment so every bind receives RegistrationMyDetailsFragment and can cast
 * the presenter to that field's declared type.
 */
public class RegistrationMyDetailsFragment$$PresentersBinder extends PresenterBinder<RegistrationMyDetailsFragment> {

    @Override
    public List<PresenterField<? super RegistrationMyDetailsFragment>> getPresenterFields() {
        // A capacity of 9 covers the fragment's own presenters; the list grows when the inherited
        // fields are appended. Own fields come first, so a new presenter needs both a field class
        // and an add line here.
        List<PresenterField<? super RegistrationMyDetailsFragment>> list = new ArrayList<>(9);
        list.add(new RegisterCheckPresenterField());
        list.add(new RegisterAuthenticationPresenterField());
        list.add(new CustomerIdTypesListPresenterField());
        list.add(new PhishingMessagePresenterField());
        list.add(new GetNationalitiesPresenterField());
        list.add(new MobilePrefixListPresenterField());
        list.add(new RegisterFacialAuthenticationPresenterField());
        list.add(new OnboardingPopiaMessagePresenterField());
        list.add(new RegisterSavePopiaPresenterField());
        // Delegates to the superclass binder rather than repeating its entries, so presenters the
        // superclass declares are created and bound on this fragment as well.
        list.addAll(new Base2FAFragmentV2$$PresentersBinder().getPresenterFields());

        return list;
    }

    /**
     * Backs submitRegisterCheck, the request sent when the form is submitted. The tag passed to
     * super is the fragment's field name, which Moxy pairs with the class to find an existing
     * presenter before asking providePresenter for a new one.
     */
    public class RegisterCheckPresenterField extends PresenterField<RegistrationMyDetailsFragment> {
        public RegisterCheckPresenterField() {
            super("registerCheckPresenter", null, RegisterCheckPresenter.class);
        }

        @Override
        public void bind(RegistrationMyDetailsFragment target, MvpPresenter presenter) {
            // The cast relies on Moxy handing back the presenter this field provided; any other
            // type would throw ClassCastException.
            target.registerCheckPresenter = ((RegisterCheckPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationMyDetailsFragment target) {
            // Reads nothing from target; each call builds a fresh presenter that only this field
            // will hold.
            return new RegisterCheckPresenter();
        }
    }

    /**
     * Backs the fragment's authenticate method, which resends the stored register-check request.
     * The tag and class keep the spelling RegisterAuthenticationPresent, so renaming the fragment
     * field means renaming here too.
     */
    public class RegisterAuthenticationPresenterField extends PresenterField<RegistrationMyDetailsFragment> {
        public RegisterAuthenticationPresenterField() {
            super("registerAuthenticationPresent", null, RegisterAuthenticationPresent.class);
        }

        @Override
        public void bind(RegistrationMyDetailsFragment target, MvpPresenter presenter) {
            target.registerAuthenticationPresent = ((RegisterAuthenticationPresent) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationMyDetailsFragment target) {
            return new RegisterAuthenticationPresent();
        }
    }

    /**
     * Backs loadCustomerIdTypes, the first request the fragment makes after its view is created.
     */
    public class CustomerIdTypesListPresenterField extends PresenterField<RegistrationMyDetailsFragment> {
        public CustomerIdTypesListPresenterField() {
            super("customerIdTypesListPresenter", null, CustomerIdTypesListPresenter.class);
        }

        @Override
        public void bind(RegistrationMyDetailsFragment target, MvpPresenter presenter) {
            target.customerIdTypesListPresenter = ((CustomerIdTypesListPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationMyDetailsFragment target) {
            return new CustomerIdTypesListPresenter();
        }
    }

    /**
     * Backs loadPhishingMessage, the last request in the fragment's start-up loading chain.
     */
    public class PhishingMessagePresenterField extends PresenterField<RegistrationMyDetailsFragment> {
        public PhishingMessagePresenterField() {
            super("phishingMessagePresenter", null, PhishingMessagePresenter.class);
        }

        @Override
        public void bind(RegistrationMyDetailsFragment target, MvpPresenter presenter) {
            target.phishingMessagePresenter = ((PhishingMessagePresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationMyDetailsFragment target) {
            return new PhishingMessagePresenter();
        }
    }

    /**
     * Backs loadNationalities, whose result fills the nationality dropdown and its ZA index.
     */
    public class GetNationalitiesPresenterField extends PresenterField<RegistrationMyDetailsFragment> {
        public GetNationalitiesPresenterField() {
            super("getNationalitiesPresenter", null, GetNationalitiesPresenter.class);
        }

        @Override
        public void bind(RegistrationMyDetailsFragment target, MvpPresenter presenter) {
            target.getNationalitiesPresenter = ((GetNationalitiesPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationMyDetailsFragment target) {
            return new GetNationalitiesPresenter();
        }
    }

    /**
     * Backs loadMobilePrefixes, whose result supplies the area codes the fragment's mobile
     * validation checks.
     */
    public class MobilePrefixListPresenterField extends PresenterField<RegistrationMyDetailsFragment> {
        public MobilePrefixListPresenterField() {
            super("mobilePrefixListPresenter", null, MobilePrefixListPresenter.class);
        }

        @Override
        public void bind(RegistrationMyDetailsFragment target, MvpPresenter presenter) {
            target.mobilePrefixListPresenter = ((MobilePrefixListPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationMyDetailsFragment target) {
            return new MobilePrefixListPresenter();
        }
    }

    /**
     * Backs submitFacialAuthentication, which the fragment calls after a successful poll when the
     * current step is 11.
     */
    public class RegisterFacialAuthenticationPresenterField extends PresenterField<RegistrationMyDetailsFragment> {
        public RegisterFacialAuthenticationPresenterField() {
            super("registerFacialAuthenticationPresenter", null, RegisterFacialAuthenticationPresenter.class);
        }

        @Override
        public void bind(RegistrationMyDetailsFragment target, MvpPresenter presenter) {
            target.registerFacialAuthenticationPresenter = ((RegisterFacialAuthenticationPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationMyDetailsFragment target) {
            return new RegisterFacialAuthenticationPresenter();
        }
    }

    /**
     * Backs loadOnboardingPopiaMessage, requested once nationalities have loaded.
     */
    public class OnboardingPopiaMessagePresenterField extends PresenterField<RegistrationMyDetailsFragment> {
        public OnboardingPopiaMessagePresenterField() {
            super("onboardingPopiaMessagePresenter", null, OnboardingPopiaMessagePresenter.class);
        }

        @Override
        public void bind(RegistrationMyDetailsFragment target, MvpPresenter presenter) {
            target.onboardingPopiaMessagePresenter = ((OnboardingPopiaMessagePresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationMyDetailsFragment target) {
            return new OnboardingPopiaMessagePresenter();
        }
    }

    /**
     * Backs savePopia, which sends the user's yes or no consent choice along with the ID and
     * mobile number.
     */
    public class RegisterSavePopiaPresenterField extends PresenterField<RegistrationMyDetailsFragment> {
        public RegisterSavePopiaPresenterField() {
            super("registerSavePopiaPresenter", null, RegisterSavePopiaPresenter.class);
        }

        @Override
        public void bind(RegistrationMyDetailsFragment target, MvpPresenter presenter) {
            target.registerSavePopiaPresenter = ((RegisterSavePopiaPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationMyDetailsFragment target) {
            return new RegisterSavePopiaPresenter();
        }
    }
}
