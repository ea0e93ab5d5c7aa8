/**
 * Leere Aufgabe mit Bezug auf das Hauptfenster
 */
class MessenIdleTaskA implements Runnable {

  final Messen outer;

  MessenIdleTaskA(final Messen o) {
    outer = o;
  }

  /**
   * run() does nothing. The task only holds the window passed to the constructor.
   */
  public void run() {
   }
}
