/*
 * Tells Moxy how to create and inject the two presenters of the add-pocket first step fragment,
 * and adds the presenter fields of its MyWorldApplicationLogic base class. Each nested field class
 * holds a tag and a presenter class. It builds a new presenter when asked and writes it into the
 * matching package-visible field of the fragment.
 */
package za.co.melvono.africanbank.Private.Pockets.AddPockets;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.products.ProductsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.Private.Transactions.MyWorldApplicationLogic$$PresentersBinder;

public class ManagePocketAddStep1Fragment$$PresentersBinder extends PresenterBinder<ManagePocketAddStep1Fragment> {

    @Override
    public List<PresenterField<? super ManagePocketAddStep1Fragment>> getPresenterFields() {
        // Capacity 2 covers only this class's own fields; the list grows when the base class
        // fields are appended.
        List<PresenterField<? super ManagePocketAddStep1Fragment>> presenters = new ArrayList<>(2);

        presenters.add(new ManagePocketAddStep1Fragment$$PresentersBinder.ProductsPresenterField());
        presenters.add(new ManagePocketAddStep1Fragment$$PresentersBinder.ContentGroupPresenterField());
        // Without the base binder's fields, presenters declared in MyWorldApplicationLogic would
        // never be injected into this fragment.
        presenters.addAll(new MyWorldApplicationLogic$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class ProductsPresenterField extends PresenterField<ManagePocketAddStep1Fragment> {

        public ProductsPresenterField() {
            super("productsPresenter", null, ProductsPresenter.class);
        }

        @Override
        public void bind(ManagePocketAddStep1Fragment target, MvpPresenter presenter) {
            target.productsPresenter = (ProductsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManagePocketAddStep1Fragment delegateTarget) {
            // Returns a new instance on every call; the delegate target is not used.
            return new ProductsPresenter<>();
        }
    }

    public class ContentGroupPresenterField extends PresenterField<ManagePocketAddStep1Fragment> {
        public ContentGroupPresenterField() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(ManagePocketAddStep1Fragment target, MvpPresenter presenter) {
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManagePocketAddStep1Fragment delegateTarget) {
            // Same pattern as the products field: a new presenter each call, target ignored.
            return new ContentGroupPresenter<>();
        }
    }
}
