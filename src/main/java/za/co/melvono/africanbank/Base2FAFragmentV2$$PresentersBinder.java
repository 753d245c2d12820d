/*
 * Supplies Moxy with the presenter fields to fill on a Base2FAFragmentV2: seven of its own,
 * followed by every field reported by BaseFragment's binder. Each inner field class pairs a tag
 * with a presenter class. The tag equals the fragment's field name. providePresenter creates a new
 * presenter, and bind casts the presenter it is given and writes it into the matching
 * package-private field. The fragment's presenter fields stay null until bind has run for them, so
 * the fragment must not send requests before binding.
 */
package za.co.melvono.africanbank;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.customnetwork.presenters.GetConsentPollPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PopiaOtpPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PopiaPollGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PostConsentPollPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterCreateOmniV2Presenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterInitializePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterOtpPresenter;

/**
 * The field classes below are non-static inner classes, so they can only be created through an
 * instance of this binder, which getPresenterFields does on each call.
 */
public class Base2FAFragmentV2$$PresentersBinder extends PresenterBinder<Base2FAFragmentV2> {

    @Override
    public List<PresenterField<? super Base2FAFragmentV2>> getPresenterFields() {
        // A capacity of 7 fits the fragment's own fields; the list grows past it when the parent's
        // fields are appended.
        List<PresenterField<? super Base2FAFragmentV2>> target = new ArrayList<>(7);
        // The order follows the index list in each field's doc comment, [0] to [6]; the parent's
        // fields always come after these seven.
        target.add(new PostConsentPollField());
        target.add(new GetConsentPollField());
        target.add(new RegisterInitializeField());
        target.add(new RegisterCreateOmniV2Field());
        target.add(new RegisterOtpField());
        target.add(new PopiaPollGetField());
        target.add(new PopiaOtpField());

        // A new BaseFragment binder is built on every call and its fields are added last, so
        // presenters declared with @InjectPresenter in BaseFragment are bound on this fragment as
        // well; each call returns a new list.
        target.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return target;
    }

    /**
     * <pre>
     * Presenter binders:
     * [0] postConsentPollPresenter:za.co.melvono.africanbank.customnetwork.presenters.PostConsentPollPresenter
     * [1] getConsentPollPresenter:za.co.melvono.africanbank.customnetwork.presenters.GetConsentPollPresenter
     * [2] registerInitializePresenter:za.co.melvono.africanbank.customnetwork.presenters.RegisterInitializePresenter
     * [3] registerCreateOmniV2Presenter:za.co.melvono.africanbank.customnetwork.presenters.RegisterCreateOmniV2Presenter
     * [4] registerOtpPresenter:za.co.melvono.africanbank.customnetwork.presenters.RegisterOtpPresenter
     * [5] popiaPollGetPresenter:za.co.melvono.africanbank.customnetwork.presenters.PopiaPollGetPresenter
     * [6] popiaOtpPresenter:za.co.melvono.africanbank.customnetwork.presenters.PopiaOtpPresenter
     * </pre>
     */
    public class PostConsentPollField extends PresenterField<Base2FAFragmentV2> {
        public PostConsentPollField() {
            // The tag "postConsentPollPresenter" matches the fragment field written in bind; the
            // second constructor argument is passed as null, and the class argument names the
            // presenter type.
            super("postConsentPollPresenter", null, PostConsentPollPresenter.class);
        }

        @Override
        public void bind(Base2FAFragmentV2 target, MvpPresenter presenter) {
            // The cast succeeds only when the presenter passed in is a PostConsentPollPresenter;
            // any other type throws ClassCastException here.
            target.postConsentPollPresenter = (PostConsentPollPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Base2FAFragmentV2 target) {
            // The target is ignored, and a new presenter is built with no arguments, so no
            // reference to the fragment is handed to the presenter here.
            return new PostConsentPollPresenter();
        }
    }

    /**
     * <pre>
     * Presenter binders:
     * [0] postConsentPollPresenter:za.co.melvono.africanbank.customnetwork.presenters.PostConsentPollPresenter
     * [1] getConsentPollPresenter:za.co.melvono.africanbank.customnetwork.presenters.GetConsentPollPresenter
     * [2] registerInitializePresenter:za.co.melvono.africanbank.customnetwork.presenters.RegisterInitializePresenter
     * [3] registerCreateOmniV2Presenter:za.co.melvono.africanbank.customnetwork.presenters.RegisterCreateOmniV2Presenter
     * [4] registerOtpPresenter:za.co.melvono.africanbank.customnetwork.presenters.RegisterOtpPresenter
     * [5] popiaPollGetPresenter:za.co.melvono.africanbank.customnetwork.presenters.PopiaPollGetPresenter
     * [6] popiaOtpPresenter:za.co.melvono.africanbank.customnetwork.presenters.PopiaOtpPresenter
     * </pre>
     */
    public class GetConsentPollField extends PresenterField<Base2FAFragmentV2> {
        public GetConsentPollField() {
            // Same pattern for the consent-poll reader; the tag equals the field name
            // getConsentPollPresenter.
            super("getConsentPollPresenter", null, GetConsentPollPresenter.class);
        }

