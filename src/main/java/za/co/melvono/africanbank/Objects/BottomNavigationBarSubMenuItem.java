/*
 * Keeps three values for one sub menu entry: an int resource id, a title and an int goTo value.
 * The constructor sets all three and plain setters can change them. Nothing is checked, so a null
 * title or a zero id is stored as given.
 */
package za.co.melvono.africanbank.Objects;

public class BottomNavigationBarSubMenuItem {

    private int entryResourceId;
    private String entryTitle;
    private int entryGoTo;

    public BottomNavigationBarSubMenuItem(int entryResourceId,
                                          String entryTitle, int entryGoTo) {
        this.entryResourceId = entryResourceId;
        this.entryTitle = entryTitle;
        this.entryGoTo = entryGoTo;
    }

    public int getEntryGoTo() {
        return entryGoTo;
    }

    public int getEntryResourceId() {
        return entryResourceId;
    }

    public String getEntryTitle() {
        return entryTitle;
    }

    public void setEntryGoTo(int entryGoTo) {
        this.entryGoTo = entryGoTo;
    }

    public void setEntryResourceId(int entryResourceId) {
        this.entryResourceId = entryResourceId;
    }

    public void setEntryTitle(String entryTitle) {
        this.entryTitle = entryTitle;
    }
}
