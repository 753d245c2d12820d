/*
 * Tells the Moxy presenter library about the fragment's four presenter fields. For each field it
 * gives a field name and presenter class, a way to create a fresh presenter, and a way to store
 * that presenter in the fragment. getPresenterFields returns those four descriptors followed by
 * the ones the base fragment's binder reports, so presenters declared in the base class are wired
 * the same way. Each bind casts the presenter it receives to its field's type, so it must be given
 * the presenter built by the same descriptor.
 */
package za.co.melvono.africanbank.Public.Login.Registration;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankCountriesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankGendersListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.MarketingQuestionsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterTitlesListPresenter;

public class RegistrationStep3MyDetailsFragment$$PresentersBinder extends PresenterBinder<RegistrationStep3MyDetailsFragment> {
    @Override
    public List<PresenterField<? super RegistrationStep3MyDetailsFragment>> getPresenterFields() {
        // The capacity of four covers only this fragment's own descriptors; the list simply grows
        // when the base entries are appended.
        List<PresenterField<? super RegistrationStep3MyDetailsFragment>> res = new ArrayList<>(4);
        res.add(new RegisterTitlesListPresenterField());
        res.add(new ApplyBankGendersListPresenterField());
        res.add(new ApplyBankCountriesListPresenterField());
        res.add(new MarketingQuestionsPresenterField());
        // Base descriptors come after the fragment's own four, and a new base binder is created on
        // each call rather than kept.
        res.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return res;
    }

    /**
     * Describes the titles presenter: its field name, its class, how to build it and how to store
     * it.
     */
    public class RegisterTitlesListPresenterField extends PresenterField<RegistrationStep3MyDetailsFragment> {
        public RegisterTitlesListPresenterField() {
            // The string matches the fragment field that bind writes, and the class is the type
            // providePresenter builds.
            super("registerTitlesListPresenter", null, RegisterTitlesListPresenter.class);
        }

        @Override
        public void bind(RegistrationStep3MyDetailsFragment target, MvpPresenter presenter) {
            // The raw MvpPresenter is cast to the field's type, so a presenter of any other class
            // would throw ClassCastException here.
            target.registerTitlesListPresenter = (RegisterTitlesListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationStep3MyDetailsFragment target) {
            // Returns a new presenter on every call; the target fragment is not consulted.
            return new RegisterTitlesListPresenter();
        }
    }

    /**
     * Same pattern as the titles descriptor, storing into applyBankGendersListPresenter.
     */
    public class ApplyBankGendersListPresenterField extends PresenterField<RegistrationStep3MyDetailsFragment> {
        public ApplyBankGendersListPresenterField() {
            super("applyBankGendersListPresenter", null, ApplyBankGendersListPresenter.class);
        }

        @Override
        public void bind(RegistrationStep3MyDetailsFragment target, MvpPresenter presenter) {
            target.applyBankGendersListPresenter = (ApplyBankGendersListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationStep3MyDetailsFragment target) {
            return new ApplyBankGendersListPresenter();
        }
    }

    /**
     * Same pattern again, for the country list presenter stored in
     * applyBankCountriesListPresenter.
     */
    public class ApplyBankCountriesListPresenterField extends PresenterField<RegistrationStep3MyDetailsFragment> {
        public ApplyBankCountriesListPresenterField() {
            super("applyBankCountriesListPresenter", null, ApplyBankCountriesListPresenter.class);
        }

        @Override
        public void bind(RegistrationStep3MyDetailsFragment target, MvpPresenter presenter) {
            target.applyBankCountriesListPresenter = (ApplyBankCountriesListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationStep3MyDetailsFragment target) {
            return new ApplyBankCountriesListPresenter();
        }
    }

    /**
     * Same pattern, for the marketing questions presenter stored in marketingQuestionsPresenter.
     */
    public class MarketingQuestionsPresenterField extends PresenterField<RegistrationStep3MyDetailsFragment> {
        public MarketingQuestionsPresenterField() {
            super("marketingQuestionsPresenter", null, MarketingQuestionsPresenter.class);
        }

        @Override
        public void bind(RegistrationStep3MyDetailsFragment target, MvpPresenter presenter) {
            target.marketingQuestionsPresenter = (MarketingQuestionsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationStep3MyDetailsFragment target) {
            return new MarketingQuestionsPresenter();
        }
    }
}
