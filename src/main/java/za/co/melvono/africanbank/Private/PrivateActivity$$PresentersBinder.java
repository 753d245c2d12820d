/*
 * Tells Moxy which presenters PrivateActivity needs. getPresenterFields returns one field for the
 * biometric access-code deletion presenter, followed by every field the SessionActivity binder
 * reports, so presenters declared in the superclass are injected too. Each field creates its
 * presenter on request and writes it into the activity's non-private field.
 */
package za.co.melvono.africanbank.Private;

import com.obledor.android.core.features.presenters.biometric.DeleteBiometricAccessCodePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.SessionActivity$$PresentersBinder;

public class PrivateActivity$$PresentersBinder
  extends PresenterBinder<PrivateActivity>
{
  @Override
  public List<PresenterField<? super PrivateActivity>> getPresenterFields()
  {
    List<PresenterField<? super PrivateActivity>> presenterFields = new ArrayList<>(1);
    DeleteBiometricAccessCodePresenterField deleteBiometricAccessCodePresenterField = new DeleteBiometricAccessCodePresenterField();
    presenterFields.add(deleteBiometricAccessCodePresenterField);
    SessionActivity$$PresentersBinder sessionActivityBinder = new SessionActivity$$PresentersBinder();
    // This activity's own field comes first and the parent's follow; the list grows past its
    // initial capacity of one whenever the parent reports any.
    presenterFields.addAll(sessionActivityBinder.getPresenterFields());
    return presenterFields;
  }
  
  public class DeleteBiometricAccessCodePresenterField
    extends PresenterField<PrivateActivity>
  {
    public DeleteBiometricAccessCodePresenterField()
    {
      super("deleteBiometricAccessCodePresenter", null, DeleteBiometricAccessCodePresenter.class);
    }
    
    @Override
    public void bind(PrivateActivity activity, MvpPresenter presenter)
    {
      // A direct field write, so the binder must stay in the activity's package and the field must
      // not be private.
      activity.deleteBiometricAccessCodePresenter = ((DeleteBiometricAccessCodePresenter)presenter);
    }
    
    @Override
    public MvpPresenter<?> providePresenter(PrivateActivity activity)
    {
      return new DeleteBiometricAccessCodePresenter();
    }
  }
}
