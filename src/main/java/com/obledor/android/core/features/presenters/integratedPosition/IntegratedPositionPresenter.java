/*
 * Two entry points start the same network request. The plain one keeps the built-in product type
 * sets, while the custom one first stores caller-chosen asset and liability type lists that the
 * grouping methods use instead. On success, the response is parsed into the shared
 * integratedPositionObject before the output is built, so the view receives the filled groups;
 * failures are forwarded unchanged. Within a currency group, products are summed per type into
 * buckets and bucket totals into asset and liability totals, and then percentages are worked out
 * for the buckets and for their single products.
 */
package com.obledor.android.core.features.presenters.integratedPosition;

import models.AppResources;
import app.network.models.IntegratedPositionModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.presenters.integratedPosition.objects.IntegratedPositionGroupObject;
import com.obledor.android.core.features.presenters.integratedPosition.objects.IntegratedPositionObject;
import com.obledor.android.core.features.presenters.integratedPosition.objects.IntegratedPositionProductObject;
import com.obledor.android.core.features.views.integratedPosition.IntegratedPositionView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.integratedPosition.IntegratedPositionCustomInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.integratedPosition.GroupObj;
import com.obledor.android.core.model.network.objects.integratedPosition.Value;
import com.obledor.android.core.model.network.response.integratedPosition.ResponseIntegratedPosition;
import com.obledor.android.core.model.output.integratedPosition.IntegratedPositionOutput;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import moxy.InjectViewState;

import retrofit2.Response;

/**
 * Presenter that fetches the overall integrated position and groups each currency's products into
 * asset and liability buckets by product type, with totals and percentages.
 * integratedPositionObject is created once per presenter and its currency groups are replaced on
 * each parse.
 */
@InjectViewState
public class IntegratedPositionPresenter<T extends IntegratedPositionView> extends BasePresenter<T> implements IntegratedPositionModel.IntegratedPositionListener {

    private static final String TAG = IntegratedPositionPresenter.class.getSimpleName();

    /**
     * Replaced with a new model on each request; only the latest one is kept here.
     */
    private IntegratedPositionModel integratedPositionModel;

    /**
     * Overwritten by each request and read by both callbacks to decide whether loading should be
     * hidden.
     */
    private Integer componentTag;

    private IntegratedPositionObject integratedPositionObject = new IntegratedPositionObject();

    /**
     * When null, the grouping methods use the built-in type sets.
     * getOverallIntegratedPositionCustom sets both lists, and nothing here resets them, so they
     * stay in force for later calls of getOverallIntegratedPosition as well.
     */
    private List<Integer> assetsProductsTypeList = null;
    private List<Integer> liabilitiesProductsTypeList = null;

