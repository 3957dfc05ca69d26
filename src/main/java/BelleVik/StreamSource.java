/*
 * Opens an input stream for a resource path, given the execution context and table information.
 */
package BelleVik;

import java.io.InputStream;

public interface StreamSource {

    public InputStream open(ResourcePath path, ExecutionContext context, TableInfo table) throws Exception;
}
