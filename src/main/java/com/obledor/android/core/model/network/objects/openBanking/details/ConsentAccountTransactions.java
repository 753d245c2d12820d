/*
 * Groups an account's transactions into booked and pending lists, read from the JSON keys "booked"
 * and "pending" even though the Java fields have longer names. The lists are held by reference:
 * getters return the stored list and setters keep the caller's list, so a change made on either
 * side is seen by both.
 */
package com.obledor.android.core.model.network.objects.openBanking.details;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ConsentAccountTransactions implements Serializable {
    @SerializedName("booked")
    private List<Transaction> bookedTransactions;
    @SerializedName("pending")
    private List<Transaction> pendingTransactions;

    public ConsentAccountTransactions(List<Transaction> bookedTransactions, List<Transaction> pendingTransactions) {
        this.bookedTransactions = bookedTransactions;
        this.pendingTransactions = pendingTransactions;
    }

    public List<Transaction> getBookedTransactions() {
        return bookedTransactions;
    }

    public List<Transaction> getPendingTransactions() {
        return pendingTransactions;
    }

    public void setBookedTransactions(List<Transaction> bookedTransactions) {
        this.bookedTransactions = bookedTransactions;
    }

    public void setPendingTransactions(List<Transaction> pendingTransactions) {
        this.pendingTransactions = pendingTransactions;
    }

    @Override
    public String toString() {
        // Each list prints through its own toString, which calls Transaction.toString for every
        // element; a null list prints as null.
        return "ConsentAccountTransactions{" +
                "bookedTransactions=" + bookedTransactions +
                ", pendingTransactions=" + pendingTransactions +
                '}';
    }
}
