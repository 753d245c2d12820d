/*
 * Tells the Moxy presenter machinery which presenters ApplyFragment needs and how to attach them.
 * getPresenterFields returns one field object for each of this class's two presenters, followed by
 * those that BaseFragment declares. Each field object both creates its presenter and writes it
 * into the matching fragment field.
 */
package za.co.melvono.africanbank.Public.Login.Apply;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.contents.ContentPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;

public class ApplyFragment$$PresentersBinder extends PresenterBinder<ApplyFragment> {
    @Override
    public List<PresenterField<? super ApplyFragment>> getPresenterFields() {

        // The capacity of 2 covers only this class's own fields; addAll grows the list for the
        // inherited ones.
        List<PresenterField<? super ApplyFragment>> presenters = new ArrayList<>(2);
        presenters.add(new ContentGroupPresenterField());
        presenters.add(new ContentPresenterField());

        // Appending the base binder's fields means presenters declared in BaseFragment are bound
        // as well, after this class's two.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }


    public class ContentGroupPresenterField extends PresenterField<ApplyFragment> {
        public ContentGroupPresenterField() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(ApplyFragment target, MvpPresenter presenter) {
            // Assigns straight into a package-private field, so this binder has to stay in
            // ApplyFragment's package.
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyFragment delegate) {
            // Builds a new presenter with no constructor arguments each time the framework asks
            // for one.
            return new ContentGroupPresenter<>();
        }
    }

    public class ContentPresenterField extends PresenterField<ApplyFragment> {
        public ContentPresenterField() {
            super("contentPresenter", null, ContentPresenter.class);
        }

        @Override
        public void bind(ApplyFragment target, MvpPresenter presenter) {
            target.contentPresenter = (ContentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyFragment delegate) {
            return new ContentPresenter<>();
        }
    }
}
