package app.clean.util;

/**
 * Card state of the card key it is named after.
 */
public class PowerSaveConfig extends PlaceholderConfigM {
}
