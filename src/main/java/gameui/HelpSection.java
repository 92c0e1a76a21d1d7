package gameui;

import game.screen.App;

/**
 * Texts are read from App.instance when the enum class initializes, so App.instance and its
 * strings must exist first.
 */
public enum HelpSection {

    /**
     * The text is captured once and never changes afterwards.
     */
    HELP_1(App.instance.getStrings().get(TextKey.HELP_1)),
    HELP_2(App.instance.getStrings().get(TextKey.HELP_2)),
    HELP_3(App.instance.getStrings().get(TextKey.HELP_3)),
    HELP_4(App.instance.getStrings().get(TextKey.HELP_4)),
    HELP_5(App.instance.getStrings().get(TextKey.HELP_5)),
    HELP_6(App.instance.getStrings().get(TextKey.HELP_6)),
    HELP_7(App.instance.getStrings().get(TextKey.HELP_7));

    private final String text;

    HelpSection(String text) {
        this.text = text;
    }

    public final String getText() {
        return text;
    }
}
