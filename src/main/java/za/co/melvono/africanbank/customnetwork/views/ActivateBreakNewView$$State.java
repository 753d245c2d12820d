/*
 * Mirrors every ActivateBreakNewView call made by the presenter onto the views attached right now
 * and, when none is attached, keeps it for the next one. Each call becomes a command that is
 * queued with beforeApply, applied to each entry of views if there are any, and cleared with
 * afterApply. OneExecutionStateStrategy makes each command fire once: immediately, or on replay
 * after attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ActivateBreakNewView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseActivateBreakNew;

public class ActivateBreakNewView$$State extends MvpViewState<ActivateBreakNewView> implements ActivateBreakNewView {
   public ActivateBreakNewView$$State() {
   }

   @Override
   public void onActivateBreakNewFailed(String message, ErrorObj error) {
      ActivateBreakNewView$$State.ActivateBreakNewFailedCommand command = new ActivateBreakNewView$$State.ActivateBreakNewFailedCommand(message, error);
      // Queuing happens even when no view is attached, which is how a failure reported in that
      // state still reaches the next view.
      this.viewCommands.beforeApply(command);
      // An empty view set skips both delivery and afterApply.
      if (!this.hasNotView()) {
         Iterator<ActivateBreakNewView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            // Views are served one after another in iteration order with identical arguments.
            iterator.next().onActivateBreakNewFailed(message, error);
         }

         // Clears the command once delivered, so reattaching the same view does not show the
         // failure twice.
         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public void onActivateBreakNew(ResponseActivateBreakNew breakNew) {
      // breakNew is delivered as passed, null included, since nothing here checks it.
      ActivateBreakNewView$$State.ActivateBreakNewSuccessCommand command = new ActivateBreakNewView$$State.ActivateBreakNewSuccessCommand(breakNew);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator<ActivateBreakNewView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            iterator.next().onActivateBreakNew(breakNew);
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public void hideLoading() {
      ActivateBreakNewView$$State.ActivateBreakNewHideLoadingCommand command = new ActivateBreakNewView$$State.ActivateBreakNewHideLoadingCommand();
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator<ActivateBreakNewView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            iterator.next().hideLoading();
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public void showLoading() {
      ActivateBreakNewView$$State.ActivateBreakNewShowLoadingCommand command = new ActivateBreakNewView$$State.ActivateBreakNewShowLoadingCommand();
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator<ActivateBreakNewView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            iterator.next().showLoading();
         }

         this.viewCommands.afterApply(command);
      }
   }

   public class ActivateBreakNewSuccessCommand extends ViewCommand<ActivateBreakNewView> {
      public final ResponseActivateBreakNew breakNew;


      public ActivateBreakNewSuccessCommand(ResponseActivateBreakNew breakNew) {
         // Tag and strategy are fixed per command type; only the strategy class affects replay
         // here.
         super("onActivateBreakNewSuccess", OneExecutionStateStrategy.class);
          this.breakNew = breakNew;
      }

      @Override
      public void apply(ActivateBreakNewView view) {
         // Hands the stored breakNew to whichever view applies the command, whether live or on
         // replay.
         view.onActivateBreakNew(this.breakNew);
      }
   }

   public class ActivateBreakNewFailedCommand extends ViewCommand<ActivateBreakNewView> {
      public final String message;
      public final ErrorObj error;


      public ActivateBreakNewFailedCommand(String message,ErrorObj error) {
         // Stores both arguments so a replay after attach reproduces the original failure call.
         super("onActivateBreakNewFailed", OneExecutionStateStrategy.class);
          this.message = message;
          this.error = error;
      }

      @Override
      public void apply(ActivateBreakNewView view) {
         view.onActivateBreakNewFailed(this.message, this.error);
      }
   }

   public class ActivateBreakNewShowLoadingCommand extends ViewCommand<ActivateBreakNewView> {
      public ActivateBreakNewShowLoadingCommand() {
         // showLoading is queued like the data calls, so a view attaching mid-request still shows
         // the loader.
         super("showLoading", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(ActivateBreakNewView view) {
         view.showLoading();
      }
   }

   public class ActivateBreakNewHideLoadingCommand extends ViewCommand<ActivateBreakNewView> {
      public ActivateBreakNewHideLoadingCommand() {
         // When showLoading and hideLoading both wait in the queue, replay keeps their order and
         // the loader ends hidden.
         super("hideLoading", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(ActivateBreakNewView view) {
         view.hideLoading();
      }
   }
}
