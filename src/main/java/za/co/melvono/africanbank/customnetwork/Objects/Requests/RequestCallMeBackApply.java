/*
 * Describes a call-me-back application: the applicant's names, identity number, mobile number and
 * email, plus service and lead fields. All are strings, which Gson writes under their annotated
 * keys. Two constructors fill the same nine fields. One also hands a list of extended properties
 * to RequestObject, while the other relies on RequestObject's no-argument constructor.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestCallMeBackApply extends RequestObject implements Serializable {

	/**
	 * The fields are public and also have getters and setters, so reads and writes through either
	 * route reach the same value. Nothing here validates the format of the identity number, mobile
	 * number or email.
	 */
	@SerializedName("FirstName")
	public String FirstName;

	@SerializedName("ServiceType")
	public String ServiceType;

	@SerializedName("Product")
	public String Product;

	@SerializedName("IdentityNumber")
	public String IdentityNumber;

	@SerializedName("MobileNumber")
	public String MobileNumber;

	@SerializedName("LeadSource")
	public String LeadSource;

	@SerializedName("ServiceEvent")
	public String ServiceEvent;

	@SerializedName("Email")
	public String Email;

	@SerializedName("LastName")
	public String LastName;

	/**
	 * The parameters follow the field declaration order. All nine are Strings, so swapping two
	 * arguments still compiles and sends the values under the wrong keys.
	 */
	public RequestCallMeBackApply(String firstName,
								  String serviceType,
								  String product, String
										  identityNumber,
								  String mobileNumber,
								  String leadSource,
								  String serviceEvent,
								  String email,
								  String lastName) {
		FirstName = firstName;
		ServiceType = serviceType;
		Product = product;
		IdentityNumber = identityNumber;
		MobileNumber = mobileNumber;
		LeadSource = leadSource;
		ServiceEvent = serviceEvent;
		Email = email;
		LastName = lastName;
	}

	/**
	 * Makes the same assignments as the other constructor, after passing the extended properties
	 * to RequestObject. Keep the two constructors in step when a field is added.
	 */
	public RequestCallMeBackApply(List<ExtendedPropertie> extendedProperties,
								  String firstName,
								  String serviceType,
								  String product, String
								  identityNumber,
								  String mobileNumber,
								  String leadSource,
								  String serviceEvent,
								  String email,
								  String lastName) {
		super(extendedProperties);
		FirstName = firstName;
		ServiceType = serviceType;
		Product = product;
		IdentityNumber = identityNumber;
		MobileNumber = mobileNumber;
		LeadSource = leadSource;
		ServiceEvent = serviceEvent;
		Email = email;
		LastName = lastName;
	}

	/**
	 * These getters return the public fields directly, so a value written straight into a field is
	 * what they report.
	 */
	public String getEmail() {
		return Email;
	}

	public String getFirstName() {
		return FirstName;
	}

	public String getIdentityNumber() {
		return IdentityNumber;
	}

	public String getLastName() {
		return LastName;
	}

	public String getLeadSource() {
		return LeadSource;
	}

	public String getMobileNumber() {
		return MobileNumber;
	}

	public String getProduct() {
		return Product;
	}

	public String getServiceEvent() {
		return ServiceEvent;
	}

	public String getServiceType() {
		return ServiceType;
	}

	public void setEmail(String email) {
		Email = email;
	}

	public void setFirstName(String firstName) {
		FirstName = firstName;
	}

	public void setIdentityNumber(String identityNumber) {
		IdentityNumber = identityNumber;
	}

	public void setLastName(String lastName) {
		LastName = lastName;
	}

	public void setLeadSource(String leadSource) {
		LeadSource = leadSource;
	}

	public void setMobileNumber(String mobileNumber) {
		MobileNumber = mobileNumber;
	}

	public void setProduct(String product) {
		Product = product;
	}

	public void setServiceEvent(String serviceEvent) {
		ServiceEvent = serviceEvent;
	}

	public void setServiceType(String serviceType) {
		ServiceType = serviceType;
	}
}
