/*
 * Declares the callbacks a product subscription screen receives from its presenter. There is a
 * success and a failure callback for each of five operations, and the loading calls come from
 * BaseView.
 */
package com.obledor.android.core.features.views.productSubscription;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.productSubscription.GetNewAccountOutput;
import com.obledor.android.core.model.output.productSubscription.ProductAbortOutput;
import com.obledor.android.core.model.output.productSubscription.ProductCreateOutput;
import com.obledor.android.core.model.output.productSubscription.ProductExecuteOutput;

/**
 * Each failure callback receives a message string and an ErrorObj. Each success callback receives
 * the output of its operation.
 */
public interface ProductSubscriptionView extends BaseView {
    void onProductCreateSuccess(ProductCreateOutput response);

    void onProductCreateFailed(String errorMessage, ErrorObj mError);

    void onProductExecuteSuccess(ProductExecuteOutput response);

    void onProductExecuteFailed(String errorMessage, ErrorObj mError);

    void onProductAbortSuccess(ProductAbortOutput response);

    void onProductAbortFailed(String errorMessage, ErrorObj mError);

    /**
     * Resume reports its result with ProductCreateOutput, the same type that create success uses.
     */
    void onProductResumeSuccess(ProductCreateOutput response);

    void onProductResumeFailed(String errorMessage, ErrorObj mError);

    void onGetNewAccountSuccess(GetNewAccountOutput response);

    void onGetNewAccountFailed(String errorMessage, ErrorObj mError);
}
