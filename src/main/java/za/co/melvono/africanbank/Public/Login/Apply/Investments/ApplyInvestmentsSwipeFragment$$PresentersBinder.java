/*
 * Tells the Moxy presenter machinery which presenter fields the investments swipe fragment has.
 * The list holds its own ContentGroupPresenter field, followed by every field reported by the base
 * fragment's binder. Each field object creates a fresh presenter and writes the presenter it is
 * handed into the fragment.
 */
package za.co.melvono.africanbank.Public.Login.Apply.Investments;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;

public class ApplyInvestmentsSwipeFragment$$PresentersBinder extends PresenterBinder<ApplyInvestmentsSwipeFragment> {

	@Override
	public List<PresenterField<? super ApplyInvestmentsSwipeFragment>> getPresenterFields() {
		List<PresenterField<? super ApplyInvestmentsSwipeFragment>> presenters = new ArrayList<>(1);
		presenters.add(new ContentGroupPresenterField());
		presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
		return presenters;
	}

	public class ContentGroupPresenterField extends PresenterField<ApplyInvestmentsSwipeFragment> {
		public ContentGroupPresenterField() {
			super("contentGroupPresenter", null, ContentGroupPresenter.class);
		}

		@Override
		public void bind(ApplyInvestmentsSwipeFragment target, MvpPresenter presenter) {
			// Writes into the fragment's package-visible contentGroupPresenter field. The cast
			// expects the ContentGroupPresenter type given to the constructor.
			target.contentGroupPresenter = (ContentGroupPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(ApplyInvestmentsSwipeFragment target) {
			return new ContentGroupPresenter();
		}
	}

}
