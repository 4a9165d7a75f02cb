// Stand-in for the lists server (https://lists.example/) that the mod fetches its lists from, not
// the real server: the console installs it as the handler of https URLs, and answers each list
// from the plain file of that name in one folder. There is no network.
package net.minecraft.launch;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;
import java.net.UnknownHostException;

public class ListsServer extends URLStreamHandler implements URLStreamHandlerFactory
{
    public static final String HOST = "lists.example";

    private final File folder;

    /** Answers https://lists.example/NAME from the file NAME in the folder. */
    public ListsServer(File folder)
    {
        this.folder = folder;
    }

    /** Handles https; every other protocol keeps its own handler. */
    @Override
    public URLStreamHandler createURLStreamHandler(String protocol)
    {
        return "https".equals(protocol) ? this : null;
    }

    /** The file's content; a missing file fails as a missing page does, another host as an unknown one. */
    @Override
    protected URLConnection openConnection(URL url) throws IOException
    {
        if (!HOST.equals(url.getHost()))
        {
            throw new UnknownHostException(url.getHost());
        }
        final File file = new File(folder, new File(url.getPath()).getName());
        return new URLConnection(url)
        {
            // The connect here does nothing and the file opens only in getInputStream, while a
            // real https connection opens its network link on connect.
            @Override
            public void connect()
            {
            }

            @Override
            public InputStream getInputStream() throws IOException
            {
                return new FileInputStream(file);
            }
        };
    }
}
