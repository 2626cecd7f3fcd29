/*
 * Declares a class whose only constructor takes an int and stores nothing.
 */
package core.model;

public class Placeholder {

    public Placeholder(int count) {
    }
}
