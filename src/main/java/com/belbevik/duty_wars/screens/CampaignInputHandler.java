package com.belbevik.duty_wars.screens;

/**
 * Sends the campaign screen its touches in game units; the back key returns to the main menu.
 */
public class CampaignInputHandler extends MenuInputHandler {
    /**
     * The parent's screen stays null with this constructor, so both overrides must use this field.
     */
    private CampaignScreen screen;

    public CampaignInputHandler(CampaignScreen screen, float scaleFactorX, float scaleFactorY) {
        super(scaleFactorX, scaleFactorY);
        this.screen = screen;
    }

    @Override
    protected boolean touch(float x, float y) {
        return screen.touchButton(x, y);
    }

    @Override
    protected void back() {
        screen.backToMainMenu();
    }
}
