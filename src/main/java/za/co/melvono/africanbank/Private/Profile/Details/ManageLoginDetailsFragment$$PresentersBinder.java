/*
 * Connects the fragment's five presenter fields to Moxy. Each inner field class names a fragment
 * field, supplies a new presenter instance when one is needed, and, in bind, writes the presenter
 * into that field with a cast. getPresenterFields lists the fragment's own fields first and then
 * appends the fields declared for BaseFragment, so the fragment receives its own presenters and
 * the inherited ones.
 */
package za.co.melvono.africanbank.Private.Profile.Details;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ChangePasswordAuthorizationPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ChangePinAuthorizationPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FraudnetSubmitPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ManageChangePasswordPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ManageChangePinPresenter;

/**
 * The bind methods write straight into the fragment's package-private presenter fields, so this
 * binder only compiles while it sits in the same package. Renaming a presenter field in the
 * fragment means changing the matching tag string and bind assignment here.
 */
public class ManageLoginDetailsFragment$$PresentersBinder extends PresenterBinder<ManageLoginDetailsFragment> {
    /**
     * The tag string passed to super matches the fragment field name, and the class argument must
     * be the type that providePresenter returns.
     */
    public class ManageChangePinPresenterField extends PresenterField<ManageLoginDetailsFragment> {
        public ManageChangePinPresenterField() {
            super("manageChangePinPresenter", null, ManageChangePinPresenter.class);
        }

        @Override
        public void bind(ManageLoginDetailsFragment target, MvpPresenter presenter) {
            // The cast only succeeds if Moxy passes back the ManageChangePinPresenter that
            // providePresenter created for this field. Any other presenter type here would throw
            // ClassCastException.
            target.manageChangePinPresenter = (za.co.melvono.africanbank.customnetwork.presenters.ManageChangePinPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageLoginDetailsFragment target) {
            // The target fragment is not used, so every presenter is built with its no-argument
            // constructor and takes no state from the fragment.
            return new ManageChangePinPresenter();
        }

    }

    public class ManageChangePasswordPresenterField extends PresenterField<ManageLoginDetailsFragment> {
        public ManageChangePasswordPresenterField() {
            super("manageChangePasswordPresenter", null, ManageChangePasswordPresenter.class);
        }

        @Override
        public void bind(ManageLoginDetailsFragment target, MvpPresenter presenter) {
            target.manageChangePasswordPresenter = (za.co.melvono.africanbank.customnetwork.presenters.ManageChangePasswordPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageLoginDetailsFragment target) {
            return new ManageChangePasswordPresenter();
        }

    }

    public class FraudnetSubmitPresenterField extends PresenterField<ManageLoginDetailsFragment> {
        public FraudnetSubmitPresenterField() {
            super("fraudnetSubmitPresenter", null, FraudnetSubmitPresenter.class);
        }

        @Override
        public void bind(ManageLoginDetailsFragment target, MvpPresenter presenter) {
            // The same cast-and-assign pattern as the other fields, here for the
            // FraudnetSubmitPresenter.
            target.fraudnetSubmitPresenter = (FraudnetSubmitPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageLoginDetailsFragment target) {
            return new FraudnetSubmitPresenter();
        }

    }

    public class ChangePinAuthorizationPresenterField extends PresenterField<ManageLoginDetailsFragment> {
        public ChangePinAuthorizationPresenterField() {
            super("changePinAuthorizationPresenter", null, ChangePinAuthorizationPresenter.class);
        }

        @Override
        public void bind(ManageLoginDetailsFragment target, MvpPresenter presenter) {
            target.changePinAuthorizationPresenter = (ChangePinAuthorizationPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageLoginDetailsFragment target) {
            return new ChangePinAuthorizationPresenter();
        }

    }

    public class ChangePasswordAuthorizationPresenterField extends PresenterField<ManageLoginDetailsFragment> {
        public ChangePasswordAuthorizationPresenterField() {
            super("changePasswordAuthorizationPresenter", null, ChangePasswordAuthorizationPresenter.class);
        }

        @Override
        public void bind(ManageLoginDetailsFragment target, MvpPresenter presenter) {
            target.changePasswordAuthorizationPresenter = (ChangePasswordAuthorizationPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageLoginDetailsFragment target) {
            return new ChangePasswordAuthorizationPresenter();
        }

    }

    /**
     * The order of this list sets the order in which Moxy visits the fields when it binds
     * presenters to the fragment.
     */
    @Override
    public List<PresenterField<? super ManageLoginDetailsFragment>> getPresenterFields() {
        // The initial capacity of 5 covers only this class's own fields. The list grows when the
        // base fragment's fields are appended.
        List<PresenterField<? super ManageLoginDetailsFragment>> presenters = new ArrayList<>(5);
        presenters.add(new ManageChangePinPresenterField());
        presenters.add(new ManageChangePasswordPresenterField());
        presenters.add(new FraudnetSubmitPresenterField());
        presenters.add(new ChangePinAuthorizationPresenterField());
        presenters.add(new ChangePasswordAuthorizationPresenterField());
        // A new BaseFragment binder supplies the inherited presenter fields. Adding them last
        // keeps this fragment's five fields at the front of the list.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }
}
