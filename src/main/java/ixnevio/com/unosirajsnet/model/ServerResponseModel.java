/*
 * Read-only server reply: code, message and name have only getters, so a JSON parser must fill the
 * fields reflectively.
 */
package ixnevio.com.unosirajsnet.model;

/**
 * The server's JSON reply: {"code", "message", "name"}.
 */
public class ServerResponseModel {

    private String code;
    private String message;
    private String name;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }
}
