/*
 * Tells Moxy which presenter fields ContactsMenuFragment has and how to create and inject each
 * one. Its own ContactsInfoPresenter field comes first, followed by every field reported by
 * BaseFragment's binder, so presenters declared in the superclass are bound too.
 */
package za.co.melvono.africanbank.Public.Login.Contacts;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ContactsInfoPresenter;

public class ContactsMenuFragment$$PresentersBinder extends PresenterBinder<ContactsMenuFragment>
{
	@Override
	public List<PresenterField<? super ContactsMenuFragment>> getPresenterFields()
	{
		List<PresenterField<? super ContactsMenuFragment>> result = new ArrayList<PresenterField<? super ContactsMenuFragment>>(1);
		result.add(new ContactsInfoPresenterField());

		result.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
		return result;
	}



	/**
	 * bind can write the field directly because both classes share a package and the field is not
	 * private.
	 */
	public class ContactsInfoPresenterField extends PresenterField<ContactsMenuFragment>
	{

		public ContactsInfoPresenterField()
		{
			super("contactsInfoPresenter", null, ContactsInfoPresenter.class);
		}

		@Override
		public void bind(ContactsMenuFragment delegate, MvpPresenter presenter)
		{
			delegate.contactsInfoPresenter = (ContactsInfoPresenter) presenter;
		}

		/**
		 * Each call builds a new presenter instance.
		 */
		@Override
		public MvpPresenter<?> providePresenter(ContactsMenuFragment delegate)
		{
			return new ContactsInfoPresenter();
		}

	}
}
