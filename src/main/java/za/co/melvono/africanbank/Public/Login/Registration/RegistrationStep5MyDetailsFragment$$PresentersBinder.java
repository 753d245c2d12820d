/*
 * Tells Moxy which presenters RegistrationStep5MyDetailsFragment needs and how to supply them.
 * getPresenterFields returns one field object for each of the fragment's two presenters, ahead of
 * the fields from BaseFragment's binder. Moxy calls providePresenter on each field to create a
 * presenter, and bind to store it in the matching public fragment field.
 */
package za.co.melvono.africanbank.Public.Login.Registration;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterCorePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterCreateOmniPresenter;

public class RegistrationStep5MyDetailsFragment$$PresentersBinder extends PresenterBinder<RegistrationStep5MyDetailsFragment> {

    @Override
    public List<PresenterField<? super RegistrationStep5MyDetailsFragment>> getPresenterFields() {
        // The list is raw so that fields typed for the base fragment can join it. The capacity of
        // 2 only sizes it at the start, and addAll grows it.
        List presenters = new ArrayList(2);
        presenters.add(new RegisterCorePresenterField());
        presenters.add(new RegisterCreateOmniPresenterField());
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }

    public class RegisterCorePresenterField extends PresenterField<RegistrationStep5MyDetailsFragment> {
        public RegisterCorePresenterField() {
            super("registerCorePresenter", null, RegisterCorePresenter.class);
        }

        @Override
        public void bind(RegistrationStep5MyDetailsFragment target, MvpPresenter presenter) {
            // The unchecked cast relies on the presenter being the one providePresenter below
            // creates; a presenter of any other class throws ClassCastException.
            target.registerCorePresenter = (RegisterCorePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationStep5MyDetailsFragment target) {
            // Makes a new presenter on each call and does not use the fragment argument.
            return new RegisterCorePresenter();
        }
    }

    /**
     * Same pattern as RegisterCorePresenterField, but for the field registerCreateOmniPresenter.
     */
    public class RegisterCreateOmniPresenterField extends PresenterField<RegistrationStep5MyDetailsFragment> {
        public RegisterCreateOmniPresenterField() {
            super("registerCreateOmniPresenter", null, RegisterCreateOmniPresenter.class);
        }

        @Override
        public void bind(RegistrationStep5MyDetailsFragment target, MvpPresenter presenter) {
            target.registerCreateOmniPresenter = (RegisterCreateOmniPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationStep5MyDetailsFragment target) {
            return new RegisterCreateOmniPresenter();
        }
    }
}
