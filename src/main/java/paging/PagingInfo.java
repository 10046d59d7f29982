package paging;

/**
 * Paging state. A page count of -1 means it is not known.
 */
public final class PagingInfo {

    /**
     * Next url to be used for the next page.
     */
    public String nextUrl;

    /**
     * Previous url for previous page if any.
     */
    public String previousUrl;

    /**
     * Current page number in question.
     */
    public int currentPage = -1;

    /**
     * Total number of pages if given.
     */
    public int totalPages = -1;
}
