/*
 * Holds two theme resource ids shared app-wide; setThemes must run before either getter, index 0
 * dark, 1 light.
 */
package com.evtario.sportpesa.commonmodule;

public class ThemeSetter {

    private static int[] themes;

    public static void setThemes(int[] themes) {
        ThemeSetter.themes = themes;
    }

    public static int getDarkTheme() {
        return themes[0];
    }

    public static int getLightTheme() {
        return themes[1];
    }
}
