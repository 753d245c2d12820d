/*
 * Connects fifteen presenter fields of BaseActivity to the Moxy presenter framework.
 * getPresenterFields returns one PresenterField per presenter. For each one, Moxy looks up a
 * stored instance by its tag and calls providePresenter only when none exists. It then calls bind
 * to write the instance into the matching activity field. Each providePresenter ignores its target
 * and builds a presenter with no arguments, so no presenter depends on activity state at creation.
 * Because bind assigns the activity's fields directly from this package, those fields cannot be
 * private and must keep the names used here.
 */
package za.co.melvono.africanbank;

import com.obledor.android.core.features.presenters.logout.LogoutPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.customnetwork.presenters.FensatiaGenericPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetConsentPollPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.LogsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.MessageListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SelvoNorPaymentValidateStatusPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PlayIntegrityPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PostConsentPollPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ProfileDetailsClientPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterOtpPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterSecurityOTPPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterSecurityPollPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SettingsVersionRequiredPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DalsalioRegisterPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DalsalioSignUpPresenter;

/**
 * The type argument ties every nested field class to BaseActivity, so bind and providePresenter
 * always receive that activity as target.
 */
public class BaseActivity$$PresentersBinder extends PresenterBinder<BaseActivity> {

    @Override
    public List<PresenterField<? super BaseActivity>> getPresenterFields() {
        // The capacity of 15 equals the number of adds that follow. Adding a sixteenth presenter
        // without changing it only causes one internal resize, not a failure.
        List<PresenterField<? super BaseActivity>> presenters = new ArrayList<>(15);

        // Moxy gets the list in this order. No providePresenter reads the activity or another
        // presenter, so the order affects only which presenter is created first.
        presenters.add(new ProfileDetailsClientPresenterField());
        presenters.add(new DalsalioSignUpPresenterField());
        presenters.add(new DalsalioRegisterPresenterField());
        presenters.add(new FensatiaGenericPresenterField());
        presenters.add(new RegisterSecurityOTPPresenterField());
        presenters.add(new RegisterSecurityPollPresenterField());
        presenters.add(new MessageListPresenterField());
        presenters.add(new LogoutPresenterField());
        presenters.add(new LogsPresenterField());
        presenters.add(new SettingsVersionRequiredPresenterField());
        presenters.add(new PostConsentPollPresenterField());
        presenters.add(new GetConsentPollPresenterField());
        presenters.add(new SelvoNorPaymentValidateStatusPresenterField());
        presenters.add(new PlayIntegrityPresenterField());
        presenters.add(new RegisterOtpPresenterField());

        return presenters;
    }

    /**
     * Every field class in this file repeats this shape. The constructor gives the tag and the
     * presenter class, bind casts and assigns, and providePresenter creates a fresh instance.
     */
    public class ProfileDetailsClientPresenterField extends PresenterField<BaseActivity> {

        public ProfileDetailsClientPresenterField() {
            // The tag matches the activity field name, and the class literal tells Moxy the
            // presenter type. The second constructor argument is passed as null.
            super("profileDetailsClientPresenter", null, ProfileDetailsClientPresenter.class);
        }

        @Override
        public void bind(BaseActivity target, MvpPresenter presenter) {
            // The raw MvpPresenter is cast to the concrete type. If a presenter of another type
            // were stored under this tag, this line would throw ClassCastException.
            target.profileDetailsClientPresenter = (ProfileDetailsClientPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BaseActivity target) {
            // Moxy calls this only when no presenter is stored for the tag. A created instance can
            // therefore outlive the activity object that first requested it.
            return new ProfileDetailsClientPresenter();
        }
    }

    public class DalsalioSignUpPresenterField extends PresenterField<BaseActivity> {
        public DalsalioSignUpPresenterField() {
            // Tag and class must stay paired. Changing the class literal without changing the
            // constructor call below would store one type and create another.
            super("dalsalioSignUpPresenter", null, DalsalioSignUpPresenter.class);
        }

