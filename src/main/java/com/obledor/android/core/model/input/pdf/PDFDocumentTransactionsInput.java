/*
 * Holds the request data for a PDF of account transactions: a title, an Integer type and a
 * CoreAccountTransactionsInput kept whole, next to the language id and extended properties passed
 * to BaseInput. The two constructors differ only in whether sortAndFilter reaches the superclass,
 * and setters can replace each value afterwards.
 */
package com.obledor.android.core.model.input.pdf;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.CoreAccountTransactionsInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class PDFDocumentTransactionsInput extends BaseInput {

    private String title;
    private Integer type;
    /**
     * Held by reference, so the nested transactions query stays the same object the caller passed
     * in, and later changes to it show through getInput.
     */
    private CoreAccountTransactionsInput input;

    public PDFDocumentTransactionsInput(Integer languageId, List<ExtendedPropertie> extendedProperties, String title, Integer type, CoreAccountTransactionsInput input) {
        super(languageId, extendedProperties);
        this.title = title;
        this.type = type;
        this.input = input;
    }

    public PDFDocumentTransactionsInput(Integer languageId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> sortAndFilter, String title, Integer type, CoreAccountTransactionsInput input) {
        super(languageId, extendedProperties, sortAndFilter);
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

    /**
     * Only title is quoted. input is rendered through its own toString, so that part of the output
     * depends on CoreAccountTransactionsInput.
     */
    @Override
    public String toString() {
        return "PDFDocumentTransactionsInput{" +
                "title='" + title + '\'' +
                ", type=" + type +
                ", input=" + input +
                '}';
    }
}
