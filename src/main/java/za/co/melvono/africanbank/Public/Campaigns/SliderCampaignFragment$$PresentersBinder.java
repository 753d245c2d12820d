/*
 * Tells the Moxy runtime how to fill the presenter field of SliderCampaignFragment.
 * getPresenterFields lists this class's own field first, then appends the fields that
 * BaseFragment's binder reports, so presenters declared higher in the hierarchy are bound as well.
 * Each field entry writes the presenter into the fragment and builds a fresh ContentGroupPresenter
 * when one is needed.
 */
package za.co.melvono.africanbank.Public.Campaigns;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;

// Generated code from Moxy. Do not modify!
public class SliderCampaignFragment$$PresentersBinder extends PresenterBinder<SliderCampaignFragment> {
  @Override
  public List<PresenterField<? super SliderCampaignFragment>> getPresenterFields() {
    List<PresenterField<? super SliderCampaignFragment>> presenters = new ArrayList<>(1);

    presenters.add(new ContentGroupPresenterField());

    // Without this step, presenters injected into BaseFragment would never be assigned.
    presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
    return presenters;
  }

  public class ContentGroupPresenterField extends PresenterField<SliderCampaignFragment> {
    public ContentGroupPresenterField() {
      super("contentGroupPresenter", null, ContentGroupPresenter.class);
    }

    @Override
    public void bind(SliderCampaignFragment target, MvpPresenter presenter) {
      // Writes straight into the fragment's field, so that field must stay visible to this class
      // in the same package.
      target.contentGroupPresenter = (ContentGroupPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(SliderCampaignFragment delegated) {
      return new ContentGroupPresenter();
    }
  }
}
