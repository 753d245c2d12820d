/*
 * Callback that receives the pending withdrawal the user selected from a withdrawal list.
 */
package app.callbacks;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWithdrawalList;

/**
 * Generic pending withdrawals call back
 */
public interface PendingWithdrawalListener {
    void onWithdrawalSelected(ResponseWithdrawalList.PendingWithdrawals pendingWithdrawal);
}
