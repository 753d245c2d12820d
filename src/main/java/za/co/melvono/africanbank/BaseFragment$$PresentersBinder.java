/*
 * Describes to the Moxy presenter machinery which presenter BaseFragment holds and how it gets
 * filled. getPresenterFields returns one field descriptor; Moxy asks that descriptor to create a
 * ProfileDetailsContactsPresenter, then hands a presenter back to bind, which stores it in the
 * fragment's profileDetailsContactsPresenter field.
 */
package za.co.melvono.africanbank;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.customnetwork.presenters.ProfileDetailsContactsPresenter;

public class BaseFragment$$PresentersBinder extends PresenterBinder<za.co.melvono.africanbank.BaseFragment> {

    @Override
    @NonNull
    public List<PresenterField<? super za.co.melvono.africanbank.BaseFragment>> getPresenterFields() {
        List<PresenterField<? super BaseFragment>> presenters = new ArrayList<>(1);
        presenters.add(new ProfileDetailsPresenterField());
        return presenters;
    }

    public class ProfileDetailsPresenterField extends PresenterField<BaseFragment> {
        public ProfileDetailsPresenterField() {
            // The tag string is the name of the field in BaseFragment that bind writes to; the
            // presenter class given here is the type that providePresenter creates.
            super("profileDetailsContactsPresenter", null, ProfileDetailsContactsPresenter.class);
        }

        @Override
        public void bind(BaseFragment BaseFragment, MvpPresenter presenter) {
            // The cast holds because providePresenter creates this class; a presenter of any other
            // type reaching here would throw ClassCastException.
            BaseFragment.profileDetailsContactsPresenter = (ProfileDetailsContactsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BaseFragment BaseFragment) {
            return new ProfileDetailsContactsPresenter();
        }
    }

}
