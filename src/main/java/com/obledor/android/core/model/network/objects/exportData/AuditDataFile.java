/*
 * Holds one file record exchanged as JSON, with Gson mapping each field to the key in its
 * SerializedName annotation. Instances are filled once through the constructor and then only read
 * through getters, since the class has no setters.
 */
package com.obledor.android.core.model.network.objects.exportData;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java serialization computes one from the class shape, and any
 * change to its fields alters it.
 */
public class AuditDataFile implements Serializable {

  @SerializedName("File_Id")
  private Integer fileId;

  @SerializedName("File_Name")
  private String fileName;

  @SerializedName("File_Type")
  private String fileType;

  @SerializedName("File_Size")
  private String fileSize;

  @SerializedName("File_Content")
  private String fileContent;

  /**
   * The key spelling must match the JSON exactly; renaming the Java field is harmless as long as
   * the annotation string stays the same.
   */
  @SerializedName("File_Content_Base64String")
  private String fileContentBase64;

  @SerializedName("Creationdate")
  private String creationDate;

  @SerializedName("UserId")
  private String userId;

  public AuditDataFile(Integer fileId, String fileName, String fileType, String fileSize,
      String fileContent, String fileContentBase64, String creationDate, String userId) {
    this.fileId = fileId;
    this.fileName = fileName;
    this.fileType = fileType;
    this.fileSize = fileSize;
    this.fileContent = fileContent;
    this.fileContentBase64 = fileContentBase64;
    this.creationDate = creationDate;
    this.userId = userId;
  }

  public String getCreationDate() {
    return creationDate;
  }

  public String getFileContent() {
    return fileContent;
  }

  public String getFileContentBase64() {
    return fileContentBase64;
  }

  public Integer getFileId() {
    return fileId;
  }

  public String getFileName() {
    return fileName;
  }

  public String getFileSize() {
    return fileSize;
  }

  public String getFileType() {
    return fileType;
  }

  public String getUserId() {
    return userId;
  }

  @Override
  public String toString() {
    // Prints both content fields in full, so the text grows with the file; fileContent alone is
    // not wrapped in quotes.
    return "AuditDataFile{" +
            "fileId=" + fileId +
            ", fileName='" + fileName + '\'' +
            ", fileType='" + fileType + '\'' +
            ", fileSize='" + fileSize + '\'' +
            ", fileContent=" + fileContent +
            ", fileContentBase64='" + fileContentBase64 + '\'' +
            ", creationDate='" + creationDate + '\'' +
            ", userId='" + userId + '\'' +
            '}';
  }
}
