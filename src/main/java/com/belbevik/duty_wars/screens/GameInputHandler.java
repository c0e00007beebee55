package com.belbevik.duty_wars.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.belbevik.duty_wars.DWGame;
import com.belbevik.duty_wars.world.World;
import com.belbevik.duty_wars.world.WorldRenderer;

/**
 * Turns gestures into game-unit coordinates and sends them to the world according to its state.
 */
public class GameInputHandler implements GestureDetector.GestureListener
{
    /* Params */
    private float panX=0;
    private float panY=0;
    private float scaleFactorX;
    private float scaleFactorY;
    private float screen_height;
    /* Objects */
    private World world;
    private WorldRenderer wRenderer;
    /* Constructor */
    public GameInputHandler(World world, WorldRenderer wRenderer, float scaleFactorX, float scaleFactorY)
    {
        this.world = world;
        this.wRenderer = wRenderer;
        this.scaleFactorX = scaleFactorX;
        this.scaleFactorY = scaleFactorY;
        // Kept so touch y, which grows downward, can be flipped to the camera's upward y.
        screen_height = Gdx.graphics.getHeight();
    }
    /* Methods */
    /* Touch actions */
    @Override
    public boolean touchDown(float x, float y, int pointer, int button)
    {
        /* Get the game coordinates from the screen coordinates */
        float flipped_y = screen_height - y;
        int fixed_x = scaleX(x);
        int fixed_y = scaleY(flipped_y);
        // The pan anchor is reset on every touch so the next pan moves from this point, not
        // from the end of the last drag.
        panX = fixed_x;
        panY = fixed_y;
        // Only a running game uses tile touches; the other states only check their own menu
        // buttons.
        if (world.isRunning())
        {
            /* Check if some action button pressed */
            if(!world.touchActionButton(fixed_x, fixed_y))
            {
                /* Check if the touch is on the left part or on the right part */
                if (fixed_x < DWGame.game_width / 2f)
                {
                    world.leftPartTouched = true;
                } else
                {
                    world.leftPartTouched = false;
                }
                /* It's not an action button, so check where the touch activated */
                float cenX = DWGame.game_width / 2f - fixed_x;
                float cenY = DWGame.game_height / 2f - fixed_y;
                Vector2 world_coordinates = new Vector2(wRenderer.camera.position.x - cenX, wRenderer.camera.position.y - cenY);
                // Tiles are 64 units square; for example world point (130, 70) gives row 1, col 2.
                // The int cast rounds toward zero, so points just below or left of zero also map
                // to tile 0.
                int row = (int) (world_coordinates.y / 64);
                int col = (int) (world_coordinates.x / 64);
                world.touchTile(row, col);
            }
        } else if (world.isPaused())
        {
            world.touchMenuButton(fixed_x, fixed_y);
        } else if (world.isBuild()) {
            world.touchBuildButton(fixed_x, fixed_y);
        } else if (world.isGameOver()) {
            world.touchGameOverButton(fixed_x, fixed_y);
        }
        return false;
    }
    @Override
    public boolean tap(float x, float y, int count, int button)
    {
        return false;
    }
    @Override
    public boolean longPress(float x, float y)
    {
        if (world.isRunning())
        {
            float flipped_y = screen_height - y;
            int fixed_x = scaleX(x);
            int fixed_y = scaleY(flipped_y);
            /* Find the tile under the touch */
            float cenX = DWGame.game_width / 2f - fixed_x;
            float cenY = DWGame.game_height / 2f - fixed_y;
            Vector2 world_coordinates = new Vector2(wRenderer.camera.position.x - cenX, wRenderer.camera.position.y - cenY);
            int row = (int) (world_coordinates.y / 64);
            int col = (int) (world_coordinates.x / 64);
            world.longTouchTile(row, col);
        }
        return false;
    }
    @Override
    public boolean fling(float velocityX, float velocityY, int button)
    {
        return false;
    }
    /* Pan */
    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY)
    {
        /* The map stays still behind the pause, build and game over menus */
        if (world.isPaused() || world.isBuild() || world.isGameOver()) return false;
        /* Get the game coordinates from the screen coordinates */
        float flipped_y = screen_height - y;
        int fixed_x = scaleX(x);
        int fixed_y = scaleY(flipped_y);
        /* Move the camera */
        wRenderer.moveCamera(fixed_x - panX, fixed_y - panY);
        panX = fixed_x;
        panY = fixed_y;
        return false;
    }
    @Override
    public boolean panStop(float x, float y, int pointer, int button)
    {
        return false;
    }
    /* Pinch */
    @Override
    public boolean zoom(float initialDistance, float distance)
    {
        return false;
    }
    @Override
    public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2)
    {
        return false;
    }
    @Override
    public void pinchStop()
    {
    }
    /* Aux methods */
    private int scaleX(float screenX)
    {
        return (int)(screenX / scaleFactorX);
    }

    private int scaleY(float screenY)
    {
        return (int)(screenY / scaleFactorY);
    }
}
