/*
 * Mutable RGB triple with value equality: equals and hashCode both use red, green and blue, so two
 * instances with the same components match as map or set keys.
 */
package app.image.model;

public class Color {

    /**
     * Public, unchecked fields. Changing one after the object is placed in a hash-based collection
     * changes its hash code.
     */
    public int red;
    public int green;
    public int blue;

    public Color(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public int getGreen() {
        return green;
    }

    public int getRed() {
        return red;
    }

    public int getBlue() {
        return blue;
    }

    public void setGreen(int green) {
        this.green = green;
    }

    public void setRed(int red) {
        this.red = red;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass, so an instance of a subclass is never equal to a plain Color.
        if (o == null || getClass() != o.getClass()) return false;
        Color color = (Color) o;
        if (red != color.red) return false;
        if (green != color.green) return false;
        return blue == color.blue;
    }

    public void setBlue(int blue) {
        this.blue = blue;
    }

    @Override
    public int hashCode() {
        // Polynomial hash over the three components; Color(1,2,3) gives 1, then 31*1+2=33, then
        // 31*33+3=1026.
        int result = red;
        result = 31 * result + green;
        result = 31 * result + blue;
        return result;
    }
}
