package com.belbevik.duty_wars.screens;

/**
 * Sends the versus screen its touches in game units, to the map or the player choice by the
 * screen's state; the back key steps back.
 */
public class VersusInputHandler extends MenuInputHandler {
    private VersusScreen screen;

    public VersusInputHandler(VersusScreen screen, float scaleFactorX, float scaleFactorY) {
        super(scaleFactorX, scaleFactorY);
        this.screen = screen;
    }

    @Override
    protected boolean touch(float x, float y) {
        // Touches go to whichever step the screen is on. In neither step, the touch is left
        // unconsumed.
        if (screen.isMap()) return screen.touchMapButton(x, y);
        if (screen.isPlayer()) return screen.touchPlayerButton(x, y);
        return false;
    }

    @Override
    protected void back() {
        screen.back();
    }
}
