package ru.seltelor.Sounds;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;

/**
 * The game's sounds, each a WAV clip from the class path. Where the machine has no audio device
 * the clip is null and the sound stays silent.
 */
public class Sound {

	public static Sound back = new Sound("/back.wav");
	public static Sound pay = new Sound("/pay.wav");
	public static Sound kick = new Sound("/kick.wav");
	public static Sound get = new Sound("/get.wav");
	public static Sound coinpick = new Sound("/coinpick.wav");
	public static Sound shot = new Sound("/shot.wav");
	public static Sound shot2 = new Sound("/shot2.wav");

	public Clip clip;

	public Sound(String path) {
		try {
			clip = AudioSystem.getClip();
			clip.open(AudioSystem.getAudioInputStream(Sound.class.getResource(path)));
		}
		catch(Exception e) {
			e.printStackTrace();
			clip = null;
		}
	}

	public void play() {
		if(clip == null) return;
		clip.stop();
		clip.setFramePosition(0);
		clip.start();
	}

	public void stop() {
		if(clip == null) return;
		clip.stop();
	}
}