        @Override
        public void bind(BaseActivity target, MvpPresenter presenter) {
            // Assignment overwrites whatever the field held before, so a recreated activity
            // receives the stored instance rather than a new one.
            target.dalsalioSignUpPresenter = (DalsalioSignUpPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BaseActivity target) {
            return new DalsalioSignUpPresenter();
        }
    }

    public class DalsalioRegisterPresenterField extends PresenterField<BaseActivity> {
        public DalsalioRegisterPresenterField() {
            super("dalsalioRegisterPresenter", null, DalsalioRegisterPresenter.class);
        }

        @Override
        public void bind(BaseActivity target, MvpPresenter presenter) {
            // The cast target and the class passed to the constructor are the same type, which
            // keeps this cast from failing.
            target.dalsalioRegisterPresenter = (DalsalioRegisterPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BaseActivity target) {
            return new DalsalioRegisterPresenter();
        }
    }

    public class FensatiaGenericPresenterField extends PresenterField<BaseActivity> {
        public FensatiaGenericPresenterField() {
            super("fensatiaGenericPresenter", null, FensatiaGenericPresenter.class);
        }

        @Override
        public void bind(BaseActivity target, MvpPresenter presenter) {
            target.fensatiaGenericPresenter = (FensatiaGenericPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BaseActivity target) {
            // Each call builds a new, independent instance, with no shared state between
            // activities.
            return new FensatiaGenericPresenter();
        }
    }

    public class RegisterSecurityOTPPresenterField extends PresenterField<BaseActivity> {
        public RegisterSecurityOTPPresenterField() {
            // The tag keeps the uppercase OTP spelling of the field. The separate
            // registerOtpPresenter entry later uses a different tag, so the two are stored apart.
            super("registerSecurityOTPPresenter", null, RegisterSecurityOTPPresenter.class);
        }

        @Override
        public void bind(BaseActivity target, MvpPresenter presenter) {
            target.registerSecurityOTPPresenter = (RegisterSecurityOTPPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BaseActivity target) {
            return new RegisterSecurityOTPPresenter();
        }
    }

    public class RegisterSecurityPollPresenterField extends PresenterField<BaseActivity> {
        public RegisterSecurityPollPresenterField() {
            // The polling presenter gets its own tag, so it is stored and restored separately from
            // the OTP presenter above.
            super("registerSecurityPollPresenter", null, RegisterSecurityPollPresenter.class);
        }

        @Override
        public void bind(BaseActivity target, MvpPresenter presenter) {
            target.registerSecurityPollPresenter = (RegisterSecurityPollPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BaseActivity target) {
            return new RegisterSecurityPollPresenter();
        }
    }

    public class MessageListPresenterField extends PresenterField<BaseActivity> {
        public MessageListPresenterField() {
            // This tag is messagesListPresenter, plural, matching the field name rather than the
            // class name MessageListPresenter. As with every tag here, it follows the field.
            super("messagesListPresenter", null, MessageListPresenter.class);
        }

        @Override
        public void bind(BaseActivity target, MvpPresenter presenter) {
            target.messagesListPresenter = (MessageListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BaseActivity target) {
            return new MessageListPresenter();
        }
    }

    public class LogoutPresenterField extends PresenterField<BaseActivity> {
        public LogoutPresenterField() {
            // LogoutPresenter comes from the shared core package rather than this app's
            // customnetwork presenters, yet it binds in exactly the same way.
            super("logoutPresenter", null, LogoutPresenter.class);
        }

        @Override
        public void bind(BaseActivity target, MvpPresenter presenter) {
            // The cast is to the raw LogoutPresenter type, so the presenter's type argument plays
            // no part in binding.
            target.logoutPresenter = (LogoutPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BaseActivity target) {
            // The diamond leaves the type argument to inference. The instance is returned as
            // MvpPresenter<?>, so nothing here depends on that argument.
            return new LogoutPresenter<>();
        }
    }

    public class LogsPresenterField extends PresenterField<BaseActivity> {
        public LogsPresenterField() {
            super("logsPresenter", null, LogsPresenter.class);
        }

