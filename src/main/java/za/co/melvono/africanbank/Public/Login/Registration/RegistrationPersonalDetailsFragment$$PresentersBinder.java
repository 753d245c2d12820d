/*
 * Gives Moxy the seven presenter slots of RegistrationPersonalDetailsFragment and tells it how to
 * fill each one. getPresenterFields builds one PresenterField per slot. Each entry is tagged with
 * the fragment's field name, can create a new presenter, and can write a presenter instance back
 * into that field. The list ends with the base fragment binder's fields, so presenters declared by
 * the parent class are created and bound through the same list.
 */
package za.co.melvono.africanbank.Public.Login.Registration;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankSuburbListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CustomerTitlesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceGetGendersPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetAddressTypePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetNationalitiesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterGetDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterSaveDetailsPresenter;

public class RegistrationPersonalDetailsFragment$$PresentersBinder extends PresenterBinder<RegistrationPersonalDetailsFragment> {
    @Override
    public List<PresenterField<? super RegistrationPersonalDetailsFragment>> getPresenterFields() {
        // The capacity of 7 matches the fragment's own entries. The addAll below grows the list
        // past it when the base binder returns any fields.
        List<PresenterField<? super RegistrationPersonalDetailsFragment>> presenters = new ArrayList<PresenterField<? super RegistrationPersonalDetailsFragment>>(7);

        presenters.add(new RegistrationPersonalDetailsFragment$$PresentersBinder.CustomerTitlesListField());
        presenters.add(new RegistrationPersonalDetailsFragment$$PresentersBinder.FuneralInsuranceGendersField());
        presenters.add(new RegistrationPersonalDetailsFragment$$PresentersBinder.NationalitiesField());
        presenters.add(new RegistrationPersonalDetailsFragment$$PresentersBinder.AddressTypeField());
        presenters.add(new RegistrationPersonalDetailsFragment$$PresentersBinder.ApplyBankSuburbListField());
        presenters.add(new RegistrationPersonalDetailsFragment$$PresentersBinder.RegisterGetDetailsField());
        presenters.add(new RegistrationPersonalDetailsFragment$$PresentersBinder.RegisterSaveDetailsField());
        // Base-class fields are appended after the fragment's own, so the fragment's presenters
        // come first in the returned list.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }

    /**
     * Every nested field class follows one pattern. The constructor passes the fragment field name
     * as tag, null, and the presenter class. bind casts and assigns. providePresenter builds a new
     * instance.
     */
    public class RegisterGetDetailsField extends PresenterField<RegistrationPersonalDetailsFragment> {
        public RegisterGetDetailsField() {
            // The tag string is the exact name of the fragment field that this entry fills.
            super("registerGetDetailsPresenter", null, RegisterGetDetailsPresenter.class);
        }

        @Override
        public void bind(RegistrationPersonalDetailsFragment target, MvpPresenter presenter) {
            // The cast throws ClassCastException if a presenter of another class is handed in. The
            // fragment field has no access modifier, which is why this class in the same package
            // can assign it directly.
            target.registerGetDetailsPresenter = (RegisterGetDetailsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationPersonalDetailsFragment target) {
            // Creates a fresh presenter with the no-argument constructor; the target fragment is
            // not consulted.
            return new RegisterGetDetailsPresenter();
        }
    }

    public class FuneralInsuranceGendersField extends PresenterField<RegistrationPersonalDetailsFragment> {
        public FuneralInsuranceGendersField() {
            super("funeralInsuranceGetGendersPresenter", null, FuneralInsuranceGetGendersPresenter.class);
        }

        @Override
        public void bind(RegistrationPersonalDetailsFragment target, MvpPresenter presenter) {
            // The class name of this entry and the field name differ, but the tag given above is
            // the field name.
            target.funeralInsuranceGetGendersPresenter = (FuneralInsuranceGetGendersPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationPersonalDetailsFragment target) {
            return new FuneralInsuranceGetGendersPresenter();
        }
    }

    public class ApplyBankSuburbListField extends PresenterField<RegistrationPersonalDetailsFragment> {
        public ApplyBankSuburbListField() {
            super("applyBankSuburbListPresenter", null, ApplyBankSuburbListPresenter.class);
        }

        @Override
        public void bind(RegistrationPersonalDetailsFragment target, MvpPresenter presenter) {
            // The suburb search presenter is stored in the fragment's applyBankSuburbListPresenter
            // field.
            target.applyBankSuburbListPresenter = (ApplyBankSuburbListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationPersonalDetailsFragment target) {
            return new ApplyBankSuburbListPresenter();
        }
    }

    public class RegisterSaveDetailsField extends PresenterField<RegistrationPersonalDetailsFragment> {
        public RegisterSaveDetailsField() {
            super("registerSaveDetailsPresenter", null, RegisterSaveDetailsPresenter.class);
        }

        @Override
        public void bind(RegistrationPersonalDetailsFragment target, MvpPresenter presenter) {
            // The save presenter assigned here is the one saveRegistration calls on the
            // non-passport route.
            target.registerSaveDetailsPresenter = (RegisterSaveDetailsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationPersonalDetailsFragment target) {
            return new RegisterSaveDetailsPresenter();
        }
    }

    public class AddressTypeField extends PresenterField<RegistrationPersonalDetailsFragment> {
        public AddressTypeField() {
            super("getAddressTypePresenter", null, GetAddressTypePresenter.class);
        }

        @Override
        public void bind(RegistrationPersonalDetailsFragment target, MvpPresenter presenter) {
            // The address-type presenter bound here serves the fourth request in the fragment's
            // load chain.
            target.getAddressTypePresenter = (GetAddressTypePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationPersonalDetailsFragment target) {
            return new GetAddressTypePresenter();
        }
    }

    public class NationalitiesField extends PresenterField<RegistrationPersonalDetailsFragment> {
        public NationalitiesField() {
            super("getNationalitiesPresenter", null, GetNationalitiesPresenter.class);
        }

        @Override
        public void bind(RegistrationPersonalDetailsFragment target, MvpPresenter presenter) {
            // The nationalities presenter bound here serves the third request of that chain,
            // started after genders succeed.
            target.getNationalitiesPresenter = (GetNationalitiesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationPersonalDetailsFragment target) {
            return new GetNationalitiesPresenter();
        }
    }

    public class CustomerTitlesListField extends PresenterField<RegistrationPersonalDetailsFragment> {
        public CustomerTitlesListField() {
            super("customerTitlesListPresenter", null, CustomerTitlesListPresenter.class);
        }

        @Override
        public void bind(RegistrationPersonalDetailsFragment target, MvpPresenter presenter) {
            target.customerTitlesListPresenter = (CustomerTitlesListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationPersonalDetailsFragment target) {
            return new CustomerTitlesListPresenter();
        }
    }
}
