/*
 * Loads the country list for an account-opening view and passes the result on, sorted if the
 * caller asked for it. getCountriesList checks the input and stores its component tag and sort
 * flag in fields. It then starts a CountriesListModel with this presenter as its callback. The
 * success and failure callbacks read those fields, so they reflect the most recent request. Around
 * the call, the loading indicator is shown or hidden only when BaseModel reports no pending tasks
 * for that tag.
 */
package com.obledor.android.core.features.presenters.accountOpening;

import models.AppResources;
import app.network.models.CountriesListModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.accountOpening.CountriesListView;
import com.obledor.android.core.model.input.productSubscription.GetCountriesInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.accountOpening.ResponseCountriesList;
import com.obledor.android.core.model.output.productSubscription.GetCountriesOutput;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class CountriesListPresenter<T extends CountriesListView> extends BasePresenter<T> implements
    CountriesListModel.CountriesListCallback {

  private boolean sortAlphabetically;

  private Integer componentTag;


  /**
   * Sorts the list returned by getResult in place by defaultName's natural order, then wraps it
   * with the response's error, status and headers; the third constructor argument is passed as
   * null.
   */
  private GetCountriesOutput mapResponseToOutput(ResponseCountriesList response) {
    List<ResponseCountriesList.CoreCountry> countries = response.getResult();

    if (sortAlphabetically) {
      Collections.sort(countries, new Comparator<ResponseCountriesList.CoreCountry>() {
        @Override
        public int compare(ResponseCountriesList.CoreCountry l,
            ResponseCountriesList.CoreCountry r) {
          return l.defaultName.compareTo(r.defaultName);
        }
      });
    }

    GetCountriesOutput getCountriesOutput = new GetCountriesOutput(response.getError(),
        response.getStatus(),
        null,
        response.getHeaders(),
        countries);

    return getCountriesOutput;
  }

  public void getCountriesList(GetCountriesInput input) {
    // A null input fails at once with error code "5" and the invalid-input message. No loading is
    // shown and no request is made.
    if (input == null) {
      ((CountriesListView) getViewState()).onCountriesListFailed(
          AppResources.getResources().getString(R.string.error_invalid_presenter_input),
          new ErrorObj("5", null,
              AppResources.getResources()
                  .getString(R.string.error_invalid_presenter_input),
              null, false));
      return;
    }

    componentTag = input.getComponentTag();
    sortAlphabetically = input.getSortAlphabetically();

    CountriesListModel countriesListModel = new CountriesListModel(this);
    // The check runs before getCountries starts, so the indicator appears only if no other task
    // under this tag is already pending.
    if (!BaseModel.existPendingTasks(componentTag)) {
      ((CountriesListView) getViewState()).showLoading();
    }
    countriesListModel.getCountries(input);
  }

  @Override
  public void onCountriesListFailed(String message, ErrorObj rawError) {
    // The indicator is hidden only once no tasks remain pending for the tag, so a parallel request
    // keeps it visible.
    if (!BaseModel.existPendingTasks(componentTag)) {
      ((CountriesListView) getViewState()).hideLoading();
    }
    ((CountriesListView) getViewState()).onCountriesListFailed(message, rawError);
  }

  @Override
  public void onCountriesListSuccess(Response<ResponseCountriesList> response) {
    if (!BaseModel.existPendingTasks(componentTag)) {
      ((CountriesListView) getViewState()).hideLoading();
    }
    // A null response is reported to the view as a success with null output.
    if (response != null) {
      ((CountriesListView) getViewState()).onCountriesListSuccess(mapResponseToOutput(response.body()));
    } else
      (((CountriesListView) getViewState())).onCountriesListSuccess(null);
  }

}
