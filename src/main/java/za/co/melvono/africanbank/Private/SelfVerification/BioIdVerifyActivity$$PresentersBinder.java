/*
 * Describes to Moxy the five presenters BioIdVerifyActivity holds, how each is created, and which
 * activity field receives it. Every nested descriptor creates a new presenter in providePresenter
 * and casts it into its field in bind. getPresenterFields returns these five descriptors followed
 * by those from PublicActivity's binder, so presenters declared on the base activity are bound
 * too. Any presenter field added to the activity needs a matching descriptor here and an entry in
 * that list, or it stays null.
 */
package za.co.melvono.africanbank.Private.SelfVerification;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.Public.PublicActivity$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.FirstLoginResumeProcessPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterResumeProcessPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SelfVerificationCreditBioIdPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SelfVerificationForgotPinPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SelfVerificationPresenter;

public class BioIdVerifyActivity$$PresentersBinder extends PresenterBinder<BioIdVerifyActivity> {

    /**
     * The first constructor argument is the activity's field name, followed by no extra id and the
     * presenter class.
     */
    public class FirstLoginResumeProcessPresenterField extends PresenterField<BioIdVerifyActivity> {
        public FirstLoginResumeProcessPresenterField() {
            super("firstLoginResumeProcessPresenter", null, FirstLoginResumeProcessPresenter.class);
        }

        @Override
        public void bind(BioIdVerifyActivity target, MvpPresenter presenter) {
            target.firstLoginResumeProcessPresenter = (FirstLoginResumeProcessPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BioIdVerifyActivity target) {
            return new FirstLoginResumeProcessPresenter();
        }
    }
    /**
     * The tag is "selfRegisterResumeProcessPresenter", matching the activity field name rather
     * than the presenter class name. bind writes into that field, so renaming one requires
     * renaming both.
     */
    public class RegisterResumeProcessPresenterField extends PresenterField<BioIdVerifyActivity> {
        public RegisterResumeProcessPresenterField() {
            super("selfRegisterResumeProcessPresenter", null, RegisterResumeProcessPresenter.class);
        }

        @Override
        public void bind(BioIdVerifyActivity target, MvpPresenter presenter) {
            target.selfRegisterResumeProcessPresenter = (RegisterResumeProcessPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BioIdVerifyActivity target) {
            return new RegisterResumeProcessPresenter();
        }
    }
    /**
     * This presenter serves the default path and the register-with-apply path in the activity.
     */
    public class SelfVerificationPresenterField extends PresenterField<BioIdVerifyActivity> {
        public SelfVerificationPresenterField() {
            super("selfVerificationPresenter", null, SelfVerificationPresenter.class);
        }

        @Override
        public void bind(BioIdVerifyActivity target, MvpPresenter presenter) {
            target.selfVerificationPresenter = (SelfVerificationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BioIdVerifyActivity target) {
            return new SelfVerificationPresenter();
        }
    }
    /**
     * Bound for the credit path, which the activity picks from an intent extra.
     */
    public class SelfVerificationCreditBioIdPresenterField extends PresenterField<BioIdVerifyActivity> {
        public SelfVerificationCreditBioIdPresenterField() {
            super("selfVerificationCreditBioIdPresenter", null, SelfVerificationCreditBioIdPresenter.class);
        }

        @Override
        public void bind(BioIdVerifyActivity target, MvpPresenter presenter) {
            target.selfVerificationCreditBioIdPresenter = (SelfVerificationCreditBioIdPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BioIdVerifyActivity target) {
            return new SelfVerificationCreditBioIdPresenter();
        }
    }
    /**
     * Bound for the forgot-PIN path.
     */
    public class SelfVerificationForgotPinPresenterField extends PresenterField<BioIdVerifyActivity> {
        public SelfVerificationForgotPinPresenterField() {
            super("selfVerificationForgotPinPresenter", null, SelfVerificationForgotPinPresenter.class);
        }

        @Override
        public void bind(BioIdVerifyActivity target, MvpPresenter presenter) {
            target.selfVerificationForgotPinPresenter = (SelfVerificationForgotPinPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BioIdVerifyActivity target) {
            return new SelfVerificationForgotPinPresenter();
        }
    }
    /**
     * Returns the five local descriptors, then the base activity's descriptors.
     */
    @Override
    public List<PresenterField<? super BioIdVerifyActivity>> getPresenterFields() {
        // The capacity of 5 is only an initial size; the list grows when the base fields are
        // added.
        List<PresenterField<? super BioIdVerifyActivity>> presenters = new ArrayList(5);
        presenters.add(new SelfVerificationForgotPinPresenterField());
        presenters.add(new SelfVerificationCreditBioIdPresenterField());
        presenters.add(new SelfVerificationPresenterField());
        presenters.add(new RegisterResumeProcessPresenterField());
        presenters.add(new FirstLoginResumeProcessPresenterField());
        // Without this line, presenters declared in PublicActivity would never be created or
        // assigned.
        presenters.addAll(new PublicActivity$$PresentersBinder().getPresenterFields());
        return presenters;
    }
}
