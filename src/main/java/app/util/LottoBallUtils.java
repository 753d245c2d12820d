/*
 * Builds display pieces for lotto results: a phrase joined with a localized "and", colored ball
 * items with a "+" divider, and spreadsheet-style column letters.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;

import app.session.SessionState;
import za.co.melvono.africanbank.MobileApplicationClass;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Objects.LottoBallItem;

public class LottoBallUtils {

    public static StringBuilder joinWithAnd(ArrayList<String> list) {
        StringBuilder joiner = new StringBuilder();

        // Items before the last two get ", ", the second to last gets the localized "and", and the
        // last gets nothing. For example, a, b, c gives "a, b and c"; one item gives itself and an
        // empty list gives an empty builder.
        for (int i = 0; list.size() > i; i++) {
            if (i < list.size() - 2) {
                joiner.append(list.get(i)).append(", ");
            } else if (i < list.size() - 1) {
                joiner.append(list.get(i)).append(" ").append(MobileApplicationClass.getCurrentInstance().getContext().getResources().getString(R.string.and)).append(" ");
            } else {
                joiner.append(list.get(i));
            }
        }

        return joiner;
    }

    public static List<LottoBallItem> buildBallItems(List<Integer> numbers) {

        List<LottoBallItem> ball_items = new ArrayList<>();
        for (int i = 0; i < numbers.size(); i++) {
            // When the session index is 1, every ball is colored by its number range. Otherwise
            // the last ball gets the special stroke color and the rest get the normal one.
            if (SessionState.getInstance().getIndex() == 1) {
                ball_items.add(new LottoBallItem(
                        String.valueOf(numbers.get(i)),
                        getBallColor(numbers.get(i)),
                        true));
            } else if (i == numbers.size() - 1) {
                ball_items.add(new LottoBallItem(
                        String.valueOf(numbers.get(i)),
                        getLastBallColor(),
                        true));
            } else {
                ball_items.add(new LottoBallItem(
                        String.valueOf(numbers.get(i)),
                        getNormalBallColor(),
                        true));
            }
        }
        // The "+" divider goes in before the last ball, so 5, 12, 30 becomes 5, 12, +, 30. numbers
        // must not be empty, since an empty list makes this index -1.
        ball_items.add(ball_items.size() - 1, new LottoBallItem("+", R.color.StandardGray, false, LottoBallItem.BallType.DIVIDER));
        return ball_items;
    }

    public static String toColumnLabel(int columnIndex) {
        // Base-26 letters with no zero digit: 0 gives A, 25 gives Z, 26 gives AA and 27 gives AB.
        // A negative index ends the recursion with an empty string.
        if (columnIndex < 0) return "";
        else return toColumnLabel((columnIndex / 26) - 1) + (char)((columnIndex % 26) + 65);
    }

    public static int getBallColor(int number) {
        // The bands are up to 14, 15 to 28, 29 to 43, and above 43.
        if (number <= 14) {
            return R.color.LottoYellow;
        } else if (number <= 28) {
            return R.color.LottoRed;
        } else if (number <= 43) {
            return R.color.LottoMagenta;
        } else {
            return R.color.LottoSkyBlue;
        }
    }

    public static int getNormalBallColor() {
        return R.color.ball_stroke_color;
    }

    public static int getLastBallColor() {
        return R.color.special_ball_stroke_color;
    }

}
