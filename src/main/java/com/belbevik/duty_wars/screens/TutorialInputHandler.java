/*
 * Turns touch gestures during the tutorial into world actions. Each handler flips the screen y to
 * point upward and divides by the scale factors to get game units. The result is sent to the
 * buttons of the current world state, or turned into a map row and column through the camera
 * position. touchDown stores the anchor that pan then uses to move the camera by small steps, and
 * every callback returns false to report the event as not consumed.
 */
package com.belbevik.duty_wars.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.belbevik.duty_wars.DWGame;
import com.belbevik.duty_wars.world.World;
import com.belbevik.duty_wars.world.WorldRenderer;

public class TutorialInputHandler implements GestureDetector.GestureListener {
    
    //Controllers
    private World world;
    private WorldRenderer wRenderer;
    
    //Variables
    private float scaleFactorX, scaleFactorY, screen_height;
    
    //Entities
    private float panX = 0, panY = 0;
    
    /**
     * The screen height is read once here and used for every later y flip.
     */
    public TutorialInputHandler(World world, WorldRenderer wRenderer, float scaleFactorX, float scaleFactorY){
        this.world = world; 
        this.wRenderer = wRenderer;
        this.scaleFactorX = scaleFactorX;
        this.scaleFactorY = scaleFactorY;
        screen_height = Gdx.graphics.getHeight();
    }

    @Override
    public boolean touchDown(float screenX, float screenY, int pointer, int button) {
        // libGDX screen y grows downward, while the game and camera y grow upward, so it is
        // mirrored against the screen height.
        screenY = screen_height - screenY;
        int x = scaleX(screenX); 
        int y = scaleY(screenY); 
        
        // Pan start is recorded on every touch, even when a button consumes it, so the next pan
        // delta starts from this point.
        panX = x; 
        panY = y;
        //GAME
        if(world.isRunning()){
            // When an action button takes the touch, the method returns before leftPartTouched is
            // updated and before any tile is touched.
            if(world.touchActionButton(x, y)) return false;
            
            // With a game_width of 800, a touch at x 399 sets the flag to true and one at x 400
            // sets it to false.
            if(x < DWGame.game_width/2.0f) world.leftPartTouched = true;
            else world.leftPartTouched = false;
            
            //Calculate coordinates Vector
            float dif_x = (DWGame.game_width/2.0f) - x;
            // The world point is the camera centre minus the touch's offset from the screen
            // centre, and tiles are 64 units wide. For example, with the camera at (640, 480) on
            // an 800x480 game area, a touch at (500, 300) gives the world point (740, 540), which
            // is row 8 and column 11.
            float dif_y = (DWGame.game_height/2.0f) - y;
            Vector2 world_coordinates = new Vector2(wRenderer.camera.position.x-dif_x, wRenderer.camera.position.y-dif_y);
            int row = (int) (world_coordinates.y / 64.0f);
            int col = (int) (world_coordinates.x / 64.0f);
            
            //Touch on tile
            world.touchTile(row, col);
        }else if(world.isPaused()) world.touchMenuButton(x, y);
        else if(world.isBuild()) world.touchBuildButton(x, y);
        else if(world.isGameOver()) world.touchGameOverButton(x, y);
        return false;
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {
        return false;
    }

    @Override
    public boolean longPress(float screenX, float screenY) {
        // This uses the same conversion as touchDown, but only while the world is running, and it
        // skips the action-button check.
        screenY = screen_height - screenY;
        int x = scaleX(screenX); 
        int y = scaleY(screenY); 
        
        if(world.isRunning()){
            //Calculate coordinates Vector
            float dif_x = (DWGame.game_width/2.0f) - x;
            float dif_y = (DWGame.game_height/2.0f) - y;
            Vector2 world_coordinates = new Vector2(wRenderer.camera.position.x-dif_x, wRenderer.camera.position.y-dif_y);
            int row = (int) (world_coordinates.y / 64.0f);
            int col = (int) (world_coordinates.x / 64.0f);

            //Touch on tile 
            world.longTouchTile(row, col);
        }
        return false;
    }

    @Override
    public boolean fling(float velocityX, float velocityY, int button) {
        return false;
    }

    @Override
    public boolean pan(float screenX, float screenY, float deltaX, float deltaY) { 
        // The map stays still behind the pause, build and game over menus.
        if(world.isPaused() || world.isBuild() || world.isGameOver()) return false;
        screenY = screen_height - screenY;
        int x = scaleX(screenX); 
        int y = scaleY(screenY); 
        
        //Move camera
        wRenderer.moveCamera(x-panX, y-panY);
        panX = x;
        panY = y;
        return false;
    }

    @Override
    public boolean panStop(float x, float y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean zoom(float initialDistance, float distance) { 
        return false;
    }

    @Override
    public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
        return false;
    }

    @Override
    public void pinchStop() {
    }
    
    /**
     * The cast truncates the value. With a scaleFactorX of 2, a screenX of 501 becomes 250.
     */
    private int scaleX(float screenX){ return (int)(screenX / scaleFactorX); }
    private int scaleY(float screenY){ return (int)(screenY / scaleFactorY); }
}
