package ru.seltelor.Images;

import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Reads a sprite sheet from the class path, e.g. "/icons1.png".
 */
public class BufferedIL {

	public BufferedImage loadImage(String path) {
		try {
			return ImageIO.read(getClass().getResource(path));
		}
		catch(IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
