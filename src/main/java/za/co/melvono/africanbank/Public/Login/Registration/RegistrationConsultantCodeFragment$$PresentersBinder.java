/*
 * Moxy presenter binding for RegistrationConsultantCodeFragment. It lists a field that creates a
 * RegisterSaveConsultantCodePresenter and writes it into the fragment's
 * registerSaveConsultantCodePresenter field, then appends the fields listed for BaseFragment so
 * inherited presenters are bound too.
 */
package za.co.melvono.africanbank.Public.Login.Registration;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterSaveConsultantCodePresenter;

public class RegistrationConsultantCodeFragment$$PresentersBinder extends PresenterBinder<RegistrationConsultantCodeFragment> {
    @Override
    public List<PresenterField<? super RegistrationConsultantCodeFragment>> getPresenterFields() {
        List<PresenterField<? super RegistrationConsultantCodeFragment>> presenters = new ArrayList<>(1);
        presenters.add(new RegisterSaveConsultantCodePresenterField());
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class RegisterSaveConsultantCodePresenterField extends PresenterField<RegistrationConsultantCodeFragment> {

        public RegisterSaveConsultantCodePresenterField() {
            // Registered under the tag registerSaveConsultantCodePresenter with a null presenter
            // id, and the class argument gives Moxy the presenter type this field holds.
            super("registerSaveConsultantCodePresenter", null, RegisterSaveConsultantCodePresenter.class);
        }

        @Override
        public void bind(RegistrationConsultantCodeFragment target, MvpPresenter presenter) {
            // Writes straight into the fragment's package-private field, so that field must stay
            // visible to this class in the same package.
            target.registerSaveConsultantCodePresenter = (RegisterSaveConsultantCodePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationConsultantCodeFragment target) {
            return new RegisterSaveConsultantCodePresenter();
        }
    }
}
