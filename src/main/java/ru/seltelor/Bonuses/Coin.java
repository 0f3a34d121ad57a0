/*
 * Runs the coin pickups in one shared list: movebonus counts calls in bs to time spawns, moves
 * visible coins and removes hidden ones, and draw paints the visible ones at 25 by 25 pixels.
 */
package ru.seltelor.Bonuses;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.Random;

import ru.seltelor.Arrays.CoinBonus;

public class Coin {
	
	Random random = new Random();
	
	public int bs, sty;
	
	/**
	 * Static and replaced by each constructor, so every instance and getBonus see the list made
	 * last.
	 */
	static ArrayList <CoinBonus> coinbonus;
	
	public Coin() {
		coinbonus = new ArrayList <CoinBonus> ();
	}
	
	/**
	 * Отрисовка бонусов.
	 * @param g Graphics g
	 */
	public void draw(Graphics g) {
		ArrayList <CoinBonus> coinbonus = getBonus();
		for(int w = 0; w < coinbonus.size(); w++) {
			CoinBonus m = coinbonus.get(w);
			if (m.getVisible() == true) {
				g.drawImage(m.getImage(), m.getX(), m.getY(), 25, 25, null);
				}
			}
		}
	
	/**
	 * Возвращает массив бонусов.
	 * @return Массив бонусов.
	 */
	public static ArrayList <CoinBonus> getBonus() {
		return coinbonus;
		}
	
	/**
	 * Добавление бонуса
	 * @param x Координата
	 * @param y Координата
	 */
	public void BonusAdd(int x, int y) {
		CoinBonus bonus = new CoinBonus(x, y);
		coinbonus.add(bonus);
		}
	
	/**
	 * Движение бонуса.
	 */
	public void movebonus() {
		
		// Перемещение и генерация.
		bs++;
		sty = random.nextInt(300);
		// bs counts 1 to 80 and then restarts, so one coin appears every 80 calls, on the 10th of
		// each cycle, at x 600 and a random y from 0 to 299.
		if (bs == 10) {
			BonusAdd(600, sty);
			}
		else if (bs >= 80) {
			bs = 0;
		}
		
		ArrayList <CoinBonus> coinbonus = getBonus();
		for(int w = 0; w < coinbonus.size(); w++) {
			CoinBonus m = coinbonus.get(w);
			if (m.getVisible() == true) {
				m.move(7, 0);
			}
			else {
				coinbonus.remove(w);
				// Without this step back, the element moved into slot w would be skipped.
				w--;
				}
			}
		}
	}
