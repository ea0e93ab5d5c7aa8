/*
 * Entry point that creates the Messen window and shows it on the Swing event thread.
 */
import javax.swing.SwingUtilities;

public class Sortierverfahren {
	public static void main(String args[]) {
	
		SwingUtilities.invokeLater(new Runnable() {
	
			public void run() {
				Messen window=new Messen();			
				window.setVisible(true);
			}
	
		});
	}
}
