/*
 * Tells the moxy presenter library how to create this screen's two presenters and attach them to
 * the fragment. getPresenterFields returns one field descriptor per presenter. Each descriptor
 * builds a new presenter and writes it into the matching fragment field. The base fragment
 * binder's descriptors are appended after them, so inherited presenters are bound too.
 */
package za.co.melvono.africanbank.Private.Application.PendingBankInvest;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.AllRatesPresenter;

public class PendingInvestmentGetStartFragment$$PresentersBinder extends PresenterBinder<PendingInvestmentGetStartFragment> {

	@Override
	public List<PresenterField<? super PendingInvestmentGetStartFragment>> getPresenterFields() {

		// This class's two descriptors go first; the list grows past its initial capacity when the
		// base fields are appended.
		List<PresenterField<? super PendingInvestmentGetStartFragment>> list = new ArrayList(2);
		list.add(new ContentGroupPresenterField());
		list.add(new AllRatesPresenterField());
		list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
		return list;

	}

	public class ContentGroupPresenterField extends PresenterField<PendingInvestmentGetStartFragment> {

		public ContentGroupPresenterField() {

			super("contentGroupPresenter", null, ContentGroupPresenter.class);

		}

		@Override
		public void bind(PendingInvestmentGetStartFragment target, MvpPresenter presenter) {

			// The cast assumes the presenter was built by providePresenter of this same
			// descriptor.
			target.contentGroupPresenter = (ContentGroupPresenter) presenter;

		}

		@Override
		public MvpPresenter<?> providePresenter(PendingInvestmentGetStartFragment delegated) {

			// The fragment argument is not used; each call builds a fresh presenter with no
			// arguments.
			return new ContentGroupPresenter<>();

		}

	}

	public class AllRatesPresenterField extends PresenterField<PendingInvestmentGetStartFragment> {

		public AllRatesPresenterField() {

			super("allRatesPresenter", null, AllRatesPresenter.class);

		}

		@Override
		public void bind(PendingInvestmentGetStartFragment target, MvpPresenter presenter) {

			target.allRatesPresenter = (AllRatesPresenter) presenter;

		}

		@Override
		public MvpPresenter<?> providePresenter(PendingInvestmentGetStartFragment delegated) {

			return new AllRatesPresenter();

		}

	}

}
