/*
 * Describes a request for a page of messages, made up of a date range given as two strings, a
 * numeric message type, the current page and a page count. Each constructor first calls the base
 * class with the timeout and extended parameters, and the longer one also passes a string
 * dictionary. It then copies the five values in parameter order. Nothing here parses the dates,
 * checks that the start comes before the end, or checks that the page lies within the count.
 */
package com.obledor.android.core.model.input.messages;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class MessagesListInput extends BaseInput {
    /**
     * Both dates are kept as plain strings, so their format is whatever the caller supplies.
     */
    private String requestStartDate;
    private String requestEndDate;
    private Integer messageType;
    /**
     * The page values are boxed, so null can be passed, and no bounds are checked.
     */
    private Integer currentPage;
    private Integer numberOfPages;

    public MessagesListInput(Integer coreTimeout, List<ExtendedPropertie> extendedParameters, String requestStartDate, String requestEndDate, Integer messageType, Integer currentPage, Integer numberOfPages) {
        super(coreTimeout, extendedParameters);
        this.requestStartDate = requestStartDate;
        this.requestEndDate = requestEndDate;
        this.messageType = messageType;
        this.currentPage = currentPage;
        this.numberOfPages = numberOfPages;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public Integer getMessageType() {
        return messageType;
    }

    public Integer getNumberOfPages() {
        return numberOfPages;
    }

    public String getRequestEndDate() {
        return requestEndDate;
    }

    public String getRequestStartDate() {
        return requestStartDate;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    public void setNumberOfPages(Integer numberOfPages) {
        this.numberOfPages = numberOfPages;
    }

    public void setRequestEndDate(String requestEndDate) {
        this.requestEndDate = requestEndDate;
    }

    public void setRequestStartDate(String requestStartDate) {
        this.requestStartDate = requestStartDate;
    }

    @Override
    public String toString() {
        return "MessagesListInput{" +
                "requestStartDate='" + requestStartDate + '\'' +
                ", requestEndDate='" + requestEndDate + '\'' +
                ", messageType=" + messageType +
                ", currentPage=" + currentPage +
                ", numberOfPages=" + numberOfPages +
                '}';
    }

    /**
     * The parameter order is start date, end date, type, current page, then count. Swapping the
     * two dates or two of the Integers still compiles because the types match. For example,
     * passing (..., 2, 5) at the end sets current page 2 and number of pages 5.
     */
    public MessagesListInput(Integer coreTimeout, List<ExtendedPropertie> extendedParameters, HashMap<String, String> extendedDictionaries, String requestStartDate, String requestEndDate, Integer messageType, Integer currentPage, Integer numberOfPages) {
        super(coreTimeout, extendedParameters, extendedDictionaries);
        this.requestStartDate = requestStartDate;
        this.requestEndDate = requestEndDate;
        this.messageType = messageType;
        this.currentPage = currentPage;
        this.numberOfPages = numberOfPages;
    }
}
