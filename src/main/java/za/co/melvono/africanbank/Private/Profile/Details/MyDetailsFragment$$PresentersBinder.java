/*
 * Tells Moxy which presenters to inject into MyDetailsFragment and how to make them.
 * getPresenterFields returns one PresenterField for each of the fragment's four presenter fields,
 * then appends the fields declared for BaseFragment so that inherited presenters are injected too.
 * Each PresenterField pairs a tag string with a presenter class. providePresenter creates a fresh
 * presenter, and bind casts the presenter Moxy hands back and stores it in the matching
 * package-visible fragment field.
 */
package za.co.melvono.africanbank.Private.Profile.Details;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ProfileClientMarketingDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ProfileDetailsClientPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ProfileDetailsContactsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ProfileDetailsManagePresenter;

public class MyDetailsFragment$$PresentersBinder extends PresenterBinder<MyDetailsFragment> {
    @Override
    public List<PresenterField<? super MyDetailsFragment>> getPresenterFields() {
        // A capacity of 4 covers only this fragment's own fields; the list grows when the base
        // fragment's fields are appended below.
        List<PresenterField<? super MyDetailsFragment>> list = new ArrayList<>(4);
        list.add(new ContactsPresenterField());
        list.add(new ClientPresenterField());
        list.add(new ManagePresenterField());
        list.add(new ClientMarketingPresenterField());
        // Without this call, the presenters declared with @InjectPresenter in BaseFragment would
        // get no binder entries and would not be injected.
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    /**
     * Presenter binder for presenter: "profileDetailsContactsPresenter" of
     * type: {@link za.co.melvono.africanbank.customnetwork.presenters.ProfileDetailsContactsPresenter}
     */
    public class ContactsPresenterField extends PresenterField<MyDetailsFragment> {
        public ContactsPresenterField() {
            // The tag string is the key under which Moxy keeps this presenter, so renaming it
            // means a presenter stored under the old tag is not found again.
            super("profileDetailsContactsPresenter", null, ProfileDetailsContactsPresenter.class);
        }

        @Override
        public void bind(MyDetailsFragment target, MvpPresenter presenter) {
            // The cast assumes Moxy passes back a ProfileDetailsContactsPresenter, the class given
            // to the constructor and built by providePresenter.
            target.profileDetailsContactsPresenter = (ProfileDetailsContactsPresenter) presenter;
        }

        /**
         * Moxy calls this when it needs a new presenter for the tag; the fragment argument is
         * ignored, so the presenter is built with no input from the screen.
         */
        @Override
        public MvpPresenter<?> providePresenter(MyDetailsFragment delegateProvider) {
            return new ProfileDetailsContactsPresenter();
        }
    }

    /**
     * Presenter binder for presenter: "profileDetailsClientPresenter" of
     * type: {@link za.co.melvono.africanbank.customnetwork.presenters.ProfileDetailsClientPresenter}
     */
    public class ClientPresenterField extends PresenterField<MyDetailsFragment> {
        public ClientPresenterField() {
            // Same pattern as the contacts field, keyed by the client presenter's tag.
            super("profileDetailsClientPresenter", null, ProfileDetailsClientPresenter.class);
        }

        @Override
        public void bind(MyDetailsFragment target, MvpPresenter presenter) {
            // Writes into the package-visible field, which is why the binder lives in the
            // fragment's package.
            target.profileDetailsClientPresenter = (ProfileDetailsClientPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MyDetailsFragment delegateProvider) {
            // Always returns a new ProfileDetailsClientPresenter.
            return new ProfileDetailsClientPresenter();
        }
    }

    /**
     * Presenter binder for presenter: "profileDetailsManagePresenter" of
     * type: {@link za.co.melvono.africanbank.customnetwork.presenters.ProfileDetailsManagePresenter}
     */
    public class ManagePresenterField extends PresenterField<MyDetailsFragment> {
        public ManagePresenterField() {
            // Same pattern, keyed by the manage presenter's tag.
            super("profileDetailsManagePresenter", null, ProfileDetailsManagePresenter.class);
        }

        @Override
        public void bind(MyDetailsFragment target, MvpPresenter presenter) {
            target.profileDetailsManagePresenter = (ProfileDetailsManagePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MyDetailsFragment delegateProvider) {
            return new ProfileDetailsManagePresenter();
        }
    }

    /**
     * Presenter binder for presenter: "profileClientMarketingDetailsPresenter" of
     * type: {@link za.co.melvono.africanbank.customnetwork.presenters.ProfileClientMarketingDetailsPresenter}
     */
    public class ClientMarketingPresenterField extends PresenterField<MyDetailsFragment> {
        public ClientMarketingPresenterField() {
            // Same pattern, keyed by the marketing presenter's tag.
            super("profileClientMarketingDetailsPresenter", null, ProfileClientMarketingDetailsPresenter.class);
        }

        @Override
        public void bind(MyDetailsFragment target, MvpPresenter presenter) {
            target.profileClientMarketingDetailsPresenter = (ProfileClientMarketingDetailsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MyDetailsFragment delegateProvider) {
            return new ProfileClientMarketingDetailsPresenter();
        }
    }
}
