/*
 * Serializable menu entry that holds a name, count, value, position and subtitle, filled through
 * overloaded constructors and read through getters.
 */
package app.menu;

import java.io.Serializable;

public class MenuItem2 implements Serializable {

    public String name;
    public int count;
    public int value;
    public int position;
    public String subtitle;

    /**
     * Fields not passed to a constructor stay at their defaults: 0 for the ints and null for the
     * strings.
     */
    public MenuItem2(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getCount() {
        return count;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public MenuItem2(String name, int count, int value) {
        this.name = name;
        this.count = count;
        this.value = value;
    }

    /**
     * Leaves name null; TitleViewHolder.bindTitleResource reads position as a string resource id,
     * so this form suits titles taken from resources.
     */
    public MenuItem2(int position, int count) {
        this.position = position;
        this.count = count;
    }

    public MenuItem2(String name, int count, int value, String subtitle) {
        this.name = name;
        this.count = count;
        this.value = value;
        this.subtitle = subtitle;
    }
}
