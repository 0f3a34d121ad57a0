package ru.seltelor.Images;

import java.awt.image.BufferedImage;

/**
 * Cuts sprites out of one sheet image.
 */
public class SpriteSheet {

	BufferedImage sheet;

	public SpriteSheet(BufferedImage sheet) {
		this.sheet = sheet;
	}

	public BufferedImage grabSprite(int x, int y, int width, int height) {
		return sheet.getSubimage(x, y, width, height);
	}
}