    /**
     * Walks every product, keeps those whose currency equals the group's, and adds each kept
     * product to one bucket per product type. The first product of a type creates the bucket with
     * its value as the total; later ones add their value and join its items. Buckets appear in the
     * order their type is first met. For example, values 100 and 50 of type 1 in the same currency
     * give one bucket of type 1 with a total of 150 and two items.
     */
    private List<IntegratedPositionProductObject> createAssetsForGroup(List<Value> productValues, String currency) {
        List<IntegratedPositionProductObject> assets = new ArrayList<>();

        for (Value product : productValues) {
            if (product.getCurrency().equals(currency)) {
                // Without a custom list, only types 1, 3 and 21 count as assets; any other type is
                // left out of this bucket list.
                if (assetsProductsTypeList == null) {
                    // default asset product types
                    if (product.getType() == 1
                            || product.getType() == 3
                            || product.getType() == 21
                    ) {
                        int currentProductPosition = getTypePositionOnArray(product.getType(), assets);
                        if (currentProductPosition == -1) {
                            IntegratedPositionProductObject integratedPositionProductObject = new IntegratedPositionProductObject();
                            integratedPositionProductObject.setProductType(product.getType());
                            integratedPositionProductObject.setTotalValue(product.getValue());
                            integratedPositionProductObject.getItems().add(product);
                            assets.add(integratedPositionProductObject);
                        } else {
                            BigDecimal totalValue = assets.get(currentProductPosition).getTotalValue();
                            assets.get(currentProductPosition).setTotalValue(totalValue.add(product.getValue()));
                            assets.get(currentProductPosition).getItems().add(product);
                        }
                    }
                } else {
                    // With a custom list, a product is taken when its type appears in the list.
                    // Types not listed are skipped, even the default ones.
                    for (int typeProduct : assetsProductsTypeList) {
                        if (product.getType() == typeProduct) {
                            int currentProductPosition = getTypePositionOnArray(product.getType(), assets);
                            if (currentProductPosition == -1) {
                                IntegratedPositionProductObject integratedPositionProductObject = new IntegratedPositionProductObject();
                                integratedPositionProductObject.setProductType(product.getType());
                                integratedPositionProductObject.setTotalValue(product.getValue());
                                integratedPositionProductObject.getItems().add(product);
                                assets.add(integratedPositionProductObject);
                            } else {
                                BigDecimal totalValue = assets.get(currentProductPosition).getTotalValue();
                                assets.get(currentProductPosition).setTotalValue(totalValue.add(product.getValue()));
                                assets.get(currentProductPosition).getItems().add(product);
                            }
                        }
                    }
                }
            }

        }

        return assets;
    }

    /**
     * Works like createAssetsForGroup but with liability types: the defaults are 2, 5, 6, 12, 22
     * and 23, or the custom liability list is used when one is set. A product whose type is in
     * both the asset set and the liability set ends up in both bucket lists.
     */
    private List<IntegratedPositionProductObject> createLiabilitiesForGroup(List<Value> productValues, String currency) {
        List<IntegratedPositionProductObject> liabilities = new ArrayList<>();

        for (Value product : productValues) {
            if (product.getCurrency().equals(currency)) {
                if (liabilitiesProductsTypeList == null) {
                    // default liability product types
                    if (product.getType() == 2
                            || product.getType() == 5
                            || product.getType() == 6
                            || product.getType() == 12
                            || product.getType() == 23
                            || product.getType() == 22) {

                        int currentProductPosition = getTypePositionOnArray(product.getType(), liabilities);

                        if (currentProductPosition == -1) {
                            IntegratedPositionProductObject integratedPositionProductObject = new IntegratedPositionProductObject();
                            integratedPositionProductObject.setProductType(product.getType());
                            integratedPositionProductObject.setTotalValue(product.getValue());
                            integratedPositionProductObject.getItems().add(product);
                            liabilities.add(integratedPositionProductObject);
                        } else {
                            BigDecimal totalValue = liabilities.get(currentProductPosition).getTotalValue();
                            liabilities.get(currentProductPosition).setTotalValue(totalValue.add(product.getValue()));
                            liabilities.get(currentProductPosition).getItems().add(product);
                        }
                    }
                } else {
                    for (int typeProduct : liabilitiesProductsTypeList) {
                        if (product.getType() == typeProduct) {
                            int currentProductPosition = getTypePositionOnArray(product.getType(), liabilities);
                            if (currentProductPosition == -1) {
                                IntegratedPositionProductObject integratedPositionProductObject = new IntegratedPositionProductObject();
                                integratedPositionProductObject.setProductType(product.getType());
                                integratedPositionProductObject.setTotalValue(product.getValue());
                                integratedPositionProductObject.getItems().add(product);
                                liabilities.add(integratedPositionProductObject);
                            } else {
                                BigDecimal totalValue = liabilities.get(currentProductPosition).getTotalValue();
                                liabilities.get(currentProductPosition).setTotalValue(totalValue.add(product.getValue()));
                                liabilities.get(currentProductPosition).getItems().add(product);
                            }
                        }
                    }
                }


            }

        }

        return liabilities;
    }

