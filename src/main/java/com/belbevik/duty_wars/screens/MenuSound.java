/*
 * Keeps one static looping menu music track, loaded by initSounds; disposeSounds releases nothing.
 */
package com.belbevik.duty_wars.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;

public class MenuSound {
    public static Music music_menu;
    public static void initSounds(){
        music_menu=Gdx.audio.newMusic(Gdx.files.internal("sounds/background.mp3"));
        music_menu.setLooping(true);
    }
    public static void disposeSounds(){
    }
}
