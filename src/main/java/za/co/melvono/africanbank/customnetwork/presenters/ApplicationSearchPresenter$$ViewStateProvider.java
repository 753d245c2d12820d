/*
 * Returns a fresh ApplicationSearchView$$State from every getViewState call made by Moxy.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ApplicationSearchView$$State;

public class ApplicationSearchPresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      return new ApplicationSearchView$$State();
   }
}
