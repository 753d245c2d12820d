/*
 * Serializable holder for one extra member's names, ID number, relationship and the cover types
 * tied to name and ID; every field is a String, set and read only through its plain getter and
 * setter, with no checks.
 */
package za.co.melvono.africanbank.Objects;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the runtime derives one from the class
 * shape and any field change alters it.
 */
public class ExtraMember implements Serializable {

  private String FirstName;
  private String IDNumber;
  private String IdCoverType;
  private String NameCoverType;
  private String Relantionship;
  private String SurName;

  public String getFirstName() {
    return FirstName;
  }

  public void setFirstName(String FirstName) {
    this.FirstName = FirstName;
  }

  public String getIDNumber() {
    return IDNumber;
  }

  public void setIDNumber(String IDNumber) {
    this.IDNumber = IDNumber;
  }

  public String getIdCoverType() {
    return IdCoverType;
  }

  public void setIdCoverType(String IdCoverType) {
    this.IdCoverType = IdCoverType;
  }

  public String getNameCoverType() {
    return NameCoverType;
  }

  public void setNameCoverType(String NameCoverType) {
    this.NameCoverType = NameCoverType;
  }

  public String getRelantionship() {
    return Relantionship;
  }

  public void setRelantionship(String Relantionship) {
    this.Relantionship = Relantionship;
  }

  public String getSurName() {
    return SurName;
  }

  public void setSurName(String SurName) {
    this.SurName = SurName;
  }
}
