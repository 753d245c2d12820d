/*
 * Models the JSON reply that lists money-send vouchers. The Result key holds a nested Result whose
 * MoneySendVoucherList gives the Voucher entries and whose Meta gives page size, total items and
 * total pages. Callers go through getResult(), then getMoneySendVoucherList() for the entries and
 * getMeta() for the figures. Nothing here computes those figures or checks them against the list.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import za.co.melvono.africanbank.Objects.Voucher;

public class ResponseMoneySendList extends ResponseObject implements Serializable {

    /**
     * The field shares its name with its type. Java resolves the type position to the nested
     * Result class and the other uses to this field. The field is null when the JSON lacks a
     * Result key.
     */
    @SerializedName("Result")
    private Result Result;

    /**
     * Forwards to the matching ResponseObject constructor and leaves Result null, as do the other
     * three constructors.
     */
    public ResponseMoneySendList(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String refreshToken, String accessToken, ProgressObj progress, Boolean success, String viewBag) {
        super(error, messages, metaInfo, refreshToken, accessToken, progress, success, viewBag);
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }

    public ResponseMoneySendList(ErrorObj error, List<ApiMessages> messages, Boolean hasErrors, MetaInfoObj metaInfo, String customID) {
        super(error, messages, hasErrors, metaInfo, customID);
    }

    public ResponseMoneySendList(ErrorObj error, List<ApiMessages> messages, Boolean hasErrors, MetaInfoObj metaInfo, String customID, ProgressObj progress) {
        super(error, messages, hasErrors, metaInfo, customID, progress);
    }

    public ResponseMoneySendList(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String refreshToken, String accessToken, ProgressObj progress, Boolean success, String viewBag, HashMap<String, List<String>> response) {
        super(error, messages, metaInfo, refreshToken, accessToken, progress, success, viewBag, response);
    }

    /**
     * Static nested with an implicit no-argument constructor, so Gson builds it directly. When the
     * MoneySendVoucherList key is missing, getMoneySendVoucherList() returns null, not an empty
     * list.
     */
    public static class Result implements Serializable {
        @SerializedName("Meta")
        private Meta Meta;

        @SerializedName("MoneySendVoucherList")
        private List<Voucher> MoneySendVoucherList;

        public Meta getMeta() {
            return Meta;
        }

        public List<Voucher> getMoneySendVoucherList() {
            return MoneySendVoucherList;
        }

        public void setMeta(Meta meta) {
            Meta = meta;
        }

        public void setMoneySendVoucherList(List<Voucher> moneySendVoucherList) {
            MoneySendVoucherList = moneySendVoucherList;
        }
    }

    public static class Meta implements Serializable {
        @Expose
        @SerializedName("PageSize")
        private int PageSize;

        @Expose
        @SerializedName("TotalItems")
        private int TotalItems;

        @Expose
        @SerializedName("TotalPages")
        private int TotalPages;

        public int getPageSize() {
            return PageSize;
        }

        public int getTotalItems() {
            return TotalItems;
        }

        public int getTotalPages() {
            return TotalPages;
        }

        public void setPageSize(int pageSize) {
            PageSize = pageSize;
        }

        public void setTotalItems(int totalItems) {
            TotalItems = totalItems;
        }

        public void setTotalPages(int totalPages) {
            TotalPages = totalPages;
        }
    }
}
