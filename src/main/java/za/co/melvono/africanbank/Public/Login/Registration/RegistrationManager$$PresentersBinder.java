/*
 * Lets the Moxy presenter library create the five presenters of RegistrationManager and place them
 * into its annotated fields, plus any presenters its base fragment declares. Each nested field
 * class ties a tag to a presenter class. It builds a fresh presenter in providePresenter and casts
 * and assigns it into the matching field of the target in bind. getPresenterFields hands the
 * library the full list, with this fragment's own entries first and the base fragment's entries
 * after them.
 */
package za.co.melvono.africanbank.Public.Login.Registration;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.IdentifiiGetMessagePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterApplicationMovePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterInitializeSelfiePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterSelfiePollPresenter;

public class RegistrationManager$$PresentersBinder extends PresenterBinder<RegistrationManager> {

    /**
     * The tag passed to super matches the target's field name. The class literal must match the
     * type that bind casts to, or the cast there fails.
     */
    public class RegisterApplicationMoveField extends PresenterField<RegistrationManager> {
        public RegisterApplicationMoveField() {
            super("registerApplicationMovePresenter", null, RegisterApplicationMovePresenter.class);
        }

        @Override
        public void bind(RegistrationManager target, MvpPresenter presenter) {
            // The cast holds because the presenter reaching bind is of the class given in the
            // constructor. It writes straight into the package-private field, so the field must
            // stay non-private.
            target.registerApplicationMovePresenter = (RegisterApplicationMovePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationManager target) {
            // The target is not read. Every call returns a new presenter with no constructor
            // arguments.
            return new RegisterApplicationMovePresenter();
        }
    }

    /**
     * Same pattern as the application-move entry, for the presenter that
     * RegistrationManager.cancelRegistration uses.
     */
    public class RegisterCancelField extends PresenterField<RegistrationManager> {
        public RegisterCancelField() {
            super("registerCancelPresenter", null, RegisterCancelPresenter.class);
        }

        @Override
        public void bind(RegistrationManager target, MvpPresenter presenter) {
            target.registerCancelPresenter = (RegisterCancelPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationManager target) {
            return new RegisterCancelPresenter();
        }
    }

    /**
     * Same pattern, for the presenter that sends the selfie poll requests.
     */
    public class RegisterSelfiePollField extends PresenterField<RegistrationManager> {
        public RegisterSelfiePollField() {
            super("registerSelfiePollPresenter", null, RegisterSelfiePollPresenter.class);
        }

        @Override
        public void bind(RegistrationManager target, MvpPresenter presenter) {
            target.registerSelfiePollPresenter = (RegisterSelfiePollPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationManager target) {
            return new RegisterSelfiePollPresenter();
        }
    }

    public class RegisterInitializeSelfieField extends PresenterField<RegistrationManager> {
        public RegisterInitializeSelfieField() {
            super("registerInitializeSelfiePresenter", null, RegisterInitializeSelfiePresenter.class);
        }

        @Override
        public void bind(RegistrationManager target, MvpPresenter presenter) {
            target.registerInitializeSelfiePresenter = (RegisterInitializeSelfiePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationManager target) {
            return new RegisterInitializeSelfiePresenter();
        }
    }

    public class IdentifiiGetMessageField extends PresenterField<RegistrationManager> {
        public IdentifiiGetMessageField() {
            super("identifiiGetMessagePresenter", null, IdentifiiGetMessagePresenter.class);
        }

        @Override
        public void bind(RegistrationManager target, MvpPresenter presenter) {
            target.identifiiGetMessagePresenter = (IdentifiiGetMessagePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationManager target) {
            return new IdentifiiGetMessagePresenter();
        }
    }

    @Override
    public List<PresenterField<? super RegistrationManager>> getPresenterFields() {
        // The initial capacity of 5 covers only this fragment's own entries. The list grows when
        // the base fragment's entries are added.
        List<PresenterField<? super RegistrationManager>> presenters = new ArrayList<>(5);
        presenters.add(new RegisterApplicationMoveField());
        presenters.add(new RegisterCancelField());
        presenters.add(new RegisterSelfiePollField());
        presenters.add(new RegisterInitializeSelfieField());
        presenters.add(new IdentifiiGetMessageField());
        // The base fragment's entries go after this fragment's own, so a new instance of that
        // binder is created on each call.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

}