    /**
     * Builds one group per currency listed in the response, matching products from the full list
     * against each group's currency. The shared object's groups are cleared first, so a second
     * successful response replaces the first set.
     */
    private void getIntegratedPositionParsed(ResponseIntegratedPosition integratedPositionResponse) {
        List<Value> allProductsValues = integratedPositionResponse.getResult().getValues();
        integratedPositionObject.getCurrencyGroups().clear();
        integratedPositionObject.setFirstHolderName(integratedPositionResponse.getResult().getFirstHolderName());
        integratedPositionObject.setDefaultCurrency(integratedPositionResponse.getResult().getDefaultCurrency());
        // Each group in the response yields one group object. If no product has that group's
        // currency, both of its bucket lists are empty.
        for (GroupObj groupObj : integratedPositionResponse.getResult().getGroups()) {
            IntegratedPositionGroupObject integratedPositionGroupObject = new IntegratedPositionGroupObject();
            integratedPositionGroupObject.setCurrency(groupObj.getCurrency());

            // compareTo is used rather than equals, so 0 and 0.00 both count as zero.
            boolean isTotalLiabilitiesZero = groupObj.getTotalLiabilities().compareTo(BigDecimal.ZERO) == 0;
            boolean isTotalAssetsZero = groupObj.getTotalAssets().compareTo(BigDecimal.ZERO) == 0;

            // When the response reports both totals as zero, the buckets are still built. The
            // group's totals and percentages are set to zero, and no product percentages are
            // computed, whatever values the products carry.
            if (isTotalLiabilitiesZero & isTotalAssetsZero) {
                integratedPositionGroupObject.setAssets(createAssetsForGroup(allProductsValues, groupObj.getCurrency()));
                integratedPositionGroupObject.setLiabilities(createLiabilitiesForGroup(allProductsValues, groupObj.getCurrency()));
                integratedPositionGroupObject.setTotalAssetsValue(BigDecimal.ZERO);
                integratedPositionGroupObject.setTotalLiabilitiesValue(BigDecimal.ZERO);
                integratedPositionGroupObject.setTotalValue(BigDecimal.ZERO);
                integratedPositionGroupObject.setTotalLiabilitiesPercentage(BigDecimal.ZERO);
                integratedPositionGroupObject.setTotalAssetsPercentage(BigDecimal.ZERO);
            } else {
                integratedPositionGroupObject.setAssets(createAssetsForGroup(allProductsValues, groupObj.getCurrency()));
                integratedPositionGroupObject.setLiabilities(createLiabilitiesForGroup(allProductsValues, groupObj.getCurrency()));
                // This branch ignores the totals sent in the response and sums the bucket totals
                // instead.
                integratedPositionGroupObject.setTotalAssetsValue(getTotalByGroup(integratedPositionGroupObject.getAssets()));
                integratedPositionGroupObject.setTotalLiabilitiesValue(getTotalByGroup(integratedPositionGroupObject.getLiabilities()));
                // The absolute liability total is subtracted, so signed and unsigned liabilities
                // give the same net: assets of 300 with liabilities of -100 or 100 both give 200.
                integratedPositionGroupObject.setTotalValue(integratedPositionGroupObject.getTotalAssetsValue().subtract(integratedPositionGroupObject.getTotalLiabilitiesValue().abs()));
                // The percentage base is assets plus the absolute liabilities. With 300 and -100
                // the base is 400, so assets come to 75 and liabilities to 25 after dividing to 6
                // places and multiplying by 100. A computed base of zero sets both percentages
                // to zero.
                BigDecimal totalAssetsPlusLiabilities = integratedPositionGroupObject.getTotalAssetsValue().add(integratedPositionGroupObject.getTotalLiabilitiesValue().abs());
                if (totalAssetsPlusLiabilities.compareTo(BigDecimal.ZERO) == 0) {
                    integratedPositionGroupObject.setTotalLiabilitiesPercentage(BigDecimal.ZERO);
                    integratedPositionGroupObject.setTotalAssetsPercentage(BigDecimal.ZERO);
                } else {
                    // Taking abs() after the division makes both percentages non-negative,
                    // whatever sign the totals carry.
                    integratedPositionGroupObject.setTotalAssetsPercentage(integratedPositionGroupObject.getTotalAssetsValue().divide(totalAssetsPlusLiabilities, 6, BigDecimal.ROUND_HALF_UP).abs().multiply(BigDecimal.valueOf(100)));
                    integratedPositionGroupObject.setTotalLiabilitiesPercentage(integratedPositionGroupObject.getTotalLiabilitiesValue().divide(totalAssetsPlusLiabilities, 6, BigDecimal.ROUND_HALF_UP).abs().multiply(BigDecimal.valueOf(100)));
                    // Bucket percentages share the group base, while items are measured against
                    // their own bucket's total and against the asset or liability total.
                    setPercentageValueForProduct(integratedPositionGroupObject.getAssets(), totalAssetsPlusLiabilities, integratedPositionGroupObject.getTotalAssetsValue());
                    setPercentageValueForProduct(integratedPositionGroupObject.getLiabilities(), totalAssetsPlusLiabilities, integratedPositionGroupObject.getTotalLiabilitiesValue());
                }
            }

            integratedPositionObject.getCurrencyGroups().add(integratedPositionGroupObject);
        }
    }

