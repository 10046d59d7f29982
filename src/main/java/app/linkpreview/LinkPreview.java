package app.linkpreview;

import java.util.HashMap;

/**
 * What TextCrawler read from a link's page: the address asked for (originalUrl) and the one read
 * (finalUrl), its title, description, site name and image (from the meta tags or the page), and
 * whether the page could be read.
 */
public class LinkPreview {
    public String finalUrl = "";
    public String originalUrl = "";
    public String urlBase = "";
    public String host = "";
    public String content = "";
    public String title = "";
    public String description = "";
    public String siteName = "";
    public String imageUrl = "";
    public HashMap tags = new HashMap();
    public boolean valid;
}
