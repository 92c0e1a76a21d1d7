/*
 * Pairs each of five mod entries with a title and a description, looked up through the game
 * controller with the matching TITLE_n and DESCRIPTION_n keys.
 */
package gameui;

import game.screen.App;

/**
 * Titles and descriptions are read from App.Game.controller at class initialization; touching this enum
 * earlier fails.
 */
public enum ModInfo {

    MOD_1(App.Game.getController().text(TextKey.TITLE_1), App.Game.getController().text(TextKey.DESCRIPTION_1)),
    MOD_2(App.Game.getController().text(TextKey.TITLE_2), App.Game.getController().text(TextKey.DESCRIPTION_2)),
    MOD_3(App.Game.getController().text(TextKey.TITLE_3), App.Game.getController().text(TextKey.DESCRIPTION_3)),
    MOD_4(App.Game.getController().text(TextKey.TITLE_4), App.Game.getController().text(TextKey.DESCRIPTION_4)),
    MOD_5(App.Game.getController().text(TextKey.TITLE_5), App.Game.getController().text(TextKey.DESCRIPTION_5));

    /**
     * Both strings are captured once during enum initialization and never refreshed, so later
     * changes to the controller's text do not reach these values.
     */
    private final String title;
    private final String description;

    ModInfo(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public final String getDescription() {
        return description;
    }

    public final String getTitle() {
        return title;
    }
}
