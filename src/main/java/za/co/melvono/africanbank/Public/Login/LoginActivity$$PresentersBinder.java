/*
 * Tells the Moxy runtime how to fill LoginActivity's contentGroupPresenter field.
 * getPresenterFields puts this class's field entry first and then appends the entries from
 * PublicActivity's binder, so the parent's presenters are bound too. The field entry assigns the
 * presenter to the activity and creates a new ContentGroupPresenter when asked for one.
 */
package za.co.melvono.africanbank.Public.Login;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.Public.PublicActivity$$PresentersBinder;

// Generated code from Moxy. Do not modify!
public class LoginActivity$$PresentersBinder extends PresenterBinder<LoginActivity> {
  @Override
  public List<PresenterField<? super LoginActivity>> getPresenterFields() {
    List<PresenterField<? super LoginActivity>> presenters = new ArrayList<>(1);

    presenters.add(new ContentGroupPresenterField());

    // Omitting this would leave presenters declared in PublicActivity unassigned.
    presenters.addAll(new PublicActivity$$PresentersBinder().getPresenterFields());
    return presenters;
  }

  public class ContentGroupPresenterField extends PresenterField<LoginActivity> {
    public ContentGroupPresenterField() {
      super("contentGroupPresenter", null, ContentGroupPresenter.class);
    }

    @Override
    public void bind(LoginActivity target, MvpPresenter presenter) {
      // Direct assignment, so the field in LoginActivity cannot be private.
      target.contentGroupPresenter = (ContentGroupPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(LoginActivity delegated) {
      return new ContentGroupPresenter();
    }
  }
}
