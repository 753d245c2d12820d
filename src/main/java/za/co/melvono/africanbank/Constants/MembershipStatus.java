/*
 * Three membership states whose ordinals follow declaration order: ACTIVE 0, INVITED 1, REQUESTED
 * 2.
 */
package za.co.melvono.africanbank.Constants;

public enum MembershipStatus {
    ACTIVE,
    INVITED,
    REQUESTED
}
