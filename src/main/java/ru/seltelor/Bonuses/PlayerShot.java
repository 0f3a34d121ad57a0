/*
 * Holds the shared list of shots that ShotAdd appends to; movebonus steps each visible shot by
 * move(7, 0) and removes hidden ones, and draw paints them at 20 by 15 pixels.
 */
package ru.seltelor.Bonuses;

import java.awt.Color;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.Random;

import ru.seltelor.Arrays.Shot;

public class PlayerShot {
	
	Random random = new Random();
	
	public int bs, sty, sspeed, time, sbt, stype;
	public boolean speedbonus = false;
	
	/**
	 * Static and replaced by each constructor, so every instance and getShot share the newest
	 * list.
	 */
	static ArrayList <Shot> shot;
	
	public PlayerShot() {
		shot = new ArrayList <Shot> ();
	}
	
	/**
	 * Отрисовка выстрелов.
	 * @param g Graphics g
	 */
	public void draw(Graphics g) {
		ArrayList <Shot> shot = getShot();
		for(int w = 0; w < shot.size(); w++) {
			Shot m = shot.get(w);
			if (m.getVisible() == true) {
				g.drawImage(m.getImage(), m.getX(), m.getY(), 20, 15, null);
				}
			// This check sits outside the visibility test, so when stype is 3 every listed shot,
			// hidden or not, gets a white 20 by 15 oval; g stays white afterwards.
			if (stype == 3) {
				g.setColor(Color.WHITE);
				g.fillOval(m.getX(), m.getY(), 20, 15);
			}
			}
		}
	
	/**
	 * Возвращает массив выстрелов.
	 * @return Массив выстрелов.
	 */
	public static ArrayList <Shot> getShot() {
		return shot;
		}
	
	/**
	 * Добавление выстрела
	 * @param x Координата
	 * @param y Координата
	 */
	public void ShotAdd(int x, int y) {
		Shot z = new Shot(x, y);
		shot.add(z);
		}
	
	/**
	 * Движение выстрелов.
	 */
	public void movebonus() {
		
		ArrayList <Shot> shot = getShot();
		for(int w = 0; w < shot.size(); w++) {
			Shot m = shot.get(w);
			if (m.getVisible() == true) {
				m.move(7, 0);
			}
			else {
				// The step back keeps the next shot from being skipped.
				shot.remove(w);
				w--;
				}
			}
		}
	}
