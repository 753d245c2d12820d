/*
 * Tells the presenter framework which presenter fields the step-1 details fragment holds, how to
 * create each presenter and how to hand it back. getPresenterFields lists the register-check field
 * and then the ID-type-list field. It then appends the fields declared by the base fragment's
 * binder, so the list can grow past its initial capacity of two. Each field class passes its field
 * name, a null tag and the presenter class to the superclass. It builds a fresh presenter in
 * providePresenter, and bind casts the given presenter and stores it in the matching public field
 * of the fragment.
 */
package za.co.melvono.africanbank.Public.Login.Registration;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.CustomerIdTypesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterCheckPresenter;

public class RegistrationStep1MyDetailsFragment$$PresentersBinder extends PresenterBinder<RegistrationStep1MyDetailsFragment> {

    @Override
    public List<PresenterField<? super RegistrationStep1MyDetailsFragment>> getPresenterFields() {

        List<PresenterField<? super RegistrationStep1MyDetailsFragment>> result = new ArrayList<>(2);

        result.add(new RegisterCheckPresenterField());
        result.add(new CustomerIdTypesListPresenterField());
        // Appending the base binder's fields means presenters declared on BaseFragment are created
        // and bound for this fragment as well.
        result.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return result;
    }



    public class RegisterCheckPresenterField extends PresenterField<RegistrationStep1MyDetailsFragment> {
        public RegisterCheckPresenterField() {
            super("registerCheckPresenter", null, RegisterCheckPresenter.class);
        }


        @Override
        public void bind(RegistrationStep1MyDetailsFragment target, MvpPresenter presenter) {
            // The cast relies on the framework passing back a presenter of the class named in the
            // constructor; the field is public so this binder can write it.
            target.registerCheckPresenter = (RegisterCheckPresenter) presenter;
        }


        @Override
        public MvpPresenter<?> providePresenter(RegistrationStep1MyDetailsFragment target) {
            return new RegisterCheckPresenter();
        }
    }

    public class CustomerIdTypesListPresenterField extends PresenterField<RegistrationStep1MyDetailsFragment> {
        public CustomerIdTypesListPresenterField() {
            super("customerIdTypesListPresenter", null, CustomerIdTypesListPresenter.class);
        }


        @Override
        public void bind(RegistrationStep1MyDetailsFragment target, MvpPresenter presenter) {
            // Assigning here is what fills the @InjectPresenter field that loadIdTypes later calls
            // into.
            target.customerIdTypesListPresenter = (CustomerIdTypesListPresenter) presenter;
        }


        @Override
        public MvpPresenter<?> providePresenter(RegistrationStep1MyDetailsFragment target) {
            return new CustomerIdTypesListPresenter();
        }
    }
}
