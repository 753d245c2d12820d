/*
 * Maps integer fragment ids to the BaseFragment subclasses that show them, and answers which id a
 * value is. FragmentId holds the id constants. The static block fills fragmentClasses once, when
 * the class is first loaded, and fragmentClassFor reads that map. Each isXxx predicate compares
 * one constant with equals, and isKnownFragmentId joins twelve of them with short-circuit OR.
 */
package app.util;

import java.util.HashMap;
import java.util.Map;

import conclusion.ConclusionFragment;
import identity.verification.IdentifiiRetryFragment;
import manage.ManageResultFragment;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConclusionFragment;

public class FragmentRegistry {

    /**
     * The ids are boxed Integer constants, so they are compared with equals. Using == would
     * compare object identity, which only holds for values the Integer cache shares.
     */
    public static class FragmentId {
        public static final Integer unassignedId = 0;
        public static final Integer primaryFragmentId = 1;
        public static final Integer mainFragmentId = 2;
        public static final Integer secondaryFragmentId = 3;
        public static final Integer conclusionFragmentOne = 4;
        public static final Integer conclusionFragmentTwo = 5;
        public static final Integer conclusionFragmentThree = 6;
        public static final Integer conclusionFragmentFour = 7;
        public static final Integer conclusionFragmentFive = 8;
        public static final Integer conclusionFragmentSix = 9;
        public static final Integer reserveIdOne = 10;
        public static final Integer reserveIdTwo = 11;
        public static final Integer reserveIdThree = 14;

        public static final Integer lastFragmentId = 17;
    }

    /**
     * Several ids share a class: 2 and 3 both lead to ManageResultFragment, and 4 through 9 all
     * lead to NewGenericConclusionFragment. Ids 0, 10, 11 and 14 get no entry.
     */
    public static final Map<Integer, Class<? extends BaseFragment>> fragmentClasses = new HashMap<>();

    static {
        fragmentClasses.put(FragmentId.primaryFragmentId, ConclusionFragment.class);
        fragmentClasses.put(FragmentId.mainFragmentId, ManageResultFragment.class);
        fragmentClasses.put(FragmentId.secondaryFragmentId, ManageResultFragment.class);
        fragmentClasses.put(FragmentId.conclusionFragmentOne, NewGenericConclusionFragment.class);
        fragmentClasses.put(FragmentId.conclusionFragmentTwo, NewGenericConclusionFragment.class);
        fragmentClasses.put(FragmentId.conclusionFragmentThree, NewGenericConclusionFragment.class);
        fragmentClasses.put(FragmentId.conclusionFragmentFour, NewGenericConclusionFragment.class);
        fragmentClasses.put(FragmentId.conclusionFragmentFive, NewGenericConclusionFragment.class);
        fragmentClasses.put(FragmentId.conclusionFragmentSix, NewGenericConclusionFragment.class);
        fragmentClasses.put(FragmentId.lastFragmentId, IdentifiiRetryFragment.class);
    }

    /**
     * HashMap.get returns null for any id without an entry, such as 0, 10, 11, 14 or null itself.
     * A caller that creates the fragment from the returned class must handle null.
     */
    public static Class<? extends BaseFragment> fragmentClassFor(Integer id) {
        return fragmentClasses.get(id);
    }

    public static boolean isPrimaryFragmentId(Integer id) {
        // equals is called on the constant rather than on id, so a null id yields false instead of
        // a NullPointerException. Every predicate below follows the same pattern.
        return FragmentId.primaryFragmentId.equals(id);
    }

    public static boolean isMainFragmentId(Integer id) {
        return FragmentId.mainFragmentId.equals(id);
    }

    public static boolean isSecondaryFragmentId(Integer id) {
        return FragmentId.secondaryFragmentId.equals(id);
    }

    public static boolean isConclusionFragmentIdOne(Integer id) {
        return FragmentId.conclusionFragmentOne.equals(id);
    }

    public static boolean isConclusionFragmentIdTwo(Integer id) {
        return FragmentId.conclusionFragmentTwo.equals(id);
    }

    public static boolean isConclusionFragmentIdThree(Integer id) {
        return FragmentId.conclusionFragmentThree.equals(id);
    }

    public static boolean isConclusionFragmentIdFour(Integer id) {
        return FragmentId.conclusionFragmentFour.equals(id);
    }

    public static boolean isConclusionFragmentIdFive(Integer id) {
        return FragmentId.conclusionFragmentFive.equals(id);
    }

    public static boolean isConclusionFragmentIdSix(Integer id) {
        return FragmentId.conclusionFragmentSix.equals(id);
    }

    public static boolean isReserveIdOne(Integer id) {
        return FragmentId.reserveIdOne.equals(id);
    }

    public static boolean isReserveIdTwo(Integer id) {
        return FragmentId.reserveIdTwo.equals(id);
    }

    public static boolean isLastFragmentId(Integer id) {
        return FragmentId.lastFragmentId.equals(id);
    }

    public static boolean isKnownFragmentId(Integer id) {
        // True for 1 through 11 and for 17, and false for 0, 14, null and any other value. Ids 10
        // and 11 count as known although fragmentClassFor returns null for them, so a known id
        // does not guarantee a class.
        return isPrimaryFragmentId(id)
                || isMainFragmentId(id)
                || isSecondaryFragmentId(id)
                || isConclusionFragmentIdOne(id)
                || isConclusionFragmentIdTwo(id)
                || isConclusionFragmentIdThree(id)
                || isConclusionFragmentIdFour(id)
                || isConclusionFragmentIdFive(id)
                || isConclusionFragmentIdSix(id)
                || isReserveIdOne(id)
                || isReserveIdTwo(id)
                || isLastFragmentId(id);
    }
}
