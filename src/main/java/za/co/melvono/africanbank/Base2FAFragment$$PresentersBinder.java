/*
 * Tells the MVP presenter framework which presenters to inject into a Base2FAFragment. It holds
 * one field descriptor for the OTP presenter and one for the poll presenter; each creates its
 * presenter and assigns it to the matching fragment field. The returned list also carries
 * BaseFragment's descriptors, so presenters declared in the superclass are bound too.
 */
package za.co.melvono.africanbank;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.customnetwork.presenters.RegisterSecurityOTPPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterSecurityPollPresenter;

public class Base2FAFragment$$PresentersBinder extends PresenterBinder<Base2FAFragment> {
    @Override
    public List<PresenterField<? super Base2FAFragment>> getPresenterFields() {
        // Capacity 2 covers only this class's fields; addAll grows the list for BaseFragment's
        // descriptors.
        List<PresenterField<? super Base2FAFragment>> presenters = new ArrayList<>(2);

        presenters.add(new OtpPresenterField());
        presenters.add(new PollPresenterField());

        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class OtpPresenterField extends PresenterField<Base2FAFragment> {
        public OtpPresenterField() {
            super("registerSecurityOTPPresenter", null, RegisterSecurityOTPPresenter.class);
        }

        @Override
        public void bind(Base2FAFragment delegate, MvpPresenter presenter) {
            // Writes the fragment's package-private field directly, which works because this
            // binder is in the same package as Base2FAFragment.
            delegate.registerSecurityOTPPresenter = (RegisterSecurityOTPPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Base2FAFragment delegate) {
            // Each call builds a new presenter; the framework decides when this is called and when
            // bind receives the result.
            return new RegisterSecurityOTPPresenter();
        }
    }

    public class PollPresenterField extends PresenterField<Base2FAFragment> {
        public PollPresenterField() {
            super("registerSecurityPollPresenter", null, RegisterSecurityPollPresenter.class);
        }

        @Override
        public void bind(Base2FAFragment delegate, MvpPresenter presenter) {
            delegate.registerSecurityPollPresenter = (RegisterSecurityPollPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Base2FAFragment delegate) {
            return new RegisterSecurityPollPresenter();
        }
    }
}
