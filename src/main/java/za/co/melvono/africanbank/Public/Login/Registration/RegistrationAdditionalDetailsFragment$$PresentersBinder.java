/*
 * Moxy presenter binding for RegistrationAdditionalDetailsFragment. It lists a field that creates
 * a RegisterSaveDetailsPresenter and writes it into the fragment's registerSaveDetailsPresenter
 * field, then appends the fields listed for BaseFragment so inherited presenters are bound as
 * well.
 */
package za.co.melvono.africanbank.Public.Login.Registration;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterSaveDetailsPresenter;

public class RegistrationAdditionalDetailsFragment$$PresentersBinder extends PresenterBinder<RegistrationAdditionalDetailsFragment> {
    @Override
    public List<PresenterField<? super RegistrationAdditionalDetailsFragment>> getPresenterFields() {
        List<PresenterField<? super RegistrationAdditionalDetailsFragment>> presenters = new ArrayList<>(1);
        presenters.add(new RegisterSaveDetailsPresenterField());
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class RegisterSaveDetailsPresenterField extends PresenterField<RegistrationAdditionalDetailsFragment> {

        public RegisterSaveDetailsPresenterField() {
            // Registered under the tag registerSaveDetailsPresenter with a null presenter id, and
            // the class argument gives Moxy the presenter type this field holds.
            super("registerSaveDetailsPresenter", null, RegisterSaveDetailsPresenter.class);
        }

        @Override
        public void bind(RegistrationAdditionalDetailsFragment target, MvpPresenter presenter) {
            // Writes straight into the fragment's package-private field, so that field must stay
            // visible to this class in the same package.
            target.registerSaveDetailsPresenter = (RegisterSaveDetailsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationAdditionalDetailsFragment target) {
            return new RegisterSaveDetailsPresenter();
        }
    }
}
