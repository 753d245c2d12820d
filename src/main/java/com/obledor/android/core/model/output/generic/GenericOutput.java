package com.obledor.android.core.model.output.generic;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

/**
 * The name the presenters and views use for GenericResultOutput: the base error, status,
 * extended properties and headers, with the operation's boolean result.
 */
public class GenericOutput extends GenericResultOutput {

    /**
     * result is primitive, so passing a null Boolean from a response throws on unboxing.
     */
    public GenericOutput(ErrorObj baseError, String baseStatus, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, boolean result) {
        super(baseError, baseStatus, extendedProperties, headers, result);
    }
}
