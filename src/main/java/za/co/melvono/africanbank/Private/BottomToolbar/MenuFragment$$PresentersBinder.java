/*
 * Lists the presenter fields Moxy injects into MenuFragment: its own LogoutPresenter and
 * PendingCreditLoopNewPresenter, followed by every field declared for MessageHandlerFragment. Each
 * field class names the tag and class of its presenter, creates a new instance in
 * providePresenter, and stores the instance in the fragment's package-private field in bind.
 */
package za.co.melvono.africanbank.Private.BottomToolbar;

import androidx.annotation.NonNull;

import com.obledor.android.core.features.presenters.logout.LogoutPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.MessageHandlerFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditLoopNewPresenter;

public class MenuFragment$$PresentersBinder extends PresenterBinder<MenuFragment> {

    @NonNull
    @Override
    public List<PresenterField<? super MenuFragment>> getPresenterFields() {
        // The fragment's own two fields come first, then the parent's fields are appended, so
        // presenters inherited from MessageHandlerFragment are also created and bound.
        List<PresenterField<? super MenuFragment>> presenters = new ArrayList<>(2);
        presenters.add(new MenuFragment$$PresentersBinder.PendingCreditPresenterField());
        presenters.add(new MenuFragment$$PresentersBinder.LogoutPresenterField());
        presenters.addAll(new MessageHandlerFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }




    public class LogoutPresenterField extends PresenterField<MenuFragment> {
        public LogoutPresenterField() {
            // The tag matches the name of the field that bind assigns.
            super("logoutPresenter", null, LogoutPresenter.class);
        }

        @Override
        public void bind(MenuFragment target, MvpPresenter presenter) {
            // The cast holds because this field only ever provides a LogoutPresenter.
            target.logoutPresenter = (LogoutPresenter)presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull MenuFragment delegateProvider) {
            return new LogoutPresenter();
        }
    }

    public class PendingCreditPresenterField extends PresenterField<MenuFragment> {
        public PendingCreditPresenterField() {
            super("pendingCreditLoopNewPresenter", null, PendingCreditLoopNewPresenter.class);
        }

        @Override
        public void bind(MenuFragment target, MvpPresenter presenter) {
            // Gives requestPendingCredits and the pending-credit callbacks their presenter.
            target.pendingCreditLoopNewPresenter = (PendingCreditLoopNewPresenter)presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull MenuFragment delegateProvider) {
            return new PendingCreditLoopNewPresenter();
        }
    }
}
