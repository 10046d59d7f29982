package app.views;

/** Something that builds views or text for the elements of a structured content message. */
public interface ContentViewBuilder {
}
