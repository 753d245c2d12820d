/*
 * Models a PDF request for account transactions, made of a title, a numeric type and a
 * CoreAccountTransactionsInput object. The input object is sent nested under the "input" key and
 * mapped by its own annotations. The constructor sets all three fields together with the base
 * class's extended properties, and the setters can replace any of them later.
 */
package com.obledor.android.core.model.network.request.pdf;

import com.obledor.android.core.model.network.objects.generic.CoreAccountTransactionsInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestDocumentTransactionsPdf extends RequestObject implements Serializable{

    @SerializedName("title")
    private String title;
    /**
     * The type is a boxed Integer, so it may be null; a primitive int would always hold a value,
     * starting at 0.
     */
    @SerializedName("type")
    private Integer type;
    @SerializedName("input")
    private CoreAccountTransactionsInput input;


    public RequestDocumentTransactionsPdf(List<ExtendedPropertie> listOfExtendedProperties, String title, Integer type, CoreAccountTransactionsInput input) {
        super(listOfExtendedProperties);
        this.title = title;
        this.type = type;
        this.input = input;
    }

    public CoreAccountTransactionsInput getInput() {
        return input;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public void setInput(CoreAccountTransactionsInput input) {
        this.input = input;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // The input object is printed through its own toString, and the base class's extended
        // properties are not shown.
        return "RequestDocumentTransactionsPdf{" +
                "title='" + title + '\'' +
                ", type=" + type +
                ", input=" + input +
                '}';
    }
}
