/*
 * Point with integer coordinates and a colour; all three are set only in the constructor.
 */
import java.awt.Color;

public class MyPoint {
	private int x;
	private int y;
	private Color c;
	
	public MyPoint(int pX, int pY, Color pC){
		this.x=pX;
		this.y=pY;
		this.c=pC;
	}
	public int getX(){
		return this.x;
	}
	public int getY(){
		return this.y;
	}
	public Color getC(){
		return this.c;
	}
}
