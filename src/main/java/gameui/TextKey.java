/*
 * Lists the keys passed to the game controller's text lookup. HelpSection and ModInfo look up the
 * numbered keys one per constant, so adding a help page or a mod also needs a matching key here.
 */
package gameui;

public enum TextKey {

    FONT_SYMBOLS,
    FONT_NUMBERS,
    FONT_LETTERS,
    FONT,
    TITLE,
    MODS,
    HELP,
    SHOP,
    MORE,
    BACK,
    OK,
    YES,
    NO,
    INSTALL,
    DESCRIPTION,
    RECEIVE,
    REFRESH,
    BUY,
    SHOW_REWARD,
    CHEST_OPENS,
    CLAIM_REWARD,
    TRIPLE_REWARD,
    NOT_ENOUGH,
    ADS_LOADING,
    ADS_FAILED,
    TO_UNLOCK,
    PURCHASE_INGOTS,
    PURCHASE_DISABLE,
    PURCHASE_THANKS,
    MORE_APP,
    SHAKE_SCREEN,
    PURCHASE_SUCCESS,
    PERMISSION_DENIED,
    MINECRAFT_NOT_FOUND,
    TRYING_RECONNECT,
    HELP_1,HELP_2,HELP_3,HELP_4,HELP_5,HELP_6,HELP_7,
    TITLE_1,TITLE_2,TITLE_3,TITLE_4,TITLE_5,
    DESCRIPTION_1,DESCRIPTION_2,DESCRIPTION_3,DESCRIPTION_4,DESCRIPTION_5
}
