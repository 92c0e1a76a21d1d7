package gameui;

import game.screen.App;

/**
 * Texts are read from App.Game.controller when the enum class initializes, so App and its
 * strings must exist first.
 */
public enum HelpSection {

    /**
     * The text is captured once and never changes afterwards.
     */
    HELP_1(App.Game.getController().text(TextKey.HELP_1)),
    HELP_2(App.Game.getController().text(TextKey.HELP_2)),
    HELP_3(App.Game.getController().text(TextKey.HELP_3)),
    HELP_4(App.Game.getController().text(TextKey.HELP_4)),
    HELP_5(App.Game.getController().text(TextKey.HELP_5)),
    HELP_6(App.Game.getController().text(TextKey.HELP_6)),
    HELP_7(App.Game.getController().text(TextKey.HELP_7));

    private final String text;

    HelpSection(String text) {
        this.text = text;
    }

    public final String getText() {
        return text;
    }
}