    /**
     * Adds up the bucket totals; an empty list gives ZERO.
     */
    private BigDecimal getTotalByGroup(List<IntegratedPositionProductObject> integratedPositionProductObjectList) {
        BigDecimal result = BigDecimal.ZERO;
        for (IntegratedPositionProductObject productObject : integratedPositionProductObjectList) {
            result = result.add(productObject.getTotalValue());
        }

        return result;
    }


    /**
     * Returns the index of the first bucket whose product type equals the given type, or -1 when
     * none does, which tells the callers to create a new bucket.
     */
    private int getTypePositionOnArray(Integer productType, List<IntegratedPositionProductObject> assets) {
        if (assets == null && assets.isEmpty()) {
            return -1;
        }
        for (IntegratedPositionProductObject productObj : assets) {
            if (productObj.getProductType() == productType) {
                return assets.indexOf(productObj);
            }
        }
        return -1;
    }

    /**
     * Sets two percentages on each product, each rounded half up to 6 places, then multiplied by
     * 100 and made non-negative. The first is the product's share of its bucket total, because the
     * caller passes the bucket total in totalAssetsPlusLiabilities. The second is its share of the
     * asset or liability total. For example, items of 150 and 50 in a bucket of 200, within an
     * asset total of 300, give 75 and 50 for the first item.
     */
    private void setPercentageValueForItem(List<Value> list, BigDecimal totalAssetsPlusLiabilities, BigDecimal totalProduct) {
        for (Value value : list) {
            // A zero divisor throws ArithmeticException, which is caught below so the percentage
            // becomes 0 instead of stopping the parse.
            try {
                value.setTotalValuePercentageFromParent(value.getValue().divide(totalAssetsPlusLiabilities, 6, BigDecimal.ROUND_HALF_UP).abs().multiply(BigDecimal.valueOf(100)));
            } catch (ArithmeticException arithmeticException) {
                value.setTotalValuePercentageFromParent(new BigDecimal(0));
            }
            try {
                value.setTotalValuePercentageFromGroup(value.getValue().divide(totalProduct, 6, BigDecimal.ROUND_HALF_UP).abs().multiply(BigDecimal.valueOf(100)));
            } catch (ArithmeticException arithmeticException) {
                value.setTotalValuePercentageFromGroup(new BigDecimal(0));
            }
        }
    }

