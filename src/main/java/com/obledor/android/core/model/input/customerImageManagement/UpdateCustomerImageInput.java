/*
 * Carries a customer image, held in the string imageBase64, for an image update request, with the
 * common request data passed to BaseInput. The string is stored and returned unchanged, and this
 * class does no encoding or checks on it.
 */
package com.obledor.android.core.model.input.customerImageManagement;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class UpdateCustomerImageInput extends BaseInput {

    private String imageBase64;

    public UpdateCustomerImageInput(Integer companyId, List<ExtendedPropertie> extendedProperties, String imageBase64) {
        super(companyId, extendedProperties);
        this.imageBase64 = imageBase64;
    }

    public String getImageBase64() {
        return imageBase64;
    }

    public void setImageBase64(String imageBase64) {
        this.imageBase64 = imageBase64;
    }

    @Override
    public String toString() {
        // The whole image string goes into the output, so the result grows with the size of the
        // image.
        return "UpdateCustomerImageInput{" +
                "imageBase64='" + imageBase64 + '\'' +
                '}';
    }

    /**
     * Identical to the other constructor, except that the template fields are also passed to
     * BaseInput.
     */
    public UpdateCustomerImageInput(Integer companyId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> templateFields, String imageBase64) {
        super(companyId, extendedProperties, templateFields);
        this.imageBase64 = imageBase64;
    }
}
