package ru.seltelor;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.io.File;
import java.io.IOException;
import java.util.Random;

import javax.swing.JFrame;

import ru.seltelor.Images.Icons;

/**
 * Builds the fixed 600x300 window around GPanel and picks a random window icon.
 */
public class Game {
	
	int s;
	
	Random r = new Random();

	public Game() {
		GPanel gp = new GPanel();
		Icons i = new Icons();
		
		JFrame f = new JFrame("Sky Snipper");
		f.setSize(new Dimension(GPanel.GWIDTH, GPanel.GHEIGHT));
		f.setLocationRelativeTo(null);
		f.setResizable(false);
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		f.setFont(new Font(null, Font.BOLD, 15));
		f.setCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
		f.setVisible(true);
		// The frame is already visible, so adding the panel runs GPanel.addNotify and starts the
		// loop.
		f.add(gp);
		// nextInt(3) gives 0..2, one per icon branch.
		s = r.nextInt(3);
		   if(s == 0) f.setIconImage(i.star1);   
		else if(s == 1) f.setIconImage(i.star2);
		else if(s == 2) f.setIconImage(i.star3);
	}
	
	public static void main(String args[]) throws IOException {
		// The directory and the four save files are created before the window opens. mkdirs also
		// creates missing parents (outside Windows the path is relative to the working directory)
		// and returns false when the directory already exists; createNewFile leaves existing files
		// untouched.
		File ff = new File("C://Users//Public//SkySnipper");
		try {
			if(ff.mkdirs()) System.out.println("Directory Created");
			else System.out.println("Directory is not created");
		}
		catch(Exception e) { e.fillInStackTrace(); }

		File f = new File("C://Users//Public//SkySnipper//SkySnipperSave.txt");
			f.createNewFile();
		File f1 = new File("C://Users//Public//SkySnipper//ScoreSave.txt");
			f1.createNewFile();
		File f2 = new File("C://Users//Public//SkySnipper//LevelSave.txt");
			f2.createNewFile();
		File f3 = new File("C://Users//Public//SkySnipper//Ships.txt");
			f3.createNewFile();

		new Game();
	}
}
