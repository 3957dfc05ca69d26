/*
 * Options that control an HTTP test. parse builds them from a comma-separated info string, and
 * toString writes them back. parse reads the test file, when it exists, only to choose the line
 * separator. Known flag names switch booleans on, Name=value tokens set string options, and any
 * other token is ignored.
 */
package BelleVik;

import java.io.File;

public class HttpTestOptions {

    public Boolean primaryOverride = null;
    public Boolean secondaryOverride = null;

    public boolean statusCode;
    public boolean statusMessage;
    public boolean responseHeaders;
    public boolean requestHeaders;
    public boolean responseLines;
    public boolean requestLines;
    public boolean validateUrl;
    public boolean validateHttpMethod;
    public boolean caseInsensitive;
    public boolean ignoreOrder;
    public boolean validateRequestHeaders;
    public boolean encodeRequest;
    public boolean encodeResponse;
    public boolean resetConnection;
    public boolean interrupted;

    /**
     * These hold the text after the Name= prefix as given. Because info is split on commas first,
     * a value can never contain a comma.
     */
    public String skipHeaders;
    public String skipUrlParameters;
    public String skipRequestElements;
    public String lineSeparator;
    public String httpTestFile;
    public String httpTestName;
    public String reserved1;
    public String reserved2;
    public String reserved3;

    public PropertyTable settings = new PropertyTable();
    /**
     * Starts as an empty string rather than null, so toString leaves out TokenMask until a
     * TokenMask= token sets it.
     */
    public String tokenMask = "";

    public static HttpTestOptions parse(String httpTestFile, String httpTestName, String info) throws ConnectorException {
        // Stays null when the file is absent; the fileExists test below guards the contains calls
        // against that null.
        String fileContent = null;
        HttpTestOptions result = new HttpTestOptions();
        File httpTest = new File(httpTestFile);
        boolean fileExists = Util.fileExists(httpTest);
        if (fileExists) {
            fileContent = Util.readFile(httpTestFile, "utf-8");
        }
        // CRLF is the default, and LF is chosen only for an existing file with no CRLF and at
        // least one LF: "a\nb" gives "\n", while "a\r\nb\n" keeps "\r\n".
        result.lineSeparator = "\r\n";
        if (fileExists && !fileContent.contains("\r\n") && fileContent.contains("\n")) {
            result.lineSeparator = "\n";
        }

        result.httpTestFile = httpTestFile;
        result.httpTestName = httpTestName;

        // For null or empty info, only requestLines and responseLines are turned on and the rest
        // stay at their defaults.
        if (Util.isNullOrEmpty(info)) {
            result.requestLines = true;
            result.responseLines = true;

            return result;
        }

        String[] parts = Util.split(info, ",");
        for (String part : parts) {
            // This test sits outside the else-if chain, but a StatusCode token cannot match any
            // later branch, so only statusCode is set for it.
            if (Util.equalsIgnoreCase(part, "StatusCode")) {
                result.statusCode = true;
            }

            if (Util.equalsIgnoreCase(part, "StatusMessage")) {
                result.statusMessage = true;
            } else if (Util.equalsIgnoreCase(part, "RequestHeaders")) {
                result.requestHeaders = true;
            } else if (Util.equalsIgnoreCase(part, "ResponseHeaders")) {
                result.responseHeaders = true;
            } else if (Util.equalsIgnoreCase(part, "RequestLines")) {
                result.requestLines = true;
            } else if (Util.equalsIgnoreCase(part, "ResponseLines")) {
                result.responseLines = true;
            } else if (Util.equalsIgnoreCase(part, "ValidateUrl")) {
                result.validateUrl = true;
            } else if (Util.equalsIgnoreCase(part, "ValidateHttpMethod")) {
                result.validateHttpMethod = true;
            } else if (Util.equalsIgnoreCase(part, "ValidateRequestHeaders")) {
                result.validateRequestHeaders = true;
            } else if (Util.equalsIgnoreCase(part, "IgnoreOrder")) {
                result.ignoreOrder = true;
            } else if (Util.equalsIgnoreCase(part, "CaseInsensitive")) {
                result.caseInsensitive = true;
            } else if (Util.equalsIgnoreCase(part, "EncodeRequest")) {
                result.encodeRequest = true;
            } else if (Util.equalsIgnoreCase(part, "EncodeResponse")) {
                result.encodeResponse = true;
            } else if (Util.equalsIgnoreCase(part, "ResetConnection")) {
                result.resetConnection = true;
            } else if (Util.equalsIgnoreCase(part, "Interrupted")) {
                result.interrupted = true;
            } else if (Util.startsWith(part, "TokenMask=", true)) {
                // The substring keeps everything after the prefix, so "TokenMask=abc" gives "abc"
                // and a bare "TokenMask=" gives an empty string.
                result.tokenMask = part.substring("TokenMask=".length());
            } else if (Util.startsWith(part, "SkipURLParameters=", true)) {
                result.skipUrlParameters = part.substring("SkipURLParameters=".length());
            } else if (Util.startsWith(part, "SkipRequestElements=", true)) {
                result.skipRequestElements = part.substring("SkipRequestElements=".length());
            } else if (Util.startsWith(part, "SkipHeaders=", true)) {
                result.skipHeaders = part.substring("SkipHeaders=".length());
            }

        }

        return result;
    }

