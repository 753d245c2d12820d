package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.io.Serializable;

/**
 * Request body for emailing the Bravitia account details. Like the document request, only the
 * extended properties of RequestObject are sent.
 */
public class RequestBravitiaAccountDetailsEmail extends RequestObject implements Serializable {
}
