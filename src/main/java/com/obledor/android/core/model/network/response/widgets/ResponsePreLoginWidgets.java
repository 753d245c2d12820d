/*
 * Models the reply that lists widgets shown before login. Gson fills the inner
 * ResponsePreLoginWidgetsResult from the "Result" object, with the widget list under "Widgets" and
 * a count under "Count". Unlike the survey responses, it calls the five-argument ResponseObject
 * constructor, which takes only error, messages, success flag, meta info and request date. Both
 * classes pin serialVersionUID, so serialized instances stay readable across compatible field
 * changes.
 */
package com.obledor.android.core.model.network.response.widgets;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.widgets.PreLoginWidgets;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponsePreLoginWidgets extends ResponseObject implements Serializable {

    /**
     * Fixed version ID for Java serialization; changing it makes previously serialized instances
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 3921726086156412474L;
    @SerializedName("Result")
    private ResponsePreLoginWidgetsResult result;

    public ResponsePreLoginWidgets(ErrorObj error,
                                   List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String requestDate,
                                   ResponsePreLoginWidgetsResult result) {
        super(error, messages, success, metaInfo, requestDate);
        this.result = result;
    }

    public ResponsePreLoginWidgetsResult getResult() {
        return result;
    }

    public void setResult(ResponsePreLoginWidgetsResult result) {
        this.result = result;
    }

    /**
     * Prints only result, not the envelope fields held by the superclass.
     */
    @Override
    public String toString() {
        return "ResponsePreLoginWidgets{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static inner class: direct construction needs an enclosing ResponsePreLoginWidgets, and
     * Java serialization writes that enclosing instance too.
     */
    public class ResponsePreLoginWidgetsResult extends ResponseResultObject
            implements Serializable {
        private static final long serialVersionUID = 2587466022342146620L;
        @SerializedName("Widgets")
        private List<PreLoginWidgets> widgets = new ArrayList<>();
        @SerializedName("Count")
        private Integer count;


        public ResponsePreLoginWidgetsResult(
                List<ExtendedPropertie> extendedProperties, List<PreLoginWidgets> widgets, Integer count) {
            super(extendedProperties);
            this.widgets = widgets;
            this.count = count;
        }

        public Integer getCount() {
            return count;
        }

        public List<PreLoginWidgets> getWidgets() {
            return widgets;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setWidgets(List<PreLoginWidgets> widgets) {
            this.widgets = widgets;
        }

        @Override
        public String toString() {
            return "ResponsePreLoginWidgetsResult{" +
                    "widgets=" + widgets +
                    ", count=" + count +
                    '}';
        }
    }
}
