package za.co.melvono.africanbank.Objects;

import java.io.Serializable;

/**
 * One contract document of an application (private/GetApplicationContracts), which the login
 * details page's PDF view shows: the same fields as a pending application's ContractDto, the
 * document itself (Base64 of the PDF) in ContentData.
 */
public class DocumentContract extends ContractDto implements Serializable {

    public DocumentContract() {
        // All five ContractDto fields start null; they are filled only by deserialization.
        super(null, null, null, null, null);
    }
}
