/*
 * Wraps one user alias under the "UserAlias" key with the base extended properties. With no
 * getters, Gson reading the field by reflection is the only way the alias leaves the object.
 */
package com.obledor.android.core.model.network.request.login;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Asks for the security questions set for a user alias.
 */
public class RequestUserLoginQuestions extends RequestObject implements Serializable {

    @SerializedName("UserAlias")
    private String userAlias;

    /**
     * The alias is stored as passed, with no trimming or case change. Any normalising has to
     * happen before this constructor is called.
     */
    public RequestUserLoginQuestions(List<ExtendedPropertie> extendedProperties, String userAlias) {
        super(extendedProperties);
        this.userAlias = userAlias;
    }
}
