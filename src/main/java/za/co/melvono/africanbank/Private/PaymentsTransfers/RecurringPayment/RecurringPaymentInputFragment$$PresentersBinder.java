/*
 * Tells the Moxy framework which presenters RecurringPaymentInputFragment needs and how to attach
 * them. It returns one PresenterField for each of the fragment's two @InjectPresenter fields,
 * followed by the fields that BaseFragment's binder declares. Each field creates its presenter
 * when asked and writes the presenter into the matching fragment field.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.RecurringPayment;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.RecurringPaymentDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RecurringPaymentEditPresenter;

public class RecurringPaymentInputFragment$$PresentersBinder extends PresenterBinder<RecurringPaymentInputFragment> {

	@Override
	public List<PresenterField<? super RecurringPaymentInputFragment>> getPresenterFields() {
		List<PresenterField<? super RecurringPaymentInputFragment>> list = new ArrayList<>(2);
		list.add(new RecurringPaymentDetailsPresenterField());
		list.add(new RecurringPaymentEditPresenterField());
		// The base fragment's presenter fields are appended after this class's own two, so the
		// fragment also receives the presenters declared on BaseFragment.
		list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
		return list;
	}

	public class RecurringPaymentDetailsPresenterField extends PresenterField<RecurringPaymentInputFragment> {

		public RecurringPaymentDetailsPresenterField() {
			// The tag matches the fragment's field name, and the class is what providePresenter
			// builds.
			super("recurringPaymentDetailsPresenter", null, RecurringPaymentDetailsPresenter.class);
		}

		@Override
		public void bind(RecurringPaymentInputFragment target, MvpPresenter presenter) {
			// The cast must match the declared field type, or binding fails with a
			// ClassCastException.
			target.recurringPaymentDetailsPresenter = (RecurringPaymentDetailsPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(RecurringPaymentInputFragment target) {
			// A new presenter is built each time the framework asks for one; the target fragment
			// is not read.
			return new RecurringPaymentDetailsPresenter();
		}
	}

	public class RecurringPaymentEditPresenterField extends PresenterField<RecurringPaymentInputFragment> {

		public RecurringPaymentEditPresenterField() {
			super("recurringPaymentEditPresenter", null, RecurringPaymentEditPresenter.class);
		}

		@Override
		public void bind(RecurringPaymentInputFragment target, MvpPresenter presenter) {
			target.recurringPaymentEditPresenter = (RecurringPaymentEditPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(RecurringPaymentInputFragment target) {
			return new RecurringPaymentEditPresenter();
		}
	}

}
