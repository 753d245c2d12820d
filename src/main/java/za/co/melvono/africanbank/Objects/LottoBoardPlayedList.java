/*
 * Wraps a list of played lotto boards, each pairing a board number with its list of LottoBallItem
 * balls, so the whole set can be handled as one Serializable object.
 */
package za.co.melvono.africanbank.Objects;

import java.io.Serializable;
import java.util.List;

public class LottoBoardPlayedList implements Serializable {

    /**
     * Declared as List, which is not itself Serializable. Java serialization of this object
     * succeeds only if the list passed in is a serializable implementation such as ArrayList.
     */
    private List<LottoBoardPlayed> lottoBoardPlayedList;

    /**
     * Keeps the given list itself rather than a copy, so later changes to that list show through
     * the getter.
     */
    public LottoBoardPlayedList(List<LottoBoardPlayed> lottoBoardPlayedList) {
        this.lottoBoardPlayedList = lottoBoardPlayedList;
    }

    public List<LottoBoardPlayed> getLottoBoardPlayedList() {
        return lottoBoardPlayedList;
    }

    public void setLottoBoardPlayedList(List<LottoBoardPlayed> lottoBoardPlayedList) {
        this.lottoBoardPlayedList = lottoBoardPlayedList;
    }

    public static class LottoBoardPlayed implements Serializable {

        private int boardNumber;
        private List<LottoBallItem> lottoBallItem;

        public LottoBoardPlayed(int boardNumber, List<LottoBallItem> lottoBallItem) {
            this.boardNumber = boardNumber;
            this.lottoBallItem = lottoBallItem;

        }

        public int getBoardNumber() {
            return boardNumber;
        }

        public List<LottoBallItem> getLottoBallItem() {
            return lottoBallItem;
        }

        public void setBoardNumber(int boardNumber) {
            this.boardNumber = boardNumber;
        }

        public void setLottoBallItem(List<LottoBallItem> lottoBallItem) {
            this.lottoBallItem = lottoBallItem;
        }
    }
}
