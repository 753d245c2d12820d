/*
 * Holds an email, a channel, an employee value and an employee number, each a String under a JSON
 * key of the same name. The only constructor sets all four together and passes the extended
 * properties to RequestObject; setters can replace any of them later.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestSalarySwitch extends RequestObject implements Serializable {

    @SerializedName("Email")
    private String Email;

    @SerializedName("Channel")
    private String Channel;

    @SerializedName("Employee")
    private String Employee;

    @SerializedName("EmployeeNumber")
    private String EmployeeNumber;

    /**
     * No null or format checks are made, so empty or null strings are stored as given; with Gson's
     * defaults a null field is dropped from the JSON.
     */
    public RequestSalarySwitch(List<ExtendedPropertie> extendedProperties, String email, String channel, String employee, String employeeNumber) {
        super(extendedProperties);
        Email = email;
        Channel = channel;
        Employee = employee;
        EmployeeNumber = employeeNumber;
    }

    public String getChannel() {
        return Channel;
    }

    public String getEmail() {
        return Email;
    }

    public String getEmployee() {
        return Employee;
    }

    public String getEmployeeNumber() {
        return EmployeeNumber;
    }

    public void setChannel(String channel) {
        Channel = channel;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setEmployee(String employee) {
        Employee = employee;
    }

    public void setEmployeeNumber(String employeeNumber) {
        EmployeeNumber = employeeNumber;
    }
}
