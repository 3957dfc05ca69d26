package BelleVik;

/**
 * The web application that the library runs in, made with its root folder.
 */
public class WebContext {

    private String rootFolder;

    public WebContext(String rootFolder) {
        this.rootFolder = rootFolder;
    }

    /**
     * Maps "~/WEB-INF/x.xml" to the file WEB-INF/x.xml under the root folder.
     */
    public String mapPath(String virtualPath) {
        if (virtualPath.startsWith("~/")) {
            virtualPath = virtualPath.substring(2);
        }
        return PathUtil.combine(rootFolder, virtualPath);
    }
}
