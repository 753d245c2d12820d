/*
 * Relays the four ActivateBreakGenerateView calls from the presenter to every attached view,
 * wrapping each in a command so the call can be replayed if no view is attached yet. Each method
 * follows the same order: create the command, register it with viewCommands.beforeApply, call the
 * matching method on each view in views, then call viewCommands.afterApply. Every command uses
 * OneExecutionStateStrategy, so a call runs exactly once, either at once or at the next attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ActivateBreakGenerateView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseActivateBreakGenerate;

public class ActivateBreakGenerateView$$State extends MvpViewState<ActivateBreakGenerateView> implements ActivateBreakGenerateView {
   public ActivateBreakGenerateView$$State() {
   }

   @Override
   public void onActivateBreakGenerateFailed(String message, ErrorObj error) {
      ActivateBreakGenerateView$$State.ActivateBreakGenerateFailedCommand command = new ActivateBreakGenerateView$$State.ActivateBreakGenerateFailedCommand(message, error);
      // Registering first means a failure reported while detached is not lost; it waits in the
      // queue for the next view.
      this.viewCommands.beforeApply(command);
      // Without an attached view the loop and afterApply are both skipped, leaving the command for
      // replay on attach.
      if (!this.hasNotView()) {
         Iterator<ActivateBreakGenerateView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            // The same message and error objects go to every view; nothing is copied or checked
            // for null.
            iterator.next().onActivateBreakGenerateFailed(message, error);
         }

         // Reached only after all views have run the call; it takes the command out of the queue
         // so it is not replayed.
         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public void onActivateBreakGenerate(ResponseActivateBreakGenerate generate) {
      // If a success and a failure both arrive while detached, both are queued and the next view
      // receives them in arrival order.
      ActivateBreakGenerateView$$State.ActivateBreakGenerateSuccessCommand command = new ActivateBreakGenerateView$$State.ActivateBreakGenerateSuccessCommand(generate);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator<ActivateBreakGenerateView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            iterator.next().onActivateBreakGenerate(generate);
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public void hideLoading() {
      ActivateBreakGenerateView$$State.ActivateBreakGenerateHideLoadingCommand command = new ActivateBreakGenerateView$$State.ActivateBreakGenerateHideLoadingCommand();
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator<ActivateBreakGenerateView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            iterator.next().hideLoading();
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public void showLoading() {
      ActivateBreakGenerateView$$State.ActivateBreakGenerateShowLoadingCommand command = new ActivateBreakGenerateView$$State.ActivateBreakGenerateShowLoadingCommand();
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator<ActivateBreakGenerateView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            iterator.next().showLoading();
         }

         this.viewCommands.afterApply(command);
      }
   }

   public class ActivateBreakGenerateSuccessCommand extends ViewCommand<ActivateBreakGenerateView> {
      public final ResponseActivateBreakGenerate generate;


      public ActivateBreakGenerateSuccessCommand(ResponseActivateBreakGenerate generate) {
         // The tag is only a label under this strategy; OneExecutionStateStrategy does not use it
         // to merge or replace commands.
         super("onActivateBreakGenerateSuccess", OneExecutionStateStrategy.class);
          this.generate = generate;
      }

      @Override
      public void apply(ActivateBreakGenerateView view) {
         // Replays with the generate object captured at construction.
         view.onActivateBreakGenerate(this.generate);
      }
   }

   public class ActivateBreakGenerateFailedCommand extends ViewCommand<ActivateBreakGenerateView> {
      public final String message;
      public final ErrorObj error;


      public ActivateBreakGenerateFailedCommand(String message, ErrorObj error) {
         super("onActivateBreakGenerateFailed", OneExecutionStateStrategy.class);
          this.message = message;
          this.error = error;

      }

      @Override
      public void apply(ActivateBreakGenerateView view) {
         view.onActivateBreakGenerateFailed(this.message, this.error);
      }
   }

   public class ActivateBreakGenerateShowLoadingCommand extends ViewCommand<ActivateBreakGenerateView> {
      public ActivateBreakGenerateShowLoadingCommand() {
         // Carries no data; its only role is to let a loader request outlast a period with no view
         // attached.
         super("showLoading", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(ActivateBreakGenerateView view) {
         view.showLoading();
      }
   }

   public class ActivateBreakGenerateHideLoadingCommand extends ViewCommand<ActivateBreakGenerateView> {
      public ActivateBreakGenerateHideLoadingCommand() {
         // A hideLoading queued after a queued showLoading replays in that order, so the loader
         // ends hidden.
         super("hideLoading", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(ActivateBreakGenerateView view) {
         view.hideLoading();
      }
   }
}
