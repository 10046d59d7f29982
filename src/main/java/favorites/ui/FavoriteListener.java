/*
 * Callbacks for choosing a favorite by sport id, view and alias, or for removing one by its id.
 */
package favorites.ui;

public interface FavoriteListener {
  void onFavoriteSelected(long sportId, int view, String favAlias);

  void onFavoriteRemoved(long favId);
}
