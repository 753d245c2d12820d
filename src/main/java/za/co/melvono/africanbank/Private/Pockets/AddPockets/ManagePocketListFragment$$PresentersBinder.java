/*
 * Supplies the Moxy presenter binder for ManagePocketListFragment. Two inner field classes each
 * create a new presenter and assign it to the matching fragment field. getPresenterFields returns
 * both of them, followed by the fields that BaseFragment's binder reports, so Moxy can create and
 * bind presenters for the whole class hierarchy.
 */
package za.co.melvono.africanbank.Private.Pockets.AddPockets;

import com.obledor.android.core.features.presenters.products.ProductsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.DeletePocketPresenter;

public class ManagePocketListFragment$$PresentersBinder extends PresenterBinder<ManagePocketListFragment> {

    public class ProductsPresenterField extends PresenterField<ManagePocketListFragment> {
        public ProductsPresenterField() {
            // The string is the field's tag, and it must match the field that bind writes to; null
            // goes in the second argument.
            super("productsPresenter", null, ProductsPresenter.class);
        }

        @Override
        public void bind(ManagePocketListFragment target, MvpPresenter presenter) {
            // The cast relies on Moxy passing back the presenter that providePresenter created for
            // this field.
            target.productsPresenter = (ProductsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManagePocketListFragment target) {
            return new ProductsPresenter();
        }
    }

    public class DeletePocketPresenterField extends PresenterField<ManagePocketListFragment> {
        public DeletePocketPresenterField() {
            super("deletePocketPresenter", null, DeletePocketPresenter.class);
        }

        @Override
        public void bind(ManagePocketListFragment target, MvpPresenter presenter) {
            target.deletePocketPresenter = (DeletePocketPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManagePocketListFragment target) {
            return new DeletePocketPresenter();
        }
    }

    @Override
    public List<PresenterField<? super ManagePocketListFragment>> getPresenterFields() {
        // The capacity of 2 is only a hint, and the list grows when the base fields are appended.
        List<PresenterField<? super ManagePocketListFragment>> presenters = new ArrayList(2);
        presenters.add(new ProductsPresenterField());
        presenters.add(new DeletePocketPresenterField());
        // The base fields come after this class's own, so the superclass presenters get bound too.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }
}
