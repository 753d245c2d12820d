/*
 * Moxy presenter binder for BaseAuthFragment. getPresenterFields returns one PresenterField for
 * each of the fragment's four injected presenter fields, then appends the fields of the parent
 * BaseFragment binder so inherited presenters are bound as well. Each nested field class carries a
 * field name and a presenter class, creates a new presenter in providePresenter, and assigns it to
 * the fragment's package-private field in bind. The presenter class, the cast and the assigned
 * field must therefore match within each class.
 */
package za.co.melvono.africanbank;

import com.obledor.android.core.features.presenters.configurations.ConfigurationsPresenter;
import com.obledor.android.core.features.presenters.login.LoginPresenter;
import com.obledor.android.core.features.presenters.login.SelectProfilePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.customnetwork.presenters.FirstLoginSearchPresenter;

public class BaseAuthFragment$$PresentersBinder extends PresenterBinder<BaseAuthFragment> {

    @Override
    public List<PresenterField<? super BaseAuthFragment>> getPresenterFields() {
        // The capacity of 4 covers only this class's own fields; the list grows when the parent
        // binder's fields are appended.
        List<PresenterField<? super BaseAuthFragment>> presenters = new ArrayList<>(4);
        presenters.add(new LoginPresenterField());
        presenters.add(new ConfigurationsPresenterField());
        presenters.add(new SelectProfilePresenterField());
        presenters.add(new FirstLoginSearchPresenterField());
        // Appending after the four entries keeps this class's presenters ahead of the inherited
        // ones; a new parent binder is built on every call.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class LoginPresenterField extends PresenterField<BaseAuthFragment> {
        public LoginPresenterField() {
            // The tag repeats the name of the field that bind assigns, and the class argument is
            // the presenter type this field holds.
            super("loginPresenter", null, LoginPresenter.class);
        }

        @Override
        public void bind(BaseAuthFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter supplies a LoginPresenter; direct field
            // access works because this binder is in the fragment's package.
            target.loginPresenter = (LoginPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BaseAuthFragment target) {
            // Each call builds a fresh presenter with no arguments; the target fragment is not
            // consulted.
            return new LoginPresenter<com.obledor.android.core.features.views.login.LoginView>();
        }
    }

    public class ConfigurationsPresenterField extends PresenterField<BaseAuthFragment> {
        public ConfigurationsPresenterField() {
            super("configurationsPresenter", null, ConfigurationsPresenter.class);
        }

        @Override
        public void bind(BaseAuthFragment target, MvpPresenter presenter) {
            target.configurationsPresenter = (ConfigurationsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BaseAuthFragment target) {
            return new ConfigurationsPresenter<com.obledor.android.core.features.views.configurations.ConfigurationsView>();
        }
    }

    public class SelectProfilePresenterField extends PresenterField<BaseAuthFragment> {
        public SelectProfilePresenterField() {
            super("selectProfilePresenter", null, SelectProfilePresenter.class);
        }

        @Override
        public void bind(BaseAuthFragment target, MvpPresenter presenter) {
            target.selectProfilePresenter = (SelectProfilePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BaseAuthFragment target) {
            return new SelectProfilePresenter<com.obledor.android.core.features.views.login.SelectProfileView>();
        }
    }

    public class FirstLoginSearchPresenterField extends PresenterField<BaseAuthFragment> {
        public FirstLoginSearchPresenterField() {
            super("firstLoginSearchPresenter", null, FirstLoginSearchPresenter.class);
        }

        @Override
        public void bind(BaseAuthFragment target, MvpPresenter presenter) {
            target.firstLoginSearchPresenter = (FirstLoginSearchPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BaseAuthFragment target) {
            return new FirstLoginSearchPresenter();
        }
    }
}
