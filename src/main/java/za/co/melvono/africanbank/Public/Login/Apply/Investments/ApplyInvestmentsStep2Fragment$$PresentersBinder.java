/*
 * Tells Moxy which presenters ApplyInvestmentsStep2Fragment holds: one ContentGroupPresenter
 * stored in its contentGroupPresenter field, followed by every field the BaseFragment binder
 * declares, so presenters of the base class are bound as well.
 */
package za.co.melvono.africanbank.Public.Login.Apply.Investments;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;

public class ApplyInvestmentsStep2Fragment$$PresentersBinder extends PresenterBinder<ApplyInvestmentsStep2Fragment> {
    @Override
    public List<PresenterField<? super ApplyInvestmentsStep2Fragment>> getPresenterFields() {
        List<PresenterField<? super ApplyInvestmentsStep2Fragment>> presenters = new ArrayList(1);
        presenters.add(new ContentGroupPresenterField());
        // Base-class fields are appended after this class's own, so the list grows past its
        // initial capacity of one.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class ContentGroupPresenterField extends PresenterField<ApplyInvestmentsStep2Fragment> {
        public ContentGroupPresenterField() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(ApplyInvestmentsStep2Fragment target, MvpPresenter presenter) {
            target.contentGroupPresenter = ((ContentGroupPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyInvestmentsStep2Fragment target) {
            // A fresh presenter with no constructor arguments is made whenever Moxy asks this
            // field to provide one.
            return new ContentGroupPresenter<>();
        }
    }
}
