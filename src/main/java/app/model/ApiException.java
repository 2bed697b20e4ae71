/*
 * Checked exception pairing a message with an integer statusCode field.
 */
package app.model;

public final class ApiException extends Exception {
    public final int statusCode;

    public ApiException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }
}
