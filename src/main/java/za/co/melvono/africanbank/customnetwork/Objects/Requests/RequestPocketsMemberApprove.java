/*
 * Builds an approve request body for a pocket member. It holds a request type, the member's phone
 * number split into code, area and number parts, an account number, three identifier fields and
 * the member's names. Every field is a private String written under a capitalised JSON key by
 * @SerializedName. The ten-argument constructor fills all fields and forwards the extended
 * properties to RequestObject, and the setters let a caller change any single value afterwards.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestPocketsMemberApprove extends RequestObject implements Serializable {
    @SerializedName("TypeOfRequest")
    private String typeOfRequest;
    /**
     * The cell number is kept in three parts (this one, CellTelArea and CellTelNo), and each is
     * sent under its own key rather than as one string.
     */
    @SerializedName("CellTelCode")
    private String cellTelCode;
    @SerializedName("CellTelArea")
    private String cellTelArea;
    @SerializedName("AccountNumber")
    private String accountNumber;
    /**
     * AddIdNumber, AddPassportNumber and AddExactusClientNumber are independent fields. Nothing
     * here requires one of them or forbids filling several, and any left null is omitted from the
     * JSON by Gson's default.
     */
    @SerializedName("AddIdNumber")
    private String addIdNumber;
    @SerializedName("AddPassportNumber")
    private String addPassportNumber;
    @SerializedName("AddExactusClientNumber")
    private String addExactusClientNumber;
    @SerializedName("CellTelNo")
    private String cellTelNo;
    @SerializedName("FullName")
    private String fullName;
    @SerializedName("LastName")
    private String lastName;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAddExactusClientNumber() {
        return addExactusClientNumber;
    }

    public String getAddIdNumber() {
        return addIdNumber;
    }

    public String getAddPassportNumber() {
        return addPassportNumber;
    }

    public String getCellTelArea() {
        return cellTelArea;
    }

    public String getCellTelCode() {
        return cellTelCode;
    }

    public String getCellTelNo() {
        return cellTelNo;
    }

    public String getFullName() {
        return fullName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getTypeOfRequest() {
        return typeOfRequest;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAddExactusClientNumber(String addExactusClientNumber) {
        this.addExactusClientNumber = addExactusClientNumber;
    }

    public void setAddIdNumber(String addIdNumber) {
        this.addIdNumber = addIdNumber;
    }

    public void setAddPassportNumber(String addPassportNumber) {
        this.addPassportNumber = addPassportNumber;
    }

    public void setCellTelArea(String cellTelArea) {
        this.cellTelArea = cellTelArea;
    }

    public void setCellTelCode(String cellTelCode) {
        this.cellTelCode = cellTelCode;
    }

    public void setCellTelNo(String cellTelNo) {
        this.cellTelNo = cellTelNo;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setTypeOfRequest(String typeOfRequest) {
        this.typeOfRequest = typeOfRequest;
    }

    /**
     * The list is followed by ten String arguments in field declaration order. The compiler cannot
     * catch two swapped values, such as cellTelArea and cellTelNo, so callers must match this
     * order exactly.
     */
    public RequestPocketsMemberApprove(List<ExtendedPropertie> extendedProperties, String typeOfRequest, String cellTelCode, String cellTelArea, String accountNumber, String addIdNumber, String addPassportNumber, String addExactusClientNumber, String cellTelNo, String fullName, String lastName) {
        super(extendedProperties);
        this.typeOfRequest = typeOfRequest;
        this.cellTelCode = cellTelCode;
        this.cellTelArea = cellTelArea;
        this.accountNumber = accountNumber;
        this.addIdNumber = addIdNumber;
        this.addPassportNumber = addPassportNumber;
        this.addExactusClientNumber = addExactusClientNumber;
        this.cellTelNo = cellTelNo;
        this.fullName = fullName;
        this.lastName = lastName;
    }
}
