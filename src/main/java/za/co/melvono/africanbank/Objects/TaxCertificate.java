package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The tax certificate sent back by the investment tax certificate call: the certificate as a
 * base64 PDF, which the document row shows.
 */
public class TaxCertificate implements Serializable {

    /**
     * Base64 text of the PDF exactly as sent. It is null when the reply has no PdfDocument.
     */
    @SerializedName("PdfDocument")
    private String pdfDocument;

    public String getPdfDocument() {
        return pdfDocument;
    }
}
