/*
 * Holds one judgment record as Gson reads it from JSON and as other code reads it back through
 * plain getters and setters. Each field carries a @SerializedName key, so the JSON names such as
 * "RecordSeq" or "Idno" decide the mapping: a Java field can be renamed freely as long as its
 * annotation is left alone, but changing an annotation string stops that value from being read.
 * Every value is kept as a String, including amounts, dates, counts and the percentage, so no
 * parsing or validation happens here and callers must convert and handle malformed text
 * themselves. The class only stores data; no method reads one field to compute another.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson fills these fields directly by reflection, so neither the constructor nor the setters run
 * while parsing. A key missing from the JSON leaves its field null, and callers should expect null
 * from any getter.
 */
public class JudgementsNJ07 implements Serializable {

    /**
     * The three sequence values are strings, so sorting by them compares text: "10" comes before
     * "9". Parse them to numbers first if records must be put in numeric order.
     */
    @SerializedName("RecordSeq")
    private String recordSeq;
    @SerializedName("Part")
    private String part;
    @SerializedName("PartSeq")
    private String partSeq;
    @SerializedName("ConsumerNo")
    private String consumerNo;
    /**
     * The date arrives and stays as raw text in whatever format the source sends; nothing here
     * checks or converts it, and the same holds for captureDate, dateOfBirth and
     * administrationDate.
     */
    @SerializedName("JudgmentDate")
    private String judgmentDate;
    /**
     * The amount is text, so arithmetic needs parsing first, for example with new
     * BigDecimal(getAmount()), which throws on null and on non-numeric text such as an empty
     * string.
     */
    @SerializedName("Amount")
    private String amount;
    @SerializedName("Plaintiff")
    private String plaintiff;
    /**
     * Each code and description pair is held in two independent fields, here and in the court
     * type, court name and nature-of-debt pairs below. Setting one never updates the other, so a
     * change to a code needs a matching change to its description to keep them consistent.
     */
    @SerializedName("JudgmentTypeCode")
    private String judgmentTypeCode;
    @SerializedName("JudgmentTypeDesc")
    private String judgmentTypeDesc;
    @SerializedName("CourtTypeCode")
    private String courtTypeCode;
    @SerializedName("CourtTypeDesc")
    private String courtTypeDesc;
    @SerializedName("CourtNameCode")
    private String courtNameCode;
    @SerializedName("CourtNameDesc")
    private String courtNameDesc;
    @SerializedName("CaseNo")
    private String caseNo;
    @SerializedName("NatureOfDebtCode")
    private String natureOfDebtCode;
    @SerializedName("NatureOfDebtDesc")
    private String natureOfDebtDesc;
    @SerializedName("Remarks")
    private String remarks;
    @SerializedName("CaptureDate")
    private String captureDate;
    /**
     * The name stays split across surname1, surname2, forename1, forename2, forename3 and title;
     * nothing here joins them, so a display name has to be built by the caller, skipping any part
     * that is null or empty.
     */
    @SerializedName("Surname1")
    private String surname1;
    @SerializedName("Surname2")
    private String surname2;
    @SerializedName("Forename1")
    private String forename1;
    @SerializedName("Forename2")
    private String forename2;
    @SerializedName("Forename3")
    private String forename3;
    @SerializedName("Title")
    private String title;
    @SerializedName("DefendantNumber")
    private String defendantNumber;
    @SerializedName("Address")
    private String address;
    @SerializedName("PostSuburbCode")
    private String postSuburbCode;
    @SerializedName("TradingAsName")
    private String tradingAsName;
    @SerializedName("DateOfBirth")
    private String dateOfBirth;
    @SerializedName("DefendantMagisterialDistrict")
    private String defendantMagisterialDistrict;
    /**
     * The three administration values (monthly amount, number of months, date) are separate
     * strings; nothing derives one from another, so no total is computed from the monthly amount
     * times the months.
     */
    @SerializedName("AdministrationMonthlyAmount")
    private String administrationMonthlyAmount;
    @SerializedName("AdministrationNumberOfMonths")
    private String administrationNumberOfMonths;
    @SerializedName("AdministrationDate")
    private String administrationDate;
    /**
     * Like the amount, the percentage is text and must be parsed before it can be used in a
     * calculation.
     */
    @SerializedName("BondPercentage")
    private String bondPercentage;
    @SerializedName("AttorneyName")
    private String attorneyName;
    @SerializedName("AttorneyReference")
    private String attorneyReference;
    @SerializedName("AttorneyTelephone")
    private String attorneyTelephone;
    /**
     * Last in both the field list and the constructor's parameter list.
     */
    @SerializedName("Idno")
    private String idno;


