/*
 * Copies the release notes for the latest update out of a network response and into a serializable
 * output object. That object holds the release's title, date, number, mandatory flag, note list
 * and Android download link. The constructor reads all six values from the response's result in
 * one pass. After that, each getter and setter reads or replaces one field on its own, and no
 * field checks any other.
 */
package com.obledor.android.core.model.output.releaseNotes;

import com.obledor.android.core.model.network.objects.releaseNotes.ReleaseNote;
import com.obledor.android.core.model.network.response.releaseNotes.ResponseLatestUpdateNotes;
import com.obledor.android.core.model.output.BaseOutput;

import java.io.Serializable;
import java.util.List;

public class ReleaseNotesOutput extends BaseOutput implements Serializable {

    private String title;
    private String date;
    private String number;
    private Boolean isMandatory;
    private List<ReleaseNote> releaseNotes;
    private String androidDownloadLink;

    /**
     * If the response or its result is null, all six fields stay null, so callers must null-check
     * every getter. The list reference from the result is stored as given.
     */
    public ReleaseNotesOutput(ResponseLatestUpdateNotes responseLatestUpdateNotes) {
        super();
        if (responseLatestUpdateNotes != null && responseLatestUpdateNotes.getResult() != null) {
            ResponseLatestUpdateNotes.ResponseLatestUpdateNotesResult result = responseLatestUpdateNotes.getResult();
            this.title = result.getTitle();
            this.date = result.getDate();
            this.number = result.getNumber();
            this.isMandatory = result.getMandatory();
            this.releaseNotes = result.getReleaseNotes();
            this.androidDownloadLink = result.getAndroidDownloadLink();
        }
    }

    public String getAndroidDownloadLink() {
        return androidDownloadLink;
    }

    public String getDate() {
        return date;
    }

    /**
     * Returns a boxed Boolean that is null when no result was present or the result supplied none.
     * Unboxing it directly, for example in an if test, would throw a NullPointerException.
     */
    public Boolean getMandatory() {
        return isMandatory;
    }

    public String getNumber() {
        return number;
    }

    public List<ReleaseNote> getReleaseNotes() {
        return releaseNotes;
    }

    public String getTitle() {
        return title;
    }

    public void setAndroidDownloadLink(String androidDownloadLink) {
        this.androidDownloadLink = androidDownloadLink;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMandatory(Boolean mandatory) {
        isMandatory = mandatory;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setReleaseNotes(List<ReleaseNote> releaseNotes) {
        this.releaseNotes = releaseNotes;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
