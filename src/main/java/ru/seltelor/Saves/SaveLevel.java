package ru.seltelor.Saves;

/**
 * The level sum (level * 100 + xp), kept in LevelSave.txt.
 */
public class SaveLevel {

	public int xp;

	public SaveLevel() {
		xp = Save.read("C://Users//Public//SkySnipper//LevelSave.txt");
	}

	public void move() {
		Save.write("C://Users//Public//SkySnipper//LevelSave.txt", xp);
	}
}
