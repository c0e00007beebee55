package com.belbevik.duty_wars.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;

/**
 * Turns touches on the main menu into game-unit coordinates for its buttons, and the Android back
 * key into leaving the app. The other menu screens' handlers extend it with their own calls.
 */
public class MenuInputHandler extends InputAdapter {
    private MenuScreen screen;
    /**
     * screen_height is read once, in the constructor; nothing here reads it again.
     */
    private float scaleFactorX, scaleFactorY, screen_height;

    public MenuInputHandler(MenuScreen screen, float scaleFactorX, float scaleFactorY) {
        this(scaleFactorX, scaleFactorY);
        this.screen = screen;
    }

    /**
     * For subclasses: screen stays null, so a subclass must override both touch and back.
     */
    protected MenuInputHandler(float scaleFactorX, float scaleFactorY) {
        this.scaleFactorX = scaleFactorX;
        this.scaleFactorY = scaleFactorY;
        // Touch y grows downward while the camera's y grows upward, so y is flipped with it.
        screen_height = Gdx.graphics.getHeight();
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Example with scale 1 on a 640-pixel-high screen: a touch at (480, 448) becomes (480,
        // 192). The int casts drop fractions.
        return touch((int) (screenX / scaleFactorX), (int) ((screen_height - screenY) / scaleFactorY));
    }

    @Override
    public boolean keyDown(int keycode) {
        // Other keys return false so other processors may still take them; back is always
        // consumed.
        if (keycode != Input.Keys.BACK) return false;
        back();
        return true;
    }

    /** A touch in game units. */
    protected boolean touch(float x, float y) {
        return screen.touchButton(x, y);
    }

    /** The Android back key. */
    protected void back() {
        screen.exitApp();
    }
}
