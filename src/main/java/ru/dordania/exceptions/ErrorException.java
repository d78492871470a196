/*
 * Unchecked error raised when a template that a caller asks for is missing or does not fit.
 */
package ru.dordania.exceptions;

public class ErrorException extends RuntimeException {

    public ErrorException(String message) {
        super(message);
    }
}
