/*
 * Single-method callback contract whose refresh takes no arguments and returns nothing.
 */
package app.listeners;

public interface Refreshable {
    void refresh();
}
