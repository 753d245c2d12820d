/*
 * Carries a chosen file's name, Base64 text, content type and size, and lets Android pass it
 * between components as a Parcelable. writeToParcel writes the size and then the three strings,
 * and the private Parcel constructor, reached through CREATOR, reads them back in that same order.
 * equals and hashCode both use all four fields, so equal objects share a hash.
 */
package za.co.melvono.africanbank.Objects;

import android.os.Parcel;
import android.os.Parcelable;

public class ChooseFileObject implements Parcelable {

    private int fileSize;
    private String fileName;
    private String fileBase64;
    private String contentType;

    /**
     * Arguments come as name, Base64 text, content type and size, which differs from the field
     * order.
     */
    public ChooseFileObject(String fileName,String fileB64,String contentType,int fileSize) {
        this.fileSize = fileSize;
        this.fileBase64 = fileB64;
        this.fileName = fileName;
        this.contentType = contentType;
    }

    /**
     * Reads must match writeToParcel exactly: an int first, then name, Base64 and content type;
     * reordering either side would put strings into the wrong fields.
     */
    private ChooseFileObject(Parcel in) {
        fileSize = in.readInt();
        fileName = in.readString();
        fileBase64 = in.readString();
        contentType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;

        ChooseFileObject other = (ChooseFileObject) obj;
        if (fileName != null ? !fileName.equals(other.fileName) : other.fileName != null)
            return false;
        if (fileBase64 != null ? !fileBase64.equals(other.fileBase64) : other.fileBase64 != null)
            return false;
        if (contentType != null ? !contentType.equals(other.contentType) : other.contentType != null)
            return false;
        if (fileSize != other.fileSize)
            return false;

        return true;
    }

    public String getContentType() {
        return contentType;
    }

    public String getFileBase64() {
        return fileBase64;
    }

    public String getFileName() {
        return fileName;
    }

    public int getFileSize() {
        return fileSize;
    }

    @Override
    public int hashCode() {
        // Starts from the size and folds in each string with the factor 31, with a null string
        // adding 0; for size 5 with all strings null the running value goes 5, 155, 4805, then
        // 148955.
        int result = fileSize;
        result = 31 * result + (fileName != null ? fileName.hashCode() : 0);
        result = 31 * result + (fileBase64 != null ? fileBase64.hashCode() : 0);
        result = 31 * result + (contentType != null ? contentType.hashCode() : 0);
        return result;
    }


    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setFileBase64(String fileBase64) {
        this.fileBase64 = fileBase64;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    @Override
    public void writeToParcel(Parcel out, int dest) {
        out.writeInt(fileSize);
        out.writeString(fileName);
        out.writeString(fileBase64);
        out.writeString(contentType);
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ChooseFileObject> CREATOR = new Parcelable.Creator<ChooseFileObject>() {
        public ChooseFileObject createFromParcel(Parcel in) {
            return new ChooseFileObject(in);
        }

        public ChooseFileObject[] newArray(int size) {
            return new ChooseFileObject[size];
        }
    };
}
