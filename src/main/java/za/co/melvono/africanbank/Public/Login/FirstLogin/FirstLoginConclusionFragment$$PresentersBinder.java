/*
 * Supplies the presenter framework with the four presenters of the first-login conclusion screen,
 * followed by those declared for its base fragment. getPresenterFields returns one field
 * descriptor per presenter. For each descriptor, the framework calls providePresenter to create an
 * instance and then bind to store it in the matching field of the fragment. bind writes straight
 * into those fields, so they must stay reachable from this class.
 */
package za.co.melvono.africanbank.Public.Login.FirstLogin;

import com.obledor.android.core.features.presenters.configurations.ConfigurationsPresenter;
import com.obledor.android.core.features.presenters.login.LoginPresenter;
import com.obledor.android.core.features.presenters.login.SelectProfilePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.FirstLoginChangeCredentialsPresenter;

public class FirstLoginConclusionFragment$$PresentersBinder extends PresenterBinder<FirstLoginConclusionFragment> {
    @Override
    public List<PresenterField<? super FirstLoginConclusionFragment>> getPresenterFields() {
        // The capacity of 4 covers this screen's own presenters; the base fragment's fields
        // appended afterwards simply grow the list.
        List<PresenterField<? super FirstLoginConclusionFragment>> presenters = new ArrayList<>(4);

        presenters.add(new FirstLoginConclusionFragment$$PresentersBinder.LoginPresenterField());
        presenters.add(new FirstLoginConclusionFragment$$PresentersBinder.FirstLoginChangeCredentialsPresenterField());
        presenters.add(new FirstLoginConclusionFragment$$PresentersBinder.SelectProfilePresenterField());
        presenters.add(new FirstLoginConclusionFragment$$PresentersBinder.ConfigurationsPresenterField());
        // Without this line the presenters injected into the base fragment would never be created
        // or bound.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }
    /**
     * Describes the login presenter slot: the tag matches the target field's name and the class
     * tells the framework which presenter type this slot holds.
     */
    public class LoginPresenterField extends PresenterField<FirstLoginConclusionFragment> {
        public LoginPresenterField(){
            super("loginPresenter", null, LoginPresenter.class);
        }



        @Override

        public void bind(FirstLoginConclusionFragment target, MvpPresenter presenter) {
            // The cast assumes the instance is a LoginPresenter, as made by providePresenter
            // below; any other type fails here with a ClassCastException.
            target.loginPresenter = (LoginPresenter) presenter;
        }



        @Override

        public MvpPresenter<?> providePresenter(FirstLoginConclusionFragment delegated) {
            // Creates a presenter with no arguments; the fragment passed in is not used.
            return new LoginPresenter();
        }
    }
    /**
     * Same pattern for the presenter that changes credentials after first login; its tag and bind
     * target must match the fragment's field name.
     */
    public class FirstLoginChangeCredentialsPresenterField extends PresenterField<FirstLoginConclusionFragment> {
        public FirstLoginChangeCredentialsPresenterField(){
            super("firstLoginChangeCredentialsPresenter", null, FirstLoginChangeCredentialsPresenter.class);
        }



        @Override

        public void bind(FirstLoginConclusionFragment target, MvpPresenter presenter) {
            target.firstLoginChangeCredentialsPresenter = (FirstLoginChangeCredentialsPresenter) presenter;
        }



        @Override

        public MvpPresenter<?> providePresenter(FirstLoginConclusionFragment delegated) {
            return new FirstLoginChangeCredentialsPresenter();
        }
    }

    /**
     * Same pattern for the profile-selection presenter.
     */
    public class SelectProfilePresenterField extends PresenterField<FirstLoginConclusionFragment> {
        public SelectProfilePresenterField() {
            super("selectProfilePresenter", null, SelectProfilePresenter.class);
        }

        @Override
        public void bind(FirstLoginConclusionFragment target, MvpPresenter presenter) {
            target.selectProfilePresenter = (SelectProfilePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FirstLoginConclusionFragment delegated) {
            return new SelectProfilePresenter();
        }
    }

    /**
     * Same pattern for the configurations presenter, which the fragment uses once a profile has
     * been selected.
     */
    public class ConfigurationsPresenterField extends PresenterField<FirstLoginConclusionFragment> {
        public ConfigurationsPresenterField() {
            super("configurationsPresenter", null, ConfigurationsPresenter.class);
        }

        @Override
        public void bind(FirstLoginConclusionFragment target, MvpPresenter presenter) {
            target.configurationsPresenter = (ConfigurationsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FirstLoginConclusionFragment delegated) {
            return new ConfigurationsPresenter();
        }
    }

}
