/*
 * Button handler that reads a zoom factor from a text field into the DrawPanel and repaints.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;

class ZoomActionListener implements ActionListener{
	final JTextField zo;
	final DrawPanel panel;
	
	
	ZoomActionListener(DrawPanel pPanel, JTextField zoom) {
		this.panel=pPanel;
		this.zo=zoom;
	}
	
	public void actionPerformed(ActionEvent e) {
		// If the text cannot be parsed, the previous zoom is kept, but the panel is still
		// repainted.
		try{
			panel.zoom=Double.parseDouble(zo.getText());		
		}catch(Exception e1) {
		}
		panel.repaint();
	}
}
