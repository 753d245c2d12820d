/*
 * Tells Moxy which presenters ToolbarApplyLifestyleFragment injects and how to fill them.
 * getPresenterFields returns one PresenterField per injected field: providePresenter creates the
 * presenter, and bind stores a given instance into the fragment's field. The list ends with the
 * fields from the MyWorldApplicationLogic binder, so presenters declared in the fragment's
 * superclass are bound as well.
 */
package za.co.melvono.africanbank.Private.NewToolbar;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.products.ProductsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.Private.Transactions.MyWorldApplicationLogic$$PresentersBinder;

// Generated code from Moxy. Do not modify!
public class ToolbarApplyLifestyleFragment$$PresentersBinder extends PresenterBinder<ToolbarApplyLifestyleFragment> {
  @Override
  public List<PresenterField<? super ToolbarApplyLifestyleFragment>> getPresenterFields() {
    // Sized for the two fields declared here; addAll below grows the list if the superclass binder
    // returns any.
    List<PresenterField<? super ToolbarApplyLifestyleFragment>> presenters = new ArrayList<>(2);

    presenters.add(new ContentGroupPresenterBinder());
    presenters.add(new ProductsPresenterBinder());
    presenters.addAll(new MyWorldApplicationLogic$$PresentersBinder().getPresenterFields());

    return presenters;
  }

  public class ContentGroupPresenterBinder extends PresenterField<ToolbarApplyLifestyleFragment> {
    public ContentGroupPresenterBinder() {
      // The tag equals the field name contentGroupPresenter, and the class must agree with the
      // cast in bind.
      super("contentGroupPresenter", null, ContentGroupPresenter.class);
    }

    @Override
    public void bind(ToolbarApplyLifestyleFragment target, MvpPresenter presenter) {
      target.contentGroupPresenter = (ContentGroupPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ToolbarApplyLifestyleFragment target) {
      return new ContentGroupPresenter<>();
    }
  }

  public class ProductsPresenterBinder extends PresenterField<ToolbarApplyLifestyleFragment> {
    public ProductsPresenterBinder() {
      super("productsPresenter", null, ProductsPresenter.class);
    }

    @Override
    public void bind(ToolbarApplyLifestyleFragment target, MvpPresenter presenter) {
      target.productsPresenter = (ProductsPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ToolbarApplyLifestyleFragment target) {
      return new ProductsPresenter<>();
    }
  }
}
