package BelleVik;

/**
 * Holds the context that the web application registers once; null outside one.
 */
public class WebContextProvider {

    /**
     * Volatile so that a context set on one thread is seen by every other thread.
     */
    private static volatile WebContext current = null;

    public static WebContext current() {
        return current;
    }

    public static void setCurrent(WebContext context) {
        current = context;
    }
}
