/*
 * Tells Moxy how to fill the two @InjectPresenter fields of CustomisePicturesEditFragment. Each
 * inner field class pairs a tag and presenter class with a bind method that assigns the presenter
 * into the fragment and a providePresenter method that builds a fresh instance. getPresenterFields
 * returns this class's two fields together with those of BaseFragment, so presenters declared in
 * the base class are bound too.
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

public class CustomisePicturesEditFragment$$PresentersBinder extends PresenterBinder<CustomisePicturesEditFragment> {
    public List<PresenterField<? super CustomisePicturesEditFragment>> getPresenterFields()
    {
        // Own fields come first, background then customer, followed by everything BaseFragment's
        // binder lists; the capacity of 2 only sizes the list before addAll grows it.
        ArrayList localArrayList = new ArrayList(2);
        localArrayList.add(new BackgroundImagePresenterField());
        localArrayList.add(new CustomerImagePresenterField());
        localArrayList.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return localArrayList;
    }

    public class CustomerImagePresenterField
            extends PresenterField<CustomisePicturesEditFragment>
    {
        public CustomerImagePresenterField()
        {
            // The tag string matches the field name it binds, and the second argument is passed as
            // null.
            super("customerImageManagementPresenter", null, CustomerImageManagementPresenter.class);
        }

        public void bind(CustomisePicturesEditFragment paramCustomisePicturesEditFragment, MvpPresenter paramMvpPresenter)
        {
            // Writes straight into the package-private field, which is why this class must share
            // the fragment's package.
            paramCustomisePicturesEditFragment.customerImageManagementPresenter = (CustomerImageManagementPresenter)paramMvpPresenter;
        }

        public MvpPresenter<?> providePresenter(CustomisePicturesEditFragment paramCustomisePicturesEditFragment)
        {
            return new CustomerImageManagementPresenter();
        }
    }

    public class BackgroundImagePresenterField
            extends PresenterField<CustomisePicturesEditFragment>
    {
        public BackgroundImagePresenterField()
        {
            super("backgroundImageManagementPresenter", null, BackgroundImageManagementPresenter.class);
        }

        public void bind(CustomisePicturesEditFragment paramCustomisePicturesEditFragment, MvpPresenter paramMvpPresenter)
        {
            paramCustomisePicturesEditFragment.backgroundImageManagementPresenter = (BackgroundImageManagementPresenter)paramMvpPresenter;
        }

        public MvpPresenter<?> providePresenter(CustomisePicturesEditFragment paramCustomisePicturesEditFragment)
        {
            return new BackgroundImageManagementPresenter();
        }
    }
}
