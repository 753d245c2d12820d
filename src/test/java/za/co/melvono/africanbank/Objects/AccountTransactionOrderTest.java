/*
 * Sorts five transactions built with only an entry id and two dates, using AccountTransaction's
 * natural ordering, and checks the resulting order of ids.
 */
package za.co.melvono.africanbank.Objects;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * The account's transaction list is sorted with AccountTransaction's own order: newest effective
 * date first, then newest transaction date, then the larger entry id.
 */
public class AccountTransactionOrderTest {

    private static AccountTransaction transaction(String entryId, String effectiveDate, String transactionDate) {
        // Every other constructor argument is null, so only the id and the two dates can affect
        // the order.
        return new AccountTransaction(null, entryId, null, null, effectiveDate, transactionDate, null, null, null);
    }

    @Test
    public void sortsNewestFirstWithTiesBrokenByTransactionDateThenEntryId() {
        List<AccountTransaction> list = new ArrayList<>(Arrays.asList(
                transaction("1", "2024-03-01", "2024-03-01T08:00"),
                transaction("2", "2024-03-02", "2024-03-02T09:00"),
                transaction("3", "2024-03-01", "2024-03-01T10:00"),
                transaction("4", "2024-02-28", null),
                transaction("5", "2024-02-28", null)));

        Collections.sort(list);

        List<String> ids = new ArrayList<>();
        for (AccountTransaction t : list) {
            ids.add(t.getEntryId());
        }
        // Id 2 has the newest effective date. Ids 3 and 1 share an effective date, and 3's later
        // transaction time puts it first. Ids 5 and 4 share an effective date and have no
        // transaction date, so the larger id, 5, comes first.
        assertEquals(Arrays.asList("2", "3", "1", "5", "4"), ids);
    }
}
