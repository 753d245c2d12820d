package rum;

import java.util.NoSuchElementException;
import java.util.Vector;

import logging.TraceLog;

/**
 * Thread local stack of the current actions.
 */
public final class ActionStack
{
    public static final String TAG = TraceConfig.LOG_PREFIX + "ActionThreadLocal";

    /**
     * The stack of the current actions, one per thread.
     */
    public static final ThreadLocal<Vector<ActivityNavigator>> actionStacks = new ThreadLocal<Vector<ActivityNavigator>>()
            {
                @Override public Vector<ActivityNavigator> initialValue()
                {
                    return new Vector<ActivityNavigator>();
                }
            };

    /**
     * Close all unfinished actions synchronously
     */
    public static final synchronized void stopAll()
    {
        try
        {
            final Vector<ActivityNavigator> actionsCopy;
            // The lock is on the shared ThreadLocal, but get() still returns only the calling
            // thread's stack, so stopAll closes that thread's actions only.
            synchronized (actionStacks)
            {
                actionsCopy = new Vector<ActivityNavigator>(actionStacks.get());
            }
            // Iterating over a copy lets leaveAction change the live stack without breaking the
            // loop.
            for (int i = 0; i < actionsCopy.size(); i++)
            {
                final ActivityNavigator action = actionsCopy.get(i);
                if (action != null && !action.isFinished())
                {
                    action.leaveAction();
                }
            }
        }
        catch (Exception exception)
        {
            if (TraceConfig.DEBUG)
            {
                TraceLog.logException(TAG, "Expected exception? It depends on what you expect!", exception);
            }
        }
    }

    /**
     * Get the current action from the action stack.
     * @return the current action from the action stack.
     */
    public static final ActivityNavigator getCurrent()
    {
        // Finished actions are cleared out first so a finished one is never returned as current.
        cleanupFinished();
        try
        {
            return actionStacks.get().lastElement();
        }
        catch (NoSuchElementException e)
        {
            // An empty stack gives null.
            return null;
        }
    }

    /**
     * Removes an action from the action stack.
     * @param action the action that should be removed
     * @return true if the action was on the stack
     */
    public static final boolean removeAction(ActivityNavigator action)
    {
        // The return value comes from the remove call alone; actions removed by the cleanup that
        // follows do not change it.
        boolean stackCleared = actionStacks.get().remove(action);
        cleanupFinished();
        return stackCleared;
    }

    /**
     * Removes finished actions; the loop reads from a copy, so removing from the live vector does
     * not skip the item after a removed one.
     */
    public static synchronized final void cleanupFinished()
    {
        // cleanup
        final Vector<ActivityNavigator> actionsCopy = new Vector<ActivityNavigator>(actionStacks.get());
        for (int i = 0; i < actionsCopy.size(); i++)
        {
            try
            {
                ActivityNavigator action = actionsCopy.get(i);
                if (action != null && action.isFinished())
                {
                    actionStacks.get().remove(action);
                }
            }
            catch (ArrayIndexOutOfBoundsException e)
            {
                break;
            }
        }
        actionsCopy.clear();
    }
}
