package za.co.melvono.africanbank.Components;

import android.content.Context;

/**
 * The divider the document and contract lists draw between their rows: FixedDividerDecoration
 * under the name those screens use.
 */
public class DocumentItemDecoration extends FixedDividerDecoration {

    /**
     * Adds nothing of its own; the context goes straight to FixedDividerDecoration.
     */
    public DocumentItemDecoration(Context context) {
        super(context);
    }
}
