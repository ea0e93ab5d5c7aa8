/**
 * Holds a Messen reference for getMyGUI; run does nothing.
 */
public class MyRunnable implements Runnable {
	private Messen gui;
	
	public MyRunnable(Messen gui) {
		this.gui = gui;
	}

	public void run() {
		
	}
	public Messen getMyGUI(){
		return gui;
	}

}