        @Override
        public void bind(Base2FAFragmentV2 target, MvpPresenter presenter) {
            // Once this is set, sendPollRequest can route RequestGetConsentPoll objects through
            // this presenter.
            target.getConsentPollPresenter = (GetConsentPollPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Base2FAFragmentV2 target) {
            // Built with the no-argument constructor, like every presenter in this binder.
            return new GetConsentPollPresenter();
        }
    }

    /**
     * <pre>
     * Presenter binders:
     * [0] postConsentPollPresenter:za.co.melvono.africanbank.customnetwork.presenters.PostConsentPollPresenter
     * [1] getConsentPollPresenter:za.co.melvono.africanbank.customnetwork.presenters.GetConsentPollPresenter
     * [2] registerInitializePresenter:za.co.melvono.africanbank.customnetwork.presenters.RegisterInitializePresenter
     * [3] registerCreateOmniV2Presenter:za.co.melvono.africanbank.customnetwork.presenters.RegisterCreateOmniV2Presenter
     * [4] registerOtpPresenter:za.co.melvono.africanbank.customnetwork.presenters.RegisterOtpPresenter
     * [5] popiaPollGetPresenter:za.co.melvono.africanbank.customnetwork.presenters.PopiaPollGetPresenter
     * [6] popiaOtpPresenter:za.co.melvono.africanbank.customnetwork.presenters.PopiaOtpPresenter
     * </pre>
     */
    public class RegisterInitializeField extends PresenterField<Base2FAFragmentV2> {
        public RegisterInitializeField() {
            // The tag matches the registerInitializePresenter field that bind assigns.
            super("registerInitializePresenter", null, RegisterInitializePresenter.class);
        }

        @Override
        public void bind(Base2FAFragmentV2 target, MvpPresenter presenter) {
            // sendPollRequest uses this field for RequestRegisterInitialize objects, so it must be
            // bound before the first poll of a flow that returns such a request.
            target.registerInitializePresenter = (RegisterInitializePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Base2FAFragmentV2 target) {
            return new RegisterInitializePresenter();
        }
    }

    /**
     * <pre>
     * Presenter binders:
     * [0] postConsentPollPresenter:za.co.melvono.africanbank.customnetwork.presenters.PostConsentPollPresenter
     * [1] getConsentPollPresenter:za.co.melvono.africanbank.customnetwork.presenters.GetConsentPollPresenter
     * [2] registerInitializePresenter:za.co.melvono.africanbank.customnetwork.presenters.RegisterInitializePresenter
     * [3] registerCreateOmniV2Presenter:za.co.melvono.africanbank.customnetwork.presenters.RegisterCreateOmniV2Presenter
     * [4] registerOtpPresenter:za.co.melvono.africanbank.customnetwork.presenters.RegisterOtpPresenter
     * [5] popiaPollGetPresenter:za.co.melvono.africanbank.customnetwork.presenters.PopiaPollGetPresenter
     * [6] popiaOtpPresenter:za.co.melvono.africanbank.customnetwork.presenters.PopiaOtpPresenter
     * </pre>
     */
    public class RegisterCreateOmniV2Field extends PresenterField<Base2FAFragmentV2> {
        public RegisterCreateOmniV2Field() {
            // The tag registerCreateOmniV2Presenter matches the field name; as in the other
            // fields, the second argument is passed as null.
            super("registerCreateOmniV2Presenter", null, RegisterCreateOmniV2Presenter.class);
        }

        @Override
        public void bind(Base2FAFragmentV2 target, MvpPresenter presenter) {
            // The fragment dispatches RequestRegisterCreateOmniV2 objects to this field in
            // sendPollRequest.
            target.registerCreateOmniV2Presenter = (RegisterCreateOmniV2Presenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Base2FAFragmentV2 target) {
            // A new presenter instance is created for each providePresenter call; the target
            // parameter is unused.
            return new RegisterCreateOmniV2Presenter();
        }
    }

