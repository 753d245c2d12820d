package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.MessagesListView$$State;

public class MessageListPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // Supplies Moxy with the view state for MessageListPresenter: each call builds a new
    // MessagesListView$$State for relaying commands to the view.
    return new MessagesListView$$State();
  }
}
