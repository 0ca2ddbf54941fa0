/*
 * Plain holder of a title and a colour, set in the constructor and read through the getters.
 */
package model;

/**
 * One row of a bottom list: its title and the colour the title is drawn in.
 */
public class ColorItem {

    public String title;

    public int color;

    public ColorItem(String title, int color) {
        this.title = title;
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public int getColor() {
        return color;
    }
}
