// Stand-in for the PRDownloader library (com.downloader), which no registry here serves:
// why a download failed: an HTTP error status (server error) or an I/O failure (connection error).
package com.downloader;

public class Error {
    private final boolean serverError;
    private final boolean connectionError;
    private final int responseCode;
    private final String message;
    private final Throwable cause;

    public Error(boolean serverError, boolean connectionError, int responseCode, String message, Throwable cause) {
        this.serverError = serverError;
        this.connectionError = connectionError;
        this.responseCode = responseCode;
        this.message = message;
        this.cause = cause;
    }

    public boolean isServerError() {
        return serverError;
    }

    public boolean isConnectionError() {
        return connectionError;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getServerErrorMessage() {
        return serverError ? message : null;
    }

    public Throwable getConnectionException() {
        return cause;
    }

    @Override
    public String toString() {
        return "Error{serverError=" + serverError + ", connectionError=" + connectionError
                + ", responseCode=" + responseCode + ", message=" + message + "}";
    }
}
