/*
 * Swing panel that plots its point list as connected line segments on a white background with axis
 * labels. Each y is scaled by zoom*2 and measured up from the bottom edge. The constructor, erase
 * and ClearActionListener seed the list with a white point at (0,0).
 */
import java.awt.Color;
import java.awt.Graphics;
import java.util.ArrayList;

import javax.swing.JPanel;

public class DrawPanel extends JPanel{
	ArrayList<MyPoint> l; 
	double zoom=1;
	
	public DrawPanel(){
		l = new ArrayList<MyPoint>();
		l.add(new MyPoint(0,0,Color.WHITE));
	}
	
	public void paintComponent(Graphics g){
	   
	   super.paintComponent(g);
	   
	   g.setColor(Color.WHITE);
	   g.fillRect(0,0,getWidth(),getHeight());	   
	   	
	   g.setColor(Color.BLACK);
	   g.drawString("Zeit", 10, 20);
	   g.drawString("n", getWidth()-20, getHeight()-15);
	   g.drawString("Zoom: "+zoom, getWidth()-80, 20);
	   
	   if((l != null)&&(l.size()>0)){	   
	   	// Starts at 1 because each segment joins the previous point to the current one, in the
	   	// current point's colour; y 10 at zoom 1 is drawn 20 pixels above the bottom.
	   	for(int i=1;i<l.size();i++){	   		
	   		g.setColor(l.get(i).getC());
	   		g.drawLine(l.get(i-1).getX(),getHeight()-(int)(l.get(i-1).getY()*zoom*2),l.get(i).getX(),getHeight()-(int)(l.get(i).getY()*zoom*2));					                    	
	   	} 
	   }
	}
	public void add(MyPoint pPoint){
		l.add(pPoint);
		repaint();
	}
	public void erase(){
		l = new ArrayList<MyPoint>();
		l.add(new MyPoint(0,0,Color.WHITE));
		repaint();
	}
	/**
	 * Does not repaint; the caller must trigger that.
	 */
	public void setZoom(double pZoom){
		this.zoom=pZoom;
	}	
}