    /**
     * The only constructor, taking all 38 values in the same order as the fields are declared.
     * Because every parameter is a String, the compiler cannot catch swapped arguments: passing
     * forename1 where surname1 belongs stores each in the wrong field without any error. A record
     * with only some values needs null passed for the rest.
     */
    public JudgementsNJ07(String recordSeq, String part, String partSeq, String consumerNo, String judgmentDate, String amount, String plaintiff, String judgmentTypeCode, String judgmentTypeDesc, String courtTypeCode, String courtTypeDesc, String courtNameCode, String courtNameDesc, String caseNo, String natureOfDebtCode, String natureOfDebtDesc, String remarks, String captureDate, String surname1, String surname2, String forename1, String forename2, String forename3, String title, String defendantNumber, String address, String postSuburbCode, String tradingAsName, String dateOfBirth, String defendantMagisterialDistrict, String administrationMonthlyAmount, String administrationNumberOfMonths, String administrationDate, String bondPercentage, String attorneyName, String attorneyReference, String attorneyTelephone, String idno) {
        this.recordSeq = recordSeq;
        this.part = part;
        this.partSeq = partSeq;
        this.consumerNo = consumerNo;
        this.judgmentDate = judgmentDate;
        this.amount = amount;
        this.plaintiff = plaintiff;
        this.judgmentTypeCode = judgmentTypeCode;
        this.judgmentTypeDesc = judgmentTypeDesc;
        this.courtTypeCode = courtTypeCode;
        this.courtTypeDesc = courtTypeDesc;
        this.courtNameCode = courtNameCode;
        this.courtNameDesc = courtNameDesc;
        this.caseNo = caseNo;
        this.natureOfDebtCode = natureOfDebtCode;
        this.natureOfDebtDesc = natureOfDebtDesc;
        this.remarks = remarks;
        this.captureDate = captureDate;
        this.surname1 = surname1;
        this.surname2 = surname2;
        this.forename1 = forename1;
        this.forename2 = forename2;
        this.forename3 = forename3;
        this.title = title;
        this.defendantNumber = defendantNumber;
        this.address = address;
        this.postSuburbCode = postSuburbCode;
        this.tradingAsName = tradingAsName;
        this.dateOfBirth = dateOfBirth;
        this.defendantMagisterialDistrict = defendantMagisterialDistrict;
        this.administrationMonthlyAmount = administrationMonthlyAmount;
        this.administrationNumberOfMonths = administrationNumberOfMonths;
        this.administrationDate = administrationDate;
        this.bondPercentage = bondPercentage;
        this.attorneyName = attorneyName;
        this.attorneyReference = attorneyReference;
        this.attorneyTelephone = attorneyTelephone;
        this.idno = idno;
    }

    /**
     * Like every getter here, returns the stored string unchanged, which is null if the JSON
     * lacked the key and no setter or constructor supplied a value.
     */
    public String getAddress() {
        return address;
    }

    public String getAdministrationDate() {
        return administrationDate;
    }

    public String getAdministrationMonthlyAmount() {
        return administrationMonthlyAmount;
    }

    public String getAdministrationNumberOfMonths() {
        return administrationNumberOfMonths;
    }

    public String getAmount() {
        return amount;
    }

    public String getAttorneyName() {
        return attorneyName;
    }

    public String getAttorneyReference() {
        return attorneyReference;
    }

    public String getAttorneyTelephone() {
        return attorneyTelephone;
    }

    public String getBondPercentage() {
        return bondPercentage;
    }

