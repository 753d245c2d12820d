/*
 * Lists the presenter fields Moxy must fill on ForgotPinFragment. Its own
 * ForgotPinAuthorizationV3Presenter field comes first, then every field reported by BaseFragment's
 * binder, so presenters the base class declares are created and injected as well.
 */
package za.co.melvono.africanbank.Public.Login.ForgotPin;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ForgotPinAuthorizationV3Presenter;

public class ForgotPinFragment$$PresentersBinder extends PresenterBinder<ForgotPinFragment>
{
	@Override
	public List<PresenterField<? super ForgotPinFragment>> getPresenterFields()
	{
		// The initial capacity of one covers only this class's field; the list grows when the base
		// fields are appended.
		List<PresenterField<? super ForgotPinFragment>> result = new ArrayList<PresenterField<? super ForgotPinFragment>>(1);
		result.add(new ForgotPinAuthorizationV3PresenterField());

		result.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
		return result;
	}



	/**
	 * bind casts the presenter Moxy supplies and stores it in the fragment's non-private field;
	 * providePresenter makes a new instance each time it is called.
	 */
	public class ForgotPinAuthorizationV3PresenterField extends PresenterField<ForgotPinFragment>
	{

		public ForgotPinAuthorizationV3PresenterField()
		{
			super("forgotPinAuthorizationV3Presenter", null, ForgotPinAuthorizationV3Presenter.class);
		}

		@Override
		public void bind(ForgotPinFragment delegate, MvpPresenter presenter)
		{
			delegate.forgotPinAuthorizationV3Presenter = (ForgotPinAuthorizationV3Presenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(ForgotPinFragment delegate)
		{
			return new ForgotPinAuthorizationV3Presenter();
		}

	}
}
