/*
 * Tells the Moxy presenter machinery which presenters the pictures menu fragment needs and how to
 * set them on it. getPresenterFields returns one field object for the background image presenter
 * and one for the customer image presenter, followed by every field from the base fragment's
 * binder. Each field object can create its presenter with a no-argument constructor and can later
 * assign the presenter it is handed into the matching fragment field.
 */
package za.co.melvono.africanbank.Private.Profile.CustomisePictures;

import com.obledor.android.core.features.presenters.backgroundImageManagement.BackgroundImageManagementPresenter;
import com.obledor.android.core.features.presenters.customerImageManagement.CustomerImageManagementPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;

public class CustomisePicturesMenuFragment$$PresentersBinder extends PresenterBinder<CustomisePicturesMenuFragment> {
    @Override
    public List<PresenterField<? super CustomisePicturesMenuFragment>> getPresenterFields() {
        // The capacity of 2 is only a starting size; the list grows when the base fragment's
        // fields are appended.
        List<PresenterField<? super CustomisePicturesMenuFragment>> list = new ArrayList(2);
        list.add(new BackgroundImagePresenterField());
        list.add(new CustomerImagePresenterField());
        // Appending the parent binder's fields means presenters declared on the base fragment are
        // bound as well as the two declared here.
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    public class BackgroundImagePresenterField extends PresenterField<CustomisePicturesMenuFragment> {
        public BackgroundImagePresenterField() {
            // The first argument is the tag naming the field, and the last is the class the
            // presenter must be.
            super("backgroundImageManagementPresenter", null, BackgroundImageManagementPresenter.class);
        }
        @Override
        public void bind(CustomisePicturesMenuFragment customisePicturesMenuFragment, MvpPresenter mvpPresenter) {
            // Writes straight into the fragment's package-private field, so that field must stay
            // visible from this package.
            customisePicturesMenuFragment.backgroundImageManagementPresenter = (BackgroundImageManagementPresenter) mvpPresenter;
        }
        @Override
        public MvpPresenter<?> providePresenter(CustomisePicturesMenuFragment loginFragment) {
            // The fragment argument is unused; a new presenter is built with no arguments on each
            // call.
            return new BackgroundImageManagementPresenter();
        }
    }
    public class CustomerImagePresenterField extends PresenterField<CustomisePicturesMenuFragment> {
        public CustomerImagePresenterField() {
            super("customerImageManagementPresenter", null, CustomerImageManagementPresenter.class);
        }
        @Override
        public void bind(CustomisePicturesMenuFragment customisePicturesMenuFragment, MvpPresenter mvpPresenter) {
            // Same pattern as the background field, targeting the customer image presenter field.
            customisePicturesMenuFragment.customerImageManagementPresenter = (CustomerImageManagementPresenter) mvpPresenter;
        }
        @Override
        public MvpPresenter<?> providePresenter(CustomisePicturesMenuFragment loginFragment) {
            return new CustomerImageManagementPresenter();
        }
    }
}
