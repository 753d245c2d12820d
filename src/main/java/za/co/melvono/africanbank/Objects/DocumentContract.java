package za.co.melvono.africanbank.Objects;

import java.io.Serializable;

/**
 * One contract document of an application, shown by the PDF view. No caller reads its content.
 */
public class DocumentContract implements Serializable {
}
