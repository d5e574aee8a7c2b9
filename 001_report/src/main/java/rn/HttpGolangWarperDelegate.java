package rn;

/** Java HTTP transport the core uses for its GET requests (the SDK's HTTPNativeGo). */
public interface HttpGolangWarperDelegate {
    /** Synchronous GET of url with the bearer token ("" for none); fills resp (status and body, or an error). */
    void get(String url, String token, HttpGolangWarperResponce resp);
}
