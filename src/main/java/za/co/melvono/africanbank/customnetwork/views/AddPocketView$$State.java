/*
 * Routes the AddPocketView calls from the presenter to the attached views, and stores any call
 * made when no view is attached until one attaches. Every method creates a command, registers it
 * with viewCommands.beforeApply, runs it on each view in views if the set is non-empty, then
 * unregisters it with afterApply. Each command uses OneExecutionStateStrategy, so it runs once,
 * either at once or on replay.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.AddPocketView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAddPocket;

public class AddPocketView$$State extends MvpViewState<AddPocketView> implements AddPocketView {
   public AddPocketView$$State() {
   }

   @Override
   public void onRequestFailed(String message, ErrorObj error) {
      AddPocketView$$State.AddPocketFailedCommand command = new AddPocketView$$State.AddPocketFailedCommand(message, error);
      // Registration must precede the view check; it is what keeps a failure reported while
      // detached.
      this.viewCommands.beforeApply(command);
      // With no attached view, the failure stays queued and afterApply is not called.
      if (!this.hasNotView()) {
         Iterator<AddPocketView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            // All attached views receive the same message and error.
            iterator.next().onRequestFailed(message, error);
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public void onResponseReceived(ResponseAddPocket pocket) {
      // The pocket reference is kept in the command, so a view that attaches later gets this same
      // object.
      AddPocketView$$State.AddPocketSuccessCommand command = new AddPocketView$$State.AddPocketSuccessCommand(pocket);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator<AddPocketView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            iterator.next().onResponseReceived(pocket);
         }

         // Clears the delivered command so a reattached view does not receive the pocket twice.
         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public void hideLoading() {
      AddPocketView$$State.AddPocketHideLoadingCommand command = new AddPocketView$$State.AddPocketHideLoadingCommand();
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator<AddPocketView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            iterator.next().hideLoading();
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public void showLoading() {
      AddPocketView$$State.AddPocketShowLoadingCommand command = new AddPocketView$$State.AddPocketShowLoadingCommand();
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator<AddPocketView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            iterator.next().showLoading();
         }

         this.viewCommands.afterApply(command);
      }
   }

   public class AddPocketSuccessCommand extends ViewCommand<AddPocketView> {
      public final ResponseAddPocket pocket;


      public AddPocketSuccessCommand(ResponseAddPocket pocket) {
         // With this strategy the tag is not consulted, so replay depends only on the strategy
         // class.
         super("onGetAddPocketSuccess", OneExecutionStateStrategy.class);
          this.pocket = pocket;

      }

      @Override
      public void apply(AddPocketView view) {
         // Applies the stored pocket through onResponseReceived.
         view.onResponseReceived(this.pocket);
      }
   }

   public class AddPocketFailedCommand extends ViewCommand<AddPocketView> {
      public final String message;
      public final ErrorObj error;


      public AddPocketFailedCommand(String message, ErrorObj error) {
         super("onGetAddPocketFailed", OneExecutionStateStrategy.class);
         this.message = message;
          this.error = error;
      }

      @Override
      public void apply(AddPocketView view) {
         // Replays the failure with its original message and error.
         view.onRequestFailed(this.message, this.error);
      }
   }

   public class AddPocketShowLoadingCommand extends ViewCommand<AddPocketView> {
      public AddPocketShowLoadingCommand() {
         // The loader toggle is replayable like the data calls.
         super("showLoading", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(AddPocketView view) {
         view.showLoading();
      }
   }

   public class AddPocketHideLoadingCommand extends ViewCommand<AddPocketView> {
      public AddPocketHideLoadingCommand() {
         // A hideLoading queued after a showLoading replays in that order, leaving the loader
         // hidden.
         super("hideLoading", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(AddPocketView view) {
         view.hideLoading();
      }
   }
}
