/*
 * Transport details of a remote response, held as plain mutable fields: request url, status code,
 * detail message and the request argument.
 */
package br.com.quameza.domain.repository;

public class Response {
    private String mUrl;
    private int mCode;
    private String mDetailMessage;
    private Object mRequestArg;

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public int getCode() {
        return mCode;
    }

    public void setCode(int code) {
        mCode = code;
    }

    public String getDetailMessage() {
        return mDetailMessage;
    }

    public void setDetailMessage(String detailMessage) {
        mDetailMessage = detailMessage;
    }

    public Object getRequestArg() {
        return mRequestArg;
    }

    /**
     * Holds whatever object accompanied the request; no type is enforced, so readers must cast.
     */
    public void setRequestArg(Object preComparator) {
        mRequestArg = preComparator;
    }
}
