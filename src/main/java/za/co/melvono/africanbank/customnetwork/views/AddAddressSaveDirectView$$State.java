/*
 * Passes the AddAddressSaveDirectView calls, the generic onResponseReceived and onRequestFailed
 * together with the loader toggles, from the presenter to every attached view, wrapping each in a
 * command so it can wait for a view. The method body is the same for all: create the command, call
 * beforeApply, call each view in views when any exist, then call afterApply.
 * OneExecutionStateStrategy on each command means a waiting call is replayed once at attach and
 * then removed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.AddAddressSaveDirectView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAddAddressSaveDirect;

public class AddAddressSaveDirectView$$State extends MvpViewState<AddAddressSaveDirectView> implements AddAddressSaveDirectView {
   public AddAddressSaveDirectView$$State() {
   }

   @Override
   public void onResponseReceived(ResponseAddAddressSaveDirect direct) {
      AddAddressSaveDirectView$$State.AddAddressSaveDirectSuccessCommand command = new AddAddressSaveDirectView$$State.AddAddressSaveDirectSuccessCommand(direct);
      // Queued before delivery so a response arriving with no view attached is kept for the next
      // one.
      this.viewCommands.beforeApply(command);
      // No attached view means no delivery and no afterApply, so the response stays queued.
      if (!this.hasNotView()) {
         Iterator<AddAddressSaveDirectView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            // Every attached view gets the same direct object.
            iterator.next().onResponseReceived(direct);
         }

         // Removes the delivered response from the queue so it is not shown again on reattach.
         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public void hideLoading() {
      AddAddressSaveDirectView$$State.AddAddressSaveDirectHideLoadingCommand command = new AddAddressSaveDirectView$$State.AddAddressSaveDirectHideLoadingCommand();
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator<AddAddressSaveDirectView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            iterator.next().hideLoading();
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public void showLoading() {
      AddAddressSaveDirectView$$State.AddAddressSaveDirectShowLoadingCommand command = new AddAddressSaveDirectView$$State.AddAddressSaveDirectShowLoadingCommand();
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator<AddAddressSaveDirectView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            iterator.next().showLoading();
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public void onRequestFailed(String message, ErrorObj error) {
      // message and error are stored in the command unchanged before any delivery is tried.
      AddAddressSaveDirectView$$State.AddAddressSaveDirectFailedCommand command = new AddAddressSaveDirectView$$State.AddAddressSaveDirectFailedCommand(message, error);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator<AddAddressSaveDirectView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            iterator.next().onRequestFailed(message, error);
         }

         this.viewCommands.afterApply(command);
      }
   }

   public class AddAddressSaveDirectSuccessCommand extends ViewCommand<AddAddressSaveDirectView> {
      public final ResponseAddAddressSaveDirect direct;


      public AddAddressSaveDirectSuccessCommand(ResponseAddAddressSaveDirect direct) {
         // The tag string is not the name of the view method that apply calls; with this strategy
         // it plays no part in replay.
         super("onGetAddAddressSaveDirectSuccess", OneExecutionStateStrategy.class);
         this.direct = direct;
      }

      @Override
      public void apply(AddAddressSaveDirectView view) {
         // A success replays through onResponseReceived with the direct object captured at
         // construction.
         view.onResponseReceived(this.direct);
      }
   }

   public class AddAddressSaveDirectFailedCommand extends ViewCommand<AddAddressSaveDirectView> {
      public final String message;
      public final ErrorObj error;


      public AddAddressSaveDirectFailedCommand(String message, ErrorObj error) {
         super("onGetAddAddressSaveDirectFailed", OneExecutionStateStrategy.class);
         this.message = message;
         this.error = error;
      }

      @Override
      public void apply(AddAddressSaveDirectView view) {
         // A failure queued while detached is replayed through onRequestFailed with its original
         // arguments.
         view.onRequestFailed(this.message, this.error);
      }
   }

   public class AddAddressSaveDirectShowLoadingCommand extends ViewCommand<AddAddressSaveDirectView> {
      public AddAddressSaveDirectShowLoadingCommand() {
         // Without a payload, the command only makes a loader request replayable.
         super("showLoading", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(AddAddressSaveDirectView view) {
         view.showLoading();
      }
   }

   public class AddAddressSaveDirectHideLoadingCommand extends ViewCommand<AddAddressSaveDirectView> {
      public AddAddressSaveDirectHideLoadingCommand() {
         // If showLoading and hideLoading both wait, they replay in that order and the loader ends
         // hidden.
         super("hideLoading", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(AddAddressSaveDirectView view) {
         view.hideLoading();
      }
   }
}
