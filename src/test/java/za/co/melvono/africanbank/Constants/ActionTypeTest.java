/*
 * Checks that fromId turns the value getVal gives for REWARDS_STATEMENT back into that same
 * constant.
 */
package za.co.melvono.africanbank.Constants;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ActionTypeTest {

    @Test
    public void aRewardsStatementComesBackFromItsId() {
        assertEquals(ActionType.REWARDS_STATEMENT, ActionType.fromId(ActionType.REWARDS_STATEMENT.getVal()));
    }
}