    public String getCaptureDate() {
        return captureDate;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public String getConsumerNo() {
        return consumerNo;
    }

    public String getCourtNameCode() {
        return courtNameCode;
    }

    public String getCourtNameDesc() {
        return courtNameDesc;
    }

    public String getCourtTypeCode() {
        return courtTypeCode;
    }

    public String getCourtTypeDesc() {
        return courtTypeDesc;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDefendantMagisterialDistrict() {
        return defendantMagisterialDistrict;
    }

    public String getDefendantNumber() {
        return defendantNumber;
    }

    public String getForename1() {
        return forename1;
    }

    public String getForename2() {
        return forename2;
    }

    public String getForename3() {
        return forename3;
    }

    public String getIdno() {
        return idno;
    }

    public String getJudgmentDate() {
        return judgmentDate;
    }

    public String getJudgmentTypeCode() {
        return judgmentTypeCode;
    }

    public String getJudgmentTypeDesc() {
        return judgmentTypeDesc;
    }

    public String getNatureOfDebtCode() {
        return natureOfDebtCode;
    }

    public String getNatureOfDebtDesc() {
        return natureOfDebtDesc;
    }

    public String getPart() {
        return part;
    }

    public String getPartSeq() {
        return partSeq;
    }

    public String getPlaintiff() {
        return plaintiff;
    }

    public String getPostSuburbCode() {
        return postSuburbCode;
    }

    public String getRecordSeq() {
        return recordSeq;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSurname1() {
        return surname1;
    }

    public String getSurname2() {
        return surname2;
    }

    public String getTitle() {
        return title;
    }

    public String getTradingAsName() {
        return tradingAsName;
    }

    /**
     * Like every setter here, replaces one field and accepts null; none of them validates the
     * value or touches a related code or description field.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdministrationDate(String administrationDate) {
        this.administrationDate = administrationDate;
    }

    public void setAdministrationMonthlyAmount(String administrationMonthlyAmount) {
        this.administrationMonthlyAmount = administrationMonthlyAmount;
    }

    public void setAdministrationNumberOfMonths(String administrationNumberOfMonths) {
        this.administrationNumberOfMonths = administrationNumberOfMonths;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAttorneyName(String attorneyName) {
        this.attorneyName = attorneyName;
    }

    public void setAttorneyReference(String attorneyReference) {
        this.attorneyReference = attorneyReference;
    }

    public void setAttorneyTelephone(String attorneyTelephone) {
        this.attorneyTelephone = attorneyTelephone;
    }

    public void setBondPercentage(String bondPercentage) {
        this.bondPercentage = bondPercentage;
    }

    public void setCaptureDate(String captureDate) {
        this.captureDate = captureDate;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public void setConsumerNo(String consumerNo) {
        this.consumerNo = consumerNo;
    }

    public void setCourtNameCode(String courtNameCode) {
        this.courtNameCode = courtNameCode;
    }

    public void setCourtNameDesc(String courtNameDesc) {
        this.courtNameDesc = courtNameDesc;
    }

    public void setCourtTypeCode(String courtTypeCode) {
        this.courtTypeCode = courtTypeCode;
    }

    public void setCourtTypeDesc(String courtTypeDesc) {
        this.courtTypeDesc = courtTypeDesc;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDefendantMagisterialDistrict(String defendantMagisterialDistrict) {
        this.defendantMagisterialDistrict = defendantMagisterialDistrict;
    }

    public void setDefendantNumber(String defendantNumber) {
        this.defendantNumber = defendantNumber;
    }

    public void setForename1(String forename1) {
        this.forename1 = forename1;
    }

    public void setForename2(String forename2) {
        this.forename2 = forename2;
    }

    public void setForename3(String forename3) {
        this.forename3 = forename3;
    }

    public void setIdno(String idno) {
        this.idno = idno;
    }

    public void setJudgmentDate(String judgmentDate) {
        this.judgmentDate = judgmentDate;
    }

    public void setJudgmentTypeCode(String judgmentTypeCode) {
        this.judgmentTypeCode = judgmentTypeCode;
    }

    public void setJudgmentTypeDesc(String judgmentTypeDesc) {
        this.judgmentTypeDesc = judgmentTypeDesc;
    }

    public void setNatureOfDebtCode(String natureOfDebtCode) {
        this.natureOfDebtCode = natureOfDebtCode;
    }

    public void setNatureOfDebtDesc(String natureOfDebtDesc) {
        this.natureOfDebtDesc = natureOfDebtDesc;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public void setPartSeq(String partSeq) {
        this.partSeq = partSeq;
    }

    public void setPlaintiff(String plaintiff) {
        this.plaintiff = plaintiff;
    }

    public void setPostSuburbCode(String postSuburbCode) {
        this.postSuburbCode = postSuburbCode;
    }

    public void setRecordSeq(String recordSeq) {
        this.recordSeq = recordSeq;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSurname1(String surname1) {
        this.surname1 = surname1;
    }

    public void setSurname2(String surname2) {
        this.surname2 = surname2;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTradingAsName(String tradingAsName) {
        this.tradingAsName = tradingAsName;
    }
}
