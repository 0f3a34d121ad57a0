package ru.seltelor.Saves;

/**
 * The ship ownership code, kept in Ships.txt.
 */
public class SaveShip {

	public int ship;

	public SaveShip() {
		ship = Save.read("C://Users//Public//SkySnipper//Ships.txt");
	}

	public void move() {
		Save.write("C://Users//Public//SkySnipper//Ships.txt", ship);
	}
}
