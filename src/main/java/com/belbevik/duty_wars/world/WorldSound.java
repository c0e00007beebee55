/*
 * Holds every game sound effect and the background music as shared static fields, all null until
 * initSounds loads them from the internal sounds folder. Any caller must run initSounds once
 * before playing one of them. Effects are libGDX Sound objects, loaded whole into memory, while
 * the music is a streamed Music object.
 */
package com.belbevik.duty_wars.world;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class WorldSound
{
	public static Sound sound_tank_move;
	public static Sound sound_tank_fire;
	public static Sound sound_explosion;
	public static Sound sound_truck_move;
	public static Sound sound_artillery_fire;
	public static Sound sound_boat_move;
	public static Sound sound_bazooka_fire;
	public static Sound sound_men_move;
	public static Sound sound_halftrack_fire;
	public static Sound sound_bullets;
	public static Sound sound_infantry_fire;
	public static Sound sound_fighter_fire;
	public static Sound sound_fighter_move;
	public static Sound sound_transporter_move;
	public static Sound sound_bomber_fire;
	public static Sound sound_jeep_fire;
	public static Sound sound_sidecar_move;

	public static Music music_background;

	/**
	 * Each call builds new audio objects and replaces the fields.
	 */
	public static void initSounds()
	{
		//Sound
		sound_tank_move = Gdx.audio.newSound(Gdx.files.internal("sounds/tank_move.mp3"));
		sound_tank_fire = Gdx.audio.newSound(Gdx.files.internal("sounds/tank_fire.mp3"));
		sound_explosion = Gdx.audio.newSound(Gdx.files.internal("sounds/explosion.mp3"));
		sound_truck_move = Gdx.audio.newSound(Gdx.files.internal("sounds/truck_move.mp3"));
		sound_artillery_fire = Gdx.audio.newSound(Gdx.files.internal("sounds/artillery_fire.mp3"));
		sound_boat_move = Gdx.audio.newSound(Gdx.files.internal("sounds/boat_move.mp3"));
		sound_bazooka_fire = Gdx.audio.newSound(Gdx.files.internal("sounds/bazooka_fire.mp3"));
		sound_men_move = Gdx.audio.newSound(Gdx.files.internal("sounds/men_move.mp3"));
		sound_halftrack_fire = Gdx.audio.newSound(Gdx.files.internal("sounds/halftrack_fire.mp3"));
		sound_bullets = Gdx.audio.newSound(Gdx.files.internal("sounds/bullets.mp3"));
		sound_infantry_fire = Gdx.audio.newSound(Gdx.files.internal("sounds/infantry_fire.mp3"));
		sound_jeep_fire = Gdx.audio.newSound(Gdx.files.internal("sounds/jeep_fire.mp3"));
		
		sound_fighter_fire = Gdx.audio.newSound(Gdx.files.internal("sounds/fighter_fire.mp3"));
		sound_fighter_move = Gdx.audio.newSound(Gdx.files.internal("sounds/fighter_move.mp3"));
		sound_transporter_move = Gdx.audio.newSound(Gdx.files.internal("sounds/transporter_move.mp3"));
		
		// Bomber fire reads bomber.mp3, not a file name ending in _fire.
		sound_bomber_fire = Gdx.audio.newSound(Gdx.files.internal("sounds/bomber.mp3"));
		sound_sidecar_move = Gdx.audio.newSound(Gdx.files.internal("sounds/sidecar_move.mp3"));
		
		//Music
		music_background = Gdx.audio.newMusic(Gdx.files.internal("sounds/background.mp3"));
		music_background.setLooping(true);
		System.out.println("DEFAULT VOLUME = "+music_background.getVolume());
		music_background.setVolume(0.3f);
		

	}
}
