/*
 * Holds a newer app configuration reply whose Result carries a list of mobile menus and one
 * AppConfigs object, which Gson reads from the keys Menus and AppConfigs. The single constructor
 * forwards five arguments to ResponseObject and stores the Result. Later changes go through the
 * public field or setResult, which both reach the same reference.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.MobileMenu;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.AppConfigs;

public class ResponseGetAppConfigsV2 extends ResponseObject implements Serializable {

    /**
     * Public and also reachable through getResult. In expressions the name Result means this
     * field, while in type positions it names the nested class.
     */
    @SerializedName("Result")
    public Result Result;


    public ResponseGetAppConfigsV2(ErrorObj error, List<ApiMessages> info, Boolean success, MetaInfoObj metaInfo, String requestIdentifier, Result result) {
        super(error, info, success, metaInfo, requestIdentifier);
        Result = result;
    }

    public ResponseGetAppConfigsV2.Result getResult() {
        return Result;
    }

    public void setResult(ResponseGetAppConfigsV2.Result result) {
        Result = result;
    }

    /**
     * Its fields are private, unlike the outer Result field, so only these getters and setters
     * reach them.
     */
    public static class Result extends ResponseResultObject implements Serializable {

        /**
         * Null when Menus is absent from the JSON, and an empty list when it is an empty array.
         */
        @SerializedName("Menus")
        private List<MobileMenu> menus;
        @SerializedName("AppConfigs")
        private AppConfigs appConfigs;

        /**
         * Passes extendedProperties to ResponseResultObject first, then stores the two values
         * without checks.
         */
        public Result(List<ExtendedPropertie> extendedProperties,
                      List<MobileMenu> menus,
                      AppConfigs appConfigs) {
            super(extendedProperties);
            this.menus = menus;
            this.appConfigs = appConfigs;
        }

        public AppConfigs getAppConfigs() {
            return appConfigs;
        }

        public List<MobileMenu> getMenus() {
            return menus;
        }

        public void setAppConfigs(AppConfigs appConfigs) {
            this.appConfigs = appConfigs;
        }

        public void setMenus(List<MobileMenu> menus) {
            this.menus = menus;
        }

    }
}
