/*
 * A rectangular button that draws one of two texture regions depending on a pressed flag and tests
 * points against its bounds. isTouchDown sets the flag on a hit. isDragged clears it once a point
 * leaves the bounds. isTouchUp reports true only if the button was pressed and the point is still
 * inside, and clears the flag. Together they make down, drags, then up a click. The bounds are
 * built once in the constructor, so later changes to the public position or size fields move the
 * drawing but not the hit area.
 */
package com.belbevik.duty_wars.screens;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class ImageButton {
    public float posX;
    public float posY;
    public float width;
    public float height;

    private TextureRegion buttonUp;
    private TextureRegion buttonDown;
    public boolean isPressed = false;
    private Rectangle bounds;

    public ImageButton(float x, float y, float width, float height,
            TextureRegion buttonUp, TextureRegion buttonDown) {
        this.posX = x;
        this.posY = y;
        this.width = width;
        this.height = height;
        this.buttonDown = buttonDown;
        this.buttonUp = buttonUp;
        bounds = new Rectangle(posX, posY, this.width, this.height);
    }

    /**
     * The origin offsets only the drawing, never the hit test.
     */
    public void render(SpriteBatch batcher, float originX, float originY) {
        if (isPressed) {
            batcher.draw(buttonDown, originX + posX, originY + posY, width,
                    height);
        } else {
            batcher.draw(buttonUp, originX + posX, originY + posY, width,
                    height);
        }
    }

    public boolean isTouchDown(float screenX, float screenY) {
        if (bounds.contains(screenX, screenY)) {
            isPressed = true;
            return true;
        }
        return false;
    }
    public boolean isDragged(int screenX, int screenY){
        if(bounds.contains(screenX, screenY)) {
                return true;
        }else {
            isPressed = false;
            return false;
        }
    }

    public boolean isTouchUp(int screenX, int screenY) {
        if (bounds.contains(screenX, screenY)&&isPressed) {
            isPressed = false;
            return true;
        }
        return false;
    }

    public void setImages(TextureRegion up, TextureRegion down) {
        this.buttonUp = up;
        this.buttonDown = down;
    }

}
