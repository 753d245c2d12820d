/*
 * Forwards the presenter's loader toggles to the attached AddWrapupAuthView instances, queuing
 * each as a command so it can wait for a view.
 */
package za.co.melvono.africanbank.customnetwork.views;

import app.view.callbacks.AddWrapupAuthView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * View state typed on AddWrapupAuthView and handling only the loader calls; each toggle runs once, now
 * or on the next attach.
 */
public class AddWrapupAuthView$$State extends MvpViewState<AddWrapupAuthView> implements AddWrapupAuthView {
   public AddWrapupAuthView$$State() {
   }

   @Override
   public void hideLoading() {
      AddWrapupAuthView$$State.AddWrapupAuthHideLoadingCommand command = new AddWrapupAuthView$$State.AddWrapupAuthHideLoadingCommand();
      // Registering the command first is what keeps a toggle made with no view attached.
      this.viewCommands.beforeApply(command);
      // When no view is attached, delivery and afterApply are both skipped, so the command stays
      // queued.
      if (!this.hasNotView()) {
         Iterator<AddWrapupAuthView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            AddWrapupAuthView view = iterator.next();
            // Every attached view receives the toggle; if one throws, afterApply is not reached
            // and the command remains queued.
            view.hideLoading();
         }

         // Removes the command after delivery so a later attach does not repeat it.
         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public void showLoading() {
      AddWrapupAuthView$$State.AddWrapupAuthShowLoadingCommand command = new AddWrapupAuthView$$State.AddWrapupAuthShowLoadingCommand();
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator<AddWrapupAuthView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            AddWrapupAuthView view = iterator.next();
            view.showLoading();
         }

         this.viewCommands.afterApply(command);
      }
   }

   public class AddWrapupAuthShowLoadingCommand extends ViewCommand<AddWrapupAuthView> {
      public AddWrapupAuthShowLoadingCommand() {
         // The tag is only a label here; the strategy class governs replay.
         super("showLoading", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(AddWrapupAuthView view) {
         view.showLoading();
      }
   }

   public class AddWrapupAuthHideLoadingCommand extends ViewCommand<AddWrapupAuthView> {
      public AddWrapupAuthHideLoadingCommand() {
         // A showLoading then a hideLoading queued while detached replay in that order, ending
         // with the loader hidden.
         super("hideLoading", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(AddWrapupAuthView view) {
         view.hideLoading();
      }
   }
}
