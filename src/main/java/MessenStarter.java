/**
 * Erzeugt das Hauptfenster und zeigt es an
 */
class MessenStarter implements Runnable {

  /**
   * Creating and showing the window both happen on whichever thread executes this task.
   */
  public void run() {
    Messen window = new Messen();
    window.setVisible(true);
  }

}
