/*
 * Holds the reply that lists document authentication types: the ResponseObject envelope plus a
 * "Result" payload whose single field is a list of DocAuthenticationTypes. Each entry pairs an
 * authentication method code and an authentication level with a channel string. Both nested types
 * are inner classes, so each instance is tied to an enclosing ResponseDocAuthenticationMethod.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseDocAuthenticationMethod extends ResponseObject implements Serializable {
    /**
     * The field and the nested type share the name Result. Where a bare Result could mean either
     * in an expression, Java picks the field, so name the type as
     * ResponseDocAuthenticationMethod.Result when that is needed.
     */
    @SerializedName("Result")
    public Result Result;

    /**
     * Uses the five-value ResponseObject constructor, which has no progress or tracing data.
     */
    public ResponseDocAuthenticationMethod(ErrorObj error, List<ApiMessages> apiMessages, Boolean simpleSuccess, MetaInfoObj metaInfo, String remoteAddress, Result result) {
        super(error, apiMessages, simpleSuccess, metaInfo, remoteAddress);
        this.Result = result;
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        this.Result = result;
    }

    /**
     * A plain Serializable holder rather than a ResponseResultObject, so it carries no extended
     * properties.
     */
    public class Result implements Serializable{
        @SerializedName("DocAuthenticationTypes")
        public List<DocAuthenticationTypes> docAuthenticationTypes;

        public Result(List<DocAuthenticationTypes> docAuthenticationTypes) {
            this.docAuthenticationTypes = docAuthenticationTypes;
        }

        public List<DocAuthenticationTypes> getDocAuthenticationTypes() {
            return docAuthenticationTypes;
        }

        public void setDocAuthenticationTypes(List<DocAuthenticationTypes> docAuthenticationTypes) {
            this.docAuthenticationTypes = docAuthenticationTypes;
        }
    }

    public class DocAuthenticationTypes implements Serializable{
        /**
         * Integer codes whose meaning is set by the server. They stay null when their keys are
         * missing, so check before unboxing.
         */
        @SerializedName("AuthenticationMethod")
        public Integer authenticationmethod;
        @SerializedName("Channel")
        public String channel;
        @SerializedName("AuthenticationLevel")
        public Integer authenticationlevel;

        /**
         * Arguments come in the order method, channel, level. Method and level are both Integer,
         * so swapping them still compiles and goes unnoticed.
         */
        public DocAuthenticationTypes(Integer authenticationmethod, String channel, Integer authenticationlevel) {
            this.authenticationmethod = authenticationmethod;
            this.channel = channel;
            this.authenticationlevel = authenticationlevel;
        }

        public Integer getAuthenticationlevel() {
            return authenticationlevel;
        }

        public Integer getAuthenticationmethod() {
            return authenticationmethod;
        }

        public String getChannel() {
            return channel;
        }

        public void setAuthenticationlevel(Integer authenticationlevel) {
            this.authenticationlevel = authenticationlevel;
        }

        public void setAuthenticationmethod(Integer authenticationmethod) {
            this.authenticationmethod = authenticationmethod;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }
    }
}
