/*
 * Unchecked error of the older loaders, raised when a template file cannot be found or read.
 */
package ru.dordania.commons.exceptions;

public class ServiceException extends RuntimeException {

    public ServiceException(String message, Object data) {
        super(message);
    }

    public ServiceException(String message, Throwable cause, Object data) {
        super(message, cause);
    }
}
