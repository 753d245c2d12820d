/*
 * Tells the Moxy presenter framework which presenters the registration wrap-up fragment needs, and
 * how to create and attach them. getPresenterFields returns one PresenterField per presenter field
 * of the fragment, followed by the base fragment's fields. Each PresenterField builds a new
 * presenter in providePresenter. In bind it casts that presenter and stores it in the fragment's
 * public field of the same type. The fragment fields must therefore stay public and keep these
 * exact types, or the casts and assignments here fail.
 */
package za.co.melvono.africanbank.Public.Login.Registration;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterAuthenticationMethodPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterDocumentsAcceptTermsConditionPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterLockUserPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterPassportResumeProcessPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterSingleDocumentPresenter;

/**
 * Typed to the wrap-up fragment, so every descriptor it returns can write into that fragment's
 * fields directly.
 */
public class RegistrationStep6WrapUpFragment$$PresentersBinder extends PresenterBinder<RegistrationStep6WrapUpFragment> {

    @Override
    public List<PresenterField<? super RegistrationStep6WrapUpFragment>> getPresenterFields() {
        // Five is only the starting capacity for the fragment's own descriptors; the list grows
        // when the base fragment's descriptors are appended.
        List<PresenterField<? super RegistrationStep6WrapUpFragment>> presenters = new ArrayList<>(5);

        presenters.add(new SingleDocumentPresenterField());
        presenters.add(new DocumentsAcceptTermsPresenterField());
        presenters.add(new AuthenticationMethodPresenterField());
        presenters.add(new PassportResumeProcessPresenterField());
        presenters.add(new LockUserPresenterField());
        // Appending the base binder's descriptors last lets presenters declared on the base
        // fragment be created and bound for this fragment too.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }

    /**
     * Each nested descriptor has the same shape: its constructor passes a string tag, a null
     * second argument and the presenter class to PresenterField, bind stores the presenter in one
     * fragment field, and providePresenter makes the instance.
     */
    public class SingleDocumentPresenterField extends PresenterField<RegistrationStep6WrapUpFragment> {
        public SingleDocumentPresenterField() {
            super("registerSingleDocumentPresenter", null, RegisterSingleDocumentPresenter.class);
        }

        @Override
        public void bind(RegistrationStep6WrapUpFragment target, MvpPresenter presenter) {
            // The cast assumes the framework hands back a presenter of this descriptor's class;
            // any other type raises ClassCastException.
            target.registerSingleDocumentPresenter = (RegisterSingleDocumentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationStep6WrapUpFragment target) {
            // The target argument is not read; each call returns a fresh presenter built with no
            // arguments.
            return new RegisterSingleDocumentPresenter();
        }
    }

    public class DocumentsAcceptTermsPresenterField extends PresenterField<RegistrationStep6WrapUpFragment> {
        public DocumentsAcceptTermsPresenterField() {
            super("registerDocumentsAcceptTermsConditionPresenter", null, RegisterDocumentsAcceptTermsConditionPresenter.class);
        }

        @Override
        public void bind(RegistrationStep6WrapUpFragment target, MvpPresenter presenter) {
            target.registerDocumentsAcceptTermsConditionPresenter = (RegisterDocumentsAcceptTermsConditionPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationStep6WrapUpFragment target) {
            return new RegisterDocumentsAcceptTermsConditionPresenter();
        }
    }

    public class AuthenticationMethodPresenterField extends PresenterField<RegistrationStep6WrapUpFragment> {
        public AuthenticationMethodPresenterField() {
            super("registerAuthenticationMethodPresenter", null, RegisterAuthenticationMethodPresenter.class);
        }

        @Override
        public void bind(RegistrationStep6WrapUpFragment target, MvpPresenter presenter) {
            target.registerAuthenticationMethodPresenter = (RegisterAuthenticationMethodPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationStep6WrapUpFragment target) {
            return new RegisterAuthenticationMethodPresenter();
        }
    }

    public class PassportResumeProcessPresenterField extends PresenterField<RegistrationStep6WrapUpFragment> {
        public PassportResumeProcessPresenterField() {
            super("registerPassportResumeProcessPresenter", null, RegisterPassportResumeProcessPresenter.class);
        }

        @Override
        public void bind(RegistrationStep6WrapUpFragment target, MvpPresenter presenter) {
            target.registerPassportResumeProcessPresenter = (RegisterPassportResumeProcessPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationStep6WrapUpFragment target) {
            return new RegisterPassportResumeProcessPresenter();
        }
    }

    public class LockUserPresenterField extends PresenterField<RegistrationStep6WrapUpFragment> {
        public LockUserPresenterField() {
            // The tag string matches the name of the fragment field this descriptor fills, as in
            // the other four descriptors.
            super("registerLockUserPresenter", null, RegisterLockUserPresenter.class);
        }

        @Override
        public void bind(RegistrationStep6WrapUpFragment target, MvpPresenter presenter) {
            target.registerLockUserPresenter = (RegisterLockUserPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationStep6WrapUpFragment target) {
            return new RegisterLockUserPresenter();
        }
    }
}
