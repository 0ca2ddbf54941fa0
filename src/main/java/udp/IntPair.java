/*
 * Mutable pair of ints with a static factory and chainable setters that return this.
 */
package udp;

public class IntPair {
    public int first;
    public int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public static IntPair of(int first, int second) {
        return new IntPair(first, second);
    }

    public int getSecond() {
        return second;
    }

    public int getFirst() {
        return first;
    }

    public IntPair setSecond(int second) {
        this.second = second;
        return this;
    }

    public IntPair setFirst(int first) {
        this.first = first;
        return this;
    }
}
