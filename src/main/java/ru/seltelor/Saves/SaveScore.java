package ru.seltelor.Saves;

/**
 * The best time, kept in ScoreSave.txt.
 */
public class SaveScore {

	public int score;

	public SaveScore() {
		score = Save.read("C://Users//Public//SkySnipper//ScoreSave.txt");
	}

	public void move() {
		Save.write("C://Users//Public//SkySnipper//ScoreSave.txt", score);
	}
}