    /**
     * Builds a comma-joined list in a fixed order, with the names that parse reads back.
     */
    public String toString() {
        // Entries are written in declaration order, not input order. LineSeparator= and
        // HttpTestFile= have no branch in parse, so parse ignores them when reading the text back.
        // For example, an object parsed from "ignoreorder,StatusCode" with file f gives
        // "StatusCode,IgnoreOrder,LineSeparator=\r\n,HttpTestFile=f".
        StringBuilder r = new StringBuilder();

        // No separator is needed for the first entry; every later entry calls appendSeparator,
        // which adds a comma only once the builder holds text, so the output never starts with a
        // comma even when statusCode is off.
        if (statusCode) {
            r.append("StatusCode");
        }

        if (statusMessage) {
            appendSeparator(r);
            r.append("StatusMessage");
        }

        if (requestHeaders) {
            appendSeparator(r);
            r.append("RequestHeaders");
        }

        if (responseHeaders) {
            appendSeparator(r);
            r.append("ResponseHeaders");
        }

        if (requestLines) {
            appendSeparator(r);
            r.append("RequestLines");
        }

        if (responseLines) {
            appendSeparator(r);
            r.append("ResponseLines");
        }

        if (validateUrl) {
            appendSeparator(r);
            r.append("ValidateUrl");
        }

        if (validateHttpMethod) {
            appendSeparator(r);
            r.append("ValidateHttpMethod");
        }

        if (ignoreOrder) {
            appendSeparator(r);
            r.append("IgnoreOrder");
        }

        if (validateRequestHeaders) {
            appendSeparator(r);
            r.append("ValidateRequestHeaders");
        }

        if (caseInsensitive) {
            appendSeparator(r);
            r.append("CaseInsensitive");
        }

        if (encodeRequest) {
            appendSeparator(r);
            r.append("EncodeRequest");
        }

        if (encodeResponse) {
            appendSeparator(r);
            r.append("EncodeResponse");
        }

        if (resetConnection) {
            appendSeparator(r);
            r.append("ResetConnection");
        }

        if (interrupted) {
            appendSeparator(r);
            r.append("Interrupted");
        }

        // The separator is appended as its raw characters, so the text contains real CR and LF
        // bytes rather than escapes. parse always sets this field, so an object made by parse
        // always includes this entry.
        if (!Util.isNullOrEmpty(lineSeparator)) {
            appendSeparator(r);
            r.append("LineSeparator=").append(lineSeparator);
        }

        if (!Util.isNullOrEmpty(httpTestFile)) {
            appendSeparator(r);
            r.append("HttpTestFile=").append(httpTestFile);
        }

        if (!Util.isNullOrEmpty(skipHeaders)) {
            appendSeparator(r);
            r.append("SkipHeaders=").append(skipHeaders);
        }

        if (!Util.isNullOrEmpty(tokenMask)) {
            appendSeparator(r);
            r.append("TokenMask=").append(tokenMask);
        }

        if (!Util.isNullOrEmpty(skipUrlParameters)) {
            appendSeparator(r);
            r.append("SkipURLParameters=").append(skipUrlParameters);
        }

        if (!Util.isNullOrEmpty(skipRequestElements)) {
            appendSeparator(r);
            r.append("SkipRequestElements=").append(skipRequestElements);
        }

        return r.toString();
    }

    private void appendSeparator(StringBuilder result) {
        if (result.length() > 0) {
            result.append(",");
        }
    }
}