    /**
     * <pre>
     * Presenter binders:
     * [0] postConsentPollPresenter:za.co.melvono.africanbank.customnetwork.presenters.PostConsentPollPresenter
     * [1] getConsentPollPresenter:za.co.melvono.africanbank.customnetwork.presenters.GetConsentPollPresenter
     * [2] registerInitializePresenter:za.co.melvono.africanbank.customnetwork.presenters.RegisterInitializePresenter
     * [3] registerCreateOmniV2Presenter:za.co.melvono.africanbank.customnetwork.presenters.RegisterCreateOmniV2Presenter
     * [4] registerOtpPresenter:za.co.melvono.africanbank.customnetwork.presenters.RegisterOtpPresenter
     * [5] popiaPollGetPresenter:za.co.melvono.africanbank.customnetwork.presenters.PopiaPollGetPresenter
     * [6] popiaOtpPresenter:za.co.melvono.africanbank.customnetwork.presenters.PopiaOtpPresenter
     * </pre>
     */
    public class RegisterOtpField extends PresenterField<Base2FAFragmentV2> {
        public RegisterOtpField() {
            // The tag registerOtpPresenter ties this entry to the fragment field used for
            // RequestRegisterOTP objects.
            super("registerOtpPresenter", null, RegisterOtpPresenter.class);
        }

        @Override
        public void bind(Base2FAFragmentV2 target, MvpPresenter presenter) {
            // Written here and read in sendOtpRequest, which is the only code in the fragment that
            // uses this presenter.
            target.registerOtpPresenter = (RegisterOtpPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Base2FAFragmentV2 target) {
            // Returns a fresh RegisterOtpPresenter; the cast in bind expects exactly this type
            // back.
            return new RegisterOtpPresenter();
        }
    }

    /**
     * <pre>
     * Presenter binders:
     * [0] postConsentPollPresenter:za.co.melvono.africanbank.customnetwork.presenters.PostConsentPollPresenter
     * [1] getConsentPollPresenter:za.co.melvono.africanbank.customnetwork.presenters.GetConsentPollPresenter
     * [2] registerInitializePresenter:za.co.melvono.africanbank.customnetwork.presenters.RegisterInitializePresenter
     * [3] registerCreateOmniV2Presenter:za.co.melvono.africanbank.customnetwork.presenters.RegisterCreateOmniV2Presenter
     * [4] registerOtpPresenter:za.co.melvono.africanbank.customnetwork.presenters.RegisterOtpPresenter
     * [5] popiaPollGetPresenter:za.co.melvono.africanbank.customnetwork.presenters.PopiaPollGetPresenter
     * [6] popiaOtpPresenter:za.co.melvono.africanbank.customnetwork.presenters.PopiaOtpPresenter
     * </pre>
     */
    public class PopiaPollGetField extends PresenterField<Base2FAFragmentV2> {
        public PopiaPollGetField() {
            // The tag popiaPollGetPresenter matches the fragment field used for
            // RequestPopiaPollGet requests.
            super("popiaPollGetPresenter", null, PopiaPollGetPresenter.class);
        }

        @Override
        public void bind(Base2FAFragmentV2 target, MvpPresenter presenter) {
            // sendPollRequest calls poll on this field, so it must be bound before a subclass
            // returns a RequestPopiaPollGet.
            target.popiaPollGetPresenter = (PopiaPollGetPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Base2FAFragmentV2 target) {
            // Creates the presenter without reference to the target fragment.
            return new PopiaPollGetPresenter();
        }
    }

    /**
     * <pre>
     * Presenter binders:
     * [0] postConsentPollPresenter:za.co.melvono.africanbank.customnetwork.presenters.PostConsentPollPresenter
     * [1] getConsentPollPresenter:za.co.melvono.africanbank.customnetwork.presenters.GetConsentPollPresenter
     * [2] registerInitializePresenter:za.co.melvono.africanbank.customnetwork.presenters.RegisterInitializePresenter
     * [3] registerCreateOmniV2Presenter:za.co.melvono.africanbank.customnetwork.presenters.RegisterCreateOmniV2Presenter
     * [4] registerOtpPresenter:za.co.melvono.africanbank.customnetwork.presenters.RegisterOtpPresenter
     * [5] popiaPollGetPresenter:za.co.melvono.africanbank.customnetwork.presenters.PopiaPollGetPresenter
     * [6] popiaOtpPresenter:za.co.melvono.africanbank.customnetwork.presenters.PopiaOtpPresenter
     * </pre>
     */
    public class PopiaOtpField extends PresenterField<Base2FAFragmentV2> {
        public PopiaOtpField() {
            // The last of the seven entries; its tag popiaOtpPresenter names the field for
            // RequestPopiaOtp submissions.
            super("popiaOtpPresenter", null, PopiaOtpPresenter.class);
        }

        @Override
        public void bind(Base2FAFragmentV2 target, MvpPresenter presenter) {
            // Read by sendOtpRequest when the subclass's OTP request is a RequestPopiaOtp.
            target.popiaOtpPresenter = (PopiaOtpPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Base2FAFragmentV2 target) {
            // Like the other six providers, this returns a new instance and does not look at the
            // target.
            return new PopiaOtpPresenter();
        }
    }
}
