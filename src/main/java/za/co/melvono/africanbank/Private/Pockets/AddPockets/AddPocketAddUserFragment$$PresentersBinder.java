/*
 * Moxy binder for AddPocketAddUserFragment: it lists the @InjectPresenter fields so Moxy can
 * create each presenter through providePresenter and then assign it into the fragment through
 * bind. The list holds this fragment's two fields followed by those the BaseFragment binder
 * reports, so presenters declared in the parent class are bound as well. Each field object passes
 * its field name as the tag, null as the presenter id and the presenter class to the
 * PresenterField constructor.
 */
package za.co.melvono.africanbank.Private.Pockets.AddPockets;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsProcessesCheckPresenter;

public class AddPocketAddUserFragment$$PresentersBinder extends PresenterBinder<AddPocketAddUserFragment> {

    @Override
    public List<PresenterField<? super AddPocketAddUserFragment>> getPresenterFields() {
        // Capacity 2 covers only this class's own fields; the base fields added by addAll grow the
        // list as needed.
        List<PresenterField<? super AddPocketAddUserFragment>> list = new ArrayList<>(2);
        list.add(new PocketsProcessesCheckField());
        list.add(new ContentGroupPresenterField());
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    public class PocketsProcessesCheckField extends PresenterField<AddPocketAddUserFragment> {
        public PocketsProcessesCheckField() {
            super("pocketsProcessesCheckPresenter", null, PocketsProcessesCheckPresenter.class);
        }

        @Override
        public void bind(AddPocketAddUserFragment target, MvpPresenter presenter) {
            // Casts the untyped presenter back to the concrete type; the fragment field is
            // package-private, which is what lets this same-package class assign it.
            target.pocketsProcessesCheckPresenter = (PocketsProcessesCheckPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddPocketAddUserFragment target) {
            // Builds a new presenter with no arguments; the target fragment is not read.
            return new PocketsProcessesCheckPresenter();
        }
    }

    public class ContentGroupPresenterField extends PresenterField<AddPocketAddUserFragment> {
        public ContentGroupPresenterField() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(AddPocketAddUserFragment target, MvpPresenter presenter) {
            // Same pattern as the field above: only a cast and a direct field assignment.
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddPocketAddUserFragment target) {
            return new ContentGroupPresenter<>();
        }
    }
}
