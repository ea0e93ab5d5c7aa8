/**
 * Leere Aufgabe mit Bezug auf das Hauptfenster
 */
class MessenIdleTaskB implements Runnable {

  final Messen outer;

  MessenIdleTaskB(final Messen o) {
    outer = o;
  }

  /**
   * Empty run(). The only state is the window reference given at construction.
   */
  public void run() {
   }
}
