/*
 * Turns a piece of text into a link preview. makePreview2 stores the callback and a fresh
 * LinkPreview, then runs a PreviewAsyncTask on a new thread pool with the text. fetchPreview picks
 * the last url in the text with extractUrl and opens it through openFollowingRedirects. It then
 * keeps the page's head and fills title, description, site name and image from extractMetaTags,
 * falling back to the <title> tag. The connection and the preview live in instance fields shared
 * by these methods, and makePreview2 accepts only one call per instance.
 */
package app.linkpreview;

import android.os.Build;
import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import app.callbacks.Logger2;
import app.infra.ConfigFlags;
import async.PreviewAsyncTask;
import regex.RegexPatterns;
import styling.ResourceUtils;


import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A simple crawler that fetches a page and gives back its open-graph data
 * (og:url, og:title, og:description, og:image, og:site_name) and other <meta> tag data.
 */

@SuppressWarnings({"JavaDoc", "DefaultFileTemplate", "WeakerAccess"})
public final class TextCrawler {
    // utilities
    public static final int poolCoreSize = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));
    // Up to twice the processor count plus one, e.g. 17 on 8 processors. The core size above is
    // one less than the processor count, clamped to 2..4, so 8 processors give 4 and 2 processors
    // give 2.
    public static final int poolMaxSize = Runtime.getRuntime().availableProcessors() * 2 + 1;
    public static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;
    // Unbounded and shared by every pool this instance creates; with an unbounded queue a
    // ThreadPoolExecutor queues extra tasks instead of growing past its core size.
    public final LinkedBlockingQueue taskQueue = new LinkedBlockingQueue();
    // connection
    public PreviewAsyncTask task;
    // Held in a field so fetchPreview's finally block can disconnect whichever connection
    // openFollowingRedirects left open for reading.
    public HttpURLConnection connection;

    // data
    public PreviewCallback callback;
    // open graph protocol data.
    public LinkPreview previewData;

    /**
     * Starts building the preview of the given url in the background.
     *
     * @param callback receives the result.
     * @param url      the text holding the url.
     */
    public void makePreview2(PreviewCallback callback, String url) {
        Logger2.instance.debug("TextCrawler", "makePreview. callback = " + callback + " url = " + url);
        // A non-null callback means an earlier call already started, so later calls are ignored
        // with a warning rather than replacing the callback.
        if (this.callback != null) {
            Logger2.instance.warning("TextCrawler", "makePreview(...) canceled. Make sure You " +
                    "recreated a new TextCrawler object before invoke this method");
            return;
        }
        this.callback = callback;
        this.previewData = new LinkPreview();

        // cancel the task
        if (task != null) {
            // Any earlier task is cancelled with interruption before a new one replaces it.
            task.cancel(true);
            task = null;
        }

        task = new PreviewAsyncTask(this, 1);

        // A new pool is built on every call; because core thread timeout is allowed, its threads
        // end after 2 idle seconds instead of lingering.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(poolCoreSize, poolMaxSize, 2L, keepAliveUnit,
                taskQueue);
        pool.allowCoreThreadTimeOut(true);

        // The text is passed as the task's single parameter.
        task.executeOnExecutor(pool, new String[]{url});
    }

    @SuppressWarnings("WeakerAccess")
    public BufferedReader openFollowingRedirects() throws IOException {
        // Starts from finalUrl, so fetchPreview must set it first; redirects only change the local
        // url and never finalUrl.
        String linkUrl = this.previewData.finalUrl;
        // counts the visits of each url to stop redirect loops
        HashMap visited = new HashMap();
        // Each pass opens one url and either loops on a redirect or returns a reader for any other
        // response.
        while (true) {
            int current;
            // Before Android N the count is updated by hand; from N on, Map.compute with
            // CountIncrementer does the same, giving 1 on a first visit and one more on each
            // repeat.
            boolean i = Build.VERSION.SDK_INT < Build.VERSION_CODES.N;
            if (i) {
                if (visited.containsKey(linkUrl)) {
                    Integer integer = (Integer) visited.get(linkUrl);
                    visited.remove(linkUrl);
                    current = integer + 1;
                    visited.put(linkUrl, current);
                } else {
                    visited.put(linkUrl, 1);
                    current = 1;
                }
            } else {
                current = ((Integer) visited.compute(linkUrl, CountIncrementer.instance)).
                        intValue();
            }
            String next = "UTF-8";
            // Only repeats of the same url count. For the chain A, B, A, B, A, B, A, url A reaches
            // 4 on its fourth visit and the loop throws, while a chain of distinct urls never
            // reaches this limit.
            if (current > 3) {
                throw new IOException("Stuck in redirect loop");
            } else {
                this.connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new
                        URL(linkUrl).openConnection());
                // Connect within 1.5 s and read within 5 s, or the call throws a timeout
                // IOException.
                this.connection.setConnectTimeout(1500);
                this.connection.setReadTimeout(5000);
                this.connection.addRequestProperty("Connection", "keep-alive");
                this.connection.addRequestProperty("User-Agent", System.getProperty("http.agent"));
                this.connection.addRequestProperty("Accept-Language", Locale.getDefault().getLanguage());
                // Automatic redirects are off so that each hop passes through the visit count
                // above.
                this.connection.setInstanceFollowRedirects(false);
                switch (this.connection.getResponseCode()) {
                    case HttpURLConnection.HTTP_MOVED_PERM: // 301
                    case HttpURLConnection.HTTP_MOVED_TEMP: // 302
                    case HttpURLConnection.HTTP_SEE_OTHER:  // 303
                    case 307:
                    case 308:
                        // The Location header is resolved as sent, keeping percent-encoded
                        // characters in the target.
                        String location = this.connection.getHeaderField("Location");
                        this.connection.disconnect();
                        URL base = new URL(linkUrl);
                        URL next2 = new URL(base, location);
                        linkUrl = next2.toExternalForm();
                        String str2 = "moving to ";
                        Logger2.instance.debug("TextCrawler", str2 + location);
                        break;
                    default:
                        Logger2 logger = Logger2.instance;
                        String str3 = "response code: ";
                        logger.debug("TextCrawler", str3 + this.connection.getResponseCode());
                        // Every code that is not a redirect lands here. For error codes of 400 and
                        // up, getInputStream throws an IOException that fetchPreview catches.
                        String contentType = this.connection.getContentType();
                        String charset = "";
                        if (!TextUtils.isEmpty(contentType)) {
                            String[] fields = contentType.split(";");
                            int length = fields.length;
                            int i3 = 0;
                            while (i3 < length) {
                                String field = fields[i3].trim();
                                String str4 = "charset=";
                                // For "text/html; charset=ISO-8859-1" the field "
                                // charset=ISO-8859-1" is trimmed and matched case-insensitively,
                                // and the 8-character prefix is dropped to give "ISO-8859-1". A
                                // later charset field overrides an earlier one.
                                if (field.toLowerCase().startsWith(str4)) {
                                    charset = field.substring(8);
                                }
                                i3++;
                            }
                        }
                        // Without a charset field the body is decoded as UTF-8.
                        if (!"".equals(charset)) {
                            next = charset;
                        }
                        // The connection stays open for reading and is disconnected by
                        // fetchPreview.
                        return new BufferedReader(new InputStreamReader
                                (this.connection.getInputStream(), next));
                }
            }
        }
    }

    /**
     * Fetches the page of the last url found in the given text and fills the preview data.
     *
     * @param params the first one holds the text with the url
     */
    public void fetchPreview(String[] params) {
        // extractUrl keeps the last valid url found in the text, or returns null when there is
        // none.
        String linkUrl = extractUrl(params[0]);

        // A LinkPreview is created on demand, so this also works when makePreview2 did not run
        // first.
        if (previewData == null)
            previewData = new LinkPreview();

        // Fetch HTML code
        if (linkUrl != null && !linkUrl.isEmpty()) {
            previewData.finalUrl = cleanText(linkUrl);
            // Send request

            StringBuilder builder = new StringBuilder();
            try {
                // Cleared first so the finally block never disconnects a connection left from an
                // earlier call.
                connection = null;

                final long startTime = System.currentTimeMillis();

                BufferedReader reader = openFollowingRedirects();

                String line;
                // readLine drops line breaks and the lines are joined with nothing between them,
                // so the whole page becomes one line. This lets the later .*? patterns, which do
                // not cross line breaks, match tags written over several lines.
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                reader.close();

                Logger2.instance.debug("TextCrawler", "HttpURLConnection reading finished: " + previewData.finalUrl + ". " +
                        "Execution time: " + (System.currentTimeMillis() - startTime) + " ms");

                // An empty body is turned into an exception so it takes the same invalid path as a
                // network failure.
                if (TextUtils.isEmpty(builder)) {
                    throw new IOException("the url is empty");
                } else {

                    // Only the exact lowercase "<head>" is recognized; a head tag with attributes
                    // or in other case falls to the whole-content branch.
                    if (builder.indexOf("<head>") == -1) {
                        // no <head> tag, keep the whole content
                        previewData.content = cleanText(builder.toString());
                    } else {
                        // parse the <head> </head> content
                        int headEnd = builder.lastIndexOf("</head>");
                        // The slice runs from the first "<head>" through the end of the last
                        // "</head>", or to the end of the page when no closing tag exists.
                        previewData.content = cleanText(builder.substring(builder.indexOf("<head>"),
                                headEnd == -1 ? builder.length() : headEnd + "</head>".length()));
                    }
                    // open-graph protocols and others tags
                    HashMap tagsData = extractMetaTags(previewData.content);
                    previewData.tags = tagsData;
                    // open-graph protocol fields
                    previewData.title = (String) tagsData.get("title");
                    previewData.description = (String) tagsData.get("description");
                    previewData.siteName = (String) tagsData.get("site_name");
                    // <title> tag data
                    if (previewData.title.equals("")) {
                        // Group 2 is the text between <title ...> and </title>, cleaned of extra
                        // whitespace; an empty result leaves the empty title in place.
                        String cleanTitle = matchRegexGroup(previewData.content, "<title(.*?)>(" +
                                ".*?)</title>", 2);
                        if (!cleanTitle.equals("")) {
                            previewData.title = cleanTitle;
                        }
                    }
                    // Script elements are cut out of the description text.
                    previewData.description = previewData.description.replaceAll("<script(.*?)>" +
                            "(.*?)</script>", "");

                    // check if its empty before parse

                    String image = (String) tagsData.get("image");
                    if (image != null) {
                        if (!image.equals("")) {
                            // check if is a full url or relative
                            String finalUrl = (String) tagsData.get("image");
                            String source = "http";
                            if (finalUrl != null) {
                                // Any image url containing "http" counts as absolute; other values
                                // are resolved against the page url.
                                if (finalUrl.contains(source)) {
                                    previewData.imageUrl = finalUrl;
                                } else {
                                    previewData.imageUrl = new URL(new URL(previewData.finalUrl), finalUrl).toString();
                                }
                            }
                        }
                    }
                    // Set only after the whole parse succeeds; any exception above leaves it
                    // false.
                    previewData.valid = true;
                    Logger2.instance.debug("TextCrawler", "mSourceContent. inited.");
                }
            } catch (Exception exception) {
                // Any failure, including an image url that cannot be resolved, clears content and
                // marks the preview invalid, while finalUrl is kept.
                previewData.valid = false;
                previewData.urlBase = "";
                previewData.content = "";

                Logger2.instance.warning("TextCrawler", "url error: " + exception.getMessage(), exception);
            } finally {
                // Disconnects whichever connection openFollowingRedirects stored, on success and
                // failure alike.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        } else {
            // When the text holds no url, finalUrl is set to empty, which skips the url base block
            // below.
            previewData.finalUrl = "";
        }
        // url base data.
        if (!TextUtils.isEmpty(previewData.finalUrl)) {
            previewData.urlBase = previewData.finalUrl.split("&")[0];
            // extract host name.
            String httpProtocol = "http://";
            String httpsProtocol = "https://";
            String finalUrl = previewData.finalUrl;
            if (finalUrl.startsWith(httpProtocol)) {
                finalUrl = finalUrl.substring(httpProtocol.length());
            } else if (finalUrl.startsWith(httpsProtocol)) {
                finalUrl = finalUrl.substring(httpsProtocol.length());
            }
            StringBuilder builder = new StringBuilder("");
            int i = 0;
            int length1 = finalUrl.length();
            while (i < length1) {
                char c = finalUrl.charAt(i);
                if (c == '/') {
                    break;
                } else {
                    builder = builder.append(c);
                    i++;
                }
            }

            previewData.host = builder.toString();
            previewData.description = previewData.description;
            previewData.siteName = previewData.siteName;
        }
    }

    /**
     * Matches the string with the regeEx passed.
     *
     * @param content the content to match.
     * @param regex   the regex to match with.
     * @param group   the matching group.
     * @return result the cleaned content inside the grouping
     */
    public String matchRegexGroup(String content, String regex, int group) {
        // The pattern is compiled on every call and only the first match is used. No match gives
        // an empty string, and the result always passes through cleanText.
        String result = "";
        Matcher matcher = Pattern.compile(regex).matcher(content);

        if (matcher.find()) {
            result = matcher.group(group);
        }

        return cleanText(result);
    }

    /**
     * Adds the data passed as parameters to the
     * hash-map if the value is not empty
     *
     * @param data  the data.
     * @param key   the key identifier (OpenGraph)
     * @param value the value to add.
     */
    public void putIfNotEmpty(HashMap data, String key, String value) {
        // Empty values are skipped, so the defaults or an earlier non-empty value survive; a later
        // non-empty value for the same key replaces the earlier one.
        if (value != null && value.length() > 0)
            data.put(key, value);
    }

    /**
     * Replaces every run of whitespace in the text with a single space and trims it.
     *
     * @param text the text to clean.
     * @return result the result, empty for a null or empty text.
     */
    public String cleanText(String text) {
        // For example "  a\n\t b " becomes "a b"; null or empty input gives an empty string.
        text = TextUtils.isEmpty(text) ? "" : text.replaceAll("\\s+", " ");
        text = text.replace("\n", " ");
        text = text.replace("\r", " ");
        return text.trim();
    }

    /**
     * Finds the value of the content attribute inside the tag text passed.
     *
     * @param string the string where to search.
     * @return the first result found within the string.
     */
    public String extractContentAttribute(String string) {
        // Only a double-quoted content value is read, and the match is case-sensitive, so
        // content='x' or CONTENT="x" yields an empty string.
        String content = matchRegexGroup(string, "content=\"(.*?)\"", 1);
        return content;
    }

    /**
     * Reads the url, title, description, image and site name from the <meta> tags.
     *
     * @param source the source to find the tags.
     * @return the HashMap with the couple <tag-prop , tag-value>.
     */
    public HashMap extractMetaTags(String source) {
        // regex patterns.
        String tagPropContent = "<meta(.*?)>";
        // Group 1 holds the attributes of each <meta ...> tag up to the first '>', so a '>' inside
        // an attribute value cuts the tag short. The lowercase pattern does not match <META>.
        Pattern pattern = Pattern.compile(tagPropContent);
        Matcher matcher = pattern.matcher(source);
        ArrayList<String> tags = new ArrayList<>();
        while (matcher.find()) {
            String tagParsed = cleanText(matcher.group(1));
            tags.add(tagParsed);
        }

        // initialize the HashMap with default values
        // so that missing fields are not null.
        HashMap metaTagsData = new HashMap();
        metaTagsData.put("url", "");
        metaTagsData.put("title", "");
        metaTagsData.put("description", "");
        metaTagsData.put("image", "");
        metaTagsData.put("site_name", "");

        // extract og data.
        for (String tag : tags) {
            // Attribute names are matched on a lowercased copy, while values are read from the
            // original tag so their case is kept.
            String tagText = tag.toLowerCase();
            // The flag is read for each tag. When it is enabled, name= tags and itemprop="image"
            // fill the same keys as the og: tags, and the last tag in the page with a non-empty
            // value wins.
            if (ResourceUtils.isEnabled(ConfigFlags.link_preview_to_use_more_than_og_tags)) {
                // name=="url"
                String namePropUrl = "name=\"url\"";
                String namePropUrl2 = "name='url'";
                if (tagText.contains(namePropUrl) || tagText.contains(namePropUrl2)) {
                    putIfNotEmpty(metaTagsData, "url", extractContentAttribute(tag));
                } else if (tagText.contains("name=\"title\"") || tagText.contains("name='title'")) {
                    putIfNotEmpty(metaTagsData, "title", extractContentAttribute(tag));
                } else if (tagText.contains("name=\"description\"") || tagText.contains("name='description'")) {
                    putIfNotEmpty(metaTagsData, "description", extractContentAttribute(tag));
                } else if (tagText.contains("name=\"image\"")
                        || tagText.contains("name='image'")
                        || tagText.contains("itemprop=\"image\"")) {
                    putIfNotEmpty(metaTagsData, "image", extractContentAttribute(tag));
                } else if (tagText.contains("name=\"site_name\"") || tagText.contains("name='site_name'")) {
                    putIfNotEmpty(metaTagsData, "site_name", extractContentAttribute(tag));
                }
            }


            //	possible tags: meta[property="og:title"]
            String namePropOgUrl2 = "property=\"og:url\"";
            String namePropOgUrl3 = "property='og:url'";
            // The nested checks pick the first property that matches, in the order url, title,
            // description, image, site_name. The quoted match is exact, so
            // property="og:image:width" is not taken as og:image, because a colon rather than a
            // quote follows og:image.
            if (!tagText.contains(namePropOgUrl2) && !tagText.contains(namePropOgUrl3)) {
                String namePropOgTitle3 = "property=\"og:title\"";
                String namePropOgTitle2 = "property='og:title'";
                if (!tagText.contains(namePropOgTitle3) && !tagText.contains(namePropOgTitle2)) {
                    String namePropOgDescription3 = "property=\"og:description\"";
                    String namePropOgDescription4 = "property='og:description'";
                    if (!tagText.contains(namePropOgDescription3) && !tagText.contains
                            (namePropOgDescription4)) {
                        String namePropOgImage = "property=\"og:image\"";
                        String namePropOgImage2 = "property='og:image'";
                        if (!tagText.contains(namePropOgImage) && !tagText.contains(namePropOgImage2)) {
                            String namePropOgSiteName2 = "property=\"og:site_name\"";
                            String namePropOgSiteName3 = "property='og:site_name'";
                            if (tagText.contains(namePropOgSiteName2) || tagText.contains
                                    (namePropOgSiteName3)) {
                                String siteName = extractContentAttribute(tag);
                                putIfNotEmpty(metaTagsData, "site_name", siteName);
                            }
                        } else {
                            String finalUrl = extractContentAttribute(tag);
                            putIfNotEmpty(metaTagsData, "image", finalUrl);
                        }
                    } else {
                        String description = extractContentAttribute(tag);
                        putIfNotEmpty(metaTagsData, "description", description);
                    }
                } else {
                    String ogTitle = extractContentAttribute(tag);
                    putIfNotEmpty(metaTagsData, "title", ogTitle);
                }
            } else {
                String ogUrl = extractContentAttribute(tag);
                putIfNotEmpty(metaTagsData, "url", ogUrl);
            }
        }
        // Always holds the five keys, each one empty when no tag supplied a value.
        return metaTagsData;
    }

    // Returns the last url in the text that parses as a URL, or null when the text is null or no
    // match parses.
    public static String extractUrl(String matcherText) {
        String url;
        if (matcherText != null) {
            // clean text
            matcherText = matcherText
                    .replaceAll("\u200B", "")
                    .replaceAll("\u200C", "")
                    .replaceAll("\u200D", "")
                    .replaceAll("\uFEFF", "");
            // remove unwanted elements
            String removeUnwantedUriData = RegexPatterns.unwantedPattern.matcher(matcherText).replaceAll("");
            // finally see if there is an URL
            Matcher matcher = RegexPatterns.urlPattern.matcher(removeUnwantedUriData);
            // Each valid match overwrites url, so the last one wins, and an invalid match leaves
            // the previous value.
            url = null;
            while (matcher.find()) {
                String actualUrl = matcher.group();

                // validate first the url
                String protocol = "http://";
                String secureProtocol = "https://";
                if (!(actualUrl.toLowerCase().startsWith(protocol) || actualUrl.toLowerCase()
                        .startsWith(secureProtocol))) {
                    String prefix = "www.";
                    // maybe we have www. but no http://
                    if (!actualUrl.toLowerCase().startsWith(prefix)) {
                        actualUrl = prefix + actualUrl;
                    }
                    actualUrl = secureProtocol + actualUrl;
                }
                try {
                    URL parsedUrl = new URL(actualUrl);
                    Logger2.instance.info("TextCrawler", "Returned URL: " + parsedUrl);
                    url = parsedUrl.toString();
                } catch (Exception e) {
                    // A match that the URL constructor rejects is logged and skipped.
                    Logger2.instance.error("TextCrawler", 22, "ERROR", e);
                }
            }
        } else {
            url = null;
            Logger2.instance.warning("TextCrawler", "matches: given text is null");
        }
        return url;
    }
}
