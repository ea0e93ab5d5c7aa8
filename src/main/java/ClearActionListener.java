/*
 * Button handler that resets the DrawPanel's point list to one white point at (0,0) and repaints,
 * which clears the plotted curve.
 */
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

class ClearActionListener implements ActionListener{
	final DrawPanel panel;
	
	
	ClearActionListener(DrawPanel pPanel) {
		this.panel=pPanel;
	}
	
	public void actionPerformed(ActionEvent e) {
		panel.l = new ArrayList<MyPoint>();
		panel.l.add(new MyPoint(0,0,Color.WHITE));
		panel.repaint();
	}
}
