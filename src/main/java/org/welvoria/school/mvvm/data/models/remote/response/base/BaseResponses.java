package org.welvoria.school.mvvm.data.models.remote.response.base;

/**
 * Common part of the server responses: result ("1" on success, "-1" or "0" on failure) and a
 * message to show. Java, because callers use both the property form and setResult().
 */
public class BaseResponses {
    private String result;
    private String message;

    public BaseResponses() {
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
