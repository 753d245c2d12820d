/*
 * Connects three presenter fields of the Lotto play fragment to the MVP framework, followed by the
 * fields its base fragment declares. The framework calls getPresenterFields to learn which fields
 * to fill. Each nested field object carries the field's tag and presenter class. It builds a new
 * presenter in providePresenter and stores the presenter it is handed into the matching fragment
 * field in bind. The bind methods write the fragment's package-private fields directly, so this
 * class must stay in the fragment's package.
 */
package za.co.melvono.africanbank.Private.Lotto;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.LottoGetPickMethodPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.LottoGetStakesRulesPresenter;

public class LottoPlayFragment$$PresentersBinder extends PresenterBinder<LottoPlayFragment> {

  @Override
  public List<PresenterField<? super LottoPlayFragment>> getPresenterFields() {
    // The capacity of 3 covers only this fragment's own fields; addAll grows the list for the
    // inherited ones.
    List<PresenterField<? super LottoPlayFragment>> presenterBinders =  new ArrayList<PresenterField<? super LottoPlayFragment>>(3);
    presenterBinders.add(new ContentGroupPresenterField());
    presenterBinders.add(new LottoGetPickMethodPresenterField());
    presenterBinders.add(new LottoGetStakesRulesPresenterField());
    // Appending the base binder's fields means presenters declared on the base fragment are bound
    // to the same target as well.
    presenterBinders.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
    return presenterBinders;
   }

  public class ContentGroupPresenterField extends PresenterField<LottoPlayFragment> {
    public ContentGroupPresenterField() {
      // The tag string must match the fragment field that bind assigns, so renaming that field
      // means changing it here too.
      super("contentGroupPresenter", null, ContentGroupPresenter.class);
    }

    @Override
    public void bind(LottoPlayFragment target, MvpPresenter presenter) {
      target.contentGroupPresenter = (ContentGroupPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(LottoPlayFragment target) {
      // Each call returns a fresh instance; when that happens is decided by the framework.
      return new com.obledor.android.core.features.presenters.contents.ContentGroupPresenter();
    }
  }

  public class LottoGetPickMethodPresenterField extends PresenterField<LottoPlayFragment> {
    public LottoGetPickMethodPresenterField() {
      super("lottoGetPickMethodPresenter", null, LottoGetPickMethodPresenter.class);
    }

    @Override
    public void bind(LottoPlayFragment target, MvpPresenter presenter) {
      target.lottoGetPickMethodPresenter = (LottoGetPickMethodPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(LottoPlayFragment target) {
      return new za.co.melvono.africanbank.customnetwork.presenters.LottoGetPickMethodPresenter();
    }
  }

  public class LottoGetStakesRulesPresenterField extends PresenterField<LottoPlayFragment> {
    public LottoGetStakesRulesPresenterField() {
      super("lottoGetStakesRulesPresenter", null, LottoGetStakesRulesPresenter.class);
    }

    @Override
    public void bind(LottoPlayFragment target, MvpPresenter presenter) {
      target.lottoGetStakesRulesPresenter = (LottoGetStakesRulesPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(LottoPlayFragment target) {
      return new za.co.melvono.africanbank.customnetwork.presenters.LottoGetStakesRulesPresenter();
    }
  }
}
