/*
 * Lists the presenter slots that Moxy fills on a FavouritesListFragment. Each inner field class
 * pairs a tag with a presenter class, builds a new presenter through providePresenter and assigns
 * it to the matching fragment field through bind. getPresenterFields returns this class's four
 * slots first, then those declared for BaseFavouriteFragment, so one fragment receives presenters
 * for both its own fields and its parent's.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Favourites;

import com.obledor.android.core.features.presenters.favorites.FavoritesPresenter;
import com.obledor.android.core.features.presenters.favouritesManagement.FavoritesManagementPresenter;
import com.obledor.android.core.features.presenters.operation.OperationDetailPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFavouriteFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ContactsListPresenter;

// Generated code from Moxy. Do not modify!
public class FavouritesListFragment$$PresentersBinder extends PresenterBinder<FavouritesListFragment> {
  @Override
  public List<PresenterField<? super FavouritesListFragment>> getPresenterFields() {
    // The initial capacity of 4 covers only this class's own slots; the list grows when the base
    // class's slots are appended below.
    List<PresenterField<? super FavouritesListFragment>> presenters = new ArrayList<PresenterField<? super FavouritesListFragment>>(4);
  
    PresenterField<FavouritesListFragment> childPresenterBinder;
    childPresenterBinder = new FavoritesPresenterField();
    presenters.add(childPresenterBinder);
    
    childPresenterBinder = new FavoritesManagementPresenterField();
    presenters.add(childPresenterBinder);
    
    childPresenterBinder = new OperationDetailPresenterField();
    presenters.add(childPresenterBinder);
    
    childPresenterBinder = new ContactsListPresenterField();
    presenters.add(childPresenterBinder);
    
    // The parent binder's slots go after the subclass's own, so the fragment's fields are bound
    // before the inherited ones in list order.
    presenters.addAll(new BaseFavouriteFragment$$PresentersBinder().getPresenterFields());
    
    return presenters;
  }

  public class FavoritesPresenterField extends PresenterField<FavouritesListFragment> {
    public FavoritesPresenterField() {
      // The tag string matches the fragment field that bind assigns.
      super("favoritesPresenter", null, FavoritesPresenter.class);
    }

    @Override
    public void bind(FavouritesListFragment target, MvpPresenter presenter) {
      // The cast throws ClassCastException if the supplied presenter is of another type; the
      // fragment field has no access modifier, so this assignment only compiles because the binder
      // sits in the same package.
      target.favoritesPresenter = (FavoritesPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FavouritesListFragment target) {
      // Ignores the target and returns a new, unconfigured presenter on every call.
      return new FavoritesPresenter();
    }
  }

  public class FavoritesManagementPresenterField extends PresenterField<FavouritesListFragment> {
    public FavoritesManagementPresenterField() {
      super("favoritesManagementPresenter", null, FavoritesManagementPresenter.class);
    }

    @Override
    public void bind(FavouritesListFragment target, MvpPresenter presenter) {
      target.favoritesManagementPresenter = (FavoritesManagementPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FavouritesListFragment target) {
      return new FavoritesManagementPresenter();
    }
  }

  public class OperationDetailPresenterField extends PresenterField<FavouritesListFragment> {
    public OperationDetailPresenterField() {
      super("operationDetailPresenter", null, OperationDetailPresenter.class);
    }

    @Override
    public void bind(FavouritesListFragment target, MvpPresenter presenter) {
      target.operationDetailPresenter = (OperationDetailPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FavouritesListFragment target) {
      return new OperationDetailPresenter();
    }
  }

  public class ContactsListPresenterField extends PresenterField<FavouritesListFragment> {
    public ContactsListPresenterField() {
      super("contactsListPresenter", null, ContactsListPresenter.class);
    }

    @Override
    public void bind(FavouritesListFragment target, MvpPresenter presenter) {
      target.contactsListPresenter = (ContactsListPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FavouritesListFragment target) {
      return new ContactsListPresenter();
    }
  }
}
