/*
 * Adds nothing to the ResponseObject envelope: it has no Result field, so only the envelope's
 * fields come out of the JSON.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;

import java.io.Serializable;
import java.util.List;

/**
 * Answer to a funeral insurance workflow status update; callers read only the envelope's status.
 */
public class ResponseFuneralInsuranceWorkFlowStatusUpdate extends ResponseObject implements Serializable {

    /**
     * Forwards all eight envelope values unchanged; any Result key in the JSON has no field here,
     * so Gson skips it.
     */
    public ResponseFuneralInsuranceWorkFlowStatusUpdate(ErrorObj Error, List<ApiMessages> ApiMessages, MetaInfoObj MetaInfo, String Message, String Code, ProgressObj Progress, Boolean Success, String SystemCode) {
        super(Error, ApiMessages, MetaInfo, Message, Code, Progress, Success, SystemCode);
    }
}