        @Override
        public void bind(BaseActivity target, MvpPresenter presenter) {
            // Same assign-by-cast pattern. A missing or renamed logsPresenter field in
            // BaseActivity would stop this binder from compiling.
            target.logsPresenter = (LogsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BaseActivity target) {
            return new LogsPresenter();
        }
    }

    public class SettingsVersionRequiredPresenterField extends PresenterField<BaseActivity> {
        public SettingsVersionRequiredPresenterField() {
            super("settingsVersionRequiredPresenter", null, SettingsVersionRequiredPresenter.class);
        }

        @Override
        public void bind(BaseActivity target, MvpPresenter presenter) {
            target.settingsVersionRequiredPresenter = (SettingsVersionRequiredPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BaseActivity target) {
            // Built with no arguments, like every presenter here, so any data it needs must reach
            // it through later calls.
            return new SettingsVersionRequiredPresenter();
        }
    }

    public class PostConsentPollPresenterField extends PresenterField<BaseActivity> {
        public PostConsentPollPresenterField() {
            super("postConsentPollPresenter", null, PostConsentPollPresenter.class);
        }

        @Override
        public void bind(BaseActivity target, MvpPresenter presenter) {
            target.postConsentPollPresenter = (PostConsentPollPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BaseActivity target) {
            // The post and get consent presenters are distinct classes with distinct tags, so Moxy
            // holds one stored instance of each.
            return new PostConsentPollPresenter();
        }
    }

    public class GetConsentPollPresenterField extends PresenterField<BaseActivity> {
        public GetConsentPollPresenterField() {
            super("getConsentPollPresenter", null, GetConsentPollPresenter.class);
        }

        @Override
        public void bind(BaseActivity target, MvpPresenter presenter) {
            target.getConsentPollPresenter = (GetConsentPollPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BaseActivity target) {
            return new GetConsentPollPresenter();
        }
    }

    public class SelvoNorPaymentValidateStatusPresenterField extends PresenterField<BaseActivity> {
        public SelvoNorPaymentValidateStatusPresenterField() {
            // The long tag still has to equal the field name selvoNorPaymentValidateStatusPresenter
            // exactly.
            super("selvoNorPaymentValidateStatusPresenter", null, SelvoNorPaymentValidateStatusPresenter.class);
        }

        @Override
        public void bind(BaseActivity target, MvpPresenter presenter) {
            // The field name is the same long name used as the tag in the constructor above.
            target.selvoNorPaymentValidateStatusPresenter = (SelvoNorPaymentValidateStatusPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BaseActivity target) {
            // A fresh instance per call. Moxy reuses it through the tag instead of calling this
            // again while the instance is stored.
            return new SelvoNorPaymentValidateStatusPresenter();
        }
    }

    public class PlayIntegrityPresenterField extends PresenterField<BaseActivity> {
        public PlayIntegrityPresenterField() {
            super("playIntegrityPresenter", null, PlayIntegrityPresenter.class);
        }

        @Override
        public void bind(BaseActivity target, MvpPresenter presenter) {
            target.playIntegrityPresenter = (PlayIntegrityPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BaseActivity target) {
            // Created without the activity as an argument, so this presenter gets nothing from the
            // view when it is constructed.
            return new PlayIntegrityPresenter();
        }
    }

    public class RegisterOtpPresenterField extends PresenterField<BaseActivity> {
        public RegisterOtpPresenterField() {
            super("registerOtpPresenter", null, RegisterOtpPresenter.class);
        }

        @Override
        public void bind(BaseActivity target, MvpPresenter presenter) {
            // This is the last of the fifteen bindings. The field is distinct from
            // registerSecurityOTPPresenter despite the similar name.
            target.registerOtpPresenter = (RegisterOtpPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BaseActivity target) {
            // Mirrors the other providers. Every field class in this file returns a new instance
            // and never a shared one.
            return new RegisterOtpPresenter();
        }
    }
}
