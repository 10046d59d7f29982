package app.settings2;

/**
 * What a settings row runs when it is tapped.
 */
public interface SettingRowListener {
    void runTask();
}
