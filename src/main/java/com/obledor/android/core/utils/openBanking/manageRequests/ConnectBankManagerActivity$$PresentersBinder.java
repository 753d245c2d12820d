/*
 * Moxy calls getPresenterFields to learn the activity's single presenter field. For that field it
 * takes the presenter from providePresenter, a new ConnectToBankPresenter, and passes it to bind,
 * which writes it into the activity's connectToBankPresenter field.
 */
package com.obledor.android.core.utils.openBanking.manageRequests;

import com.obledor.android.core.features.presenters.openBanking.ConnectToBankPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Tells Moxy how to build the presenter that ConnectBankManagerActivity injects and how to assign
 * it to its field.
 */
public class ConnectBankManagerActivity$$PresentersBinder extends PresenterBinder<ConnectBankManagerActivity> {

    @Override
    public List<PresenterField<? super ConnectBankManagerActivity>> getPresenterFields() {
        List<PresenterField<? super ConnectBankManagerActivity>> presenters = new ArrayList<>(1);
        presenters.add(new ConnectToBankPresenterField());
        return presenters;
    }

    public class ConnectToBankPresenterField extends PresenterField<ConnectBankManagerActivity> {
        public ConnectToBankPresenterField() {
            // The field's own name is used as the tag, and the presenter class tells Moxy which
            // type belongs in this slot.
            super("connectToBankPresenter", null, ConnectToBankPresenter.class);
        }

        @Override
        public void bind(ConnectBankManagerActivity target, MvpPresenter presenter) {
            // The cast relies on the presenter for this field being a ConnectToBankPresenter, as
            // providePresenter makes it.
            target.connectToBankPresenter = (ConnectToBankPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ConnectBankManagerActivity target) {
            return new ConnectToBankPresenter<>();
        }
    }
}
