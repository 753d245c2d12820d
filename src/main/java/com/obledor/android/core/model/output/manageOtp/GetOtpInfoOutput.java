/*
 * Carries a list of OtpType entries beside BaseOutput's common fields. It is built either from all
 * five values or from the list alone.
 */
package com.obledor.android.core.model.output.manageOtp;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class GetOtpInfoOutput extends BaseOutput {

    private List<OtpType> otpInfoList;

    public GetOtpInfoOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, List<OtpType> otpInfoList) {
        super(error, status, extendedProperties, headers);
        this.otpInfoList=otpInfoList;
    }

    public List<OtpType> getOtpInfoList() {
        return otpInfoList;
    }

    public void setOtpInfoList(List<OtpType> otpInfoList) {
        this.otpInfoList = otpInfoList;
    }

    /**
     * Shows only the OTP list; the inherited fields are left out.
     */
    @Override
    public String toString() {
        return "GetOtpInfoOutput{" +
                "otpInfoList=" + otpInfoList +
                '}';
    }

    /**
     * Relies on BaseOutput's no-arg constructor, so the shared fields keep its defaults.
     */
    public GetOtpInfoOutput(List<OtpType> otpInfoList) {
        this.otpInfoList = otpInfoList;
    }
}
