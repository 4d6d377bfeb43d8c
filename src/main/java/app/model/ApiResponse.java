/*
 * Serializable holder of four public strings: code, message, msg and time.
 */
package app.model;

import java.io.Serializable;

public class ApiResponse implements Serializable {
    public String code;
    public String message;
    public String msg;
    public String time;
}