    /**
     * Each bucket gets its share of the group base, which the caller only passes when it is
     * non-zero. The bucket total and the asset or liability total are passed down as absolute
     * values for the item percentages.
     */
    private void setPercentageValueForProduct(List<IntegratedPositionProductObject> list, BigDecimal totalAssetsPlusLiabilities, BigDecimal totalProduct) {
        for (IntegratedPositionProductObject integratedPositionProductObject : list) {
            integratedPositionProductObject.setTotalValuePercentage(integratedPositionProductObject.getTotalValue().divide(totalAssetsPlusLiabilities, 6, BigDecimal.ROUND_HALF_UP).abs().multiply(BigDecimal.valueOf(100)));
            setPercentageValueForItem(integratedPositionProductObject.getItems(), integratedPositionProductObject.getTotalValue().abs(), totalProduct.abs());
        }
    }


    /**
     * Asks NetworkService to drop the cached response for the overall integrated position path.
     */
    public void cleanCacheOverallIntegratedPosition(){
        NetworkService.cleanResponseFromCache("private/customer/overallIntegratedPosition");
    }

    /**
     * A null input is reported to the view as a failure, and no request is made. Otherwise the
     * latest tag is stored, loading is shown if this tag has nothing pending, and the model is
     * asked for the position.
     */
    public void getOverallIntegratedPosition(BaseInput baseInput) {
        if (baseInput == null) {
            ErrorObj errorObj = new ErrorObj("5",
                    null, AppResources.getContext().getString(R.string.error_invalid_presenter_input),
                    null, false);
            ((IntegratedPositionView) getViewState())
                    .onGetIntegratedPositionFailed(AppResources.getContext().getString(R.string.error_invalid_presenter_input),
                            errorObj);
            return;
        }
        componentTag = baseInput.getComponentTag();
        integratedPositionModel = new IntegratedPositionModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        integratedPositionModel.getIntegratedPosition(baseInput);

    }

    /**
     * Follows the same flow as getOverallIntegratedPosition, but the type lists from the input are
     * stored before the request, so they are in place when the success callback groups the
     * products. A null list from the input brings back the built-in set for that side.
     */
    public void getOverallIntegratedPositionCustom(IntegratedPositionCustomInput baseInput) {
        if (baseInput == null) {
            ErrorObj errorObj = new ErrorObj("5",
                    null, AppResources.getContext().getString(R.string.error_invalid_presenter_input),
                    null, false);
            ((IntegratedPositionView) getViewState())
                    .onGetIntegratedPositionFailed(AppResources.getContext().getString(R.string.error_invalid_presenter_input),
                            errorObj);
            return;
        }
        componentTag = baseInput.getComponentTag();
        integratedPositionModel = new IntegratedPositionModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        assetsProductsTypeList = baseInput.getAssetsProductsTypeList();
        liabilitiesProductsTypeList = baseInput.getLiabilitiesProductsTypeList();
        integratedPositionModel.getIntegratedPosition(baseInput);

    }

    @Override
    public void onGetIntegratedPositionFailed(String errorTitle, ErrorObj error) {
        // Loading is hidden only when the tag has no task left, and the error goes to the view as
        // received.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetIntegratedPositionFailed(errorTitle, error);
    }

    @Override
    public void onGetIntegratedPositionSuccess(Response<ResponseIntegratedPosition> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        IntegratedPositionOutput output = null;
        // A null response or body gives the view a null output. Otherwise parsing must come first,
        // because the output is built from integratedPositionObject, which the parse fills.
        if (response != null && response.body() != null) {
            getIntegratedPositionParsed(response.body());
            output = new IntegratedPositionOutput(response.body().getError(),
                    response.body().getStatus(),
                    response.body().getResult().getExtendedProperties(),
                    response.body().getHeaders(),
                    integratedPositionObject,
                    response.body());
        }
        getViewState().onGetIntegratedPositionSuccess(output);
    }
}
