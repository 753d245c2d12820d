/*
 * Tells the Moxy presenter framework which presenters the registration-done fragment owns, how to
 * create each one and how to inject it into the fragment's public field. getPresenterFields lists
 * the three fragment-specific fields first and then appends whatever the BaseFragment binder
 * supplies, so inherited presenters are bound through the same list.
 */
package za.co.melvono.africanbank.Public.Login.Registration;

import com.obledor.android.core.features.presenters.configurations.ConfigurationsPresenter;
import com.obledor.android.core.features.presenters.login.LoginPresenter;
import com.obledor.android.core.features.presenters.login.SelectProfilePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;

public class RegistrationStep7DoneFragment$$PresentersBinder extends PresenterBinder<RegistrationStep7DoneFragment> {

    @Override
    public List<PresenterField<? super RegistrationStep7DoneFragment>> getPresenterFields() {
        // The capacity of 3 only sizes the list for this class's own fields; it grows when the
        // base binder's fields are appended.
        List<PresenterField<? super RegistrationStep7DoneFragment>> fields = new ArrayList<>(3);
        fields.add(new LoginPresenterField());
        fields.add(new ConfigurationsPresenterField());
        fields.add(new SelectProfilePresenterField());
        // The base binder's fields come after this class's, so presenters declared on BaseFragment
        // are bound as well.
        fields.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return fields;
    }

    /**
     * Pairs the field name "loginPresenter" with LoginPresenter so the framework can create it and
     * write it back through bind.
     */
    public class LoginPresenterField extends PresenterField<RegistrationStep7DoneFragment> {
        public LoginPresenterField() {
            super("loginPresenter", null, LoginPresenter.class);
        }

        @Override
        public void bind(RegistrationStep7DoneFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter for this field only ever returns a
            // LoginPresenter.
            target.loginPresenter = (LoginPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationStep7DoneFragment target) {
            // Builds a plain new presenter; the target fragment is not consulted.
            return new LoginPresenter();
        }
    }

    public class ConfigurationsPresenterField extends PresenterField<RegistrationStep7DoneFragment> {
        public ConfigurationsPresenterField() {
            super("configurationsPresenter", null, ConfigurationsPresenter.class);
        }

        @Override
        public void bind(RegistrationStep7DoneFragment target, MvpPresenter presenter) {
            // Writes into the fragment's public field, which is why those fields cannot be
            // private.
            target.configurationsPresenter = (ConfigurationsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationStep7DoneFragment target) {
            return new ConfigurationsPresenter();
        }
    }

    public class SelectProfilePresenterField extends PresenterField<RegistrationStep7DoneFragment> {
        public SelectProfilePresenterField() {
            super("selectProfilePresenter", null, SelectProfilePresenter.class);
        }

        @Override
        public void bind(RegistrationStep7DoneFragment target, MvpPresenter presenter) {
            // Same pattern as the other fields: the cast matches the type that providePresenter
            // returns.
            target.selectProfilePresenter = (SelectProfilePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationStep7DoneFragment target) {
            return new SelectProfilePresenter();
        }
    }

}
