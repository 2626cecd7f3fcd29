/*
 * Empty class with no fields or methods, so it carries no state.
 */
package app.base.state;

public class PlaceholderState {
}
