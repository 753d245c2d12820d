/*
 * Tells Moxy how to fill the two presenter fields of NavigationDrawerFragment. getPresenterFields
 * hands back one descriptor per field; for each, Moxy asks providePresenter for an instance, and
 * bind then writes it into the fragment's field by cast, so the field names and cast types here
 * must match the fields declared in the fragment.
 */
package za.co.melvono.africanbank.Private.NavigationDrawer;

import com.obledor.android.core.features.presenters.logout.LogoutPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditLoopNewPresenter;

public class NavigationDrawerFragment$$PresentersBinder extends PresenterBinder<NavigationDrawerFragment> {

    public NavigationDrawerFragment$$PresentersBinder() {
    }

    @Override
    public List<PresenterField<? super NavigationDrawerFragment>> getPresenterFields() {
        // Capacity 2 matches the two descriptors added below; the raw list is returned as the
        // typed list the override declares.
        ArrayList presenters = new ArrayList(2);
        presenters.add(new NavigationDrawerFragment$$PresentersBinder.PendingCreditPresenterField());
        presenters.add(new NavigationDrawerFragment$$PresentersBinder.LogoutPresenterField());
        return presenters;
    }

    public class PendingCreditPresenterField extends PresenterField<NavigationDrawerFragment> {
        public PendingCreditPresenterField() {
            super("pendingCreditLoopNewPresenter", null, PendingCreditLoopNewPresenter.class);
        }

        @Override
        public void bind(NavigationDrawerFragment target, MvpPresenter presenter) {
            target.pendingCreditLoopNewPresenter = (PendingCreditLoopNewPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NavigationDrawerFragment target) {
            // Builds a new presenter with no arguments; nothing is read from the target.
            return new PendingCreditLoopNewPresenter();
        }
    }

    public class LogoutPresenterField extends PresenterField<NavigationDrawerFragment> {
        public LogoutPresenterField() {
            super("logoutPresenter", null, LogoutPresenter.class);
        }

        @Override
        public void bind(NavigationDrawerFragment target, MvpPresenter presenter) {
            target.logoutPresenter = (LogoutPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NavigationDrawerFragment delegated) {
            return new LogoutPresenter();
        }
    }
}
