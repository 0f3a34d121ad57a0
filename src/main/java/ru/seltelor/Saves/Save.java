package ru.seltelor.Saves;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Scanner;

/**
 * The coin balance, kept in the first of the four save files that Game.main creates. The
 * constructor reads it and move() writes it back. read and write serve the other saves too.
 */
public class Save {

	public int coins;

	public Save() {
		coins = read("C://Users//Public//SkySnipper//SkySnipperSave.txt");
	}

	public void move() {
		write("C://Users//Public//SkySnipper//SkySnipperSave.txt", coins);
	}

	/**
	 * A new, empty file reads as 0.
	 */
	static int read(String path) {
		try(Scanner s = new Scanner(new FileReader(path))) {
			if(s.hasNextInt()) return s.nextInt();
		}
		catch(IOException e) {
			e.printStackTrace();
		}
		return 0;
	}

	static void write(String path, int value) {
		try(FileWriter w = new FileWriter(path)) {
			w.write(String.valueOf(value));
		}
		catch(IOException e) {
			e.printStackTrace();
		}
	}
}
