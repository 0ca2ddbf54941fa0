/*
 * Optional value capability; build writes getValue as the second word of each pair entry.
 */
package app.codec;

public interface ValuedItem {
    int getValue();
    void setValue(int value);
}
