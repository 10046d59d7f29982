package menu;

/**
 * Told of a tap on a row of the logged-in user menu; id is the row's LoggedMenuItem id.
 */
public interface MenuItemListener {
    void onMenuItemClick(int id);
}
