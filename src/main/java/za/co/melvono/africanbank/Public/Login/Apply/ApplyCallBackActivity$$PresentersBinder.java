/*
 * Tells Moxy which presenters ApplyCallBackActivity holds. getPresenterFields lists the
 * call-me-back field first, then every field listed for PublicActivity. Each field supplies a new
 * presenter and writes it into the activity.
 */
package za.co.melvono.africanbank.Public.Login.Apply;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.Public.PublicActivity$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.CallMeBackApplyPresenter;

public class ApplyCallBackActivity$$PresentersBinder extends PresenterBinder<ApplyCallBackActivity> {
    @Override
    public List<PresenterField<? super ApplyCallBackActivity>> getPresenterFields() {
        List<PresenterField<? super ApplyCallBackActivity>> presenters = new ArrayList<>(1);
        presenters.add(new CallMeBackApplyPresenterField());
        // Appended after the activity's own field so presenters declared on PublicActivity are
        // injected too; the list grows past its starting capacity of one.
        presenters.addAll(new PublicActivity$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class CallMeBackApplyPresenterField extends PresenterField<ApplyCallBackActivity> {
        public CallMeBackApplyPresenterField() {
            super("callMeBackApplyPresenter", null, CallMeBackApplyPresenter.class);
        }

        @Override
        public void bind(ApplyCallBackActivity target, MvpPresenter presenter) {
            // Writes straight to the package-private field, so that field must stay non-private,
            // in this package and of this type.
            target.callMeBackApplyPresenter = (CallMeBackApplyPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyCallBackActivity delegate) {
            return new CallMeBackApplyPresenter();
        }
    }
}
