/*
 * Carries a user's main and alternative alias strings along with the base output's error, status,
 * extended properties and headers. The constructor sets both aliases and the setters can replace
 * them. No checks are made, so either alias may be null or empty.
 */
package com.obledor.android.core.model.output.changeOmnichannelCode;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class AllUserAliasOutput extends BaseOutput {

    private String mainAlias;
    private String alternativeAlias;


    public AllUserAliasOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, String mainAlias, String alternativeAlias) {
        super(error, status, extendedProperties, headers);
        this.mainAlias = mainAlias;
        this.alternativeAlias = alternativeAlias;
    }

    public String getAlternativeAlias() {
        return alternativeAlias;
    }

    public String getMainAlias() {
        return mainAlias;
    }

    public void setAlternativeAlias(String alternativeAlias) {
        this.alternativeAlias = alternativeAlias;
    }

    public void setMainAlias(String mainAlias) {
        this.mainAlias = mainAlias;
    }

    /**
     * Wraps each alias in single quotes, so an empty alias prints as '' while a null one prints as
     * 'null'.
     */
    @Override
    public String toString() {
        return "AllUserAliasOutput{" +
                "mainAlias='" + mainAlias + '\'' +
                ", alternativeAlias='" + alternativeAlias + '\'' +
                '}';
    }
}
