package za.co.melvono.africanbank.Objects;

import android.os.Parcel;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * SpannableStringBuilder marked Serializable so it can be passed where Serializable is required.
 * The text and its spans live in the parent, which Java serialization skips, so they are written
 * and read back here as a parcelled CharSequence.
 */
public class MySpannableStringBuilder extends SpannableStringBuilder implements Serializable {
    public MySpannableStringBuilder() {
    }

    public MySpannableStringBuilder(CharSequence text) {
        super(text);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        Parcel parcel = Parcel.obtain();
        TextUtils.writeToParcel(this, parcel, 0);
        out.writeObject(parcel.marshall());
        parcel.recycle();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        byte[] bytes = (byte[]) in.readObject();
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        append(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
