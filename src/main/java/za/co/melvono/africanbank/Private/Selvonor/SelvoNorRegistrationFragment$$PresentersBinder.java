/*
 * Gives Moxy one field descriptor for each of the fragment's three presenters: the
 * registered-ShapID list, registration and removal. Each inner descriptor makes a fresh presenter
 * in providePresenter and writes it into the matching package-visible field in bind.
 * getPresenterFields lists the three in that order and then appends the base fragment binder's
 * fields, so presenters the base fragment declares are handled too.
 */
package za.co.melvono.africanbank.Private.Selvonor;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.SelvoNorRegisterPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SelvoNorRegisteredShapIdsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SelvoNorShapIdDeletePresenter;

/**
 * Lists this fragment's Moxy presenter fields, so its list, register and remove presenters are
 * filled from the delegate, then the base fragment's.
 */
public class SelvoNorRegistrationFragment$$PresentersBinder extends PresenterBinder<SelvoNorRegistrationFragment> {

    @Override
    public List<PresenterField<? super SelvoNorRegistrationFragment>> getPresenterFields() {
        // A raw list sized for this fragment's three fields. It grows when the base fields are
        // appended.
        ArrayList presenters = new ArrayList(3);
        presenters.add(new RegisteredShapIdsPresenterField());
        presenters.add(new RegisterPresenterField());
        presenters.add(new ShapIdDeletePresenterField());
        // Appended last, so Moxy sees this fragment's fields before the base fragment's.
        presenters.addAll((new BaseFragment$$PresentersBinder()).getPresenterFields());
        return presenters;
    }

    public class RegisteredShapIdsPresenterField extends PresenterField<SelvoNorRegistrationFragment> {
        public RegisteredShapIdsPresenterField() {
            super("selvoNorRegisteredShapIdsPresenter", null, SelvoNorRegisteredShapIdsPresenter.class);
        }

        @Override
        public void bind(SelvoNorRegistrationFragment target, MvpPresenter presenter) {
            // Cast from the raw MvpPresenter, so the presenter given for this field must be of
            // this class; providePresenter below makes exactly that class.
            target.selvoNorRegisteredShapIdsPresenter = (SelvoNorRegisteredShapIdsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SelvoNorRegistrationFragment delegated) {
            // Returns a new instance on each call. The delegated parameter is not used.
            return new SelvoNorRegisteredShapIdsPresenter();
        }
    }

    public class RegisterPresenterField extends PresenterField<SelvoNorRegistrationFragment> {
        public RegisterPresenterField() {
            super("selvoNorRegisterPresenter", null, SelvoNorRegisterPresenter.class);
        }

        @Override
        public void bind(SelvoNorRegistrationFragment target, MvpPresenter presenter) {
            // Same pattern as above, for the registration presenter field.
            target.selvoNorRegisterPresenter = (SelvoNorRegisterPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SelvoNorRegistrationFragment delegated) {
            return new SelvoNorRegisterPresenter();
        }
    }

    public class ShapIdDeletePresenterField extends PresenterField<SelvoNorRegistrationFragment> {
        public ShapIdDeletePresenterField() {
            super("selvoNorShapIdDeletePresenter", null, SelvoNorShapIdDeletePresenter.class);
        }

        @Override
        public void bind(SelvoNorRegistrationFragment target, MvpPresenter presenter) {
            // Same pattern again, for the removal presenter field.
            target.selvoNorShapIdDeletePresenter = (SelvoNorShapIdDeletePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SelvoNorRegistrationFragment delegated) {
            return new SelvoNorShapIdDeletePresenter();
        }
    }
}
